package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityDestroyedRunnable extends SafeRunnable {

	private AdSession owner;
	private Activity activity;

	ActivityDestroyedRunnable(AdSession owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public final void safeRun() {
		if (AdSession.access$22000(owner, activity)) {

			AdSession.access$22100(owner).onActivityDestroyed(activity);

			if (AdSession.access$21800(owner) && AdSession.access$21600(owner) && activity.isFinishing()) {
				owner.onActivityFinishing(activity);
			}
		}
	}
}
