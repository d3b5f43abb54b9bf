/*
 * Builds the title of the support share dialog from the scenario's share_dialog message and link
 * for the support event.
 */
package com.drabeza.futebol.scenario;

import android.text.TextUtils;

import com.drabeza.futebol.enumeration.ActionParameter;
import com.drabeza.futebol.enumeration.ScenarioActions;
import com.drabeza.futebol.enumeration.ScenarioActionsParameters;

public class ShareDialogScenarioProvider {

    private ScenarioManager mScenarioManager = ScenarioManager.getInstance();

    public String getShareDialogSupportTitleMessage() {
        final String eventName = ScenarioActions.support.name();
        final String subTypeName = ScenarioActionsParameters.share_dialog.name();
        StringBuilder builder = new StringBuilder();
        final String beforeMsg = mScenarioManager.get(eventName, subTypeName, ActionParameter.message.name());
        // Each non-empty part is trimmed and preceded by a space, so message "Go" and link "url"
        // give " Go url" with a leading space. With neither part the result is an empty string,
        // never null.
        if (!TextUtils.isEmpty(beforeMsg)) {
            builder.append(" ");
            builder.append(beforeMsg.trim());
        }
        final String link = mScenarioManager.get(eventName, subTypeName, ActionParameter.link.name());
        if (!TextUtils.isEmpty(link)) {
            builder.append(" ");
            builder.append(link.trim());
        }
        return builder.toString();
    }

}
