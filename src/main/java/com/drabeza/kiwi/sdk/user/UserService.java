/*
 * Keeps the server's last description of the user as one UserProfileTO, read lazily by profile()
 * from the private preferences "kiwi_local_preferences" under USER_PROFILE and written back whole
 * by saveProfile, which every change goes through. install registers the device with two posts,
 * identify and then install, and stores the resulting user id in UserContext. isInstalled, and so
 * sendTags and sendPrivateSettings, depend on that id. Tags saved on the device under TAGS take
 * precedence over the profile's. There is one instance per application context, and profile(),
 * saveProfile and the read-modify-write blocks all lock on it.
 */
package com.drabeza.kiwi.sdk.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.drabeza.kiwi.sdk.api.model.PrivateSettings;
import com.drabeza.kiwi.sdk.api.model.Scenario;
import com.drabeza.kiwi.sdk.api.model.SharedSettings;
import com.drabeza.kiwi.sdk.api.model.Subscription;
import com.drabeza.kiwi.sdk.api.model.UserInfo;
import com.drabeza.kiwi.sdk.context.config.ServiceEndpoint;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.context.user.UserContext;
import com.drabeza.kiwi.sdk.sync.buffer.SyncBufferManager;
import com.drabeza.kiwi.sdk.sync.buffer.model.SyncBufferAction;
import com.drabeza.kiwi.sdk.user.model.InstallRequest;
import com.drabeza.kiwi.sdk.user.model.InstallRequestBuilder;
import com.drabeza.kiwi.sdk.user.model.InstallResponse;
import com.drabeza.kiwi.sdk.user.model.PrivateSettingsUpdateRequest;
import com.drabeza.kiwi.sdk.user.model.ScenarioMap;
import com.drabeza.kiwi.sdk.user.model.UserInfoBuilder;
import com.drabeza.kiwi.sdk.user.model.UserProfileTO;
import com.drabeza.kiwi.sdk.user.model.UserSyncRequest;
import com.drabeza.kiwi.sdk.user.repository.userid.model.IdentifyUserRequest;
import com.drabeza.kiwi.sdk.user.repository.userid.model.IdentifyUserResponse;
import com.drabeza.kiwi.sdk.user.repository.userid.model.IdentifyUserResponseStatus;
import com.drabeza.kiwi.sdk.util.JsonUtils;
import com.drabeza.kiwi.sdk.util.http.JsonRequests;

import org.codehaus.jackson.type.TypeReference;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The user as the server last described it (info, scenarios, settings, subscriptions), kept on
 * the device, and the install of the app at the server.
 */
public class UserService {

	/**
	 * A TypeReference keeps the generic Set<String> type for JSON reading, which a plain class
	 * literal can't express.
	 */
	private static final TypeReference<Set<String>> TAGS = new TypeReference<Set<String>>() {
	};

	/**
	 * Replaced when getInstance gets a context with a different application context, so each new
	 * instance starts with an empty cache.
	 */
	private static UserService instance;

	private final Context context;
	private final SharedPreferences preferences;
	/**
	 * Null until profile() first reads it, so always reach it through profile(), never through
	 * this field directly.
	 */
	private UserProfileTO profile;

