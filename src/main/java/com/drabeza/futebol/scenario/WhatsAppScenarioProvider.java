/*
 * Builds WhatsApp share texts for goals, live feeds, support, memes and invitations from the
 * whatsapp_share parameters of scenario events. The private appendMessageAndLink overloads add the
 * event's message, and optionally its link, to a starting text. The public methods pick the event,
 * then trim the result, put a team name or both teams' names into a %s placeholder, or return null
 * when nothing is configured.
 */
package com.drabeza.futebol.scenario;

import android.text.TextUtils;

import com.drabeza.futebol.enumeration.ActionParameter;
import com.drabeza.futebol.enumeration.InviteFrom;
import com.drabeza.futebol.enumeration.ScenarioActions;
import com.drabeza.futebol.enumeration.ScenarioActionsParameters;

public class WhatsAppScenarioProvider {

    private ScenarioManager mScenarioManager = ScenarioManager.getInstance();


    private String appendMessageAndLinkForLivefeed(String text, String eventName) {
        return appendMessageAndLink(text,eventName,ScenarioActionsParameters.whatsapp_share.name());
    }

    private String appendMessage(String text, String eventName, String subTypeName) {
        return appendMessageAndLink(text,eventName,subTypeName,false);
    }

    private String appendMessageAndLink(String text, String eventName, String subTypeName) {
        return appendMessageAndLink(text,eventName,subTypeName,true);
    }
    /**
     * Parts are trimmed and joined with single spaces: text "2 x 1", message "Goal!" and link
     * "url" give "2 x 1 Goal! url". Missing parts are skipped, so with an empty text the result
     * starts with a space or is empty.
     */
    private String appendMessageAndLink(String text, String eventName, String subTypeName,boolean link) {
        StringBuilder builder = new StringBuilder(text);
        final String beforeMsg = mScenarioManager.get(eventName, subTypeName, ActionParameter.message.name());
        if (!TextUtils.isEmpty(beforeMsg)) {
            builder.append(" ");
            builder.append(beforeMsg.trim());
        }
        if (link){
            final String afterMsg = mScenarioManager.get(eventName, subTypeName, ActionParameter.link.name());
            if (!TextUtils.isEmpty(afterMsg)) {
                builder.append(" ");
                builder.append(afterMsg.trim());
            }
        }
        return builder.toString();
    }

    public String appendMessageForGoal(String fullplacar, boolean waitPoll){
        // While waiting for a poll only the message is added, leaving out the link.
        if (waitPoll) {
            return appendMessage(fullplacar,ScenarioActions.goal.name(),ScenarioActionsParameters.whatsapp_share.name());
        }
        return appendMessageAndLinkForLivefeed(fullplacar,ScenarioActions.goal.name());
    }

    public String appendMessageAndLinkForLiveFeed(String text, String teamAName, String teamBName) {
        String result = appendMessageAndLinkForLivefeed("",ScenarioActions.generic_livefeed.name());
        // The scenario text gets "A X B" in its placeholder and is added straight after text, with
        // its own leading space as separator. An empty scenario text leaves text unchanged.
        return text + replaceVersusTeamsNameText("", result, teamAName, teamBName);
    }

    /**
     * With teams A and B, "Match %s" becomes "Match A X B". A text with no placeholder is returned
     * as is, and an empty one is replaced by text. A second %s, or any other format specifier,
     * makes String.format throw.
     */
    private String replaceVersusTeamsNameText(String text, String result, String teamAName, String teamBName) {
        if (TextUtils.isEmpty(result)){
            result =  text;
        } else if (result.contains("%s") || result.contains("%S")) {
            result = String.format(result, teamAName + " X " + teamBName);
        }
        return result;
    }

    public String getMessageForSupport(String team_name) {
        final String result = appendMessageAndLink("", ScenarioActions.support.name(),ScenarioActionsParameters.whatsapp_share.name());
        // Trimming drops the leading space, so "Go %s!" with team name "T" gives "Go T!". Returns
        // null when the scenario has neither a message nor a link.
        return TextUtils.isEmpty(result.trim()) ? null : String.format(result.trim(), team_name);
    }

    public String getMessageAndLinkForMeme() {
        final String result = appendMessageAndLink("", ScenarioActions.meme.name(), ScenarioActionsParameters.whatsapp_share.name());
        return TextUtils.isEmpty(result.trim()) ? null : result.trim();
    }

    public String getMessageAndLinkForInvite(InviteFrom inviteFrom, String teamAName, String teamBName) {
        String result = null;
        // Only FUTURE_MATCH fills in the team names, and an empty result becomes null because the
        // text passed is null. The other cases return the untrimmed text, which may be empty or
        // start with a space.
        switch (inviteFrom) {
            case INVITE_FRIENDS:
                result = appendMessageAndLink("", ScenarioActions.invite.name(), ScenarioActionsParameters.whatsapp_share.name());
                break;
            case RANKING:
                result = appendMessageAndLink("", ScenarioActions.supporter_meter.name(), ScenarioActionsParameters.whatsapp_share.name());
                break;
            case SWEEPSTAKE:
                result = appendMessageAndLink("", ScenarioActions.sweepstake.name(), ScenarioActionsParameters.whatsapp_share.name());
                break;
            case FUTURE_MATCH:
                result = appendMessageAndLink("", ScenarioActions.future_match.name(), ScenarioActionsParameters.whatsapp_share.name());
                result = replaceVersusTeamsNameText(null, result, teamAName, teamBName);
                break;
        }
        return result;
    }
}
