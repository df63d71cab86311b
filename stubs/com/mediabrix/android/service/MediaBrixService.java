// Stand-in for MediaBrix's MediaBrixService.
package com.mediabrix.android.service;

public class MediaBrixService {
}