	public static synchronized UserService getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new UserService(context.getApplicationContext());
		}
		return instance;
	}

	private UserService(Context context) {
		this.context = context;
		this.preferences = context.getSharedPreferences("kiwi_local_preferences", Context.MODE_PRIVATE);
	}

	public UserInfo getUserInfo() {
		// The builder gets the device, the user and the server's last user info. Tags are set
		// separately afterwards so that tags saved on the device win (see tags()).
		UserInfo info = UserInfoBuilder.create().fromDevice(DeviceContext.getInstance(context)).fromUser(UserContext.getInstance(context))
				.withUserInfo(profile().getUserInfo()).build();
		info.setTags(tags());
		return info;
	}

	public boolean hasScenario() {
		// A null scenario map and an empty one both count as having no scenario.
		return profile().getScenario() != null && !profile().getScenario().isEmpty();
	}

	public Scenario getScenario(String scenarioId) {
		// Null when there is no scenario map, and also when no scenario has that id.
		return hasScenario() ? profile().getScenario().get(scenarioId) : null;
	}

	/**
	 * The scenario the app embeds goes with the install, and the server answers with it.
	 */
	public void useEmbeddedScenario(Long scenarioId, int scenarioVersion) {
		DeviceContext.getInstance(context).setScenarioId(scenarioId);
	}

	/**
	 * The embedded scenarios serve until the server has sent its own.
	 */
	public synchronized void useEmbeddedScenario(Long scenarioId, String scenarioData) {
		DeviceContext.getInstance(context).setScenarioId(scenarioId);
		// The scenario id is set even when the data reads as null. The profile changes only when
		// it has no scenarios yet, so scenarios already stored from the server are never
		// overwritten.
		ScenarioMap scenarios = JsonUtils.readValue(scenarioData, ScenarioMap.class);
		if (scenarios != null && !hasScenario()) {
			profile().setScenario(scenarios);
			saveProfile(profile());
		}
	}

	public Map<String, SharedSettings> getSharedSettingsMap() {
		// A missing map yields a new empty map that is not in the profile. Putting into it changes
		// nothing until it is set back, as savePrivateSettings does.
		return profile().getSharedSettings() != null ? profile().getSharedSettings() : new HashMap<String, SharedSettings>();
	}

	public Map<String, PrivateSettings> getPrivateSettingsMap() {
		return profile().getPrivateSettings() != null ? profile().getPrivateSettings() : new HashMap<String, PrivateSettings>();
	}

	/**
	 * Keeps the tags, which from then on win over those of the server's profile; the rest of the
	 * user info comes from the device and the server.
	 */
	public void saveUserInfo(UserInfo userInfo) {
		// Only the tags are stored; every other field of userInfo is dropped.
		preferences.edit().putString("TAGS", JsonUtils.writeValueAsString(userInfo.getTags())).apply();
	}

	public boolean isInstalled() {
		// The user id that install sets last is the only sign that the install happened.
		return UserContext.getInstance(context).getUserId() != null;
	}

	public Set<Subscription> getLocalSubscriptions() {
		return profile().getSubscriptions() != null ? profile().getSubscriptions() : new HashSet<Subscription>();
	}

	/**
	 * Keeps the settings of the namespace and sends them; when they can't be sent now, the sync
	 * sends them later.
	 */
	public void savePrivateSettings(String namespace, PrivateSettings settings) {
		// The lock covers the read, the put and the save, so two concurrent saves for different
		// namespaces can't lose one another. The network send runs outside the lock.
		synchronized (this) {
			Map<String, PrivateSettings> all = getPrivateSettingsMap();
			all.put(namespace, settings);
			profile().setPrivateSettings(all);
			saveProfile(profile());
		}
		// sendPrivateSettings also returns false before install, so settings saved before install
		// are queued as SEND_PROFILE.
		if (!sendPrivateSettings()) {
			SyncBufferManager.getInstance(context).add(SyncBufferAction.SEND_PROFILE);
		}
	}

	public synchronized void saveProfile(UserProfileTO profile) {
		this.profile = profile;
		// The field is set before the asynchronous apply, so readers see the new profile at once.
		preferences.edit().putString("USER_PROFILE", JsonUtils.writeValueAsString(profile)).apply();
	}

	/**
	 * Registers this install at the server, once; a user the server already knows by this
	 * device's ids keeps their user id.
	 *
	 * @return whether the install is registered.
	 */
	public boolean install() {
		// Once a user id exists, no request is made.
		if (isInstalled()) {
			return true;
		}
		UserContext user = UserContext.getInstance(context);
		IdentifyUserRequest identify = new IdentifyUserRequest();
		identify.setAndroidId(user.getAndroidId());
		identify.setAdvertisingId(user.getAdvertisingId());
		identify.setImei(user.getImei());
		identify.setPlatformAccountEmail(user.getPlatformAccountEmail());
		IdentifyUserResponse known = JsonRequests.post(context, ServiceEndpoint.IDENTIFY_USER, identify, IdentifyUserResponse.class);
		// Nothing is stored on failure, so a later call tries the whole install again.
		if (known == null) {
			return false;
		}
		InstallRequest request = InstallRequestBuilder.create().fromDevice(DeviceContext.getInstance(context)).fromUser(user).build();
		// Only FOUND supplies a user id; in any other case the request goes without one.
		if (known.getStatus() == IdentifyUserResponseStatus.FOUND) {
			request.setUserId(known.getUserId());
		}
		InstallResponse installed = JsonRequests.post(context, ServiceEndpoint.INSTALL, request, InstallResponse.class);
		// Without user info there is no user id to store, so the install counts as failed.
		if (installed == null || installed.getUserInfo() == null) {
			return false;
		}
		UserProfileTO installedProfile = new UserProfileTO();
		installedProfile.setUserInfo(installed.getUserInfo());
		installedProfile.setScenario(installed.getScenario());
		installedProfile.setSharedSettings(installed.getSharedSettings());
		installedProfile.setSubscriptions(installed.getSubscriptions());
		// The server's private settings go in first, then the local ones on top, so a namespace
		// saved on the device before install wins. For example, server {a:S1, b:S2} and local
		// {b:L} give {a:S1, b:L}.
		synchronized (this) {
			Map<String, PrivateSettings> privateSettings = new HashMap<String, PrivateSettings>();
			if (installed.getPrivateSettings() != null) {
				privateSettings.putAll(installed.getPrivateSettings());
			}
			privateSettings.putAll(getPrivateSettingsMap());
			installedProfile.setPrivateSettings(privateSettings);
			saveProfile(installedProfile);
		}
		// The id is set only after the profile is saved, so isInstalled turns true only once the
		// profile is in place.
		user.setUserId(installed.getUserInfo().getUserId());
		return true;
	}

	public boolean sendTags() {
		// Returns false without sending when not installed; otherwise true when the server's
		// answer reads as a Map.
		return isInstalled() && JsonRequests.post(context, ServiceEndpoint.TAGS, new UserSyncRequest()
				.withUserId(UserContext.getInstance(context).getUserId())
				.withAppInstallId(DeviceContext.getInstance(context).getAppInstallId())
				.withTags(tags()), Map.class) != null;
	}

	public boolean sendPrivateSettings() {
		return isInstalled() && JsonRequests.post(context, ServiceEndpoint.PRIVATE_SETTINGS, new PrivateSettingsUpdateRequest()
				.withUserId(UserContext.getInstance(context).getUserId())
				.withData(getPrivateSettingsMap()), Map.class) != null;
	}

	/**
	 * The tags saved on this device, else the server's.
	 */
	private Set<String> tags() {
		Set<String> tags = JsonUtils.readValue(preferences.getString("TAGS", null), TAGS);
		// A saved set wins even when it is empty. When nothing is saved, the server's tags are
		// used, and null is returned when the profile has no user info.
		return tags != null || profile().getUserInfo() == null ? tags : profile().getUserInfo().getTags();
	}

	private synchronized UserProfileTO profile() {
		if (profile == null) {
			// A null read gives a new empty profile, which stays only in memory until saveProfile
			// stores it.
			profile = JsonUtils.readValue(preferences.getString("USER_PROFILE", null), UserProfileTO.class);
			if (profile == null) {
				profile = new UserProfileTO();
			}
		}
		return profile;
	}
}
