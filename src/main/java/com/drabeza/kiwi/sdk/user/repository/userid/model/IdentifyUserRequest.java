/*
 * Serializable request model holding the identifiers used to look up a user: Android ID,
 * advertising ID, IMEI and platform account email. Each field is read and written through plain
 * accessors, nothing is validated, and any field may stay null.
 */
package com.drabeza.kiwi.sdk.user.repository.userid.model;

import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

import java.io.Serializable;

@KeepGettersSetters
public class IdentifyUserRequest implements Serializable {

    private String androidId;
    private String advertisingId;
    private String imei;
    private String platformAccountEmail;

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getPlatformAccountEmail() {
        return platformAccountEmail;
    }

    public void setPlatformAccountEmail(String platformAccountEmail) {
        this.platformAccountEmail = platformAccountEmail;
    }

    @Override
    public String toString() {
        // Only platformAccountEmail is wrapped in single quotes; the other fields print bare, and
        // an unset field prints as the word null.
        return "IdentifyUserRequest{" +
                "androidId=" + androidId +
                ", advertisingId=" + advertisingId +
                ", imei=" + imei +
                ", platformAccountEmail='" + platformAccountEmail + '\'' +
                '}';
    }

}
