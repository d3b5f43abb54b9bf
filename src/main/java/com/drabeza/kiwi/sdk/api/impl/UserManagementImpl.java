/*
 * Serves user data by reading local state from the shared UserService and fetching remote state
 * through the shared ProfileManager, and wraps most calls in AsyncExecutor so that results arrive
 * as Futures. Construction configures the INSTALL, RETRIEVE_PROFILE and SEND_PROFILE sync buffer
 * actions, and updateTags queues SEND_TAGS after saving, which ties local changes to the
 * SyncBufferManager. Settings lookups return per-namespace objects with the namespace and this
 * context attached; a null or blank namespace gets NullSharedSettings or NullPrivateSettings in an
 * already-completed Future. hasScenario and isInstalled answer synchronously.
 */
package com.drabeza.kiwi.sdk.api.impl;

import android.content.Context;

import com.drabeza.kiwi.sdk.api.KiwiUserManagement;
import com.drabeza.kiwi.sdk.api.model.FetchInformationListener;
import com.drabeza.kiwi.sdk.api.model.FetchPrivateSettingsListener;
import com.drabeza.kiwi.sdk.api.model.FetchScenarioListener;
import com.drabeza.kiwi.sdk.api.model.FetchSharedSettingsListener;
import com.drabeza.kiwi.sdk.api.model.NullPrivateSettings;
import com.drabeza.kiwi.sdk.api.model.NullSharedSettings;
import com.drabeza.kiwi.sdk.api.model.PrivateSettings;
import com.drabeza.kiwi.sdk.api.model.Scenario;
import com.drabeza.kiwi.sdk.api.model.SharedSettings;
import com.drabeza.kiwi.sdk.api.model.UserInfo;
import com.drabeza.kiwi.sdk.profile.ProfileManager;
import com.drabeza.kiwi.sdk.sync.buffer.SyncBufferManager;
import com.drabeza.kiwi.sdk.sync.buffer.model.SyncBufferAction;
import com.drabeza.kiwi.sdk.user.UserService;
import com.drabeza.kiwi.sdk.util.CompletedFutures;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;
import com.drabeza.kiwi.sdk.util.log.KLog;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * {@link KiwiUserManagement} implementation
 */
public class UserManagementImpl implements KiwiUserManagement {
    /**
     * Attached to every settings object returned from the store, through setContext.
     */
    private final Context context;
    /**
     * Local source of user info, scenarios, the settings maps and the installed flag.
     */
    private final UserService userStore;
    /**
     * Every fetch method hands its listener to this ProfileManager.
     */
    private final ProfileManager profileStore;

    public UserManagementImpl(Context applicationContext) {
        this.context = applicationContext;
        userStore = UserService.getInstance(applicationContext);
        profileStore = ProfileManager.getInstance(applicationContext);

        final SyncBufferManager s = SyncBufferManager.getInstance(applicationContext);
        // Configured again on every construction; each boolean is interpreted by
        // SyncBufferManager, and RETRIEVE_PROFILE is the only action given false.
        s.configure(SyncBufferAction.INSTALL,true);
        s.configure(SyncBufferAction.RETRIEVE_PROFILE,false);
        s.configure(SyncBufferAction.SEND_PROFILE,true);
    }

    @Override
    public Future<UserInfo> retrieveLocalInformation() {
        return AsyncExecutor.submit(new Callable<UserInfo>() {
            @Override
            public UserInfo call() {
                // Entry and exit are logged at debug level, the exit together with the UserInfo
                // that was read.
                KLog.d(this, "KIWI_SDK", "retrieveUserInfo entry");
                final UserInfo info = userStore.getUserInfo();
                KLog.d(this, "KIWI_SDK", "retrieveUserInfo exit with {0}", info);
                return info;
            }
        });
    }

