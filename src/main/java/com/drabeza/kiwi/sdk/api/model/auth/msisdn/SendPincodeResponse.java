package com.drabeza.kiwi.sdk.api.model.auth.msisdn;

/**
 * Result of a request to send a pincode by SMS.
 */
public class SendPincodeResponse {
}
