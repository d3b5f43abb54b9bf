/*
 * Robolectric tests of FeedbackFragment, opened from the drawer after Hosts has started the app,
 * chosen team 101 and opened DrawerActivity. setUp fills in the comment and a valid email, so each
 * test only varies the marks and the email. mark sets a radio group, and send taps the send
 * button, idles, and returns the latest toast. One test checks which missing answer each send
 * reports. The other walks through the invalid-email dialog and then the review dialog offered for
 * high marks.
 */
package com.drabeza.android.feedback_controller_android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.Hosts;
import com.drabeza.futebol.activity.DrawerActivity;
import com.drabeza.futebol.factory.FragmentFactory.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The feedback form of the drawer: what it asks for before it sends, and the store review it offers for high marks.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    private FeedbackFragment feedback;
    private View form;

    @Before
    public void setUp() throws Exception {
        // Must run before any activity starts, since it binds the request service and resets the
        // app's singletons.
        Hosts.start();
        Hosts.chooseTeam(101);
        DrawerActivity drawer = (DrawerActivity) Hosts.open(new Intent(RuntimeEnvironment.getApplication(), DrawerActivity.class)).get();
        Hosts.choose(drawer, Screen.FEEDBACK);
        // The fragment is found by a tag equal to the screen's enum name.
        feedback = (FeedbackFragment) drawer.getSupportFragmentManager().findFragmentByTag(Screen.FEEDBACK.name());
        form = feedback.getView();
        ((EditText) form.findViewById(ResourceIds.Id.feedback_comment)).setText("Gostei");
        ((EditText) form.findViewById(ResourceIds.Id.feedback_email)).setText("fan@example.com");
    }

    @After
    public void tearDown() {
        // Closes the activities and waits for background work, so nothing from this test runs into
        // the next.
        Hosts.stop();
    }

    /** Checks the mark (1 to 5) of the group, or none for 0. */
    private void mark(int group, int mark) {
        RadioGroup marks = (RadioGroup) form.findViewById(group);
        // Clearing first lets a mark of 0 leave the group unchecked and lets a new mark replace
        // the old one.
        marks.clearCheck();
        // Mark n checks child n-1, so the buttons must be the group's first children in order;
        // mark 3 checks child 2.
        if (mark > 0) {
            ((RadioButton) marks.getChildAt(mark - 1)).setChecked(true);
        }
    }

    private String send() {
        form.findViewById(ResourceIds.Id.feedback_send_button).performClick();
        // Finishes background work and then runs 100 ms of the main looper, so the toast or dialog
        // has been posted.
        Hosts.idle(100);
        // If this send showed no toast, this is still the latest toast from an earlier one.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachMissingAnswerIsAskedFor() {
        // No marks reports both missing; only "about" at 3 reports recommend missing; "about"
        // cleared with recommend at 3 reports about missing.
        assertEquals(feedback.getString(ResourceIds.StringIds.feedback_both_missing), send());
        mark(ResourceIds.Id.feedback_about_group, 3);
        assertEquals(feedback.getString(ResourceIds.StringIds.feedback_recommend_missing), send());
        mark(ResourceIds.Id.feedback_about_group, 0);
        mark(ResourceIds.Id.feedback_recommend_group, 3);
        assertEquals(feedback.getString(ResourceIds.StringIds.feedback_about_missing), send());
    }

    @Test
    public void anInvalidEmailIsConfirmedFirstHighMarksAreAskedForAReview() {
        mark(ResourceIds.Id.feedback_about_group, 5);
        mark(ResourceIds.Id.feedback_recommend_group, 4);
        ((EditText) form.findViewById(ResourceIds.Id.feedback_email)).setText("fan@");
        send();
        assertTrue(feedback.getChildFragmentManager().findFragmentByTag("dialog") instanceof FeedbackDialogFragment);

        ((EditText) form.findViewById(ResourceIds.Id.feedback_email)).setText("fan@example.com");
        // With a valid email and marks of 5 and 4, sending leads to the review dialog under
        // "dialogReview".
        send();
        DialogFragment review = (DialogFragment) feedback.getChildFragmentManager().findFragmentByTag("dialogReview");
        assertTrue(review instanceof FeedbackDialogReviewFragment);

        // on a device with no store app the review tap doesn't stop the app
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((AlertDialog) review.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // checkActivities(true) makes starting an intent that no activity resolves throw, so the
        // test passes only when the tap and this idle throw nothing.
        Hosts.idle(100);
    }
}