    @Override
    public Future<Void> fetchInformation(final FetchInformationListener listener) {
        return AsyncExecutor.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The Future's value is always null; the fetched information reaches the caller
                // only through the listener.
                profileStore.fetchInformation(listener);
                return null;
            }
        });
    }

    @Override
    public boolean hasScenario() {
        // Runs on the calling thread, unlike the retrieve methods.
        return userStore.hasScenario();
    }

    @Override
    public Future<Scenario> retrieveLocalScenario(final String scenarioId) {
        return AsyncExecutor.submit(new Callable<Scenario>() {
            @Override
            public Scenario call() {
                return userStore.getScenario(scenarioId);
            }
        });
    }

    @Override
    public Future<Void> fetchScenario(final String scenarioId, final FetchScenarioListener listener) {
        return AsyncExecutor.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                profileStore.fetchScenario(scenarioId, listener);
                return null;
            }
        });
    }

    @Override
    public void useEmbeddedScenario(Long scenarioId, int scenarioVersion) {
        // A null id is only logged as a warning; nothing is stored and no exception is thrown.
        if(scenarioId == null) {
            KLog.w(this, "KIWI_SDK", "Invalid embedded scenario! The scenarioId can not be non null!");
        }else{
            userStore.useEmbeddedScenario(scenarioId, scenarioVersion);
        }
    }

    @Override
    public void useEmbeddedScenario(Long scenarioId, String scenarioData) {
        if(scenarioId == null) {
            KLog.w(this, "KIWI_SDK", "Invalid embedded scenario! The scenarioId can not be non null!");
        }else{
            userStore.useEmbeddedScenario(scenarioId, scenarioData);
        }
    }

    @Override
    public Future<SharedSettings> retrieveLocalSharedSettings(final String namespace) {
        // A null or whitespace-only namespace such as "  " goes straight to a completed Future
        // with NullSharedSettings, without reading the store.
        if(namespace == null || namespace.trim().isEmpty()) {
            KLog.w(this, "KIWI_SDK", "Namespace can not be null/empty!");
            return CompletedFutures.completed(SharedSettings.class,new NullSharedSettings());
        } else {
            return AsyncExecutor.submit(new Callable<SharedSettings>() {
                @Override
                public SharedSettings call() {
                    final Map<String, SharedSettings> settingsMap = userStore.getSharedSettingsMap();
                    // A namespace missing from the map yields a new empty SharedSettings, so this
                    // path never returns a null value.
                    SharedSettings settings = settingsMap.get(namespace);
                    if(settings == null){
                        settings = new SharedSettings();
                    }
                    // The namespace and context are set on whichever object is returned, including
                    // one taken from the stored map.
                    settings.setNamespace(namespace);
                    settings.setContext(context);
                    return settings;
                }
            });
        }
    }

    @Override
    public Future<Void> fetchSharedSettings(final String namespace, final FetchSharedSettingsListener listener) {
        // There is no namespace check here: a null or blank namespace goes straight to
        // ProfileManager.
        return AsyncExecutor.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                profileStore.fetchSharedSettings(namespace, listener);
                return null;
            }
        });
    }

    @Override
    public Future<PrivateSettings> retrieveLocalPrivateSettings(final String namespace) {
        if(namespace == null || namespace.trim().isEmpty()) {
            KLog.w(this, "KIWI_SDK", "Namespace can not be null/empty!");
            // Same validation as the shared-settings variant, answered with NullPrivateSettings.
            return CompletedFutures.completed(PrivateSettings.class,new NullPrivateSettings());
        } else {
            return AsyncExecutor.submit(new Callable<PrivateSettings>() {
                @Override
                public PrivateSettings call() {
                    final Map<String, PrivateSettings> settingsMap = userStore.getPrivateSettingsMap();
                    // Same lookup-or-new pattern as for shared settings, keyed on the namespace.
                    PrivateSettings settings =  settingsMap.get(namespace);
                    if(settings == null){
                        settings = new PrivateSettings();
                    }
                    settings.setNamespace(namespace);
                    settings.setContext(context);
                    return settings;
                }
            });
        }
    }

    @Override
    public Future<Void> fetchPrivateSettings(final String namespace, final FetchPrivateSettingsListener listener) {
        return AsyncExecutor.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                profileStore.fetchPrivateSettings(namespace, listener);
                return null;
            }
        });
    }

    @Override
    public void updateTags(final Set<String> tags) {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The tags are set on the UserInfo read here, so its other fields are saved
                    // back as they were read.
                    UserInfo u = userStore.getUserInfo();
                    u.setTags(tags);

                    // Saved before SEND_TAGS is queued, so the action is added only after the tags
                    // are stored; if saving throws, nothing is queued.
                    userStore.saveUserInfo(u);

                    SyncBufferManager sbf = SyncBufferManager.getInstance(context);
                    sbf.add(SyncBufferAction.SEND_TAGS);
                } catch (Exception e) {
                    // Any failure is only logged; the caller has already returned from updateTags
                    // and gets no notice.
                    KLog.e(this, "KIWI_SDK", "Error trying update tags. message={0}", e.getMessage(), e);
                }
            }
        });
    }

    @Override
    public boolean isInstalled() {
        // Synchronous read of UserService's installed flag.
        return userStore.isInstalled();
    }
}
