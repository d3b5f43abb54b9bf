/*
 * Robolectric test of the meme maker reached from the drawer. WhatsApp and Twitter are installed
 * as share targets in setUp. The test opens DrawerActivity with team 101, chooses MEME_MAKER,
 * skips any overlay intents, and opens ChooseMemeToShareActivity. It waits until the maker's grid
 * holds two images, then uses writeMeme to open the first image, draw the dialog until its
 * progress bar is gone and write the upper text. It shares the meme once through the dialog's
 * OnShareListener for each network, and checks the intent that Hosts.nextShare returns each time.
 */
package com.drabeza.futebol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.enumeration.SocialMedia;
import com.drabeza.futebol.factory.FragmentFactory;
import com.drabeza.futebol.fragment.MemeShareFragment;
import com.drabeza.futebol.widget.SocialContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The meme maker, from the drawer: a meme written on one of the server's editable images, uploaded through the
 * Cloudinary stand-in and shared to WhatsApp (its address) and to Twitter (its file).
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseMemeToShareActivityTest {

    /**
     * The application that builds the intents for opening the drawer.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Hosts.start();
        // Both packages are installed before anything is shared, so each share intent can be
        // matched by its package.
        Hosts.installShareTarget("com.whatsapp");
        Hosts.installShareTarget("com.twitter.android");
    }

    @After
    public void tearDown() {
        Hosts.stop();
    }

    /**
     * Searches depth first, through each fragment's child manager, for the first MemeShareFragment
     * whose "TYPE" argument is "MEME_MAKER". Returns null when no fragment matches.
     */
    private static MemeShareFragment memeMaker(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof MemeShareFragment && "MEME_MAKER".equals(fragment.getArguments().getString("TYPE"))) {
                return (MemeShareFragment) fragment;
            }
            // Null entries in the fragment list are skipped instead of searched.
            MemeShareFragment found = fragment == null ? null : memeMaker(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aMemeIsWrittenUploadedAndSharedToWhatsAppAndTwitter() throws Exception {
        // Team 101 is chosen before the drawer opens.
        Hosts.chooseTeam(101);
        Hosts.choose(Hosts.open(new Intent(app, DrawerActivity.class)).get(), FragmentFactory.Screen.MEME_MAKER);
        Intent opened = Hosts.nextStartedActivity();
        while (opened.getComponent().getClassName().endsWith("Overlay")) { // the drawer's first-run overlay
            opened = Hosts.nextStartedActivity();
        }
        final ChooseMemeToShareActivity activity = (ChooseMemeToShareActivity) Hosts.open(opened).get();
        final MemeShareFragment[] maker = new MemeShareFragment[1];
        // The maker is looked up again on each poll, because the fragment and its grid appear only
        // after loading. The wait ends when the grid's adapter holds exactly 2 images, or after
        // 10000 ms.
        assertTrue(Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                maker[0] = memeMaker(activity.getSupportFragmentManager());
                return ((GridView) maker[0].getView().findViewById(ResourceIds.Id.gridview)).getAdapter().getCount() == 2;
            }
        }));
        ((SocialContainer.OnShareListener) writeMeme(maker[0])).onShare(SocialMedia.WHATSAPP);
        // The WhatsApp share must take place only after the upload, because its address is
        // asserted next.
        assertEquals("com.whatsapp", Hosts.nextShare().getPackage());
        // The shared address must point at the uploads path of the local host, which shows that
        // the upload finished first.
        assertTrue(activity.getMsgShare().pictureUrl.startsWith("http://localhost:8765/uploads/"));
        // the dialog closes once it has shared; Twitter takes the meme's file
        ((SocialContainer.OnShareListener) writeMeme(maker[0])).onShare(SocialMedia.TWITTER);
        // Twitter takes the file through EXTRA_STREAM instead of an address.
        Intent tweet = Hosts.nextShare();
        assertEquals("com.twitter.android", tweet.getPackage());
        assertNotNull(tweet.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Opens the first image of the meme maker and writes on it, once the screen shows it; the open share dialog. */
    private static DialogFragment writeMeme(MemeShareFragment maker) throws Exception {
        ((GridView) maker.getView().findViewById(ResourceIds.Id.gridview)).performItemClick(null, 0, 0);
        // Runs the click's pending transaction at once, so the dialog can be found by its tag on
        // the next line.
        maker.getChildFragmentManager().executePendingTransactions();
        final DialogFragment dialog = (DialogFragment) maker.getChildFragmentManager().findFragmentByTag("dialog");
        final View progress = dialog.getDialog().findViewById(ResourceIds.Id.progress_bar);
        // Each poll measures, lays out and draws the dialog at 480 by 800. It waits up to 10000 ms
        // for the progress bar to become GONE, which means the image has loaded.
        assertTrue(Hosts.idleUntil(10000, new Hosts.Condition() {
            public boolean holds() {
                // the screen draws the dialog: Ion loads an image when its drawable is first drawn
                View window = dialog.getDialog().getWindow().getDecorView();
                window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                window.layout(0, 0, 480, 800);
                window.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
                return progress.getVisibility() == View.GONE;
            }
        }));
        ((EditText) dialog.getDialog().findViewById(ResourceIds.Id.upper_text)).setText("Juiz, olha o VAR!");
        // The caller casts the returned dialog to SocialContainer.OnShareListener.
        return dialog;
    }
}
