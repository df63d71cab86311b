package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivitySaveInstanceStateRunnable extends SafeRunnable {

	private AdSession owner;
	private Activity activity;
	private Bundle    outState;

	ActivitySaveInstanceStateRunnable(AdSession owner, Activity activity, Bundle outState) {
		this.owner = owner;
		this.activity = activity;
		this.outState = outState;
	}

	@Override
	public final void safeRun() {
		if (AdSession.access$22000(owner, activity)) {

			AdSession.access$22100(owner).onActivitySaveInstanceState(activity, outState);

			if (outState != null) {
				outState.putBoolean(AdSession.access$18500(), AdSession.access$21600(owner));
			}

			AdSession.access$8700(owner, true);
		}
	}
}
