/*
 * Describes the social apps a share can target. Each app has a display name and three string
 * resource ids: its package name, a hashtag text and a store link. These int fields hold resource
 * ids, not the text itself, so callers must resolve them first.
 */
package com.drabeza.futebol.enumeration;

import com.app.resources.ResourceIds.StringIds;

public enum SocialMedia {

    FACEBOOK("Facebook", StringIds.facebook_package_name, StringIds.follow_it_live_with_stadium, StringIds.google_play_link_for_facebook),
    FACEBOOK_MESSENGER("Facebook Messenger", StringIds.facebook_messenger_package_name, StringIds.follow_it_live_with_stadium, StringIds.google_play_link_for_facebook_messenger),
    TWITTER("Twitter", StringIds.twitter_package_name, StringIds.stadium_twitterTag, StringIds.google_play_link_for_twitter),
    GOOGLE_PLUS("GooglePlus", StringIds.google_plus_package_name, StringIds.follow_it_live_with_stadium, StringIds.google_play_link_for_google_plus),
    WHATSAPP("WhatsApp", StringIds.whatsapp_package_name, StringIds.follow_it_live_with_stadium, StringIds.google_play_link_for_whatsapp);

    /**
     * This field differs from Enum.name(): it holds display text such as "Facebook Messenger",
     * while name() returns FACEBOOK_MESSENGER.
     */
    public String name;
    public int packageName;
    public int hashTag;
    public int link;

    SocialMedia(String name, int packageName, int hashTag, int link)
    {
        this.name = name;
        this.packageName = packageName;
        this.hashTag = hashTag;
        this.link = link;
    }

    public String getName()
    {
        return this.name;
    }
}
