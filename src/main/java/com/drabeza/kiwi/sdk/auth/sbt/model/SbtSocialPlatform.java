package com.drabeza.kiwi.sdk.auth.sbt.model;

import com.drabeza.kiwi.sdk.util.proguard.Keep;
import com.drabeza.kiwi.sdk.util.proguard.KeepClassMemberNames;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonValue;

/**
 * Model containing all possible login platforms in SBT
 */
@Keep
@KeepClassMemberNames
public enum SbtSocialPlatform {

    // All available platforms: SBT, Facebook and Twitter
    SBT(1),

    FACEBOOK(2),

    TWITTER(3);

    /**
     * This id is the JSON value, both written by getId and read by findById, so changing a number
     * changes the wire format.
     */
    private Integer id;

    SbtSocialPlatform(final Integer id) {
        this.id = id;
    }

    /**
     * Finds the instance of {@link SbtSocialPlatform} based on its id.
     * @param id socialPlatform id
     * @return {@link SbtSocialPlatform}
     */
    @JsonCreator
    public static SbtSocialPlatform findById(final Integer id) {
        // A null id, or one matching no constant (e.g. 4), yields null rather than an exception.
        if (id != null) {
            for (SbtSocialPlatform sp : values()) {
                if (id.equals(sp.getId())) {
                    return sp;
                }
            }
        }
        return null;
    }

    /**
     * Retrieves the id of the instance
     * @return Integer
     */
    @JsonValue
    public Integer getId() {
        return id;
    }
}
