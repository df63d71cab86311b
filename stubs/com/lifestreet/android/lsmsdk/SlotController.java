// Stand-in for LifeStreet's SlotController.
package com.lifestreet.android.lsmsdk;

public class SlotController {
}
