// Stand-in for OpenX's OXSettings.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
