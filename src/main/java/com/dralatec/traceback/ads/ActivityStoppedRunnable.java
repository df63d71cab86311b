/*
 * Forwards the stop event to the matching session's listener. If the activity was shown, has not
 * saved state since its last resume and is finishing, it reports the finish to the session.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityStoppedRunnable extends SafeRunnable {

	private ActivitySession owner;
	private Activity activity;

	ActivityStoppedRunnable(ActivitySession owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public final void safeRun() {
		if (owner.matches(activity)) {

			owner.getAdListener().onActivityStopped(activity);

			// A saved state since the last resume blocks this report, even when the activity is
			// finishing.
			if (owner.shown && !owner.stateSaved && activity.isFinishing()) {
				owner.onActivityFinishing(activity);
			}
		}
	}
}
