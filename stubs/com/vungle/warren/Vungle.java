// Stand-in for Vungle's Vungle (com.vungle.warren).
package com.vungle.warren;

public class Vungle {
}
