/*
 * Exposes the geolocation and date-time lookups, checking arguments before delegating to
 * GeolocationService and DateTimeService. Every method needs a listener. With a null listener it
 * logs a warning and returns an already completed Future holding null, without calling a service.
 * discoverCurrentCountry and discoverCountry share GeolocationService.discoverCountry, the first
 * passing null as the address.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.KiwiServices;
import com.drabeza.kiwi.sdk.api.model.DiscoverGeolocationListener;
import com.drabeza.kiwi.sdk.api.model.RetrieveDateTimeListener;
import com.drabeza.kiwi.sdk.services.datetime.DateTimeService;
import com.drabeza.kiwi.sdk.services.geolocation.GeolocationService;
import com.drabeza.kiwi.sdk.util.CompletedFutures;
import com.drabeza.kiwi.sdk.util.log.KLog;

import java.util.concurrent.Future;

public class ServicesManagement implements KiwiServices {

    private final Context context;
    private final GeolocationService geolocationService;
    private final DateTimeService dateTimeService;

    public ServicesManagement(final Context context) {
        this.context = context;
        this.geolocationService = GeolocationService.getInstance(context);
        this.dateTimeService = DateTimeService.getInstance(context);
    }

    @Override
    public Future<Void> discoverCurrentCountry(final DiscoverGeolocationListener listener) {

        if (listener == null) {
            KLog.w(this, "KIWI_SDK", "DiscoverCountryHandler can not be null.");
            return CompletedFutures.completedFuture(Void.class, null);
        }

        // Passing null as the address is how the current country is requested. discoverCountry
        // rejects a null address itself, so only this method reaches the service that way.
        return geolocationService.discoverCountry(null, listener);
    }

    @Override
    public Future<Void> discoverCountry(final String ipAddress, final DiscoverGeolocationListener listener) {

        if (listener == null) {
            KLog.w(this, "KIWI_SDK", "DiscoverCountryHandler can not be null.");
            return CompletedFutures.completedFuture(Void.class, null);
        }

        // Null, empty and whitespace-only addresses are rejected; trim() turns "  " into an empty
        // string, so it fails the check too.
        if (ipAddress == null || ipAddress.trim().isEmpty()) {
            KLog.w(this, "KIWI_SDK", "IpAddress can not be null or empty to discover the country. Please, use KiwiServices#discoverCurrentCountry instead.");

            try {
                // The listener is told of the failure directly and the service is not called. An
                // exception thrown by onError is logged, not rethrown.
                listener.onError();
            } catch (Exception e) {
                KLog.e(this, "KIWI_SDK", "Error executing listener on discoverCountry. message={0}", e.getMessage(), e);
            }
            return null;
        }

        return geolocationService.discoverCountry(ipAddress, listener);
    }

    @Override
    public Future<Void> retrieveDateTime(final RetrieveDateTimeListener listener) {

        if (listener == null) {
            KLog.w(this, "KIWI_SDK", "RetrieveDateTime listener cannot be null.");
            return CompletedFutures.completedFuture(Void.class, null);
        }

        // The listener has already been checked above; the Future comes straight from
        // DateTimeService.retrieveDateTime.
        return dateTimeService.retrieveDateTime(listener);
    }
}
