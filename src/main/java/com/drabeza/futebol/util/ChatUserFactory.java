/*
 * Builds a ChatUser that is anonymous with generic names unless the user has an fbid. In that case
 * a ChatRole entry for the id can replace the nickname, role, color and profile id.
 */
package com.drabeza.futebol.util;

import android.text.TextUtils;

import com.drabeza.futebol.bean.ChatRole;
import com.drabeza.futebol.bean.User;

import java.util.Date;

public class ChatUserFactory {

    public static ChatUser buildChatUser(User registeredUser, String role) {

        // The anonymous fallback id is the current time in milliseconds, so two builds in the same
        // millisecond share an id.
        String profileId = "" + new Date().getTime();
        String nickname = "User";
        String fullName = "User FullName";
        String colorString = null;
        boolean isAnonymous = true;

        if(registeredUser != null && !TextUtils.isEmpty(registeredUser.fbid)) {
            profileId = registeredUser.fbid;
            nickname = registeredUser.nickname;
            fullName = registeredUser.fullName;
            isAnonymous = false;

            // A matching role entry overrides the caller's role argument and the user's nickname.
            ChatRole chatRole = ChatRole.getChatRole(registeredUser.fbid);
            if(chatRole != null) {
                nickname = chatRole.name;
                role = chatRole.role;
                colorString = chatRole.color_string;
                profileId = chatRole.facebook_id;
            }
        }

        return new ChatUser(profileId, profileId, profileId, nickname, fullName, role, colorString, isAnonymous);
    }

}
