package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * Result of an SBT e-mail check.
 */
public class SbtVerifyEmailResponse {
}
