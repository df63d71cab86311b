// Stand-in for Fyber's com.fyber.mediation.MediationUserActivityListener.
package com.fyber.mediation;

public interface MediationUserActivityListener {

    boolean notifyOnBackPressed();

    void notifyOnUserLeft();
}
