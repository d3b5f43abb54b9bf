/*
 * Credential-check outcome that Jackson writes as its numeric id and reads back from one, mapping
 * any id with no match to UNKNOWN_ERROR.
 */
package com.drabeza.kiwi.sdk.auth.model.to;

import com.drabeza.kiwi.sdk.util.proguard.Keep;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonValue;

@Keep
public enum CheckCredentialStatusTO {

    UNKNOWN_ERROR(-1),
    CREDENTIAL_EXISTS(0),
    CREDENTIAL_DOES_NOT_EXIST(1),
    ERROR_INVALID_PARAMETERS(2);

    Integer id;

    CheckCredentialStatusTO(Integer id) {
        this.id = id;
    }

    @JsonValue
    public Integer getId() {
        return id;
    }

    @JsonCreator
    public static CheckCredentialStatusTO create(Integer id) {
        for(CheckCredentialStatusTO v : values()){
            // Every constant's id is non-null, so equals copes with a null argument. For example,
            // create(7) and create(null) both fall through the loop and return UNKNOWN_ERROR.
            if(v.id.equals(id)){
                return v;
            }
        }
        return UNKNOWN_ERROR;
    }
}
