// Stand-in for Millennial Media's TestInfo.
package com.millennialmedia;

public class TestInfo {
}
