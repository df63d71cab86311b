// Stand-in for Vungle's VungleApiClient (com.vungle.warren.network).
package com.vungle.warren.network;

public class VungleApiClient {
}
