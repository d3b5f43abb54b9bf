/*
 * Declares the Retrofit endpoints for ads, RSS news and video feeds, championship news, image
 * folders and Facebook friends. CoreClient calls the first six of these from background loaders.
 * Each method is synchronous: it blocks its thread and returns the parsed response object. Six of
 * the eight send the device language as the lang query, and the ads and championship calls also
 * carry a caller-supplied If-Modified-Since value.
 */
package com.drabeza.futebol.rest.clients;

import com.drabeza.futebol.bean.Ads;
import com.drabeza.futebol.bean.ImageUrlList;
import com.drabeza.futebol.bean.Status;
import com.drabeza.futebol.bean.facebook.FacebookFriendTeam;
import com.drabeza.futebol.bean.facebook.FacebookFriendsListContainer;
import com.drabeza.futebol.bean.rss.RssFeed;
import com.drabeza.futebol.bean.rss.RssItem;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Retrofit interface definition to the Core calls.
 */
public interface Core {

    // ================================
    // /core/ads
    // ================================

    @GET("/core/ads")
    Ads ads(@Header("If-Modified-Since") String modifiedHeader,
            @Query("lang") String lang);

    // ================================
    // /drabeza/core/feed_rss
    // ================================

    @GET("/drabeza/core/feed_rss")
    RssFeed getParsedFeedAndVideoRss(@Query("url") String url,
                                     @Query("lang") String lang);

    // ================================
    // /drabeza/core/feed_video
    // ================================

    @GET("/drabeza/core/feed_video")
    RssFeed getVideoFeed(@Query("lang") String lang);


    // ================================
    // /drabeza/championship/{id}/feed
    // ================================

    @GET("/drabeza/championship/{championshipId}/feed")
    RssFeed championshipFeed(@Header("If-Modified-Since") String modifiedHeader,
            @Query("lang") String lang,
            @Path("championshipId") Long championshipId);

    /**
     * Fetches one entry of a championship feed. The link argument fills the last path segment, and
     * Retrofit URL-encodes path values by default, so a full article link travels as one escaped
     * segment rather than as extra path levels.
     */
    @GET("/drabeza/championship/{championshipId}/feed_content/{link}")
    RssItem championshipRssItem(@Header("If-Modified-Since") String modifiedHeader,
            @Query("lang") String lang,
            @Path("championshipId") Long championshipId,
            @Path("link") String link);


    // ================================
    // /drabeza/images
    // ================================

    @GET("/drabeza/images")
    ImageUrlList getImagesFolder(@Query("lang") String lang,
                                    @Query("path") String path);

    // ================================
    // /drabeza/friends
    // ================================

    @POST("/drabeza/friends")
    Status updateFacebookFriends(@Body FacebookFriendsListContainer facebookFriendsList);

    /**
     * Looks up friends' teams by the Facebook id placed in the path. It sends no lang query and no
     * conditional header, and the JSON reply is parsed straight into a list.
     */
    @GET("/drabeza/friends/{facebook_id}")
    List<FacebookFriendTeam> getFacebookFriendsTeam(@Path("facebook_id") String facebookId);

}
