/*
 * Seven sign-in outcomes numbered 0 to 6 in declaration order. The id is stored privately and
 * nothing in this enum exposes it.
 */
package com.drabeza.kiwi.sdk.auth.model.to;

public enum SignInOperationStatus {

    SUCCESS(0),
    ERROR_INVALID_CREDENTIAL(1),
    ERROR_CREDENTIAL_NOT_VALIDATED(2),
    SUCCESS_CREDENTIAL_NOT_VALIDATED(3),
    ERROR_CREDENTIAL_EXPIRED(4),
    ERROR_BLOCKED_BY_LIMIT(5),
    ERROR_CREDENTIAL_DOES_NOT_EXIST(6);

    private Integer id;

    private SignInOperationStatus(final Integer id) {
        this.id = id;
    }
}
