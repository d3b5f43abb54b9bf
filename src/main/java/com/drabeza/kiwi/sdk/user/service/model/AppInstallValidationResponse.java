/*
 * Serializable result of an app install validation: a numeric status and an optional corrected
 * user id. Values can be set through fluent with-methods or plain setters. The nested enum names
 * the status codes the validator compares against.
 */
package com.drabeza.kiwi.sdk.user.service.model;

import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.io.Serializable;

@Keep
public class AppInstallValidationResponse implements Serializable {

    /**
     * Status codes as sent by the server: 1 is OK, 2 is NEED_FIX_USER_ID.
     */
    public enum AppInstallValidationStatus {
        OK(1),
        NEED_FIX_USER_ID(2);

        private final Integer value;

        AppInstallValidationStatus(int value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

    }

    private String fixedUserId;
    /**
     * Kept as a raw Integer, so a code absent from the enum still fits; compare it with
     * AppInstallValidationStatus.getValue() using equals.
     */
    private Integer status;

    /**
     * Assigns the field and returns this, so calls can be chained, as in
     * withStatus(2).withFixedUserId(id).
     */
    public AppInstallValidationResponse withFixedUserId(String fixedUserId) {
        this.fixedUserId = fixedUserId;
        return this;
    }

    public AppInstallValidationResponse withStatus(Integer status) {
        this.status = status;
        return this;
    }

    public String getFixedUserId() {
        return fixedUserId;
    }

    public void setFixedUserId(final String fixedUserId) {
        this.fixedUserId = fixedUserId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

}
