/*
 * Maps the numeric user-lookup status to an enum for Jackson 1.x. getId serialises each constant
 * as its number, and forValue turns a number back into a constant, so the JSON form is the
 * integer, not the name.
 */
package com.drabeza.kiwi.sdk.user.repository.userid.model;

import com.drabeza.kiwi.sdk.util.proguard.Keep;
import com.drabeza.kiwi.sdk.util.proguard.KeepClassMemberNames;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonValue;

@Keep
@KeepClassMemberNames
public enum IdentifyUserResponseStatus {

    UNKNOWN(-1),
    NOT_FOUND(0),
    FOUND(1);
    private final int id;
    IdentifyUserResponseStatus(int id) {
        this.id = id;
    }
    @JsonValue
    public Integer getId(){
        return this.id;
    }
    @JsonCreator
    public static IdentifyUserResponseStatus forValue(Integer value){
        for (IdentifyUserResponseStatus type: IdentifyUserResponseStatus.values()) {
            if (type.id == value)
                return type;
        }
        return UNKNOWN;
    }
}
