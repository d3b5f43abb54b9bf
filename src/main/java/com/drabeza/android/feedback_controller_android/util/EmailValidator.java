package com.drabeza.android.feedback_controller_android.util;

import android.util.Patterns;

/**
 * Checks the e-mail address given with a feedback.
 */
public class EmailValidator {

	public boolean isValid(String email) {
		return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}
}
