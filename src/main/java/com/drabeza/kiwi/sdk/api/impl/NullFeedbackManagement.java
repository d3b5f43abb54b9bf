package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiFeedbackManagement;
import com.drabeza.kiwi.sdk.api.model.Feedback;

/**
 * Fallback for feedback. The feedback is logged as lost and not sent.
 */
public class NullFeedbackManagement extends UnavailableKiwiService implements KiwiFeedbackManagement {

	/*
	 * Constructor
	 */
	public NullFeedbackManagement() {
		super("KiwiFeedbackManagement");
	}

	/*
	 * Overrides
	 */
	@Override
	public void track(Feedback feedback) {
		// The feedback is dropped. Null is accepted because the argument is never read.
		reportNotInitialized("track");
	}

}
