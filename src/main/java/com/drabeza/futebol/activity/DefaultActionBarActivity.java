package com.drabeza.futebol.activity;

import java.util.List;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;

import com.drabeza.futebol.helper.ActivityLifeCycle;

/**
 * Base of the app's screens with an action bar. Back is offered first to the visible fragments
 * that implement {@link OnActivityBackPressedListener}; the activity handles it only when none of
 * them consumes it. Each screen listens for the shake that opens the feedback, when that is on.
 */
public class DefaultActionBarActivity extends ActionBarActivity {

	public interface OnActivityBackPressedListener {
		boolean onActivityBackPressed();
	}

	private ActivityLifeCycle lifeCycle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifeCycle = new ActivityLifeCycle(this);
		lifeCycle.onCreate(this, savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifeCycle.onResume(this);
	}

	@Override
	protected void onPause() {
		lifeCycle.onPause(this);
		super.onPause();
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
