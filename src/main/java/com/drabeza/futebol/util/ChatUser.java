package com.drabeza.futebol.util;

import java.io.Serializable;

/**
 * Who is chatting: the XMPP login and what is shown with each message. An anonymous user is a
 * guest, who logs in anonymously and may read but not send.
 */
public class ChatUser implements Serializable {

    private static final long serialVersionUID = 1L;

    public String userId;
    public String username;
    public String password;
    public String nickname;
    public String name;
    /**
     * photoUrl and teamId are not set by the constructor and stay null until assigned.
     */
    public String photoUrl;
    public String teamId;
    /**
     * The team name, or the chat role that replaces it.
     */
    public String teamName;
    public String color;
    public boolean anonymous;
    public boolean guest;

    public ChatUser(String userId, String username, String password, String nickname, String name, String teamName,
                    String color, boolean anonymous) {
        this.userId = userId;
        this.username = username;
        this.password = password;
        this.nickname = nickname;
        this.name = name;
        this.teamName = teamName;
        this.color = color;
        this.anonymous = anonymous;
        // guest always starts equal to anonymous; both fields are public and may later differ.
        this.guest = anonymous;
    }
}
