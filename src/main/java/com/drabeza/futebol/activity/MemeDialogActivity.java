package com.drabeza.futebol.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.drabeza.futebol.fragment.dialog.ShareImageDialog;

/**
 * Shows a chat image full screen in ShareImageDialog, with the intent's "url" extra (an ImageUrl)
 * as its arguments; the dialog ends this activity when it closes.
 */
public class MemeDialogActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the dialog itself.
		if (savedInstanceState == null) {
			ShareImageDialog dialog = new ShareImageDialog();
			dialog.setArguments(getIntent().getExtras());
			dialog.show(getSupportFragmentManager(), "dialog");
		}
	}
}
