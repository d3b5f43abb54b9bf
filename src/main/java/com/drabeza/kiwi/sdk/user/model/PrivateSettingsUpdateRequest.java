package com.drabeza.kiwi.sdk.user.model;

import com.drabeza.kiwi.sdk.api.model.PrivateSettings;
import com.drabeza.kiwi.sdk.util.TimeUtils;
import com.drabeza.kiwi.sdk.util.proguard.Keep;
import com.drabeza.kiwi.sdk.util.proguard.KeepClassMemberNames;

import java.io.Serializable;
import java.util.Map;

/**
 * Request to update private settings.
 *
 */
@Keep
@KeepClassMemberNames
public class PrivateSettingsUpdateRequest implements Serializable {

    private String userId;
    /**
     * Set once, when the object is created, in seconds; a request built long before it is sent
     * carries that earlier time.
     */
    private Long requesterLocalTime = TimeUtils.currentTimeSeconds();
    /**
     * The map is stored as passed, not copied, so later changes to it show up in the request.
     */
    private Map<String, PrivateSettings> data;

    /**
     * Set the user ID.
     *
     * @param userId The user id
     * @return this
     */
    public PrivateSettingsUpdateRequest withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Set the settings data.
     *
     * @param data The data
     * @return this
     */
    public PrivateSettingsUpdateRequest withData(Map<String, PrivateSettings> data) {
        this.data = data;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public Long getRequesterLocalTime() {
        return requesterLocalTime;
    }

    public Map<String, PrivateSettings> getData() {
        return data;
    }
}
