package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * The SBT profile of the user.
 */
public class SbtGetProfileResponse {
}
