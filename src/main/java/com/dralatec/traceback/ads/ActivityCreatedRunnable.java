/*
 * Forwards an activity-created event to the ad listener of the matching session and resets that
 * session's per-activity flags. On recreation it restores the tracked flag from the saved-state
 * bundle, so the activity keeps its earlier tracking status.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivityCreatedRunnable extends SafeRunnable {

	private ActivitySession owner;
	private Activity activity;
	private Bundle    savedState;

	ActivityCreatedRunnable(ActivitySession owner, Activity activity, Bundle savedState) {
		this.owner = owner;
		this.activity = activity;
		this.savedState = savedState;
	}

	@Override
	public final void safeRun() {
		if (owner.matches(activity)) {

			owner.getAdListener().onActivityCreated(activity, savedState);

			owner.reset();

			// shown is cleared first and set back to true only when the restored bundle says the
			// activity was already tracked.
			owner.shown = false;

			if (savedState != null) {
				owner.tracked = savedState.getBoolean(ActivitySession.getTrackedStateKey());

				if (owner.tracked) {
					owner.shown = true;
				}

				// restored makes the next resume in ActivityResumedRunnable track the activity
				// again, even though tracked is true.
				owner.restored = true;
			}
			else {
				// With no bundle this is a fresh creation, so tracking starts over.
				owner.tracked = false;
			}
		}
	}
}
