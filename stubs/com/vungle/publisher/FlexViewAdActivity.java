// Stand-in for Vungle's FlexViewAdActivity (com.vungle.publisher).
package com.vungle.publisher;

public class FlexViewAdActivity {
}
