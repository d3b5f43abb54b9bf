/*
 * Shows user information fetched through the Kiwi SDK in a text view, and lets the user copy it to
 * the clipboard or share it through a send chooser. onCreate starts the fetch. Its success
 * callback fills the view and wires the copy and email buttons, which both read the shared
 * infoText field. The paused flag, set in onPause and cleared in onCreate, onStart and onResume,
 * keeps the callbacks from touching the screen while the activity is paused.
 */
package com.drabeza.android.feedback_controller_android.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drabeza.android.resources.AppResources;
import com.drabeza.kiwi.sdk.api.KiwiSDK;
import com.drabeza.kiwi.sdk.api.KiwiSDKBuilder;
import com.drabeza.kiwi.sdk.api.model.FetchInformationListener;
import com.drabeza.kiwi.sdk.api.model.UserInfo;

public class HiddenActivity extends Activity {

	/**
	 * Holds the fetched info text. It is set on the UI thread before either button listener is
	 * attached, so both listeners find it filled.
	 */
	private String infoText;

	private boolean paused;

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		paused = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		paused = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.Layouts.hidden);
		paused = false;

		KiwiSDK sdk = KiwiSDKBuilder.create().withContext(this).build();
		sdk.user().fetchInformation(new FetchInformationListener() {
			@Override
			public void onSuccess(final UserInfo info) {
				// This check runs on the callback's thread before posting. A pause that happens
				// after the post does not stop the runnable.
				if (!paused)
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							infoText = info.toString();
							TextView text = (TextView) findViewById(AppResources.Ids.hidden_text);
							text.setText(infoText);
							// Selectable text needs API 11, the first level above GINGERBREAD_MR1,
							// so older devices rely on the copy button.
							if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
								text.setTextIsSelectable(true);
							findViewById(AppResources.Ids.hidden_copy).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Levels up to GINGERBREAD_MR1 only have the text clipboard
									// service; later levels set a plain-text ClipData.
									if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
										((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(infoText);
									} else {
										((android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
												.setPrimaryClip(ClipData.newPlainText("hermes-label", infoText));
									}
									android.widget.Toast.makeText(HiddenActivity.this,
											AppResources.Strings.copied_text, Toast.LENGTH_LONG).show();
								}
							});
							findViewById(AppResources.Ids.hidden_send_email).setOnClickListener(
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											Intent intent = new Intent(android.content.Intent.ACTION_SEND);
											intent.setType("text/plain");
											intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
											intent.putExtra(Intent.EXTRA_TEXT, infoText);
											startActivity(Intent.createChooser(intent,
													getString(AppResources.Strings.send_email)));
										}
									});
						}
					});
			}

			@Override
			public void onError() {
				if (!paused)
					android.widget.Toast.makeText(HiddenActivity.this, "error retrieving information from server",
							Toast.LENGTH_LONG).show();
			}
		});
	}
}
