// Stand-in for Vungle's MRAIDAdPresenter (com.vungle.warren.ui.presenter).
package com.vungle.warren.ui.presenter;

public class MRAIDAdPresenter {
}
