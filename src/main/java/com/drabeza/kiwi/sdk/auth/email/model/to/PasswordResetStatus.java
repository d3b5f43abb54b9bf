/*
 * Outcomes of a password reset, each bound to a fixed numeric id, from 0 for SUCCESS up to 2,
 * which getId returns.
 */
package com.drabeza.kiwi.sdk.auth.email.model.to;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

@KeepGettersSetters
public enum PasswordResetStatus {

    SUCCESS(0),
    ERROR_MISSING_NEW_PASSWORD(1),
    ERROR_INVALID_TOKEN(2);

    private Integer id;

    PasswordResetStatus(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
