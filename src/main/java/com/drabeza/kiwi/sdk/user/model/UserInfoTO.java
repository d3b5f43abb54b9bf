/*
 * Serializable transfer object for a user's identity (user id, app install id), scenario id, a set
 * of tags, and last-updated values for scenario, shared settings and private settings. It is the
 * userInfo part of InstallResponse and UserProfileTO. UserInfoBuilder reads its user id, install
 * id, scenario id and tags to override context values; it does not read the three last-updated
 * fields. Every field is a nullable reference type with no default.
 */
package com.drabeza.kiwi.sdk.user.model;

import com.drabeza.kiwi.sdk.util.proguard.Keep;
import com.drabeza.kiwi.sdk.util.proguard.KeepClassMemberNames;

import java.io.Serializable;
import java.util.Set;

@Keep
@KeepClassMemberNames
public class UserInfoTO implements Serializable {

    private String userId;
    private String appInstallId;
    /**
     * Long wrappers rather than primitives, so an absent value is null instead of 0;
     * UserInfoBuilder's null check relies on that.
     */
    private Long scenarioId;
    private Long scenarioLastUpdatedAt;
    private Long sharedSettingsLastUpdatedAt;
    private Long privateSettingsLastUpdatedAt;
    private Set<String> tags;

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

    public Long getScenarioId() {
        return scenarioId;
    }

    public void setScenarioId(Long scenarioId) {
        this.scenarioId = scenarioId;
    }

    public Long getScenarioLastUpdatedAt() {
        return scenarioLastUpdatedAt;
    }

    public void setScenarioLastUpdatedAt(Long scenarioLastUpdatedAt) {
        this.scenarioLastUpdatedAt = scenarioLastUpdatedAt;
    }

    public Long getSharedSettingsLastUpdatedAt() {
        return sharedSettingsLastUpdatedAt;
    }

    public void setSharedSettingsLastUpdatedAt(Long sharedSettingsLastUpdatedAt) {
        this.sharedSettingsLastUpdatedAt = sharedSettingsLastUpdatedAt;
    }

    public Long getPrivateSettingsLastUpdatedAt() {
        return privateSettingsLastUpdatedAt;
    }

    public void setPrivateSettingsLastUpdatedAt(Long privateSettingsLastUpdatedAt) {
        this.privateSettingsLastUpdatedAt = privateSettingsLastUpdatedAt;
    }

    public Set<String> getTags() {
        return tags;
    }

    public void setTags(Set<String> tags) {
        this.tags = tags;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and others are not, so a null userId prints
        // as userId='null' while a null scenarioId prints as scenarioId=null.
        final StringBuilder sb = new StringBuilder("UserInfoTO{");
        sb.append("userId='").append(userId).append('\'');
        sb.append(", appInstallId='").append(appInstallId).append('\'');
        sb.append(", scenarioId=").append(scenarioId);
        sb.append(", scenarioLastUpdatedAt=").append(scenarioLastUpdatedAt);
        sb.append(", sharedSettingsLastUpdatedAt=").append(sharedSettingsLastUpdatedAt);
        sb.append(", privateSettingsLastUpdatedAt=").append(privateSettingsLastUpdatedAt);
        sb.append(", tags=").append(tags);
        sb.append('}');
        return sb.toString();
    }
}
