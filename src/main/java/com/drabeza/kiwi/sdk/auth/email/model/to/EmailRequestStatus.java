/*
 * Fixed set of email request outcomes, each bound to a numeric id from 0 to 2 that getId returns.
 */
package com.drabeza.kiwi.sdk.auth.email.model.to;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

@KeepGettersSetters
public enum EmailRequestStatus {

    REQUEST_ACCEPTED(0),
    ERROR_MISSING_EMAIL(1),
    CREDENTIAL_NOT_FOUND(2);

    private Integer id;

    EmailRequestStatus(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
