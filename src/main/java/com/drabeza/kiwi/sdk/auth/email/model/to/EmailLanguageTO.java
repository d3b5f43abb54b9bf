/*
 * Mutable holder pairing an email address with a language string. Values can be set through the
 * plain setters or through the chained with-methods, which write the same fields.
 */
package com.drabeza.kiwi.sdk.auth.email.model.to;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

@KeepGettersSetters
public class EmailLanguageTO {

    private String email;
    private String emailLanguage;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailLanguage() {
        return emailLanguage;
    }

    public void setEmailLanguage(String emailLanguage) {
        this.emailLanguage = emailLanguage;
    }

    /**
     * Returns this same instance, so calls chain, for example new
     * EmailLanguageTO().withEmail(a).withEmailLanguage(b).
     */
    public EmailLanguageTO withEmail(String email) {
        this.email = email;
        return this;
    }

    public EmailLanguageTO withEmailLanguage(String emailLanguage) {
        this.emailLanguage = emailLanguage;
        return this;
    }
}
