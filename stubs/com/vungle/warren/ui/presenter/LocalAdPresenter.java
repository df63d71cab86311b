// Stand-in for Vungle's LocalAdPresenter (com.vungle.warren.ui.presenter).
package com.vungle.warren.ui.presenter;

public class LocalAdPresenter {
}
