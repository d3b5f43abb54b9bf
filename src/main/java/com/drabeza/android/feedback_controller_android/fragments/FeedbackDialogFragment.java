/*
 * Builds a two-button alert dialog and forwards each button press to the target fragment, which is
 * cast to FeedbackDialogListener. The caller must set a target fragment implementing that
 * interface before showing the dialog. The dialog passes itself to the listener so the listener
 * can close it.
 */
package com.drabeza.android.feedback_controller_android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.drabeza.android.resources.AppResources;

public class FeedbackDialogFragment extends DialogFragment {

	FeedbackDialogListener listener;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The target is read each time the dialog is built, so a dialog rebuilt after a
		// configuration change picks up the current target.
		listener = (FeedbackDialogListener) getTargetFragment();
		final FragmentActivity context = getActivity();
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(AppResources.Strings.feedback_dialog_message).setTitle(
				AppResources.Strings.feedback_dialog_title);
		builder.setPositiveButton(AppResources.Strings.feedback_positive_button, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				listener.onDialogPositiveClick(FeedbackDialogFragment.this);
			}
		});
		builder.setNegativeButton(AppResources.Strings.feedback_negative_button, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				listener.onDialogNegativeClick(FeedbackDialogFragment.this);
			}
		});

		return builder.create();
	}

	public static interface FeedbackDialogListener {
		public void onDialogPositiveClick(DialogFragment dialog);

		public void onDialogNegativeClick(DialogFragment dialog);
	}
}
