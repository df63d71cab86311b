/*
 * Forwards the pause event to the session's ad listener, but only when the session matches the
 * paused activity; no session flags change.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityPausedRunnable extends SafeRunnable {

	private ActivitySession owner;
	private Activity activity;

	ActivityPausedRunnable(ActivitySession owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public final void safeRun() {
		if (owner.matches(activity)) {
			owner.getAdListener().onActivityPaused(activity);
		}
	}
}
