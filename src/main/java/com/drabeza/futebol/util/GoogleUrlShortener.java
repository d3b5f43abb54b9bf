/*
 * Shortens URIs through a URL-shortening web API using Retrofit. One static RestAdapter and
 * service proxy are shared by all instances. Each instance only carries the API key, which is sent
 * as the key query parameter. shorten posts the long URI as a JSON body and reads shortUrl from
 * the same type in the reply, returning the input URI when Retrofit reports an error.
 */
package com.drabeza.futebol.util;

import android.util.Log;

import java.net.URI;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Encurtador de URL do Google.
 *
 */
final class GoogleUrlShortener {

    private static final RestAdapter restAdapter = new RestAdapter.Builder()
            .setEndpoint("https://www.googleapis.com/urlshortener").build();

    private static final GoogleService googleService = restAdapter.create(GoogleService.class);

    private final String apiKey;
    private static final String tag = GoogleUrlShortener.class.getSimpleName();

    GoogleUrlShortener(final String apiKey) {
        this.apiKey = apiKey;
    }

    @SuppressWarnings("unused")
    private static final class ShortUrlRequest {

        /**
         * Left null in the request and filled from the response; the field names serve as the JSON
         * keys.
         */
        private URI shortUrl = null;
        private URI longUrl;

        ShortUrlRequest(URI longUrl) {
            this.longUrl = longUrl;
        }

    }

    @SuppressWarnings("unused")
    private static final class ErrorInfo {
    }

    private static final class ErrorResponse {
        @SuppressWarnings("unused")
        private ErrorInfo error;
    }

    /**
     * Encurta a URI usando a API do Google.
     *
     * @param url URL para ser encurtada.
     * @return URI encurtada, ou a {@code url} em caso de erro.
     */
     public URI shorten(URI url) {
        try {
            final ShortUrlRequest request = new ShortUrlRequest(url);
            final ShortUrlRequest response = googleService.shorten(this.apiKey, request);
            // A reply without shortUrl leaves url null at this point.
            url = response.shortUrl;
        } catch (RetrofitError e) {
            // ErrorInfo declares no fields, so the log only shows whether an error object came
            // back, not its contents.
            final ErrorResponse error = (ErrorResponse) e.getBodyAs(ErrorResponse.class);
            Log.e(tag, "Request to shorten: " + url + " failed with: " + (error == null ? null : error.error));
        }

        return url;
    }
    
    interface GoogleService {
        @POST("/v1/url")
        ShortUrlRequest shorten(@Query("key") String apiKey, @Body ShortUrlRequest request);
    }

}
