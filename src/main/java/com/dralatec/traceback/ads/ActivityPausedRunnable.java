package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityPausedRunnable extends SafeRunnable {

	private AdSession owner;
	private Activity activity;

	ActivityPausedRunnable(AdSession owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public final void safeRun() {
		if (AdSession.access$22000(owner, activity)) {
			AdSession.access$22100(owner).onActivityPaused(activity);
		}
	}
}
