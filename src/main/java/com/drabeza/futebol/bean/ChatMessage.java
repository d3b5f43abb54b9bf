package com.drabeza.futebol.bean;

import java.util.Date;

/**
 * A chat message as it travels, turned into JSON, in the body of an XMPP group chat message.
 * The title shown beside the sender's name is the sender's team name (or chat role).
 */
public class ChatMessage {

    public enum MessageType {
        TEXT
    }

    private String from;
    private String id;
    private MessageType type;
    private String imageUrl;
    private String message;
    private String name;
    private String photoUrl;
    private String teamId;
    private String title;
    private Date date;

    public ChatMessage(String from, String id, MessageType type, String imageUrl, String message, String name,
                       String photoUrl, String teamId, String title) {
        this.from = from;
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
        this.message = message;
        this.name = name;
        this.photoUrl = photoUrl;
        this.teamId = teamId;
        this.title = title;
        this.date = new Date();
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public Date getDate() {
        return date;
    }
}
