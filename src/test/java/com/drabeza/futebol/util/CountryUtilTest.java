package com.drabeza.futebol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device's locale as the app reads it: the country whose teams the international team picker shows first, and
 * the language tag of the API's requests.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String countryOf(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        return CountryUtil.getCountryName(CountryUtil.getCountryIndex(app));
    }

    @Test
    public void theLocalesCountryOrArgentinaForOtherSpanishOrBrazil() {
        assertEquals("Chile", countryOf("es-rCL"));
        // A Spanish locale of a country with no entry of its own falls back to Argentina, and an
        // unlisted non-Spanish one falls back to Brazil.
        assertEquals("Argentina", countryOf("es-rBO"));
        assertEquals("França", countryOf("fr-rFR"));
        assertEquals("Brasil", countryOf("en-rUS"));
    }

    @Test
    public void theLanguageTagTakesAMissingCountryFromTheDiscoveredOne() {
        // countryCode and localeTag are static and shared by every test, so the discovered value
        // is restored in finally.
        String discovered = CountryUtil.countryCode;
        try {
            CountryUtil.countryCode = "BR"; // what the app's own lookup at its start finds too
            RuntimeEnvironment.setQualifiers("es-rCL");
            CountryUtil.updateLocale(app);
            assertEquals("es_CL", CountryUtil.localeTag);
            // "pt" has no region, so the tag borrows the country code set above.
            RuntimeEnvironment.setQualifiers("pt");
            CountryUtil.updateLocale(app);
            assertEquals("pt_BR", CountryUtil.localeTag);
            assertTrue(CountryUtil.isBrazilian());
        } finally {
            CountryUtil.countryCode = discovered;
            // Recomputes localeTag from the restored code.
            CountryUtil.updateLocale(app);
        }
    }
}
