/*
 * Request body for an authentication call, assembled with chained with-methods that each set one
 * field and return this. Matching getters and setters read and replace the same fields. The
 * credentials and extraInfo maps are stored by reference, not copied, so later changes to a passed
 * map are visible through this object.
 */
package com.drabeza.kiwi.sdk.auth.model.to;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

import java.util.Date;
import java.util.Map;

@KeepGettersSetters
public class AuthenticationRequestTO {

    private String userId;
    private String appInstallId;
    private Integer authenticationPlatformId;
    /**
     * Stamped with the device clock in epoch milliseconds when the object is constructed, not when
     * it is sent. No with-method touches it, so only setRequesterLocalTime can override it.
     */
    private Long requesterLocalTime = new Date().getTime();

    private Map<String, String> credentials;
    private Map<String, String> extraInfo;

    /**
     * Each with-method overwrites its field on repeat calls, so the last value wins:
     * withUserId(a).withUserId(b) leaves b.
     */
    public AuthenticationRequestTO withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AuthenticationRequestTO withAppInstallId(String appInstallId) {
        this.appInstallId = appInstallId;
        return this;
    }

    public AuthenticationRequestTO withAuthenticationPlatformId(Integer authenticationPlatformId) {
        this.authenticationPlatformId = authenticationPlatformId;
        return this;
    }

    public AuthenticationRequestTO withCredentials(Map<String, String> credentials) {
        this.credentials = credentials;
        return this;
    }

    public AuthenticationRequestTO withExtraInfo(Map<String, String> extraInfo) {
        this.extraInfo = extraInfo;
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

    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Map<String, String> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
