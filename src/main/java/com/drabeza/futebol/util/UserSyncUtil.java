/*
 * Pushes the local user's team choices and identity to the Kiwi SDK backend after a Facebook login
 * or a settings change. syncUserSettings marks the settings not updated and saves them first. If a
 * primary team exists, it then writes team and Facebook fields into the remote private settings
 * and replaces the user's tags. Separately it fetches the app install id, stores it locally and
 * starts UpdateUserService once a team is selected.
 */
package com.drabeza.futebol.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.facebook.model.GraphUser;
import com.drabeza.futebol.analytics.AnalyticsEvents;
import com.drabeza.futebol.app.SoccerApplication;
import com.drabeza.futebol.bean.User;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.bean.response.Team;
import com.drabeza.futebol.helper.ThemeHelper;
import com.drabeza.futebol.service.UpdateUserService;
import com.drabeza.kiwi.sdk.api.KiwiSDK;
import com.drabeza.kiwi.sdk.api.model.FetchInformationListener;
import com.drabeza.kiwi.sdk.api.model.FetchPrivateSettingsListener;
import com.drabeza.kiwi.sdk.api.model.PrivateSettings;
import com.drabeza.kiwi.sdk.api.model.UserInfo;

import java.util.HashSet;
import java.util.Set;

public class UserSyncUtil {
	
	public static void onFacebookLogin(final Activity activity, GraphUser user) {
		UserSettings userSettings = UserSettings.getUserSettings();
		
		// The Facebook user is stored locally and its id is put into settings before syncing.
		new User(user).insert();
		
		userSettings.setFacebookId(user.getId());
		syncUserSettings(activity, userSettings);
		
		AnalyticsEvents.trackFacebookLogin();
		
	}	
	
	public static void syncUserSettings(final Context context, final UserSettings settings) {
		
		// The updated flag is set false and persisted before any remote call.
		settings.setUpdated(false);
		settings.update();
		
		final Team primaryTeam = settings.getPrimaryTeam();
		final Team secondTeam = settings.getSecondTeam();
		
		KiwiSDK kiwiSdk = SoccerApplication.getKiwiSdk(context);
		
		if(primaryTeam != null) {
			// The remote write happens only inside this callback; on error or a null result
			// nothing is saved remotely.
			kiwiSdk.user().fetchPrivateSettings("default", new FetchPrivateSettingsListener() {
				
				@Override
				public void onSuccess(PrivateSettings settings) {
					if (settings == null) {
						Crashlytics.logException(new NullPointerException("PrivateSettings is null, aborting"));
					} else {
						settings.put("id_time", primaryTeam.id.toString());
						settings.put("nome_time", primaryTeam.name);

						if (secondTeam != null) {
							settings.put("USER_SETTINGS_SECOND_TEAM_ID", secondTeam.id.toString());
							settings.put("USER_SETTINGS_SECOND_TEAM_NAME", secondTeam.name);
						} else {
							// Without a second team, the remote fields are overwritten with "0"
							// and an empty name, clearing any earlier choice.
							settings.put("USER_SETTINGS_SECOND_TEAM_ID", "0");
							settings.put("USER_SETTINGS_SECOND_TEAM_NAME", "");
						}

						User user = User.getUser();

						if (user != null && !TextUtils.isEmpty(user.fbid)) {
							settings.put("facebook_id", user.fbid);
						}

						settings.saveInBackground();
					}
				}
				
				@Override
				public void onError() {
                }
			});
			
			// Tags are the primary team's id and name, plus the second team's id and name prefixed
			// with the SECOND name and an underscore, e.g. SECOND_42.
			Set<String> tags = new HashSet<String>();
			tags.add(primaryTeam.id.toString());
			tags.add(primaryTeam.name);

			if(secondTeam != null){
				String teamPrefix = UserSettings.TEAM.SECOND.name() + "_";
				tags.add(teamPrefix + secondTeam.id.toString());
				tags.add(teamPrefix + secondTeam.name);
			}

			kiwiSdk.user().updateTags(tags);

            // The color comes from getCurrentTeam, which must be non-null whenever a primary team
            // exists.
            ThemeHelper.getInstance().setColor(settings.getCurrentTeam().primary_color);
		}

		// Runs whether or not a team is set, and alongside the settings fetch; this code imposes
		// no order between the two callbacks.
		kiwiSdk.user().fetchInformation(new FetchInformationListener() {
			
			@Override
			public void onSuccess(UserInfo info) {
				if (info == null) {
					Crashlytics.logException(new NullPointerException("UserInfo is null, aborting"));
				} else {
					String appInstallId = info.getAppInstallId();

					// Only a non-empty install id is saved, and the service starts only if a team
					// is also selected.
					if (!TextUtils.isEmpty(appInstallId)) {
						settings.setkiwiAppInstallId(appInstallId);
						settings.update();
						if (settings.isTeamSelected()) {
							context.startService(new Intent(context,UpdateUserService.class));
						}
					}
				}
			}
			
			@Override
			public void onError() {
			}
		});
	}
}
