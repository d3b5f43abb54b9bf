/*
 * Builds the Graph API profile-picture address for an id, requesting a 200 by 200 image.
 */
package com.drabeza.futebol.util;

public class FacebookUtils {

    public static String getPictureUrl(String id) {
        return "http://graph.facebook.com/" + id + "/picture?width=200&height=200";
    }

}
