// Stand-in for Smaato's SmaatoSdk.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
