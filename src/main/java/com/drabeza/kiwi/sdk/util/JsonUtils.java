/*
 * Converts between JSON and Java objects through one shared Jackson ObjectMapper that the static
 * block configures once. The read overloads take a String, a byte array or an InputStream and
 * target either a Class or a TypeReference, while the write methods produce a String or bytes.
 * Every method returns null on null input and also on any exception, after logging it through
 * KLog. Callers therefore cannot tell bad input from a null argument, or from the JSON literal
 * null, which also reads as null.
 */
package com.drabeza.kiwi.sdk.util;

import com.drabeza.kiwi.sdk.util.log.KLog;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.io.InputStream;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.PropertyNamingStrategy;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.type.TypeReference;

@Keep
public class JsonUtils {

    /**
     * The log tag passed to every KLog.e call in this class.
     */
    public static final String TAG = "KIWI_SDK";

    /**
     * Shared by all calls and threads; Jackson's ObjectMapper may be used concurrently once
     * configuration is finished, and the static block finishes it before any method can run.
     */
    private static final ObjectMapper mapper;

    static {
        mapper = new ObjectMapper();
        // Unknown JSON fields are skipped instead of making the read fail, so extra server fields
        // do not null out the result.
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Null-valued properties are left out of the written JSON entirely.
        mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        // Maps Java camelCase names to lowercase snake case in both directions, for example
        // countryCode to country_code.
        mapper.setPropertyNamingStrategy(PropertyNamingStrategy.CAMEL_CASE_TO_LOWER_CASE_WITH_UNDERSCORES);
    }

    /**
     * The TypeReference form keeps generic arguments, such as a List of a model type, which a
     * plain Class argument cannot express.
     */
    public static <T> T readValue(String data, TypeReference<T> typeReference) {
        if (data != null) {
            try {
                return mapper.readValue(data, typeReference);
            } catch (Exception e) {
                // KLog fills {0} and {1} from the arguments in order; the exception goes last.
                KLog.e(JsonUtils.class, TAG, "Error parsing value={0} model typeReference={1}.", data, typeReference, e);
            }
        }
        return null;
    }

    public static <T> T readValue(String data, Class<T> clazz) {
        if (data != null) {
            try {
                return mapper.readValue(data, clazz);
            } catch (Exception e) {
                KLog.e(JsonUtils.class, TAG, "Error parsing value={0} to class={1}.", data, clazz, e);
            }
        }
        return null;
    }

    public static <T> T readValue(byte[] data, Class<T> clazz) {
        if (data != null) {
            try {
                return mapper.readValue(data, clazz);
            } catch (Exception e) {
                KLog.e(JsonUtils.class, TAG, "Error parsing value={0} model class={1}.", data, clazz, e);
            }
        }
        return null;
    }

    public static <T> T readValue(InputStream data, Class<T> clazz) {
        if (data != null) {
            try {
                return mapper.readValue(data, clazz);
            } catch (Exception e) {
                KLog.e(JsonUtils.class, TAG, "Error parsing value={0} model clazz={1}.", data, clazz, e);
            }
        }
        return null;
    }

    public static <T> T readValue(InputStream data, TypeReference<T> typeReference) {
        if (data != null) {
            try {
                return mapper.readValue(data, typeReference);
            } catch (Exception e) {
                KLog.e(JsonUtils.class, TAG, "Error parsing value={0} model typeReference={1}.", data, typeReference, e);
            }
        }
        return null;
    }

    /**
     * Returns null both for a null argument and when serialization throws.
     */
    public static String writeValueAsString(Object object) {
        if (object != null) {
            try {
                return mapper.writeValueAsString(object);
            } catch (Exception e) {
                KLog.e(JsonUtils.class, TAG, "Error parsing obj={0} model json string.", object, e);
            }
        }
        return null;
    }

    public static byte[] writeValueAsBytes(Object object) {
        if (object != null) {
            try {
                return mapper.writeValueAsBytes(object);
            } catch (Exception e) {
                KLog.e(JsonUtils.class, TAG, "Error parsing obj={0} model json string.", object, e);
            }
        }
        return null;
    }

}
