// Stand-in for IronSource's IronSource (com.ironsource.mediationsdk).
package com.ironsource.mediationsdk;

public class IronSource {
}
