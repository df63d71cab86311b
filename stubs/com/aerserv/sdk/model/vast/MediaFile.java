// Stand-in for AerServ's com.aerserv.sdk.model.vast.MediaFile.
package com.aerserv.sdk.model.vast;

public class MediaFile {
}
