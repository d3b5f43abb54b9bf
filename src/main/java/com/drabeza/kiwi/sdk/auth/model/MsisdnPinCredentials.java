/*
 * AuthCredentials for the MSISDN_PIN platform. The constructor turns the numeric msisdn into its
 * decimal string and stores it with the pincode. It also always puts a sms_text_language entry in
 * extras, even when its value is null.
 */
package com.drabeza.kiwi.sdk.auth.model;

import com.drabeza.kiwi.sdk.api.model.AuthenticationPlatform;

import java.util.HashMap;
import java.util.Map;

public class MsisdnPinCredentials implements AuthCredentials {

    private final Long msisdn;
    private final String pincode;
    private final String smsTextLanguage;

    private final Map<String,String> credentials;
    private final Map<String,String> extras;

    public MsisdnPinCredentials(Long msisdn, String pincode, String smsTextLanguage){
        this.msisdn = msisdn;
        this.pincode = pincode;
        this.smsTextLanguage = smsTextLanguage;

        credentials = new HashMap<String, String>();
        // A null msisdn is stored as a null value instead of calling toString on it and throwing.
        credentials.put("msisdn", msisdn != null ? msisdn.toString() : null);
        credentials.put("pincode", pincode);

        extras = new HashMap<String, String>();
        extras.put("sms_text_language", smsTextLanguage);
    }

    @Override
    public Integer getPlatformId() {
        return AuthenticationPlatform.MSISDN_PIN.getId();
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
        // The pincode must be non-null and non-empty, but it is not trimmed, so a pincode of only
        // spaces passes.
        return msisdn != null && pincode != null && !pincode.isEmpty();
    }
}
