// Stand-in for AppLovin's AdViewControllerImpl (com.applovin.impl.adview).
package com.applovin.impl.adview;

public class AdViewControllerImpl {
}
