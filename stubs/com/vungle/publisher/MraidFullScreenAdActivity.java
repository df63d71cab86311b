// Stand-in for Vungle's MraidFullScreenAdActivity (com.vungle.publisher).
package com.vungle.publisher;

public class MraidFullScreenAdActivity {
}
