// Stand-in for Fyber's com.fyber.reporters.AdvertiserReporter.
package com.fyber.reporters;

public class AdvertiserReporter {
}
