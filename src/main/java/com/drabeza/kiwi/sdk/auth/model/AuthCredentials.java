package com.drabeza.kiwi.sdk.auth.model;

import java.util.Map;

/**
 * AuthCredentials. Provides an object with necessary info responsible for a certain authentication type.
 */
public interface AuthCredentials {

    Integer getPlatformId();

    Map<String, String> getCredentials();

    Map<String, String> getExtras();

    boolean isValid();
}
