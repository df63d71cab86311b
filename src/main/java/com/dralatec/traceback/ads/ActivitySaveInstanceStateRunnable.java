/*
 * Forwards the save event and writes the session's tracked flag into the outgoing bundle, then
 * marks state as saved. ActivityCreatedRunnable reads the same key back when the activity is
 * recreated.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivitySaveInstanceStateRunnable extends SafeRunnable {

	private ActivitySession owner;
	private Activity activity;
	private Bundle    outState;

	ActivitySaveInstanceStateRunnable(ActivitySession owner, Activity activity, Bundle outState) {
		this.owner = owner;
		this.activity = activity;
		this.outState = outState;
	}

	@Override
	public final void safeRun() {
		if (owner.matches(activity)) {

			owner.getAdListener().onActivitySaveInstanceState(activity, outState);

			// A null bundle is allowed; only the flag write is skipped.
			if (outState != null) {
				outState.putBoolean(ActivitySession.getTrackedStateKey(), owner.tracked);
			}

			// stateSaved stops ActivityStoppedRunnable from reporting a finish, and
			// ActivityResumedRunnable clears it again.
			owner.stateSaved = true;
		}
	}
}
