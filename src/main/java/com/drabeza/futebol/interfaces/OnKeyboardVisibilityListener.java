/*
 * Single-method callback that is told whether the soft keyboard is now opened or closed.
 */
package com.drabeza.futebol.interfaces;

public interface OnKeyboardVisibilityListener {

    void onKeyboardVisibilityChanged(boolean opened);
}
