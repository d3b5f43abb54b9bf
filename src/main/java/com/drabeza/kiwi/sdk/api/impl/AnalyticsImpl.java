/*
 * Forwards analytics calls from the public KiwiAnalytics API to the shared EventManager and
 * SessionManager instances obtained for the application context. Building this object also
 * schedules event sending and event cleanup on the SyncBufferManager. Most tracking methods wrap
 * their EventManager call in a try/catch that logs the exception and swallows it, so a failed
 * track never reaches the app; the content-audience methods have no such wrapper. Sessions drive
 * two side effects: a newly started session records an OPEN event, and an ended session flushes
 * events and starts SyncService.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.app.Activity;
import android.content.Context;

import com.drabeza.kiwi.sdk.api.KiwiAnalytics;
import com.drabeza.kiwi.sdk.api.model.Event;
import com.drabeza.kiwi.sdk.api.model.EventType;
import com.drabeza.kiwi.sdk.event.EventManager;
import com.drabeza.kiwi.sdk.session.SessionManager;
import com.drabeza.kiwi.sdk.sync.SyncService;
import com.drabeza.kiwi.sdk.sync.buffer.SyncBufferManager;
import com.drabeza.kiwi.sdk.sync.buffer.model.SyncBufferAction;
import com.drabeza.kiwi.sdk.sync.model.SyncFrequency;
import com.drabeza.kiwi.sdk.util.log.KLog;

import java.util.Map;

/**
 * Analytics features implementation.
 *
 * @see {@link KiwiAnalytics}
 */
public class AnalyticsImpl implements KiwiAnalytics {

    /**
     * Shared instance for the context; every track, timed-event and content-audience call goes
     * through it.
     */
    private final EventManager eventManager;
    /**
     * Kept for stopSession, which uses it to start SyncService.
     */
    private final Context context;
    /**
     * Its return values decide whether the OPEN event is recorded and whether the flush and sync
     * run.
     */
    private final SessionManager sessionManager;

    /**
     * ctor.
     *
     * @param context       The application context
     */
    public AnalyticsImpl(final Context context) {
        this.context = context;
        this.eventManager = EventManager.getInstance(context);
        this.sessionManager = SessionManager.getInstance(context);

        // Each construction calls schedule again for both actions; the false argument is passed
        // through unchanged to SyncBufferManager.
        SyncBufferManager.getInstance(context).schedule(SyncBufferAction.SEND_EVENTS, false);
        SyncBufferManager.getInstance(context).schedule(SyncBufferAction.CLEAN_UP_EVENTS, false);

        KLog.i(this, "KIWI_SDK",
                "KiwiSDK started successfully!");
    }

    /**
     * @see {@link KiwiAnalytics#track(Event)}
     */
    @Override
    public void track(final Event event) {
        // Any exception from EventManager is logged together with the event and not rethrown, so
        // the caller gets no signal of failure.
        try {
            eventManager.track(event);
        } catch (Exception e) {
            KLog.e(this, "KIWI_SDK", "Unexpected error tracking event. Event={0}, message={1}",
                    event, e.getMessage(), e);
        }
    }

    /**
     * @see {@link KiwiAnalytics#track(EventType)}
     */
    @Override
    public void track(final EventType eventType) {
        try {
            // Builds an Event that carries only the type; for example, track(EventType.OPEN)
            // records the same kind of event that startSession records.
            eventManager.track(new Event().withEventType(eventType));
        } catch (Exception e) {
            KLog.e(this, "KIWI_SDK", "Unexpected error tracking event. EventType={0}, message={1}",
                    eventType, e.getMessage(), e);
        }
    }

    /**
     * @see {@link KiwiAnalytics#trackEvent(String, Map)}
     */
    @Override
    public void trackEvent(String eventName, Map<String, String> properties) {
        try {
            // Custom events are identified by name; the properties map is handed over unchanged
            // and is also written into the error log.
            eventManager.track(eventName, properties);
        } catch (Exception e) {
            KLog.e(this, "KIWI_SDK", "Unexpected error tracking custom event. " +
                            "eventName={0}, payload={1}, message={2}",
                    eventName, properties, e.getMessage(), e);
        }
    }

    /**
     * @see {@link KiwiAnalytics#trackEvent(String)}
     */
    @Override
    public void trackEvent(String eventName) {
        try {
            eventManager.track(eventName);
        } catch (Exception e) {
            KLog.e(this, "KIWI_SDK", "Unexpected error tracking custom event. " +
                            "eventName={0}, message={2}",
                    eventName, e.getMessage(), e);
        }
    }

