/*
 * Holds the shared access point to the Kiwi SDK scenario, a per-language configuration whose
 * parameters and event actions drive ads, championship ids and share texts. getInstance returns
 * one lazily created instance. init must be called with a context and the SDK before
 * updateScenario, retrieveScenario or get, which use both. updateScenario starts a download at
 * most once a day and records the time in default shared preferences only on success.
 * retrieveScenario reads the locally stored scenario for the device language and blocks until it
 * is ready.
 */
package com.drabeza.futebol.scenario;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.drabeza.kiwi.sdk.api.KiwiSDK;
import com.drabeza.kiwi.sdk.api.model.FetchScenarioListener;
import com.drabeza.kiwi.sdk.api.model.Scenario;
import com.drabeza.kiwi.sdk.api.model.ScenarioActionParameters;
import com.drabeza.kiwi.sdk.api.model.ScenarioActions;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class ScenarioManager {

    /**
     * Preference key for the time of the last successful scenario download, in epoch milliseconds.
     */
    private static final String SCENARIO_LAST_UPDATE = "Last_scenario_update";
    private static final String LANG_PT = "pt";

    protected Context mContext;
    protected KiwiSDK mKiwiSDK;
    protected static ScenarioManager sInstance;

    public void init(final Context context, final KiwiSDK kiwiSDK) {
        // The application context is kept so this long-lived singleton does not hold on to an
        // activity.
        mContext = context.getApplicationContext();
        mKiwiSDK = kiwiSDK;
    }

    public static ScenarioManager getInstance(){
        if (sInstance == null) {
            sInstance = new ScenarioManager();
        }
        return sInstance;
    }

    /**
     * Protected, so only getInstance or subclasses create instances.
     */
    protected ScenarioManager(){}

    public void updateScenario() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext.getApplicationContext());
        long now = System.currentTimeMillis();
        long updateAt = prefs.getLong(SCENARIO_LAST_UPDATE, 0);
        // With the last success at time T, a new fetch starts only once now passes T + 86400000
        // ms; with no stored value (0) it fetches at once. A failed fetch leaves the stored time
        // as it was, so the next call tries again.
        if (updateAt + TimeUnit.DAYS.toMillis(1) < now) {
            FetchScenarioListener fetchScenarioListener = new FetchScenarioListener() {
                @Override
                public void onSuccess(Scenario scenario) {
                    prefs.edit().putLong(SCENARIO_LAST_UPDATE, System.currentTimeMillis()).apply();
                }

                @Override
                public void onError() {

                }
            };
            mKiwiSDK.user().fetchScenario(getLang(), fetchScenarioListener);
        }
    }

    /**
     * Returns the language code of the current locale, such as "en". Falls back to "pt" when the
     * context, configuration or locale is missing or the code is empty.
     */
    private String getLang() {
        String triLang = null;
        Configuration configuration;
        if (mContext != null
                && mContext.getResources() != null
                && mContext.getResources().getConfiguration() != null ){
            configuration = mContext.getResources().getConfiguration();
            if (configuration.locale != null){
                triLang = configuration.locale.getLanguage();
                if (!TextUtils.isEmpty(triLang)) {
                    return triLang;
                }
            }
        }
        triLang = LANG_PT;
        return triLang;
    }

    public Scenario retrieveScenario() {
        Scenario scenario = null;
        try {
            if (mKiwiSDK.user().hasScenario()){
                // get() waits for the local read, so this blocks the calling thread. An
                // interruption or a failed read is printed and yields null, as does having no
                // stored scenario.
                scenario = mKiwiSDK.user().retrieveLocalScenario(getLang()).get();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return scenario;
    }

    /**
     * Looks a value up by event name, then action parameter group, then key, for example goal,
     * facebook_share, name. A missing level at any point yields null.
     */
    protected String get(String type,String subType,String key){
        Scenario scenario = retrieveScenario();
        String result = null;
        if (scenario != null ) {
            ScenarioActions actions =  scenario.getEvents().get(type);
            if (actions != null){
                ScenarioActionParameters parameter = actions.get(subType);
                if (parameter != null ) {
                    result = parameter.get(key);
                }
            }
        }
        return result;
    }

}
