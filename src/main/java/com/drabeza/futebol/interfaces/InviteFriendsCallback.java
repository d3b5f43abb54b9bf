/*
 * Callback contract for showing an invite dialog and for sending an invite message through a given
 * platform's share object.
 */
package com.drabeza.futebol.interfaces;

import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.social.share.platform.BaseShare;

public interface InviteFriendsCallback {
    public void showInviteDialog();

    public void inviteOn(SocialMedia socialMedia, BaseShare socialShare, String message);
}
