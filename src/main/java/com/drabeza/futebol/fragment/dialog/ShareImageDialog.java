/*
 * Shows one image full screen on black, with a close button and a share button. The host activity
 * is finished when the user closes, when a share succeeds, or when the dialog is dismissed.
 * onCreateDialog reads the ImageUrl from the url argument, loads a screen-width version with Ion
 * and wires both buttons. The share path hands the share URL to SocialShareHelper and reacts in
 * its completion callback.
 */
package com.drabeza.futebol.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.ion.Ion;
import com.app.resources.ResourceIds;
import com.crashlytics.android.Crashlytics;
import com.drabeza.futebol.bean.ImageUrl;
import com.drabeza.futebol.social.SocialShareHelper;

public class ShareImageDialog extends DialogFragment {

    /**
     * Any dismissal, including a touch outside, ends the host activity, so the dialog and the
     * activity always close together.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle args = getArguments();

        // The url argument is required; both the image load and the share dereference it.
        final ImageUrl imageUrl = (ImageUrl) args.getSerializable("url");
        final View view = LayoutInflater
                .from(getActivity())
                .inflate(ResourceIds.LayoutId.share_image_dialog, null,
                        false);

        final ProgressBar progressBar = (ProgressBar) view.findViewById(ResourceIds.Id.progress_bar);
        final View text = view.findViewById(ResourceIds.Id.text1);

        View closeBtn = view.findViewById(ResourceIds.Id.imageview_close);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress and text are hidden before finishing, in case a share is still in
                // progress.
                progressBar.setVisibility(View.GONE);
                text.setVisibility(View.GONE);
                getActivity().finish();
            }
        });

        View shareBtn = view.findViewById(ResourceIds.Id.imageview_share);

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar and text1 stay visible until the share helper calls back.
                progressBar.setVisibility(View.VISIBLE);
                text.setVisibility(View.VISIBLE);

                SocialShareHelper.shareImage(imageUrl.getShareImageUrl(), text.getContext(), new CompletedCallback() {
                    @Override
                    public void onCompleted(Exception e) {
                        // The callback can arrive after the host is gone, so nothing is touched
                        // without an activity.
                        if (getActivity() != null) {
                            progressBar.setVisibility(View.GONE);
                            text.setVisibility(View.GONE);

                            // On success the activity finishes, which also closes the dialog. On
                            // failure the dialog stays open, shows a long toast and logs the
                            // error.
                            if (e == null) {
                                getActivity().finish();
                            } else {
                                Toast.makeText(
                                        getActivity(),
                                        ResourceIds.StringIds.failed_to_load_content,
                                        Toast.LENGTH_LONG).show();
                                Crashlytics.logException(e);
                            }
                        }
                    }
                });
            }
        });

        ImageView imageView = (ImageView) view
                .findViewById(ResourceIds.Id.imageview);
        // Loads the screen-width version of the image for display, while sharing uses the separate
        // share URL.
        Ion.with(getActivity())
                .load(imageUrl.getImageUrlToDeviceScreenWidth(getActivity(), ImageUrl.DEVICE_WIDTH))
                .intoImageView(imageView);

        // Content and window size are set in onCreate, both MATCH_PARENT on both axes, so the
        // image view fills the whole window.
        Dialog dialog = new Dialog(getActivity(), ResourceIds.Style.DialogTheme) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Window window = getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        };

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A black window background behind the image instead of the theme's.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the saved state from being empty
        outState.putSerializable("stub","");
        super.onSaveInstanceState(outState);
    }
}
