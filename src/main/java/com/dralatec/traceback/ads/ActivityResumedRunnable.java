package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityResumedRunnable extends SafeRunnable {

	private AdSession owner;
	private Activity activity;

	ActivityResumedRunnable(AdSession owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public final void safeRun() {
		if (AdSession.access$22000(owner, activity)) {

			AdSession.access$22100(owner).onActivityResumed(activity);

			AdSession.access$8700(owner, false);

			AdSession.access$21900(owner, true);

			if ((!AdSession.access$21600(owner) || AdSession.access$13100(owner)) && !activity.isFinishing()) {
				owner.trackActivity(activity, AdSession.access$22200(activity));
			}

			AdSession.access$21700(owner, false);
		}
	}
}
