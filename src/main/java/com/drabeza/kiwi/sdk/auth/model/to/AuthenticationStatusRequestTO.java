/*
 * Request body for checking authentication status, built through chained with-methods that set one
 * field each and return this, with getters and setters over the same fields. Unlike the
 * authentication request it carries no extras map, but it adds a skipCredentialStatusValidation
 * flag. The credentials map is held by reference rather than copied.
 */
package com.drabeza.kiwi.sdk.auth.model.to;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

import java.util.Date;
import java.util.Map;

@KeepGettersSetters
public class AuthenticationStatusRequestTO {

    private String userId;
    private String appInstallId;
    private Integer authenticationPlatformId;
    private Map<String, String> credentials;

    /**
     * Set to the current epoch milliseconds at construction. An object built early and sent later
     * therefore carries the earlier time, unless setRequesterLocalTime replaces it.
     */
    private Long requesterLocalTime = new Date().getTime();
    /**
     * Boxed Boolean, so it has three states: null when never set, true, or false.
     */
    private Boolean skipCredentialStatusValidation;

    /**
     * The field initialisers, including the requesterLocalTime stamp, still run before this empty
     * body.
     */
    public AuthenticationStatusRequestTO() {
    }

    public AuthenticationStatusRequestTO withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AuthenticationStatusRequestTO withAppInstallId(String appInstallId) {
        this.appInstallId = appInstallId;
        return this;
    }

    public AuthenticationStatusRequestTO withAuthenticationPlatformId(Integer authenticationPlatformId) {
        this.authenticationPlatformId = authenticationPlatformId;
        return this;
    }

    public AuthenticationStatusRequestTO withCredentials(Map<String, String> credentials) {
        this.credentials = credentials;
        return this;
    }

    /**
     * Accepts null, which puts the flag back into its unset state.
     */
    public AuthenticationStatusRequestTO withSkipCredentialStatusValidation(Boolean skipCredentialStatusValidation) {
        this.skipCredentialStatusValidation = skipCredentialStatusValidation;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppInstallId() {
        return appInstallId;
    }

    public void setAppInstallId(String appInstallId) {
        this.appInstallId = appInstallId;
    }

    public Integer getAuthenticationPlatformId() {
        return authenticationPlatformId;
    }

    public void setAuthenticationPlatformId(Integer authenticationPlatformId) {
        this.authenticationPlatformId = authenticationPlatformId;
    }

    public Long getRequesterLocalTime() {
        return requesterLocalTime;
    }

    public void setRequesterLocalTime(Long requesterLocalTime) {
        this.requesterLocalTime = requesterLocalTime;
    }

    public Map<String, String> getCredentials() {
        return credentials;
    }

    public void setCredentials(Map<String, String> credentials) {
        this.credentials = credentials;
    }

    public Boolean getSkipCredentialStatusValidation() {
        return skipCredentialStatusValidation;
    }

    public void setSkipCredentialStatusValidation(Boolean skipCredentialStatusValidation) {
        this.skipCredentialStatusValidation = skipCredentialStatusValidation;
    }
}
