// Stand-in for Fyber's com.fyber.reporters.InstallReporter.
package com.fyber.reporters;

public class InstallReporter {
}
