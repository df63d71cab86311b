// Stand-in for MoPub's MraidController (com.mopub.mraid).
package com.mopub.mraid;

public class MraidController {
}
