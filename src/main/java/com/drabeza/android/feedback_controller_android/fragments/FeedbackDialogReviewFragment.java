/*
 * Builds a three-button alert dialog about leaving a store review and reports the choice to the
 * target fragment, which is cast to FeedbackDialogReviewListener. The positive button maps to
 * onDialogReviewClick. The neutral and negative buttons both map to onDialogNotReviewClick, so the
 * listener cannot tell them apart. The context used by the builder comes from onAttach, which runs
 * before onCreateDialog.
 */
package com.drabeza.android.feedback_controller_android.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.drabeza.android.resources.AppResources;

public class FeedbackDialogReviewFragment extends DialogFragment {

	private FeedbackDialogReviewListener reviewListener;
	private Context context;

	@Override
	public void onAttach(Activity activity) {
		// A null activity leaves any earlier context in place.
		if (activity != null) {
			this.context = activity;
		}
		super.onAttach(activity);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The target fragment must implement FeedbackDialogReviewListener and be set with
		// setTargetFragment before show; it is read here, when the dialog is built.
		reviewListener = (FeedbackDialogReviewListener) getTargetFragment();
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(AppResources.Strings.feedback_rating_dialog_message).setTitle(
				AppResources.Strings.feedback_rating_dialog_title);

		builder.setPositiveButton(AppResources.Strings.feedback_go_to_review_button,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						reviewListener.onDialogReviewClick(FeedbackDialogReviewFragment.this);
					}
				});

		builder.setNeutralButton(AppResources.Strings.feedback_go_to_review_later_button,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						reviewListener.onDialogNotReviewClick(FeedbackDialogReviewFragment.this);
					}
				});

		builder.setNegativeButton(AppResources.Strings.feedback_dont_go_to_review_button,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						reviewListener.onDialogNotReviewClick(FeedbackDialogReviewFragment.this);
					}
				});

		return builder.create();
	}

	public static interface FeedbackDialogReviewListener {
		public void onDialogReviewClick(DialogFragment dialog);

		public void onDialogNotReviewClick(DialogFragment dialog);
	}
}
