/*
 * Runs the two MediaService calls, tracking a MediaInfo and reading the session's MediaInfo, in
 * Callables submitted to AsyncExecutor. Callers get a Future of the service's result.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.KiwiMediaManagement;
import com.drabeza.kiwi.sdk.api.model.media.TrackMediaStatus;
import com.drabeza.kiwi.sdk.media.MediaService;
import com.drabeza.kiwi.sdk.media.model.MediaInfo;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class MediaManagement implements KiwiMediaManagement {

	private Context context;
	private MediaService mediaService;

	public MediaManagement(final Context context) {
		this.context = context;
		this.mediaService = MediaService.getInstance(context);
	}

	@Override
	public Future<TrackMediaStatus> track(final MediaInfo mediaInfo) {
		return AsyncExecutor.submit(new Callable<TrackMediaStatus>() {

			@Override
			public TrackMediaStatus call() throws Exception {
				// No null check is made on mediaInfo here; it is handed to MediaService.track as
				// given.
				return mediaService.track(mediaInfo);
			}
		});
	}

	@Override
	public Future<MediaInfo> getSessionMediaInfo() {
		// Unlike track, this takes no input; the Future yields whatever
		// MediaService.getSessionMediaInfo returns.
		return AsyncExecutor.submit(new Callable<MediaInfo>() {

			@Override
			public MediaInfo call() throws Exception {
				return mediaService.getSessionMediaInfo();
			}
		});
	}
}
