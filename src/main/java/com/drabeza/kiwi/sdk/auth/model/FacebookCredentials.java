/*
 * AuthCredentials for the FACEBOOK platform id, built from one access token that the constructor
 * stores under the key access_token. The extras map starts empty and nothing in this class adds to
 * it.
 */
package com.drabeza.kiwi.sdk.auth.model;

import android.text.TextUtils;

import com.drabeza.kiwi.sdk.api.model.AuthenticationPlatform;

import java.util.HashMap;
import java.util.Map;

public class FacebookCredentials implements AuthCredentials {

    private final String accessToken;
    private final Map<String, String> credentials;
    private final Map<String, String> extras = new HashMap<String, String>();

    public FacebookCredentials(final String accessToken) {
        this.accessToken = accessToken;
        this.credentials = new HashMap<String, String>();
        this.credentials.put("access_token", accessToken);
    }

    @Override
    public Integer getPlatformId() {
        return AuthenticationPlatform.FACEBOOK.getId();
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
        // Valid only when the token is neither null nor of length zero. TextUtils.isEmpty treats a
        // blank string such as a single space as non-empty, so that passes.
        return isNonEmpty(this.accessToken);
    }

    public boolean isNonEmpty(CharSequence string) {
        return !TextUtils.isEmpty(string);
    }
}
