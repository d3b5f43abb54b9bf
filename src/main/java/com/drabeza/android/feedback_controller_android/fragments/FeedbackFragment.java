/*
 * Collects feedback from two radio groups, an email field and a comment field, and sends it
 * through the Kiwi SDK. The send button runs submitFeedback, which validates the input and then
 * either asks about the email through FeedbackDialogFragment, shows a toast for a missing choice,
 * or calls sendWithProgress. That method calls submitToServer, which tracks the feedback, sets the
 * shared sent flag and broadcasts the ratings locally. After a send, showResult either opens
 * FeedbackDialogReviewFragment for high ratings or shows a message and goes back. The fragment is
 * the target of both dialogs and receives their callbacks.
 */
package com.drabeza.android.feedback_controller_android.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.drabeza.android.resources.AppResources;
import com.drabeza.android.feedback_controller_android.util.EmailValidator;
import com.drabeza.android.feedback_controller_android.activity.HiddenActivity;
import com.drabeza.kiwi.sdk.api.KiwiSDK;
import com.drabeza.kiwi.sdk.api.KiwiSDKBuilder;
import com.drabeza.kiwi.sdk.api.model.Feedback;

public class FeedbackFragment extends Fragment implements FeedbackDialogFragment.FeedbackDialogListener,
		FeedbackDialogReviewFragment.FeedbackDialogReviewListener {

	/**
	 * Set when the user cancels the progress dialog. While it is set, sendWithProgress shows
	 * neither the result nor the error toast.
	 */
	private boolean cancelled = false;
	/**
	 * True once a track call has succeeded. trySend skips sending while it is set, and isSubmitted
	 * reports it.
	 */
	private boolean sent = false;
	private EditText emailField;
	private EditText commentField;
	private RadioGroup aboutGroup;
	private RadioGroup recommendGroup;
	private Activity activity;

	private KiwiSDK sdk;

	private static String easterEggCode = "#GoExample#";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The instance, with its sent and cancelled flags, survives configuration changes, but its
		// views are still inflated again in onCreateView.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(AppResources.Layouts.feedback_fragment, null);

		aboutGroup = (RadioGroup) view.findViewById(AppResources.Ids.feedback_about_group);
		recommendGroup = (RadioGroup) view.findViewById(AppResources.Ids.feedback_recommend_group);

		emailField = (EditText) view.findViewById(AppResources.Ids.feedback_email);
		commentField = (EditText) view.findViewById(AppResources.Ids.feedback_comment);

		TextWatcher textWatcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.toString().equals(easterEggCode)) {
					final Intent hiddenScreen = new Intent(getActivity(), HiddenActivity.class);
					getActivity().startActivity(hiddenScreen);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// no op
			}

			@Override
			public void afterTextChanged(Editable s) {
				// no op
			}
		};

		emailField.addTextChangedListener(textWatcher);

		Button submit = (Button) view.findViewById(AppResources.Ids.feedback_send_button);
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitFeedback();
			}
		});
		return view;
	}

	@Override
	public void onStart() {
		if (activity instanceof ActionBarActivity) {
			((ActionBarActivity) ActionBarActivity.class.cast(activity)).getSupportActionBar().setTitle(
					AppResources.Strings.feedback_action_bar_title);
		}

		super.onStart();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;

		sdk = KiwiSDKBuilder.create().withContext(getActivity()).build();
	}

	/**
	 * @return <code>true</code> if the email is valid or <code>false</code> when
	 *         the email is empty or invalid.
	 */
	private boolean hasValidEmail(String email) {
		return (!"".equals(email)) && new EmailValidator().isValid(email);
	}

	private void submitFeedback() {
		// With no input at all, the both-missing toast is shown. An empty or invalid email opens
		// the email dialog before any radio check, so the answer in that dialog decides whether
		// sending goes on.
		if (hasInput()) {
			if (!hasValidEmail(emailField.getText().toString()) && emailField != null) {
				FeedbackDialogFragment dialog = new FeedbackDialogFragment();
				dialog.setTargetFragment(FeedbackFragment.this, 1);
				FragmentManager fm = getChildFragmentManager();
				if (fm != null) {
					dialog.show(fm, "dialog");
				}
			} else if (getSelectedIndex(aboutGroup) == 0 && getSelectedIndex(recommendGroup) == 0) {
				Toast.makeText(activity, AppResources.Strings.feedback_both_missing, Toast.LENGTH_LONG).show();
			} else if (getSelectedIndex(aboutGroup) == 0) {
				Toast.makeText(activity, AppResources.Strings.feedback_about_missing, Toast.LENGTH_LONG).show();
			} else if (getSelectedIndex(recommendGroup) == 0) {
				Toast.makeText(activity, AppResources.Strings.feedback_recommend_missing, Toast.LENGTH_LONG).show();
			} else {
				sendWithProgress(Trigger.SEND_BUTTON);
			}
		} else {
			Toast.makeText(activity, AppResources.Strings.feedback_both_missing, Toast.LENGTH_LONG).show();
		}
	}

	public boolean hasInput() {
		// True if any single part is filled in: a checked radio button, a valid email or a
		// non-empty comment.
		return getSelectedIndex(aboutGroup) != 0 || getSelectedIndex(recommendGroup) != 0
				|| hasValidEmail(emailField.getText().toString()) || !"".equals(commentField.getText().toString());
	}

	private void sendWithProgress(Trigger trigger) {
		// The dialog is indeterminate and cancelable. Cancelling only dismisses it and sets
		// cancelled; it does not stop submitToServer.
		ProgressDialog dialog = ProgressDialog.show(activity, null,
				activity.getString(AppResources.Strings.feedback_sending_progress), true, true,
				new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						if (dialog != null) {
							dialog.dismiss();
						}
						FeedbackFragment.this.cancelled = true;
					}
				});

		if (activity != null) {
			// sent is cleared so this call's own result can be read after submitToServer. On
			// failure the earlier value is restored, so a prior success is kept.
			boolean sentBefore = sent;
			sent = false;
			submitToServer(trigger.name());
			if (!sent) {
				// Nothing was sent: show the error and stay on the screen.
				sent = sentBefore;
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
				if (!cancelled) {
					Toast.makeText(activity, AppResources.Strings.feedback_error_sent_message, Toast.LENGTH_LONG).show();
				}
			} else if (!cancelled) {
				showResult(dialog, AppResources.Strings.feedback_sent_message);
			}
		} else {
			showResult(dialog, AppResources.Strings.feedback_error_sent_message);
		}
	}

	public void trySend(String extraInfo) {
		if (hasInput() && !sent) {
			// Sends with extraInfo as given, with no progress dialog, toast or review prompt; only
			// the sent flag and the local broadcast follow.
			submitToServer(extraInfo);
		}
	}

	private void submitToServer(String extraInfo) {

		String email = emailField.getText().toString();
		String comment = commentField.getText().toString();
		int recommend = getSelectedIndex(recommendGroup);
		int like = getSelectedIndex(aboutGroup);

		Feedback feedback = new Feedback().withEmail(email).withComment(comment).withRecommend(recommend)
				.withLike(like).withNeedResponse(true).withExtraInfo(extraInfo);

		try {
			sdk.feedback().track(feedback);
			// sent is set and the broadcast goes out only after track returns without throwing.
			// Any exception is logged and leaves sent unchanged.
			sent = true;
			broadcastSent();
		} catch (Exception e) {
			Log.e("FeedbackFragment", "Error sending feedback", e);
		}
	}

	private void broadcastSent() {
		final Intent intent = new Intent("SEND_FEEDBACK_INTENT_FILTER");
		intent.putExtra("RECOMMEND_KEY", getSelectedIndex(recommendGroup));
		intent.putExtra("ABOUT_KEY", getSelectedIndex(aboutGroup));
		LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
	}

	private void showResult(ProgressDialog dialog, final int messageResId) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}

		// When the review dialog is shown, its callbacks handle leaving the screen. Review opens
		// the store and goes back; the other two buttons show the sent message and go back.
		// messageResId is not shown on that path.
		if (needsReview()) {
			FeedbackDialogReviewFragment reviewDialog = new FeedbackDialogReviewFragment();
			reviewDialog.setTargetFragment(this, 2);
			FragmentManager fm = getChildFragmentManager();
			if (fm != null) {
				reviewDialog.show(fm, "dialogReview");
			} else {
				showMessageAndExit(messageResId);
			}
		} else {
			showMessageAndExit(messageResId);
		}
	}

	private void showMessageAndExit(final int messageResId) {
		// Does nothing once there is no activity or the fragment is detached. Otherwise it posts a
		// toast and then a back press to the UI thread.
		if (activity != null && !isDetached()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(activity, messageResId, Toast.LENGTH_LONG).show();
					activity.onBackPressed();
				}
			});
		}
	}

	private boolean needsReview() {
		// Example: the fifth about button and the fourth recommend button give 5 + 4 = 9, which
		// asks for a review; 4 + 4 = 8 does not.
		return getSelectedIndex(aboutGroup) + getSelectedIndex(recommendGroup) >= 9;
	}

	// 1-based position of the checked button, or 0 when none is checked
	private int getSelectedIndex(RadioGroup radioGroup) {
		// Positions count every child of the group. With the third child checked, indexOfChild
		// gives 2 and the result is 3. With nothing checked, indexOfChild returns -1 and the
		// result is 0.
		return radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId())) + 1;
	}

	@Override
	public void onDialogPositiveClick(DialogFragment dialog) {
		if (dialog.getDialog() != null) {
			dialog.getDialog().cancel();
		}
		emailField.requestFocus();
	}

	@Override
	public void onDialogNegativeClick(DialogFragment dialog) {
		// Sends anyway with the invalid or empty email, skipping the radio checks done in
		// submitFeedback.
		sendWithProgress(Trigger.NEGATIVE_CLICK);
	}

	@Override
	public void onDialogReviewClick(DialogFragment dialog) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
					+ activity.getString(AppResources.Strings.play_store_package_id))));
		} catch (ActivityNotFoundException e) {
			Log.e("FeedbackFragment", "No activity to open the store page", e);
		}

		// Broadcast of feedback complete
		activity.sendBroadcast(new Intent("com.drabeza.android.feedback_controller_android.FEEDBACK_COMPLETED"));

		// Leaves the screen after the completion broadcast above. That broadcast goes through the
		// activity system-wide, unlike the LocalBroadcastManager one in broadcastSent.
		activity.onBackPressed();
	}

	@Override
	public void onDialogNotReviewClick(DialogFragment dialog) {
		if (dialog.getDialog() != null) {
			dialog.getDialog().cancel();
		}
		showMessageAndExit(AppResources.Strings.feedback_sent_message);
	}

	public boolean isSubmitted() {
		return sent;
	}

	public enum Trigger {
		SEND_BUTTON, BACK_PRESSED, UP_NAVIGATION, NEGATIVE_CLICK;
	}
}
