package com.drabeza.kiwi.sdk.util.push;

import android.content.Intent;

import com.drabeza.kiwi.sdk.media.model.MediaInfo;
import com.drabeza.kiwi.sdk.push.model.PushKey;
import com.drabeza.kiwi.sdk.util.JsonUtils;

import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class PushIntentParser {

    private static TypeReference<Map<String, String>> mapTypeRef = new TypeReference<Map<String, String>>() {
    };

    /**
     * Returns null when the payload extra is missing, blank or not a string map, or when it lacks
     * a non-blank campaign id. The campaign network may still be null in the result.
     */
    public static MediaInfo parseMediaInfo(Intent intent) {
        String jsonStr = intent.getStringExtra(PushKey.KIWI_PAYLOAD_EXTRA.getKey());
        if (jsonStr != null) {
            if (!jsonStr.trim().isEmpty()) {
                Map<String, String> jsonMap = JsonUtils.readValue(jsonStr, mapTypeRef);
                if (jsonMap != null) {
                    String campaignId = jsonMap.get(PushKey.CAMPAIGN_ID.getKey());
                    String campaignNetwork = jsonMap.get(PushKey.CAMPAIGN_NETWORK.getKey());

                    if ((campaignId != null) && !campaignId.trim().isEmpty()) {
                        return new MediaInfo()
                                .withCampaignId(campaignId)
                                .withCampaignNetwork(campaignNetwork);
                    }
                }
            }
        }
        return null;
    }
}
