/*
 * Null media management: each call logs a not-initialized error and returns a Future that is
 * already complete, with a null result.
 */
package com.drabeza.kiwi.sdk.api.impl;

import com.drabeza.kiwi.sdk.api.KiwiMediaManagement;
import com.drabeza.kiwi.sdk.api.model.media.TrackMediaStatus;
import com.drabeza.kiwi.sdk.media.model.MediaInfo;
import com.drabeza.kiwi.sdk.util.CompletedFutures;

import java.util.concurrent.Future;

public class NullMediaManagement extends UnavailableKiwiService implements KiwiMediaManagement {

	/*
	 * Constructor
	 */
	public NullMediaManagement() {
		super("KiwiMediaManagement");
	}

	/*
	 * Overrides
	 */
    @Override
	public Future<TrackMediaStatus> track(MediaInfo mediaInformation) {
		// The logged feature label is trackMedia, not the method name track.
		reportNotInitialized("trackMedia");
		// Callers get null rather than a TrackMediaStatus value and should check for it.
		return CompletedFutures.completedFuture(TrackMediaStatus.class, null);
	}

	@Override
	public Future<MediaInfo> getSessionMediaInfo() {
		reportNotInitialized("getSessionMediaInfo");
		return CompletedFutures.completedFuture(MediaInfo.class, null);
	}

}
