/*
 * Sign-up result adding one SignUpOperationStatus to the AuthResponseBase fields. It is read and
 * written through a plain getter and setter and is null until set.
 */
package com.drabeza.kiwi.sdk.auth.model.to;

import com.drabeza.kiwi.sdk.common.auth.to.AuthResponseBase;
import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

@KeepGettersSetters
public class SignUpOperationResponseTO extends AuthResponseBase {

    private SignUpOperationStatus signUpOperationStatus;

    public SignUpOperationStatus getSignUpOperationStatus() {
        return signUpOperationStatus;
    }

    public void setSignUpOperationStatus(SignUpOperationStatus signUpOperationStatus) {
        this.signUpOperationStatus = signUpOperationStatus;
    }
}
