/*
 * Media types the SDK can send, each parsed once into an OkHttp MediaType when the enum loads.
 */
package com.drabeza.kiwi.sdk.util.http;

import com.drabeza.kiwi.sdk.util.log.KLog;
import com.drabeza.kiwi.sdk.util.proguard.Keep;
import com.drabeza.kiwi.sdk.util.proguard.KeepClassMemberNames;

import okhttp3.MediaType;

@Keep
@KeepClassMemberNames
public enum ContentType {

	APPLICATION_JSON("application/json"),
        AVRO_BINARY("avro/binary");

	String value;
	MediaType mediaType;

	ContentType(String value) {
		this.value = value;
		// If parsing throws, mediaType stays null. Request.withContentType then marks any request
		// using this constant invalid, so that request is never sent.
		try {
			this.mediaType = MediaType.parse(value);
		} catch (Exception e) {
			KLog.e(ContentType.class, "KIWI_SDK", "Error building mediaType for okHttp. value={0}, message={1}",
					value, e.getMessage(), e);
		}
	}

	public String getValue() {
		return value;
	}

	public MediaType getMediaType() {
		return mediaType;
	}

}
