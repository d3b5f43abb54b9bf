package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.api.model.media.TrackMediaStatus;
import com.drabeza.kiwi.sdk.media.model.MediaInfo;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.util.concurrent.Future;

/**
 * Tracks the campaign that brought the user to the app.
 */
@Keep
public interface KiwiMediaManagement {

	/**
	 * The Future completes with a TrackMediaStatus holding the outcome of tracking.
	 */
	Future<TrackMediaStatus> track(MediaInfo mediaInfo);

	Future<MediaInfo> getSessionMediaInfo();
}
