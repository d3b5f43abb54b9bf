/*
 * Mutable holder for one new password string. withNewPassword sets the same field as
 * setNewPassword and returns this, so creating and filling the object fits in one expression.
 */
package com.drabeza.kiwi.sdk.auth.email.model.to;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

@KeepGettersSetters
public class NewPasswordTO {

    private String newPassword;

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public NewPasswordTO withNewPassword(final String newPassword) {
        this.newPassword = newPassword;
        return this;
    }

}
