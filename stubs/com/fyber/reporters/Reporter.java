// Stand-in for Fyber's com.fyber.reporters.Reporter.
package com.fyber.reporters;

public class Reporter {
}
