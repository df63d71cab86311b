// Stand-in for Fyber's com.fyber.reporters.RewardedActionReporter.
package com.fyber.reporters;

public class RewardedActionReporter {
}
