// Stand-in for Vungle's OptionsState (com.vungle.warren.ui.state).
package com.vungle.warren.ui.state;

public class OptionsState {
}