    /**
     * @see {@link KiwiAnalytics#startTrackTimeEvent(String, Map)}
     */
    @Override
    public void startTrackTimeEvent(String eventName, Map<String, String> properties) {
        try {
            // Only begins the timed event; any error is logged with the name and properties and is
            // not rethrown.
            eventManager.startTimedEvent(eventName, properties);
        } catch (Exception e) {
            KLog.e(this, "KIWI_SDK", "Unexpected error tracking custom timed event. " +
                            "eventName={0}, payload={1}, message={2}",
                    eventName, properties, e.getMessage(), e);
        }
    }

    /**
     * @see {@link KiwiAnalytics#startTrackTimeEvent(String)}
     */
    @Override
    public void startTrackTimeEvent(String eventName) {
        try {
            eventManager.startTimedEvent(eventName);
        } catch (Exception e) {
            KLog.e(this, "KIWI_SDK", "Unexpected error tracking custom timed event. " +
                            "eventName={0}, message={2}",
                    eventName, e.getMessage(), e);
        }
    }

    /**
     * @see {@link KiwiAnalytics#trackPushOpen(Map)}
     */
    @Override
    public void trackPushOpen(Map<String, String> bindedPushNotificationId) {
        try {
            // Push open and push received differ only in EventType; the given map becomes the
            // event payload.
            eventManager.track(new Event().withEventType(EventType.PUSH_OPEN).withPayload(bindedPushNotificationId));
        } catch (Exception e) {
            KLog.e(this, "KIWI_SDK", "Unexpected error tracking push open event. " +
                            "payload={0}, message={1}",
                    bindedPushNotificationId, e.getMessage(), e);
        }
    }

    /**
     * @see {@link KiwiAnalytics#trackPushReceived(Map)}
     */
    @Override
    public void trackPushReceived(Map<String, String> bindedPushNotificationId) {
        try {
            eventManager.track(new Event().withEventType(EventType.PUSH_RECEIVED).withPayload(bindedPushNotificationId));
        } catch (Exception e) {
            KLog.e(this, "KIWI_SDK", "Unexpected error tracking push received event. " +
                            "payload={0}, message={1}",
                    bindedPushNotificationId, e.getMessage(), e);
        }
    }

    /**
     * @see {@link KiwiAnalytics#trackContentAudience(String, String)}
     */
    @Override
    public void trackContentAudience(String contentType, String contentId) {
        // Unlike the track methods above, there is no try/catch here, so exceptions from
        // EventManager reach the caller.
        eventManager.trackContentAudience(contentType, contentId);
    }

    /**
     * @see {@link KiwiAnalytics#trackContentAudience(String, String, Map)}
     */
    @Override
    public void trackContentAudience(String contentType, String contentId, Map<String, String> properties) {
        eventManager.trackContentAudience(contentType, contentId, properties);
    }

    /**
     * @see {@link KiwiAnalytics#startTrackTimeContentAudience(String, String, Map)}
     */
    @Override
    public void startTrackTimeContentAudience(String contentType, String contentId, Map<String, String> properties) {
        // No try/catch here either; failures in startTimedContentAudience propagate to the caller.
        eventManager.startTimedContentAudience(contentType, contentId, properties);
    }

    /**
     * @see {@link KiwiAnalytics#startTrackTimeContentAudience(String, String)}
     */
    @Override
    public void startTrackTimeContentAudience(String contentType, String contentId) {
        eventManager.startTimedContentAudience(contentType, contentId);
    }

    /**
     * @see {@link KiwiAnalytics#startSession(Activity)}
     */
    @Override
    public void startSession(Activity activity) {
        try {
            // The OPEN event is recorded only when SessionManager reports that a session actually
            // started; when it returns false, nothing is tracked.
            boolean sessionStarted = sessionManager.startSession(activity);
            if (sessionStarted) {
                eventManager.track(new Event().withEventType(EventType.OPEN));
            }
        } catch (Exception e) {
            KLog.e(this, "KIWI_SDK", "Unexpected error starting session.", e);
        }
    }

    /**
     * @see {@link KiwiAnalytics#stopSession(Activity)}
     */
    @Override
    public void stopSession(Activity activity) {
        try {
            // Only when a session was actually ended are pending events flushed and a sync started.
            boolean sessionEnded = sessionManager.endSession();
            if (sessionEnded) {
                eventManager.flush();
                // Starts SyncService with an intent built for HIGH_FREQUENCY; this runs only after
                // flush has returned without throwing.
                context.startService(SyncService.createIntent(context, SyncFrequency.HIGH_FREQUENCY));
            }
        } catch (Exception e) {
            KLog.e(this, "KIWI_SDK", "Unexpected error stopping session.", e);
        }
    }
}
