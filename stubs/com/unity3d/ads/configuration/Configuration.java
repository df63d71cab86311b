// Stand-in for Unity Ads's com.unity3d.ads.configuration.Configuration.
package com.unity3d.ads.configuration;

public class Configuration {
}
