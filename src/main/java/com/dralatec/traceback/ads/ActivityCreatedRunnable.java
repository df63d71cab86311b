package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivityCreatedRunnable extends SafeRunnable {

	private AdSession owner;
	private Activity activity;
	private Bundle    savedState;

	ActivityCreatedRunnable(AdSession owner, Activity activity, Bundle savedState) {
		this.owner = owner;
		this.activity = activity;
		this.savedState = savedState;
	}

	@Override
	public final void safeRun() {
		if (AdSession.access$22000(owner, activity)) {

			AdSession.access$22100(owner).onActivityCreated(activity, savedState);

			AdSession.access$16700(owner);

			AdSession.access$21900(owner, false);

			if (savedState != null) {
				AdSession.access$14800(owner, savedState.getBoolean(AdSession.access$18500()));

				if (AdSession.access$21600(owner)) {
					AdSession.access$21900(owner, true);
				}

				AdSession.access$21700(owner, true);
			}
			else {
				AdSession.access$14800(owner, false);
			}
		}
	}
}
