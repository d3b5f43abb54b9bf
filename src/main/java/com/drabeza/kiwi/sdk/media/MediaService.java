/*
 * Reports the campaign that brought the user and remembers it for the session. track stores the
 * MediaInfo first, then posts it with the user and install ids on the calling thread, which blocks
 * until the answer. The answer is turned into SUCCESS or ERROR. getSessionMediaInfo returns the
 * last value given to track, even when its post failed.
 */
package com.drabeza.kiwi.sdk.media;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.model.media.TrackMediaStatus;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.context.user.UserContext;
import com.drabeza.kiwi.sdk.media.model.MediaInfo;
import com.drabeza.kiwi.sdk.util.http.JsonRequests;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the server the campaign that brought the user to the app, and keeps it as this session's.
 */
public class MediaService {

	private static MediaService instance;

	private final Context context;
	/**
	 * Held only in memory; it is gone when the process ends or the instance is replaced by another
	 * application context.
	 */
	private MediaInfo sessionMediaInfo;

	public static synchronized MediaService getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new MediaService(context.getApplicationContext());
		}
		return instance;
	}

	private MediaService(Context context) {
		this.context = context;
	}

	public TrackMediaStatus track(MediaInfo mediaInfo) {
		sessionMediaInfo = mediaInfo;
		Map<String, Object> body = new HashMap<String, Object>();
		body.put("user_id", UserContext.getInstance(context).getUserId());
		body.put("app_install_id", DeviceContext.getInstance(context).getAppInstallId());
		body.put("media", mediaInfo);
		// Any non-null answer counts as SUCCESS, whatever its content.
		return JsonRequests.post(context, ServiceEndpoint.MEDIA, body, Map.class) != null ? TrackMediaStatus.SUCCESS : TrackMediaStatus.ERROR;
	}

	public MediaInfo getSessionMediaInfo() {
		return sessionMediaInfo;
	}
}
