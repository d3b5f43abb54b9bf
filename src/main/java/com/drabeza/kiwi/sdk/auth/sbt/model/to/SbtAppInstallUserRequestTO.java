/*
 * Carries an app install id and a user id as a request body, and shares one static marshaller for
 * sending such bodies as JSON.
 */
package com.drabeza.kiwi.sdk.auth.sbt.model.to;

import com.drabeza.kiwi.sdk.util.http.JsonBodyMarshaller;
import com.drabeza.kiwi.sdk.util.http.parser.RequestBodyMarshaller;
import com.drabeza.kiwi.sdk.util.proguard.KeepClassMemberNames;
import com.drabeza.kiwi.sdk.util.proguard.KeepGettersSetters;

/**
 * contains the app install id and user id to be used on requests.
 */
@KeepGettersSetters
@KeepClassMemberNames
public class SbtAppInstallUserRequestTO {
	
	/**
	 * One marshaller instance serves every request of this type; it is public and not final, so it
	 * can be reassigned.
	 */
	public static RequestBodyMarshaller<SbtAppInstallUserRequestTO> requestTOJsonBodyMarshaller = 
			new JsonBodyMarshaller<SbtAppInstallUserRequestTO>();
	
	/**
	 * Both ids stay null until their setters are called.
	 */
	private String appInstallId;
	private String userId;
	
	public String getAppInstallId() {
		return appInstallId;
	}
	public void setAppInstallId(String appInstallId) {
		this.appInstallId = appInstallId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
