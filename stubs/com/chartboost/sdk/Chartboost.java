// Stand-in for Chartboost's Chartboost.
package com.chartboost.sdk;

public class Chartboost {
}
