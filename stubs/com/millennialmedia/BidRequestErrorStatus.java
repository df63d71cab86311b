// Stand-in for Millennial Media's BidRequestErrorStatus.
package com.millennialmedia;

public class BidRequestErrorStatus {
}
