// Stand-in for Vungle's VungleWebClient (com.vungle.warren.ui.view).
package com.vungle.warren.ui.view;

public class VungleWebClient {
}
