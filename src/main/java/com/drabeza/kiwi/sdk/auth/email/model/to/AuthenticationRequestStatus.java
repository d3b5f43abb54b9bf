package com.drabeza.kiwi.sdk.auth.email.model.to;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

/**
 * Status of a request for a pincode; each constant carries a fixed numeric id.
 */
@KeepGettersSetters
public enum AuthenticationRequestStatus {
    /**
     * Each id is set explicitly, so reordering the constants leaves the ids unchanged.
     */
    REQUEST_ACCEPTED(0),
    ERROR_MISSING_MSISDN(1);

    private Integer id;

    AuthenticationRequestStatus(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
