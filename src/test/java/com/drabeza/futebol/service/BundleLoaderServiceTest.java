/*
 * Starts BundleLoaderService twice against a fresh database with a Brazilian Portuguese locale.
 * The first run must fill in championships 311 and 312 and team 101. The second run must leave
 * alone a change made in between.
 */
package com.drabeza.futebol.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.bean.response.Championship;
import com.drabeza.futebol.bean.response.Team;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Seeding the database from the bundled data, once: a later run keeps what is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class BundleLoaderServiceTest {

    @Before
    public void setUp() throws Exception {
        Hosts.start();
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    @Test
    public void theBundledChampionshipsAndTeamsAreLoadedIntoAnEmptyDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // startService only queues the service; it runs during runStartedServices().
        app.startService(new Intent(app, BundleLoaderService.class));
        Hosts.runStartedServices();
        assertEquals("Campeonato Brasileiro Série A", Championship.getChampionship(311L).name);
        assertEquals("Campeonato Brasileiro Série B", Championship.getChampionship(312L).name);
        assertEquals("Flamengo", Team.getTeam(101L).name);

        // Championship 312 is marked selected between the two runs; if the second run reloaded the
        // bundle, the flag would be lost.
        Championship.setSelectedState(312L, true);
        app.startService(new Intent(app, BundleLoaderService.class));
        Hosts.runStartedServices();
        assertTrue(Championship.getChampionship(312L).selected);
    }
}
