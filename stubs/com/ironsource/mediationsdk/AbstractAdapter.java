// Stand-in for IronSource's AbstractAdapter (com.ironsource.mediationsdk).
package com.ironsource.mediationsdk;

public class AbstractAdapter {
}
