// Stand-in for Vungle's AdvertisementPresenter (com.vungle.warren.presenter).
package com.vungle.warren.presenter;

public class AdvertisementPresenter {
}
