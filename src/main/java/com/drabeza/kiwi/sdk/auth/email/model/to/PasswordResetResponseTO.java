/*
 * Response object adding a PasswordResetStatus to the shared AuthResponseBase fields. The status
 * reads back null until setStatus assigns it.
 */
package com.drabeza.kiwi.sdk.auth.email.model.to;

import com.drabeza.kiwi.sdk.common.auth.to.AuthResponseBase;
import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

@KeepGettersSetters
public class PasswordResetResponseTO extends AuthResponseBase {

    private PasswordResetStatus status;

    public PasswordResetStatus getStatus() {
        return status;
    }

    public void setStatus(PasswordResetStatus status) {
        this.status = status;
    }
}
