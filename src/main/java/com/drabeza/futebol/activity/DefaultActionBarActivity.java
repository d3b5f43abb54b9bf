package com.drabeza.futebol.activity;

import java.util.List;

import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;

/**
 * Base of the app's screens with an action bar. Back is offered first to the visible fragments
 * that implement {@link OnActivityBackPressedListener}; the activity handles it only when none of
 * them consumes it.
 */
public class DefaultActionBarActivity extends ActionBarActivity {

	public interface OnActivityBackPressedListener {
		boolean onActivityBackPressed();
	}

	@Override
	public void onBackPressed() {
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		if (fragments != null) {
			for (Fragment fragment : fragments) {
				if (fragment instanceof OnActivityBackPressedListener && fragment.isVisible()
						&& ((OnActivityBackPressedListener) fragment).onActivityBackPressed()) {
					return;
				}
			}
		}
		super.onBackPressed();
	}
}
