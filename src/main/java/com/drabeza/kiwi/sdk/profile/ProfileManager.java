/*
 * Fetches the user's profile from the server and serves its parts to listeners. retrieveProfile
 * makes sure the install is registered, gets the profile, and stores it through UserService. The
 * fetch methods then read what they need from UserService and call onSuccess or onError on the
 * calling thread. The account methods read AccountManager instead and do not call retrieveProfile.
 * fetchFullProfile throws instead of calling a listener.
 */
package com.drabeza.kiwi.sdk.profile;

import android.content.Context;

import com.drabeza.kiwi.sdk.account.AccountManager;
import com.drabeza.kiwi.sdk.api.model.FetchInformationListener;
import com.drabeza.kiwi.sdk.api.model.FetchPrivateSettingsListener;
import com.drabeza.kiwi.sdk.api.model.FetchScenarioListener;
import com.drabeza.kiwi.sdk.api.model.FetchSharedSettingsListener;
import com.drabeza.kiwi.sdk.api.model.FetchSubscriptionsListener;
import com.drabeza.kiwi.sdk.api.model.PrivateSettings;
import com.drabeza.kiwi.sdk.api.model.Scenario;
import com.drabeza.kiwi.sdk.api.model.SharedSettings;
import com.drabeza.kiwi.sdk.api.model.account.AccountProfile;
import com.drabeza.kiwi.sdk.api.model.account.FetchAccountContextListener;
import com.drabeza.kiwi.sdk.api.model.account.FetchAccountProfileListener;
import com.drabeza.kiwi.sdk.api.model.account.FetchAccountSubscriptionsListener;
import com.drabeza.kiwi.sdk.api.model.profile.FullProfileResponse;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.context.user.UserContext;
import com.drabeza.kiwi.sdk.user.UserService;
import com.drabeza.kiwi.sdk.user.model.UserProfileTO;
import com.drabeza.kiwi.sdk.util.http.JsonRequests;

/**
 * Fetches the user's profile, and the signed in account's, from the server; each fetch keeps what
 * it got on the device and hands its part to the listener.
 */
public class ProfileManager {

	private static ProfileManager instance;

	private final Context context;
	/**
	 * Taken once, at construction, from the application context.
	 */
	private final UserService userService;

	public static synchronized ProfileManager getInstance(Context context) {
		// A call with a different application context replaces the shared instance.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new ProfileManager(context.getApplicationContext());
		}
		return instance;
	}

	private ProfileManager(Context context) {
		this.context = context;
		this.userService = UserService.getInstance(context);
	}

	/**
	 * Registers the install first when it isn't yet.
	 *
	 * @return the profile, kept on the device, or null when it can't be had.
	 */
	public UserProfileTO retrieveProfile() {
		UserProfileTO profile = null;
		// When install returns false, no request is made and null is returned.
		if (userService.install()) {
			// The trailing arguments are query parameters given as name, value pairs.
			profile = JsonRequests.get(context, ServiceEndpoint.PROFILE, UserProfileTO.class,
					"user_id", UserContext.getInstance(context).getUserId(),
					"app_install_id", DeviceContext.getInstance(context).getAppInstallId());
		}
		if (profile != null) {
			// Only a fetched profile is saved, so a failed fetch leaves the profile already on the
			// device in place.
			userService.saveProfile(profile);
		}
		return profile;
	}

	public void fetchInformation(FetchInformationListener listener) {
		if (retrieveProfile() != null) {
			// The listener gets the user info that UserService holds after the save, not the
			// fetched object itself.
			listener.onSuccess(userService.getUserInfo());
		} else {
			listener.onError();
		}
	}

	public void fetchScenario(String scenarioId, FetchScenarioListener listener) {
		// onError comes both when the fetch fails and when the profile has no scenario with this
		// id; the listener cannot tell the two apart.
		Scenario scenario = retrieveProfile() != null ? userService.getScenario(scenarioId) : null;
		if (scenario != null) {
			listener.onSuccess(scenario);
		} else {
			listener.onError();
		}
	}

	/**
	 * A namespace the server has no settings of gets empty settings.
	 */
	public void fetchSharedSettings(String namespace, FetchSharedSettingsListener listener) {
		if (retrieveProfile() != null) {
			SharedSettings settings = userService.getSharedSettingsMap().get(namespace);
			settings = settings != null ? settings : new SharedSettings();
			// Namespace and context are set on every call, including on settings found in the map.
			settings.setNamespace(namespace);
			settings.setContext(context);
			listener.onSuccess(settings);
		} else {
			listener.onError();
		}
	}

	/**
	 * A namespace the server has no settings of gets empty settings, which the app may fill and
	 * save.
	 */
	public void fetchPrivateSettings(String namespace, FetchPrivateSettingsListener listener) {
		if (retrieveProfile() != null) {
			PrivateSettings settings = userService.getPrivateSettingsMap().get(namespace);
			settings = settings != null ? settings : new PrivateSettings();
			// As with shared settings, namespace and context are set even on settings from the
			// map, so the app's save has both.
			settings.setNamespace(namespace);
			settings.setContext(context);
			listener.onSuccess(settings);
		} else {
			listener.onError();
		}
	}

	/**
	 * The user's profile with the signed in account's.
	 */
	public FullProfileResponse fetchFullProfile() {
		if (retrieveProfile() == null) {
			// A failed fetch becomes an IllegalStateException, where the listener methods would
			// call onError.
			throw new IllegalStateException("The profile could not be fetched from the Kiwi server.");
		}
		return new FullProfileResponse(userService.getUserInfo(), userService.getLocalSubscriptions(),
				AccountManager.getInstance(context).getAccountProfile());
	}

	public void fetchSubscriptions(FetchSubscriptionsListener listener) {
		if (retrieveProfile() != null) {
			listener.onSuccess(userService.getLocalSubscriptions());
		} else {
			listener.onError();
		}
	}

	public void fetchAccountProfile(FetchAccountProfileListener listener) {
		// This reads AccountManager's profile; no request goes through retrieveProfile first.
		AccountProfile profile = AccountManager.getInstance(context).getAccountProfile();
		if (profile != null) {
			listener.onSuccess(profile);
		} else {
			listener.onError();
		}
	}

	public void fetchAccountSubscriptions(FetchAccountSubscriptionsListener listener) {
		// With no account profile, onError is called and subscriptions are not read.
		if (AccountManager.getInstance(context).getAccountProfile() != null) {
			listener.onSuccess(AccountManager.getInstance(context).getLocalAccountSubscriptions());
		} else {
			listener.onError();
		}
	}

	public void fetchAccountContext(FetchAccountContextListener listener) {
		// The context is handed out only when an account profile is present.
		if (AccountManager.getInstance(context).getAccountProfile() != null) {
			listener.onSuccess(AccountManager.getInstance(context).getLocalAccountContext());
		} else {
			listener.onError();
		}
	}
}
