// Stand-in for Vungle's VungleApiClient (com.vungle.warren).
package com.vungle.warren;

public class VungleApiClient {
}
