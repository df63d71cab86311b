// Stand-in for Vungle's AdvertisementPresentationFactory (com.vungle.warren).
package com.vungle.warren;

public class AdvertisementPresentationFactory {
}
