package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * Result of an SBT sign in.
 */
public class SbtSignInResponse {
}
