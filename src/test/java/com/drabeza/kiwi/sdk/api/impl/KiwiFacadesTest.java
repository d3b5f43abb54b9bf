/*
 * Calls the Kiwi SDK's facades through the SDK instance SoccerApplication builds, against servers
 * started by ApiServer, and reads the tables KiwiServer keeps to check side effects. id comes from
 * System.nanoTime(), so the e-mails, phone number, tokens and codes of one test differ from those
 * of another run against the same server. Most calls return futures whose get() waits for the
 * result. Listener-based calls report to Answers, which queues each callback so next() can wait up
 * to 10 seconds for it.
 */
package com.drabeza.kiwi.sdk.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.drabeza.futebol.app.SoccerApplication;
import com.drabeza.kiwi.sdk.account.model.to.UpdateAccountContextOperationStatus;
import com.drabeza.kiwi.sdk.api.KiwiAuthenticationSbtManagement;
import com.drabeza.kiwi.sdk.api.KiwiSDK;
import com.drabeza.kiwi.sdk.api.model.FetchInformationListener;
import com.drabeza.kiwi.sdk.api.model.PromocodeValidateListener;
import com.drabeza.kiwi.sdk.api.model.RegisterPurchaseCommand;
import com.drabeza.kiwi.sdk.api.model.RegisterPurchaseListener;
import com.drabeza.kiwi.sdk.api.model.RegisterSubscriptionCommand;
import com.drabeza.kiwi.sdk.api.model.RegisterSubscriptionListener;
import com.drabeza.kiwi.sdk.api.model.Subscription;
import com.drabeza.kiwi.sdk.api.model.SyncSubscriptionListener;
import com.drabeza.kiwi.sdk.api.model.UserInfo;
import com.drabeza.kiwi.sdk.api.model.account.FetchAccountContextListener;
import com.drabeza.kiwi.sdk.api.model.auth.CheckCredentialExistsStatus;
import com.drabeza.kiwi.sdk.api.model.auth.LogoutResultStatus;
import com.drabeza.kiwi.sdk.api.model.auth.SignInResponse;
import com.drabeza.kiwi.sdk.api.model.auth.SignUpResponse;
import com.drabeza.kiwi.sdk.api.model.auth.msisdn.MsisdnPinAuthenticationSignInListener;
import com.drabeza.kiwi.sdk.api.model.auth.msisdn.MsisdnPinAuthenticationSignUpListener;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtGetProfileResponse;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignInResultStatus;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignUpRequest;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtSignUpResultStatus;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtUpdateProfileRequest;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtUpdateProfileResultStatus;
import com.drabeza.kiwi.sdk.api.model.auth.sbt.SbtVerifyEmailResponseStatus;
import com.drabeza.kiwi.sdk.api.model.media.TrackMediaStatus;
import com.drabeza.kiwi.sdk.api.model.profile.FetchFullProfileResponseListener;
import com.drabeza.kiwi.sdk.api.model.profile.FullProfileResponse;
import com.drabeza.kiwi.sdk.auth.email.model.to.AuthenticationRequestStatus;
import com.drabeza.kiwi.sdk.auth.email.model.to.EmailRequestStatus;
import com.drabeza.kiwi.sdk.auth.model.to.SignInOperationStatus;
import com.drabeza.kiwi.sdk.auth.model.to.SignUpOperationStatus;
import com.drabeza.kiwi.sdk.context.device.DeviceContext;
import com.drabeza.kiwi.sdk.media.model.MediaInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.server.ApiServer;
import stubs.server.KiwiServer;

