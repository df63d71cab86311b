// Stand-in for YouAppi's YouAPPi.
package com.youappi.sdk;

public class YouAPPi {
}
