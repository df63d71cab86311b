/*
 * Forwards the app-sent-to-background event to the session's ad listener, but only when the
 * session matches the given activity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class AppSentToBackgroundRunnable extends SafeRunnable {

	private ActivitySession owner;
	private Activity activity;

	AppSentToBackgroundRunnable(ActivitySession owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public final void safeRun() {
		if (owner.matches(activity)) {
			owner.getAdListener().onAppSentToBackground(activity);
		}
	}
}
