/*
 * Response object holding an EmailRequestStatus alongside the fields inherited from
 * AuthResponseBase. The status stays null unless setStatus is called.
 */
package com.drabeza.kiwi.sdk.auth.email.model.to;

import com.drabeza.kiwi.sdk.common.auth.to.AuthResponseBase;
import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

@KeepGettersSetters
public class EmailRequestResponseTO extends AuthResponseBase {

    private EmailRequestStatus status;

    public EmailRequestStatus getStatus() {
        return status;
    }

    public void setStatus(EmailRequestStatus status) {
        this.status = status;
    }
}
