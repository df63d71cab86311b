/*
 * Forwards the resume event to the listener and marks the activity as shown with no saved state.
 * If the activity was never tracked, or was just restored, it then starts tracking it together
 * with the web views found in it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityResumedRunnable extends SafeRunnable {

	private ActivitySession owner;
	private Activity activity;

	ActivityResumedRunnable(ActivitySession owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public final void safeRun() {
		if (owner.matches(activity)) {

			owner.getAdListener().onActivityResumed(activity);

			owner.stateSaved = false;

			owner.shown = true;

			// A recreated activity with tracked=true and restored=true is tracked again, while a
			// later resume with tracked=true and restored=false is skipped.
			if ((!owner.tracked || owner.restored) && !activity.isFinishing()) {
				owner.trackActivity(activity, ActivitySession.findWebViews(activity));
			}

			// restored applies only to the first resume after creation.
			owner.restored = false;
		}
	}
}
