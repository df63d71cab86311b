// Stand-in for Vungle's AdActivity (com.vungle.warren).
package com.vungle.warren;

public class AdActivity {
}
