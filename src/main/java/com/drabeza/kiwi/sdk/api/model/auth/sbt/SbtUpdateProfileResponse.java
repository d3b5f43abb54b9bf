package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * Result of an SBT profile update.
 */
public class SbtUpdateProfileResponse {
}
