/*
 * Forwards feedback to FeedbackService after rejecting null input.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.KiwiFeedbackManagement;
import com.drabeza.kiwi.sdk.api.model.Feedback;
import com.drabeza.kiwi.sdk.feedback.FeedbackService;
import com.drabeza.kiwi.sdk.util.log.KLog;

public class FeedbackManagement implements KiwiFeedbackManagement {

    private final FeedbackService feedbackService;

    public FeedbackManagement(final Context context) {
        this.feedbackService = FeedbackService.getInstance(context);
    }

    @Override
    public void track(final Feedback feedback) {
        // A null feedback is logged as an error and dropped. No exception reaches the caller, and
        // the service is not called.
        if (feedback == null) {
            KLog.e(this, "KIWI_SDK", "Feedback can not be tracked as null object");
        } else {
            feedbackService.track(feedback);
        }
    }
}
