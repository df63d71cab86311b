// Stand-in for Vungle's WebAdPresenter (com.vungle.warren.presenter).
package com.vungle.warren.presenter;

public class WebAdPresenter {
}
