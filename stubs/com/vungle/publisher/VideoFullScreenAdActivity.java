// Stand-in for Vungle's VideoFullScreenAdActivity (com.vungle.publisher).
package com.vungle.publisher;

public class VideoFullScreenAdActivity {
}
