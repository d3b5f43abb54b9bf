package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * What an SBT profile update sends.
 */
public class SbtUpdateProfileRequest {
}
