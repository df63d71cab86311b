// Stand-in for Unity Ads's com.unity3d.services.core.configuration.Configuration.
package com.unity3d.services.core.configuration;

public class Configuration {
}
