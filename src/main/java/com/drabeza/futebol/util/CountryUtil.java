/*
 * Keeps a process-wide country code and locale tag in static fields and derives from them whether
 * the user counts as Brazilian. discoverCountry fills countryCode asynchronously through the Kiwi
 * SDK geolocation service and persists it. updateLocale builds localeTag from the device
 * configuration and falls back to countryCode. getCountryIndex and getCountryName share one
 * sixteen-entry index scheme, so both must change together.
 */
package com.drabeza.futebol.util;

import android.content.Context;
import android.text.TextUtils;

import com.drabeza.futebol.app.AppPreferences;
import com.drabeza.futebol.app.SoccerApplication;
import com.drabeza.kiwi.sdk.api.KiwiSDK;
import com.drabeza.kiwi.sdk.api.model.DiscoverGeolocationListener;
import com.drabeza.kiwi.sdk.api.model.Geolocation;

import java.util.Locale;

public class CountryUtil {

    /**
     * Starts empty and changes only after a successful geolocation lookup, so updateLocale
     * fallbacks called before then use the empty value.
     */
    public static String countryCode = "";
    public static String localeTag = null;

    public static String defaultLocaleTag = "pt_br";

    public static String defaultCountryCode = "br";

    /**
     * True if either the locale tag or the discovered country matches the Brazilian defaults,
     * ignoring case; e.g. a device locale pt_BR gives true even while countryCode is still empty.
     */
    public static boolean isBrazilian() {
        return defaultLocaleTag.equalsIgnoreCase(localeTag) || defaultCountryCode.equalsIgnoreCase(countryCode);
    }

    public static void updateLocale(Context ctx) {

        // Fallback tag when the context offers no locale: the country code doubled, e.g.
        // countryCode br gives br_br.
        String localeTag = CountryUtil.countryCode + "_" + CountryUtil.countryCode;

        if (ctx != null && ctx.getResources() != null && ctx.getResources().getConfiguration() != null && ctx.getResources().getConfiguration().locale != null) {
            Locale localeToLoad = ctx.getResources().getConfiguration().locale;

            String language = localeToLoad.getLanguage();
            String country = localeToLoad.getCountry();

            // Empty parts are filled from countryCode, so language pt with no country and
            // countryCode br yields pt_br.
            if (TextUtils.isEmpty(language)) {
                language = CountryUtil.countryCode;
            }

            if (TextUtils.isEmpty(country)) {
                country = CountryUtil.countryCode;
            }

            localeTag = language + "_" + country;
        }

        CountryUtil.localeTag = localeTag;
    }


    /**
     * The index order must match the values returned by getCountryIndex; any index outside 0 to 15
     * maps to Brasil.
     */
    public static String getCountryName(int countryIndex) {
        switch (countryIndex) {
            case 0:
                return "Alemanha";

            case 1:
                return "Argentina";

            case 2:
                return "Brasil";

            case 3:
                return "Chile";

            case 4:
                return "Colômbia";

            case 5:
                return "Equador";

            case 6:
                return "Espanha";

            case 7:
                return "França";

            case 8:
                return "Inglaterra";

            case 9:
                return "Itália";

            case 10:
                return "México";

            case 11:
                return "Paraguai";

            case 12:
                return "Peru";

            case 13:
                return "Portugal";

            case 14:
                return "Uruguai";

            case 15:
                return "Venezuela";

            default:
                return "Brasil";
        }

    }

    public static int getCountryIndex(Context ctx) {

        // Requires a non-null context with a configured locale, as both are dereferenced without
        // checks.
        String languageCode = ctx.getResources().getConfiguration().locale.getLanguage();
        String countryCode = ctx.getResources().getConfiguration().locale.getCountry();

        // Spanish-language locales are told apart by country, e.g. es_CL gives 3; an unlisted
        // country, AR included, falls to Argentina (1).
        if (languageCode.equalsIgnoreCase("es")) {
            if (countryCode.equalsIgnoreCase("cl")) {
                return 3;
            } else if (countryCode.equalsIgnoreCase("co")) {
                return 4;
            } else if (countryCode.equalsIgnoreCase("ec")) {
                return 5;
            } else if (countryCode.equalsIgnoreCase("es")) {
                return 6;
            } else if (countryCode.equalsIgnoreCase("mx")) {
                return 10;
            } else if (countryCode.equalsIgnoreCase("py")) {
                return 11;
            } else if (countryCode.equalsIgnoreCase("pe")) {
                return 12;
            } else if (countryCode.equalsIgnoreCase("uy")) {
                return 14;
            } else if (countryCode.equalsIgnoreCase("ve")) {
                return 15;
            } else {
                return 1;
            }
        } else {
            // Any other language is keyed by country alone, e.g. en_GB gives 8 and pt_PT gives 13,
            // while BR and every unlisted country give Brasil (2).
            if (countryCode.equalsIgnoreCase("de")) {
                return 0;
            } else if (countryCode.equalsIgnoreCase("fr")) {
                return 7;
            } else if (countryCode.equalsIgnoreCase("gb")) {
                return 8;
            } else if (countryCode.equalsIgnoreCase("it")) {
                return 9;
            } else if (countryCode.equalsIgnoreCase("pt")) {
                return 13;
            } else {
                return 2;
            }
        }
    }

    /**
     * countryCode changes only when the callback reports a non-empty code, which is also stored
     * under GEO_LOCATION; on error both stay as they were.
     */
    public static void discoverCountry(Context context) {

        final AppPreferences appPreferences = AppPreferences.getInstance();

        KiwiSDK kiwiSDK = SoccerApplication.getKiwiSdk(context);
        kiwiSDK.services().discoverCurrentCountry(new DiscoverGeolocationListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(Geolocation geolocation, String ipAddress) {
                if (!TextUtils.isEmpty(geolocation.getCountryCode())) {
                    countryCode = geolocation.getCountryCode();
                    appPreferences.put(AppPreferences.PrefKey.GEO_LOCATION, countryCode);
                }

            }
        });

    }
}
