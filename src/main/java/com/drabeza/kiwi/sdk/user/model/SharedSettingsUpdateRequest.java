package com.drabeza.kiwi.sdk.user.model;

import com.drabeza.kiwi.sdk.api.model.SharedSettings;
import com.drabeza.kiwi.sdk.util.TimeUtils;
import com.drabeza.kiwi.sdk.util.proguard.Keep;
import com.drabeza.kiwi.sdk.util.proguard.KeepClassMemberNames;

import java.io.Serializable;
import java.util.Map;

/**
 * Request to update shared settings.
 *
 */
@Keep
@KeepClassMemberNames
public class SharedSettingsUpdateRequest implements Serializable {

    private String userId;
    /**
     * Set once, when the object is created, in seconds; there is no setter, so this time cannot be
     * changed afterwards.
     */
    private Long requesterLocalTime = TimeUtils.currentTimeSeconds();
    /**
     * The map is stored as passed, not copied; changes made after withData are sent too.
     */
    private Map<String, SharedSettings> data;

    /**
     * Set the user ID.
     *
     * @param userId The user id
     * @return this
     */
    public SharedSettingsUpdateRequest withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Set the settings data.
     *
     * @param data The data
     * @return this
     */
    public SharedSettingsUpdateRequest withData(Map<String, SharedSettings> data) {
        this.data = data;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public Long getRequesterLocalTime() {
        return requesterLocalTime;
    }

    public Map<String, SharedSettings> getData() {
        return data;
    }
}