/**
 * What the Kiwi SDK offers beyond what the app uses, called as the app would, against the Kiwi stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class KiwiFacadesTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own id.
     */
    private final String id = String.valueOf(System.nanoTime());
    private final Answers answers = new Answers();
    private Application app;
    private KiwiSDK sdk;

    @Before
    public void setUp() throws Exception {
        // The servers are started before the SDK is taken, since every test goes over the network.
        ApiServer.start();
        app = RuntimeEnvironment.getApplication();
        sdk = SoccerApplication.getKiwiSdk(app);
    }

    @Test
    public void anEmailAccountSignsUpInWithAnUnconfirmedEmailConfirmsItAndSignsInAndOut() throws Exception {
        String email = id + "@example.com";
        assertEquals(SignUpOperationStatus.SUCCESS, sdk.auth().signUpWithEmailAndPassword(email, "secret").get().getSignUpResultStatus());
        // The sign-up alone makes the e-mail count as existing.
        assertEquals(CheckCredentialExistsStatus.CREDENTIAL_EXISTS, sdk.auth().checkEmailExists(email).get());
        // A normal sign-in is refused until the e-mail is confirmed.
        assertEquals(SignInOperationStatus.ERROR_CREDENTIAL_NOT_VALIDATED,
                sdk.auth().signInWithEmailAndPassword(email, "secret").get().getSignInResultStatus());
        // The variant that skips validation still checks the password.
        assertEquals(SignInOperationStatus.ERROR_INVALID_CREDENTIAL,
                sdk.auth().signInWithEmailAndPasswordSkipValidation(email, "wrong").get().getSignInResultStatus());
        assertEquals(SignInOperationStatus.SUCCESS_CREDENTIAL_NOT_VALIDATED,
                sdk.auth().signInWithEmailAndPasswordSkipValidation(email, "secret").get().getSignInResultStatus());
        // A sign-in that skips validation still leaves a token.
        assertNotNull(sdk.auth().retrieveAuthenticationToken().get());
        for (String mail : KiwiServer.table("outbox").values()) { // the fan follows the link the sign-up mailed
            // Only mails to this e-mail whose link contains "/confirm?" are followed; if none
            // matched, the next sign-in assertion would fail.
            JsonObject sent = new JsonParser().parse(mail).getAsJsonObject();
            if (sent.get("to").getAsString().equals(email) && sent.get("link").getAsString().contains("/confirm?")) {
                assertEquals(200, ((HttpURLConnection) new URL(sent.get("link").getAsString()).openConnection()).getResponseCode());
            }
        }
        // After the link was opened, the normal sign-in succeeds.
        assertEquals(SignInOperationStatus.SUCCESS, sdk.auth().signInWithEmailAndPassword(email, "secret").get().getSignInResultStatus());
        assertEquals(EmailRequestStatus.REQUEST_ACCEPTED, sdk.authEmailPassword().forgotPassword(email).get().getStatus());
        // An address that was never signed up, "x" plus the e-mail, gives CREDENTIAL_NOT_FOUND.
        assertEquals(EmailRequestStatus.CREDENTIAL_NOT_FOUND, sdk.authEmailPassword().changePassword("x" + email).get().getStatus());
        assertEquals(LogoutResultStatus.SUCCESS, sdk.auth().logout().get());
        // Logging out removes the stored token.
        assertNull(sdk.auth().retrieveAuthenticationToken().get());
    }

    @Test
    public void anMsisdnAccountSignsUpAndInWithThePincodeSentToIt() throws Exception {
        // Keeps the last eight digits of id; for example, an id ending in 123456789 gives
        // 5521900000000 + 23456789 = 5521923456789.
        Long msisdn = 5521900000000L + Long.parseLong(id) % 100000000L;
        assertEquals(AuthenticationRequestStatus.REQUEST_ACCEPTED, sdk.authMsisdnPin().sendPincode(msisdn).get().getStatus());
        // The code sent is read back from the SDK rather than from a message.
        String pincode = sdk.authMsisdnPin().retrieveLastReceivedPincode().get();
        sdk.auth().signUpWithMsisdnAndPincode(msisdn, pincode + "0", answers);
        // A wrong pincode (an extra digit) reaches the listener's onError for sign-up.
        assertEquals("error ERROR_INVALID_CREDENTIAL", answers.next());
        sdk.auth().signUpWithMsisdnAndPincode(msisdn, pincode, answers);
        assertEquals("success SUCCESS", answers.next());
        sdk.auth().signInWithMsisdnAndPincode(msisdn, pincode, answers);
        assertEquals("success SUCCESS", answers.next());
    }

    @Test
    public void anSbtUserSignsUpAndInAndUpdatesTheProfile() throws Exception {
        KiwiAuthenticationSbtManagement sbt = sdk.auth().sbt();
        String email = id + "@sbt.example.com";
        SbtSignUpRequest signUp = new SbtSignUpRequest("Ana", email, "secret", "F", "1990-03-07");
        assertEquals(SbtSignUpResultStatus.SUCCESS, sbt.signUpOnSbt(signUp).get().getStatus());
        // The same request a second time is refused as an existing credential.
        assertEquals(SbtSignUpResultStatus.ERROR_CREDENTIAL_ALREADY_EXISTS, sbt.signUpOnSbt(signUp).get().getStatus());
        assertEquals(SbtSignInResultStatus.ERROR_INVALID_CREDENTIAL, sbt.signInOnSbt(email, "wrong").get().getStatus());
        assertEquals(SbtSignInResultStatus.SUCCESS, sbt.signInOnSbt(email, "secret").get().getStatus());
        // null is passed as the second field, and the name and birth date change.
        assertEquals(SbtUpdateProfileResultStatus.SUCCESS,
                sbt.updateUserProfile(new SbtUpdateProfileRequest("Ana Maria", null, "1990-03-08")).get().getStatus());
        SbtGetProfileResponse profile = sbt.getUserProfile().get();
        assertEquals("Ana Maria", profile.getName());
        // The birth date reads back in the same yyyy-MM-dd form it was sent in.
        assertEquals("1990-03-08", profile.getBirthDate().toString());
        assertEquals(SbtVerifyEmailResponseStatus.EMAIL_EXISTS, sbt.verifyEmail(email).get().getStatus());
    }

    @Test
    public void theAccountContextIsUpdatedAndReadBack() throws Exception {
        // A new account through signUpWithFacebookToken; get() waits until it is signed in before
        // the context is written.
        sdk.auth().signUpWithFacebookToken("facebook-" + id).get();
        Map<String, Map<String, String>> data = Collections.singletonMap("team", Collections.singletonMap("favourite", "FLA"));
        assertEquals(UpdateAccountContextOperationStatus.SUCCESS, sdk.account().updateAccountContext(data).get().getStatus());
        sdk.account().fetchAccountContext(answers).get();
        // The fetched context reaches the listener equal to what was written, and the local copy
        // matches too.
        assertEquals(data, answers.next());
        assertEquals(data, sdk.account().retrieveLocalAccountContext().get());
    }

    @Test
    public void theFullProfileHoldsTheUserAndTheAccountTheServerHas() throws Exception {
        sdk.auth().signUpWithFacebookToken("facebook-" + id).get();
        sdk.profile().fetchFullProfile(answers).get();
        FullProfileResponse profile = (FullProfileResponse) answers.next();
        // The install record, keyed by the app install id, must carry the user id of the profile
        // as JSON.
        assertTrue(KiwiServer.table("installs").get(DeviceContext.getInstance(app).getAppInstallId())
                .contains("\"user_id\":\"" + profile.getUserInfo().getUserId() + "\""));
        // The tokens table maps the current token to the account id of the profile.
        assertEquals(KiwiServer.table("tokens").get(sdk.auth().retrieveAuthenticationToken().get()), profile.getAccountProfile().getAccountId());
    }

    @Test
    public void aSubscriptionRegistersUnpaid() throws Exception {
        sdk.user().fetchInformation(answers).get();
        // Removes the UserInfo from the queue; otherwise the next() below would return it and the
        // cast to Subscription would fail.
        answers.next();
        sdk.subscription().register(new RegisterSubscriptionCommand("monthly", "subscription-" + id), answers).get();
        Subscription subscription = (Subscription) answers.next();
        assertEquals("monthly", subscription.getProductId());
        assertFalse(subscription.isActive());
        // A registered subscription is no longer among the unregistered ones.
        assertTrue(sdk.subscription().getUnregisteredSubscriptions().isEmpty());
    }

    @Test
    public void aPurchaseIsPaidOnlyOnceTheStoreSaysSo() throws Exception {
        sdk.user().fetchInformation(answers).get();
        answers.next();
        sdk.purchase().register(new RegisterPurchaseCommand("ticket", "purchase-" + id), answers).get();
        Subscription purchase = (Subscription) answers.next();
        assertFalse(purchase.isActive());
        // The purchase becomes paid on the server only now, so the sync must report it active.
        KiwiServer.setPaid("purchase-" + id);
        sdk.subscription().syncSubscription(purchase, answers).get();
        assertTrue(((Subscription) answers.next()).isActive());
    }

    @Test
    public void aPromocodeIsValidOnlyOnceTheServerHasIt() throws Exception {
        sdk.promocode().validate("GOL" + id, answers).get();
        // The code is unknown at first, so the listener gets false.
        assertEquals(false, answers.next());
        KiwiServer.addPromocode("GOL" + id);
        sdk.promocode().validate("GOL" + id, answers).get();
        assertEquals(true, answers.next());
    }

    @Test
    public void aNewsletterSubscriptionReachesTheServer() throws Exception {
        String email = id + "@news.example.com";
        sdk.newsletter().subscribe(email);
        // subscribe() gives nothing to wait on, so the table is polled up to 200 times 25 ms,
        // about 5 seconds.
        for (int i = 0; i < 200 && !KiwiServer.table("newsletter").containsKey(email); i++) {
            Thread.sleep(25);
        }
        assertTrue(KiwiServer.table("newsletter").containsKey(email));
    }

    @Test
    public void theCampaignIsTrackedAndKeptForTheSession() throws Exception {
        MediaInfo media = new MediaInfo().withCampaignId("campaign-" + id).withCampaignNetwork("push");
        assertEquals(TrackMediaStatus.SUCCESS, sdk.media().track(media).get());
        assertTrue(KiwiServer.table("media").values().toString().contains("\"campaign_id\":\"campaign-" + id + "\""));
        // The same MediaInfo instance is kept for the session, not a copy.
        assertSame(media, sdk.media().getSessionMediaInfo().get());
    }

    /**
     * Takes what the SDK's listeners get, in turn: the value, or a word for an outcome.
     */
    static class Answers implements FetchInformationListener, RegisterSubscriptionListener, RegisterPurchaseListener,
            SyncSubscriptionListener, PromocodeValidateListener, FetchAccountContextListener, FetchFullProfileResponseListener,
            MsisdnPinAuthenticationSignUpListener, MsisdnPinAuthenticationSignInListener {

        /**
         * Callbacks may come on other threads; the blocking queue hands them to the test thread in
         * order.
         */
        private final BlockingQueue<Object> values = new LinkedBlockingQueue<Object>();

        /**
         * Returns null when nothing arrives within 10 seconds, so a missing callback fails the
         * assertion that follows.
         */
        Object next() throws InterruptedException {
            return values.poll(10, TimeUnit.SECONDS);
        }

        public void onSuccess(UserInfo userInfo) {
            values.add(userInfo);
        }

        public void onSuccess(Subscription subscription) {
            values.add(subscription);
        }

        public void onSuccess(boolean valid) {
            // Stored boxed, so the test compares it with false or true.
            values.add(valid);
        }

        public void onSuccess(Map<String, Map<String, String>> accountContext) {
            values.add(accountContext);
        }

        public void onSuccess(FullProfileResponse response) {
            values.add(response);
        }

        public void onSuccess(SignUpResponse response) {
            // Sign-up and sign-in outcomes are stored as "success " or "error " plus the status,
            // the strings the msisdn test expects.
            values.add("success " + response.getSignUpResultStatus());
        }

        public void onError(SignUpResponse response) {
            values.add("error " + response.getSignUpResultStatus());
        }

        public void onSuccess(SignInResponse response) {
            values.add("success " + response.getSignInResultStatus());
        }

        public void onError(SignInResponse response) {
            values.add("error " + response.getSignInResultStatus());
        }

        public void onError(String message) {
            // An error with only a message is stored as "error " plus that message.
            values.add("error " + message);
        }

        public void onError() {
            // An error without details is stored as the word alone.
            values.add("error");
        }
    }
}
