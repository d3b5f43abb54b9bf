/*
 * Single-field mutable holder for an email address, set by setEmail or by withEmail, which returns
 * the same instance for chaining.
 */
package com.drabeza.kiwi.sdk.auth.email.model.to;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

@KeepGettersSetters
public class EmailTO {

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public EmailTO withEmail(String email) {
        this.email = email;
        return this;
    }
}
