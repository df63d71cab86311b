// Stand-in for Presage's io.presage.common.AdConfig.
package io.presage.common;

public class AdConfig {
}
