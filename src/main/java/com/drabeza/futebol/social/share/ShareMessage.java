package com.drabeza.futebol.social.share;

import java.util.ArrayList;
import java.util.List;

/**
 * What is being shared, filled in by the share platforms and the scenario providers.
 */
public class ShareMessage {

    /**
     * Every field starts null except friends, which starts as an empty list so ids can be added to
     * it straight away.
     */
    public String title;
    public String name;
    public String caption;
    public String description;
    public String link;
    public String pictureUrl;
    public String imagePath;
    public String inviteMessage;
    /**
     * Facebook ids the share or invite is addressed to.
     */
    public List<String> friends = new ArrayList<String>();
}
