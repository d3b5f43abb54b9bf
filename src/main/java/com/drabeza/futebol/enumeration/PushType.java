/*
 * Maps each kind of push notification to four string codes set at construction: a type, an
 * activity action name, a priority and a notification flag. A caller holds a constant and reads
 * its action name through getPa. Each constant lists its codes in constructor order.
 */
package com.drabeza.futebol.enumeration;

public enum PushType
{
    NEWS_FEED_PUSH("1", "com.drabeza.futebol.NEWS_FEED", "0","0"),
    CHAT_PUSH("7", "com.drabeza.futebol.CHAT", "2","0"),
    DEFAULT_PUSH("5", "", "0","0"),
    FAN_METER("1", "com.drabeza.futebol.FAN_METER", "0","0"),
    INVITE("1", "com.drabeza.futebol.INVITE", "0","0"),
    LIST_NEWS_PUSH("1", "com.drabeza.futebol.NEWS_LIST", "0","0"),
    LIVE_FEED_PUSH("7", "com.drabeza.futebol.LIVE_FEED_NOTIFICATION_HANDLER", "2","0"),
    LIVE_FEED_SCREEN_PUSH("7", "com.drabeza.futebol.MIN_MIN", "2","0"),
    LIVE_MATCHES_PUSH("1", "com.drabeza.futebol.LIVE_MATCHS", "0","0"),
    NEWS_PUSH("1", "com.drabeza.futebol.NEWS_JSON", "0","0"),
    OPEN_APP_PUSH("5", "com.lamppy.futebol.KIWI_DEFAULT_OPEN_NOTIFICATION", "0","0"),
    OPEN_PLAY_STORE_PUSH("6", "com.drabeza.futebol.DEFAULT_ON_NOTIFICATION_CLICK", "0", "1"),
    SWEEPSTAKE("1", "com.drabeza.futebol.SWEEPSTAKE", "0","0"),
    VIDEO_PUSH("1", "com.drabeza.futebol.VIDEO_NEWS", "0","0"),
    PUSH_OF_URL("1", "com.drabeza.futebol.BROWSER", "0", "1"),
	CHAMPIONSHIPS_PUSH("5", "com.drabeza.futebol.CHAMPIONSHIPS", "0","0");


    /**
     * The arguments are positional and all are strings, so swapping two of them still compiles; a
     * new constant must give type, activity, priority and notification in exactly this order.
     */
    private PushType (String type, String activity,String priority,String notification)
    {
        this.type = type;
        this.activity = activity;
        this.priority = priority;
        this.notification = notification;
    }

	/**
	 * Returns the second constructor argument; for example, CHAT_PUSH gives
	 * com.drabeza.futebol.CHAT.
	 */
	public String getPa() {
			return this.activity;
	}

    private String type;
    private String activity;
    private String priority;
    private String notification;
}
