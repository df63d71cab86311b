/*
 * Forwards an activity-destroyed event to the matching session's ad listener. When the activity
 * was shown and tracked and is really finishing, it also tells the session the activity is
 * finishing.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityDestroyedRunnable extends SafeRunnable {

	private ActivitySession owner;
	private Activity activity;

	ActivityDestroyedRunnable(ActivitySession owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public final void safeRun() {
		if (owner.matches(activity)) {

			owner.getAdListener().onActivityDestroyed(activity);

			// isFinishing is false when Android destroys an activity to recreate it, so a
			// configuration change does not count as finishing.
			if (owner.shown && owner.tracked && activity.isFinishing()) {
				owner.onActivityFinishing(activity);
			}
		}
	}
}
