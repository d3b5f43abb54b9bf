/*
 * Email-and-password implementation of AuthCredentials. The constructor copies the inputs into a
 * credentials map under the keys email and password, and into an extras map under email_language
 * when a language is given. The getters hand out those same map instances, so changes a caller
 * makes to them show up in later calls.
 */
package com.drabeza.kiwi.sdk.auth.model;

import com.drabeza.kiwi.sdk.api.model.AuthenticationPlatform;

import java.util.HashMap;
import java.util.Map;

public class EmailPasswordCredentials implements AuthCredentials {

    private final String email;
    private final String password;
    private final String language;
    private Map<String, String> credentials;
    private Map<String, String> extras;

    /**
     * Delegates with a null language, which leaves the extras map empty.
     */
    public EmailPasswordCredentials(String email, String password) {
        this(email, password, null);
    }

    public EmailPasswordCredentials(String email, String password, String language) {
        this.email = email;
        this.password = password;
        this.language = language;

        credentials = new HashMap<String, String>();
        credentials.put("email", email);
        credentials.put("password", password);

        extras = new HashMap<String, String>();
        // A null language leaves extras empty instead of storing a null value, unlike the
        // credentials map, which keeps null email or password entries as they are.
        if (language != null) {
            extras.put("email_language", language);
        }
    }

    @Override
    public Integer getPlatformId() {
        return AuthenticationPlatform.EMAIL_PASSWORD.getId();
    }

    @Override
    public Map<String, String> getCredentials() {
        return credentials;
    }

    @Override
    public Map<String, String> getExtras() {
        return extras;
    }

    @Override
    public boolean isValid() {
        // Rejects null or whitespace-only values, so an email of three spaces fails here even
        // though the credentials map still holds it.
        return email != null && password != null && !email.trim().isEmpty() && !password.trim().isEmpty();
    }
}
