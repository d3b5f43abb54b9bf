package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * What an SBT sign up sends.
 */
public class SbtSignUpRequest {
}
