/*
 * Password and confirmation e-mail requests; each takes only the account's e-mail address and
 * returns a Future of the server's response.
 */
package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.api.model.auth.email.ChangePasswordResponse;
import com.drabeza.kiwi.sdk.api.model.auth.email.ForgotPasswordResponse;
import com.drabeza.kiwi.sdk.api.model.auth.email.ReSendConfirmationEmailResponse;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.util.concurrent.Future;

/**
 * The password and confirmation e-mail requests of an e-mail account.
 */
@Keep
public interface KiwiAuthenticationEmailPasswordManagement {

	Future<ForgotPasswordResponse> forgotPassword(String email);

	Future<ChangePasswordResponse> changePassword(String email);

	Future<ReSendConfirmationEmailResponse> reSendConfirmationEmail(String email);
}
