/*
 * Three sign-up outcomes numbered 0 to 2, with the id kept private and not exposed.
 */
package com.drabeza.kiwi.sdk.auth.model.to;

public enum SignUpOperationStatus {

    SUCCESS(0),
    ERROR_INVALID_CREDENTIAL(1),
    ERROR_CREDENTIAL_ALREADY_EXISTS(2);

    private Integer id;

    private SignUpOperationStatus(final Integer id) {
        this.id = id;
    }
}
