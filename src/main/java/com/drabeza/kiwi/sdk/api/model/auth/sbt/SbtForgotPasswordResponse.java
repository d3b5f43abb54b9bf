package com.drabeza.kiwi.sdk.api.model.auth.sbt;

/**
 * Result of an SBT forgotten password request.
 */
public class SbtForgotPasswordResponse {
}
