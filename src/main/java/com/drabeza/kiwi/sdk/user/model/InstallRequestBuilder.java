package com.drabeza.kiwi.sdk.user.model;

import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.context.user.UserContext;
import com.drabeza.kiwi.sdk.util.TimeUtils;

/**
 * Aggregator for all the user context to build an {@link InstallRequest}.
 *
 */
public class InstallRequestBuilder {

    /**
     * Subclasses can reach the request directly, so they may fill in extra fields before build.
     */
    protected InstallRequest request;

    /**
     * Protected constructor.
     *
     * Use {@link #create()} to create instances of {@link InstallRequestBuilder}.
     *
     * @param request The install request.
     */
    protected InstallRequestBuilder(InstallRequest request) {
        this.request = request;
        // The local time is taken when the builder is created, not when build is called or the
        // request is sent.
        this.request.setRequesterLocalTime(TimeUtils.currentTimeSeconds());
    }

    /**
     * Create a new Builder.
     *
     * @return The new builder.
     */
    public static InstallRequestBuilder create() {
        return new InstallRequestBuilder(new InstallRequest());
    }

    /**
     * Add device context data to the object.
     *
     * @param deviceContext The device context
     * @return this
     */
    public InstallRequestBuilder fromDevice(DeviceContext deviceContext) {
        // Every field is overwritten, null values included, so calling fromDevice again replaces
        // earlier values.
        request.setAppInstallId(deviceContext.getAppInstallId());
        request.setDeviceSystemName(deviceContext.getDeviceSystemName());
        request.setDeviceSystemVersion(deviceContext.getDeviceSystemVersion());
        request.setDeviceCountry(deviceContext.getDeviceCountry());
        request.setDeviceLanguage(deviceContext.getDeviceLanguage());
        request.setDeviceTimezone(deviceContext.getDeviceTimezone());
        request.setDeviceManufacturer(deviceContext.getDeviceManufacturer());
        request.setDeviceModel(deviceContext.getDeviceModel());
        request.setMsisdn(deviceContext.getMsisdn());
        request.setCarrier(deviceContext.getCarrier());
        request.setAppInstalledAt(deviceContext.getAppInstalledAt());
        request.setAppVersion(deviceContext.getAppVersion());
        request.setAppSdkVersion(deviceContext.getAppSdkVersion());
        // Both fromDevice and fromUser write into the same request; if a subclass sets an
        // overlapping field, the last call decides it.
        request.setScenarioId(deviceContext.getScenarioId());
        return this;
    }

    /**
     * Add user context data to the object.
     *
     * @param userContext The user context
     * @return this
     */
    public InstallRequestBuilder fromUser(UserContext userContext) {
        request.setUserId(userContext.getUserId());
        request.setAndroidId(userContext.getAndroidId());
        request.setImei(userContext.getImei());
        request.setAdvertisingId(userContext.getAdvertisingId());
        request.setPushToken(userContext.getPushToken());
        request.setPlatformAccountEmail(userContext.getPlatformAccountEmail());
        return this;
    }

    /**
     * Create a new Install request.
     *
     * @return The built object
     */
    public InstallRequest build() {
        // Returns the same object each time, so a later fromDevice or fromUser also changes any
        // request already returned.
        return request;
    }
}
