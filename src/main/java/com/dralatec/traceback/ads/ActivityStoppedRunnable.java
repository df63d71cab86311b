package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityStoppedRunnable extends SafeRunnable {

	private AdSession owner;
	private Activity activity;

	ActivityStoppedRunnable(AdSession owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public final void safeRun() {
		if (AdSession.access$22000(owner, activity)) {

			AdSession.access$22100(owner).onActivityStopped(activity);

			if (AdSession.access$21800(owner) && !AdSession.access$7200(owner) && activity.isFinishing()) {
				owner.onActivityFinishing(activity);
			}
		}
	}
}
