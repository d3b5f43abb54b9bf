/*
 * Shortens a URL with GoogleUrlShortener and returns it as text, or null when no URI comes back.
 */
package com.drabeza.futebol.util;

import java.net.URI;

public class UrlShortenerUtil {
	public static String shortenUrl(String googleApi, String longUrl) {
		
		GoogleUrlShortener googleUrlShortener = new GoogleUrlShortener(googleApi);
		
        // URI.create throws IllegalArgumentException on malformed input.
        URI uri = URI.create(longUrl);
        uri = googleUrlShortener.shorten(uri);
        
        String shortUrl = null;
        
        if(uri != null){
        	shortUrl = uri.toString();
        }
        
        return shortUrl;
	}
}
