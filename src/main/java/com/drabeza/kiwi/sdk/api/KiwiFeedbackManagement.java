/*
 * Sends one Feedback; nothing is returned to the caller.
 */
package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.api.model.Feedback;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

/**
 * Sends the user's feedback.
 */
@Keep
public interface KiwiFeedbackManagement {

	void track(Feedback feedback);
}
