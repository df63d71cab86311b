// Stand-in for MobFox's MobFoxReport.
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
