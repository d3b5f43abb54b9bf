/*
 * Builds a UserInfo by layering three sources: device context, user context, and an optional
 * UserInfoTO whose present values win. fromDevice and fromUser write straight into the one
 * UserInfo made in create(). withUserInfo only records the source, and build applies it last, so
 * the override holds whatever order the calls come in. build returns that same instance rather
 * than a copy, and calling it again reapplies the source.
 */
package com.drabeza.kiwi.sdk.user.model;

import com.drabeza.kiwi.sdk.api.model.UserInfo;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.context.user.UserContext;

public class UserInfoBuilder {

    private UserInfo info;
    private UserInfoTO source;

    /**
     * Private constructor, use {@link #create()}.
     *
     */
    private UserInfoBuilder(UserInfo info) {
        this.info = info;
    }

    public static UserInfoBuilder create() {
        return new UserInfoBuilder(new UserInfo());
    }

    /**
     * Copy UserInfo fields from an existing UserInfoTO.
     *
     * @param source The existing UserInfoTO
     * @return this
     */
    public UserInfoBuilder withUserInfo(UserInfoTO source) {
        // Stored rather than applied, so a later fromDevice or fromUser call cannot overwrite the
        // source's values before build copies them.
        this.source = source;
        return this;
    }

    public UserInfoBuilder fromDevice(DeviceContext deviceContext) {
        info.setAppInstallId(deviceContext.getAppInstallId());
        info.setDeviceSystemName(deviceContext.getDeviceSystemName());
        info.setDeviceSystemVersion(deviceContext.getDeviceSystemVersion());
        info.setDeviceCountry(deviceContext.getDeviceCountry());
        info.setDeviceLanguage(deviceContext.getDeviceLanguage());
        info.setDeviceTimezone(deviceContext.getDeviceTimezone());
        info.setDeviceManufacturer(deviceContext.getDeviceManufacturer());
        info.setDeviceModel(deviceContext.getDeviceModel());
        info.setDeviceMsisdn(deviceContext.getMsisdn());
        info.setAppInstalledAt(deviceContext.getAppInstalledAt());
        info.setAppVersion(deviceContext.getAppVersion());
        info.setAppSdkVersion(deviceContext.getAppSdkVersion());
        info.setScenarioId(deviceContext.getScenarioId());
        return this;
    }

    public UserInfoBuilder fromUser(UserContext userContext) {
        info.setUserId(userContext.getUserId());
        info.setAndroidId(userContext.getAndroidId());
        info.setImei(userContext.getImei());
        info.setAdvertisingId(userContext.getAdvertisingId());
        info.setPushToken(userContext.getPushToken());
        info.setPlatformAccountEmail(userContext.getPlatformAccountEmail());
        return this;
    }

    // Values present in the source override those taken from the contexts.
    private void copyFields() {
        // Ids count as present only when non-null and not blank after trimming; an appInstallId of
        // "  " leaves the device value in place. The untrimmed source value is what gets stored.
        if (null != source.getAppInstallId() && !source.getAppInstallId().trim().isEmpty()) {
            info.setAppInstallId(source.getAppInstallId());
        }
        if (null != source.getUserId() && !source.getUserId().trim().isEmpty()) {
            info.setUserId(source.getUserId());
        }
        // scenarioId and tags are taken whenever non-null, with no emptiness check, so an empty
        // tag set is still copied.
        if (null != source.getScenarioId()) {
            info.setScenarioId(source.getScenarioId());
        }
        if (null != source.getTags()) {
            info.setTags(source.getTags());
        }
    }

    public UserInfo build() {
        if (source != null) {
            copyFields();
        }
        return info;
    }
}
