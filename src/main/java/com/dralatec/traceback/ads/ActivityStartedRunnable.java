/*
 * Forwards the start event to the session's ad listener, but only when the session matches the
 * started activity; no session flags change.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityStartedRunnable extends SafeRunnable {

	private ActivitySession owner;
	private Activity activity;

	ActivityStartedRunnable(ActivitySession owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public final void safeRun() {
		if (owner.matches(activity)) {
			owner.getAdListener().onActivityStarted(activity);
		}
	}
}
