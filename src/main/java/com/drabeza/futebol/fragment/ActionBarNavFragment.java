/*
 * Base fragment for action-bar list navigation; its callback handles no selection and returns
 * false.
 */
package com.drabeza.futebol.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

public class ActionBarNavFragment extends Fragment implements ActionBar.OnNavigationListener {

    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        return false;
    }
}
