/*
 * Fills a Facebook share message from the scenario's facebook_share parameters for one event:
 * goal, live feed, meme or support. Each public method delegates to updateMsgShareFromScenario.
 * That method overwrites name, caption, description and link only when the scenario provides them,
 * and reports whether it did. The goal and live-feed variants then put the score text in front of
 * the new description.
 */
package com.drabeza.futebol.scenario;

import android.text.TextUtils;

import com.drabeza.futebol.enumeration.ActionParameter;
import com.drabeza.futebol.enumeration.ScenarioActions;
import com.drabeza.futebol.enumeration.ScenarioActionsParameters;
import com.drabeza.futebol.social.share.ShareMessage;

public class FacebookScenarioProvider {

    private ScenarioManager mScenarioManager = ScenarioManager.getInstance();

    public boolean updateMsgShareForGoal(ShareMessage msg, String fullPlacar) {
        final boolean isUpdated = updateMsgShareFromScenario(ScenarioActions.goal.name(), msg);
        if (isUpdated) {
            // The prefix is added only after a successful update; when the scenario lacks values,
            // msg is left untouched.
            msg.description = fullPlacar + msg.description;
        }
        return isUpdated;
    }

    public boolean updateMsgShareForLiveFeed(ShareMessage msg, String fullPlacar) {
        final boolean isUpdated = updateMsgShareFromScenario(ScenarioActions.generic_livefeed.name(),msg);
        if (isUpdated) {
            msg.description = fullPlacar + msg.description;
        }
        return isUpdated;
    }

    public boolean updateMsgShareForMeme(ShareMessage msg) {
        return updateMsgShareFromScenario(ScenarioActions.meme.name(),msg);
    }

    public boolean updateMsgShareForSupport(ShareMessage msg) {
        return updateMsgShareFromScenario(ScenarioActions.support.name(),msg);
    }

    private boolean updateMsgShareFromScenario(String eventName, ShareMessage msg) {
        // Each get reads the scenario again, so the four lookups fetch it four times.
        final String name = mScenarioManager.get(eventName, ScenarioActionsParameters.facebook_share.name(), ActionParameter.name.name());
        final String caption = mScenarioManager.get(eventName, ScenarioActionsParameters.facebook_share.name(), ActionParameter.caption.name());
        final String description = mScenarioManager.get(eventName, ScenarioActionsParameters.facebook_share.name(), ActionParameter.description.name());
        final String link = mScenarioManager.get(eventName, ScenarioActionsParameters.facebook_share.name(), ActionParameter.link.name());
        // If name, caption or link is empty, the message is left unchanged and false is returned.
        // The description is not required and is copied as found, possibly null.
        if (TextUtils.isEmpty(name)
                || TextUtils.isEmpty(caption)
                || TextUtils.isEmpty(link)
                || TextUtils.isEmpty(link)) {
            return false;
        }

        msg.name = name;
        msg.caption = caption;
        msg.description = description;
        msg.link = link;

        return true;
    }

}
