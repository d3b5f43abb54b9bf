/*
 * Carries the result of an authentication request as an AuthenticationRequestStatus, on top of
 * whatever fields AuthResponseBase holds. The status is null until setStatus assigns it.
 */
package com.drabeza.kiwi.sdk.auth.email.model.to;

import com.drabeza.kiwi.sdk.common.auth.to.AuthResponseBase;
import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

@KeepGettersSetters
public class AuthenticationRequestResponseTO extends AuthResponseBase {

    private AuthenticationRequestStatus status;

    public AuthenticationRequestStatus getStatus() {
        return status;
    }

    public void setStatus(AuthenticationRequestStatus status) {
        this.status = status;
    }
}
