package com.drabeza.kiwi.sdk.user.model;

import com.drabeza.kiwi.sdk.util.TimeUtils;
import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

import java.io.Serializable;
import java.util.Set;

/**
 * Contains the values needed for syncing a user.
 *
 */
@KeepGettersSetters
public class UserSyncRequest implements Serializable {

    /**
     * Set when the object is created, in seconds; unlike the settings requests, this one has a
     * setter to replace the time.
     */
    private Long requesterLocalTime = TimeUtils.currentTimeSeconds();
    private String userId;
    private String appInstallId;
    private Set<String> tags;

    /**
     * Set the user ID.
     *
     * @param userId The user ID
     * @return this
     */
    public UserSyncRequest withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Set the app install ID.
     *
     * @param appInstallId The install ID
     * @return this
     */
    public UserSyncRequest withAppInstallId(String appInstallId) {
        this.appInstallId = appInstallId;
        return this;
    }

    /**
     * Set the tags.
     *
     * @param tags The tags
     * @return this
     */
    public UserSyncRequest withTags(Set<String> tags) {
        // The set is stored as passed, not copied.
        this.tags = tags;
        return this;
    }

    public Long getRequesterLocalTime() {
        return requesterLocalTime;
    }

    public void setRequesterLocalTime(Long requesterLocalTime) {
        this.requesterLocalTime = requesterLocalTime;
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

    public Set<String> getTags() {
        return tags;
    }

    public void setTags(Set<String> tags) {
        this.tags = tags;
    }
}
