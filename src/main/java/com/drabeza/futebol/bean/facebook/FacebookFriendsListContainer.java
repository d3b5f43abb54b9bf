/*
 * Plain holder for a Facebook id, a name and a list of friend strings.
 */
package com.drabeza.futebol.bean.facebook;

import java.util.List;

public class FacebookFriendsListContainer {

    public String facebook_id;
    public String facebook_name;
    public List<String> friends;

}
