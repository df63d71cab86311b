// Stand-in for Vungle's Placement (com.vungle.warren.model).
package com.vungle.warren.model;

public class Placement {
    public boolean isIncentivized() {
        return false;
    }
}
