/*
 * Stands in for analytics: every tracking, timing, push and session call only passes a label to
 * reportNotInitialized and returns nothing. Events, metadata maps and the Activity are ignored, so
 * nothing is queued or kept for later delivery. Some labels mark the overload used, such as
 * "trackEvent without payload" against plain "trackEvent". Both track overloads share one label,
 * as do both trackContentAudience overloads, so reports cannot tell those pairs apart.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.app.Activity;

import com.drabeza.kiwi.sdk.api.KiwiAnalytics;
import com.drabeza.kiwi.sdk.api.model.Event;
import com.drabeza.kiwi.sdk.api.model.EventType;

import java.util.Map;

public class NullAnalytics extends UnavailableKiwiService implements KiwiAnalytics {

    public NullAnalytics() {
        super("KiwiAnalytics");
    }


    @Override
    public void track(Event event) {
        reportNotInitialized("track");
    }

    @Override
    public void track(EventType event) {
        reportNotInitialized("track");
    }

    @Override
    public void trackEvent(String eventIdentifier, Map<String, String> metadata) {
        reportNotInitialized("trackEvent");
    }

    @Override
    public void trackEvent(String eventIdentifier) {
        reportNotInitialized("trackEvent without payload");
    }

    @Override
    public void startTrackTimeEvent(String eventIdentifier, Map<String, String> metadata) {
        reportNotInitialized("startTrackTimeEvent with payload");
    }

    @Override
    public void startTrackTimeEvent(String eventIdentifier) {
        reportNotInitialized("startTrackTimeEvent");
    }

    @Override
    public void trackPushOpen(Map<String, String> pushPayload) {
        reportNotInitialized("trackPushOpen");
    }

    @Override
    public void trackPushReceived(Map<String, String> pushPayload) {
        reportNotInitialized("trackPushReceived");
    }


    @Override
    public void trackContentAudience(String contentId, String audience) {
        reportNotInitialized("trackContentAudience");
    }

    @Override
    public void trackContentAudience(String contentId, String audience, Map<String, String> metadata) {
        reportNotInitialized("trackContentAudience");
    }

    @Override
    public void startTrackTimeContentAudience(String contentId, String audience, Map<String, String> metadata) {
        reportNotInitialized("startTrack content audience with payload");
    }

    @Override
    public void startTrackTimeContentAudience(String contentId, String audience) {
        reportNotInitialized("startTrack content audience");
    }

    /**
     * The Activity is never touched, so no session state is begun here or ended in stopSession;
     * the label is the only effect.
     */
    @Override
    public void startSession(Activity activity) {
        reportNotInitialized("startSession");
    }

    @Override
    public void stopSession(Activity activity) {
        reportNotInitialized("stopSession");
    }
}
