package com.drabeza.futebol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.resources.ResourceIds;
import com.drabeza.futebol.activity.LoginActivity;
import com.drabeza.futebol.app.SoccerApplication;
import com.drabeza.futebol.bean.LeftDrawerItem;
import com.drabeza.futebol.bean.UserSettings;
import com.drabeza.futebol.db.DBContentProvider;
import com.drabeza.futebol.db.SoccerSQLHelper;
import com.drabeza.futebol.factory.FragmentFactory;
import com.drabeza.futebol.rest.clients.CoreClient;
import com.drabeza.futebol.rest.clients.DrabezaAPIClient;
import com.drabeza.futebol.rest.services.RetrofitGsonSpiceServiceDrabezaImpl;
import com.drabeza.futebol.service.BundleLoaderService;
import com.drabeza.futebol.social.FacebookManager;
import com.drabeza.kiwi.sdk.util.async.AsyncExecutor;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.Session;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import stubs.server.ApiServer;

/**
 * What the host does for the app and Robolectric leaves out, for tests and the launcher: the API
 * stand-in, a fresh process for each test, RoboSpice's declared service bound, the services the
 * app starts run, the activities it starts opened, and the paused main looper idled until a
 * result shows, the work handed to the background done before each idle, as a user is slower
 * than it is.
 */
public final class Hosts {

    /**
     * A RuntimeException from holds counts as "not yet"; a checked exception ends idleUntil.
     */
    public interface Condition {
        boolean holds() throws Exception;
    }

    /**
     * One frame at 60 Hz.
     */
    private static final Duration FRAME = Duration.ofMillis(16);
    /**
     * Static, so these lists outlive a test; stop empties them.
     */
    private static final List<ServiceController<?>> SERVICES = new ArrayList<ServiceController<?>>();
    private static final List<ActivityController<?>> ACTIVITIES = new ArrayList<ActivityController<?>>();

    private Hosts() {
    }

    /**
     * Starts the API stand-in (once per JVM) and binds RoboSpice's service for this application.
     * Call it in every test before an activity starts: Robolectric forgets the binding between tests.
     * Robolectric also keeps one class loader for many tests, where Android would start a new
     * process: the app's singletons that outlive SoccerApplication.onCreate start again here, the
     * database among them.
     */
    public static void start() throws Exception {
        ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Cleared first, so any helper made from here on is new and belongs to this test's
        // application.
        clear(SoccerSQLHelper.class, "mInstance");
        Robolectric.setupContentProvider(DBContentProvider.class, app.getPackageName());
        // Registered under the media store's own authority, so the app's MediaStore calls reach
        // MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // The clients are cleared, then made anew for this application.
        clear(UserSettings.class, "sUserSettings");
        clear(DrabezaAPIClient.class, "sInstance");
        clear(CoreClient.class, "sInstance");
        DrabezaAPIClient.init(app);
        CoreClient.init(app);
        Intent intent = new Intent(app, RetrofitGsonSpiceServiceDrabezaImpl.class);
        // Only created, never started. bindService gets this binder through the registration
        // below.
        ServiceController<RetrofitGsonSpiceServiceDrabezaImpl> service =
                Robolectric.buildService(RetrofitGsonSpiceServiceDrabezaImpl.class, intent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, RetrofitGsonSpiceServiceDrabezaImpl.class), service.get().onBind(intent));
        SERVICES.add(service);
    }

    /**
     * Destroys the activities that {@link #open} opened, as Android does at the end of the
     * process, so that no timer or request of theirs runs on into the next test, waits for the
     * work they handed to the background, then destroys the services that {@link #start()} bound.
     */
    public static void stop() {
        for (ActivityController<?> activity : ACTIVITIES) {
            // close destroys the activity as well.
            activity.close();
        }
        ACTIVITIES.clear();
        // Runs after the activities close and before the session and database are cleared, so late
        // work still finds them.
        finishBackgroundWork();
        if (Session.getActiveSession() != null) { // the Facebook SDK keeps them for the whole JVM
            Session.getActiveSession().closeAndClearTokenInformation();
            Session.setActiveSession(null);
        }
        try {
            // stop declares no checked exception, so a reflection failure surfaces as a test
            // failure.
            clear(SoccerSQLHelper.class, "mInstance");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Services go last, after anything that might still call them has finished.
        for (ServiceController<?> service : SERVICES) {
            service.destroy();
        }
        SERVICES.clear();
    }

    /**
     * The state after a team is chosen on a new install: the bundled data loaded, as
     * BundleLoaderService does, and the team saved as the user's first team.
     */
    public static void chooseTeam(long teamId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // startService only records the intent; runStartedServices runs it here and now.
        app.startService(new Intent(app, BundleLoaderService.class));
        runStartedServices();
        // Read after the bundle has loaded, so the team is saved over the loaded data.
        UserSettings settings = UserSettings.getUserSettings();
        settings.updateTeam(UserSettings.TEAM.PRIMARY, teamId);
        settings.update();
    }

    /**
     * Signs in with Facebook as LoginActivity does, as the data set's user of that access token
     * (stubs/server/FacebookGraph): Facebook's login screen is not here, the session is opened
     * with the token instead. The open activities are paused meanwhile, as Android pauses what
     * the login screen covers.
     */
    public static void signIn(String accessToken) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ActivityController<?>> covered = new ArrayList<ActivityController<?>>();
        for (ActivityController<?> activity : ACTIVITIES) {
            // Activities already finishing are not paused, and so they are not resumed afterwards.
            if (!activity.get().isFinishing()) {
                covered.add(activity.pause());
            }
        }
        // The login screen is open before the session opens, as it is on a device.
        final Activity login = open(new Intent(app, LoginActivity.class)).get();
        openFacebookSession(accessToken);
        // 20 s of wall-clock time, not looper time.
        if (!idleUntil(20000, new Condition() {
            @Override
            public boolean holds() {
                return login.isFinishing();
            }
        })) {
            throw new AssertionError("not signed in");
        }
        for (ActivityController<?> activity : covered) {
            activity.resume();
        }
    }

    /** What Facebook's login screen (not here) ends in: a session open with that access token. */
    public static void openFacebookSession(String accessToken) {
        Session.openActiveSessionWithAccessToken(RuntimeEnvironment.getApplication(), AccessToken.createFromExistingAccessToken(
                accessToken, null, null, AccessTokenSource.CLIENT_TOKEN, FacebookManager.PERMISSIONS), null);
    }

    /**
     * Works only on static fields: on an instance field, set(null, …) throws NullPointerException.
     */
    private static void clear(Class<?> type, String field) throws Exception {
        Field instance = type.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Waits, at most 10 s, for what the app has handed to the background until now: the tasks on
     * AsyncTask's serial executor, the inserts of AsyncQueryHandler among them, and the Kiwi SDK's
     * calls with their listeners.
     */
    private static void finishBackgroundWork() {
        // Read by its private name; renaming AsyncExecutor's field breaks every test here.
        ThreadPoolExecutor kiwi = ReflectionHelpers.getStaticField(AsyncExecutor.class, "executor");
        // When the 10 s are up it returns without failing, even if work remains.
        long end = System.currentTimeMillis() + 10000;
        try {
            do {
                final CountDownLatch done = new CountDownLatch(1);
                // The serial executor runs tasks in order, so once this marker runs, every task
                // queued before it has finished.
                AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        done.countDown();
                    }
                });
                done.await(10, TimeUnit.SECONDS);
                // Checked after the marker, and repeated, because each side can hand new work to
                // the other.
                if (kiwi.getActiveCount() == 0 && kiwi.getQueue().isEmpty()) {
                    return;
                }
                Thread.sleep(5);
            } while (System.currentTimeMillis() < end);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for that long of its time, a frame at a time, at once. */
    public static void idle(long millis) {
        finishBackgroundWork();
        // Advances the looper clock by that long and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds; false when it still fails after timeoutMillis. */
    public static boolean idleUntil(long timeoutMillis, Condition condition) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // a frame at a time, so that layouts, animations and delayed posts run as well
            finishBackgroundWork();
            shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            try {
                // Checked after the frame, so a condition that holds on the last round still
                // counts.
                if (condition.holds()) {
                    return true;
                }
            } catch (RuntimeException e) {
                // not there yet
            }
            // The deadline is wall-clock time, while each round moves looper time on by one frame.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(5);
        }
    }

    /** Runs, as Android would, the services the app has started since the last call; returns their classes. */
    public static List<Class<?>> runStartedServices() throws Exception {
        List<Class<?>> ran = new ArrayList<Class<?>>();
        Intent intent;
        // Loops until none are left, so services started by the services run here run too.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create();
            if (service.get() instanceof IntentService) {
                // onHandleIntent is protected, so it is called through reflection. Called on this
                // thread, its work is done when the call returns.
                Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                handle.setAccessible(true);
                handle.invoke(service.get(), intent);
            } else {
                // Flags 0, start id 1.
                service.startCommand(0, 1);
            }
            // Destroyed right after its work, as Android stops an IntentService when it is done.
            service.destroy();
            ran.add(type);
        }
        finishBackgroundWork();
        return ran;
    }

    /** The next activity the app has started, or null. */
    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // Background work is finished first, so the activity opens on the results.
        finishBackgroundWork();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup creates, starts, resumes and shows the activity.
        ActivityController<? extends Activity> activity = Robolectric.buildActivity(type, intent).setup();
        ACTIVITIES.add(activity);
        return activity;
    }

    /** The texts of the shown TextViews under the view, one a line. */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        // Views that are invisible or gone are skipped, along with everything under them. Buttons
        // and EditTexts are TextViews, so their text is included.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts.toString();
    }

    /** Idles the main looper until the fragment shows the text, at most 5 s; whether it did. */
    public static boolean showsText(final Fragment fragment, final String text) throws Exception {
        return idleUntil(5000, new Condition() {
            @Override
            public boolean holds() {
                return texts(fragment.getView()).contains(text);
            }
        });
    }

    /** The next ACTION_SEND the app starts, waited for at most 20 s; fails when none comes. */
    public static Intent nextShare() throws Exception {
        // An array, so the anonymous Condition can hand the intent back.
        final Intent[] shared = new Intent[1];
        boolean sent = idleUntil(20000, new Condition() {
            @Override
            public boolean holds() {
                // Each round takes the next started activity, so activities that aren't
                // ACTION_SEND are used up and dropped.
                shared[0] = nextStartedActivity();
                return shared[0] != null && Intent.ACTION_SEND.equals(shared[0].getAction());
            }
        });
        if (!sent) {
            throw new AssertionError("nothing shared");
        }
        return shared[0];
    }

    /** A share target installed on the device: an app of that package that takes ACTION_SEND. */
    public static void installShareTarget(String packageName) throws Exception {
        // The activity is named after the package, for example "com.x" gives "com.x.Share".
        ComponentName target = new ComponentName(packageName, packageName + ".Share");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(target);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("*/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(target, send);
    }

    /** Taps the drawer's row of that screen. */
    public static void choose(Activity drawer, FragmentFactory.Screen row) {
        ListView rows = (ListView) drawer.findViewById(ResourceIds.Id.drawer_left_drawer);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Every row with that screen is clicked; with no such row nothing happens and no error
            // is raised.
            if (((LeftDrawerItem) rows.getAdapter().getItem(i)).code == row) {
                rows.performItemClick(null, i, i);
            }
        }
        idle(100);
    }

    /** The child fragment of that type, such as a tab. */
    public static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Idles first, so pending fragment transactions have committed before the search.
        idle(100);
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + parent);
    }

    /** Android's media store, which Robolectric leaves out: the images the app hands to other apps, a file each. */
    public static class MediaProvider extends ContentProvider {
        /**
         * The ids live in memory only; the images themselves are files in the cache directory.
         */
        private final Set<Long> images = new HashSet<Long>();
        private long lastId;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            // Ids start at 1 and are never reused. No file exists until the URI is opened for
            // writing.
            images.add(++lastId);
            return ContentUris.withAppendedId(uri, lastId);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // A write mode creates the file; reading before anything was written throws
            // FileNotFoundException.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Changes nothing; it reports one row when the id exists.
            return images.contains(ContentUris.parseId(uri)) ? 1 : 0;
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only the _ID column is returned: one row for a known id, no rows otherwise.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns._ID});
            if (images.contains(ContentUris.parseId(uri))) {
                cursor.addRow(new Object[] {ContentUris.parseId(uri)});
            }
            return cursor;
        }

        @Override
        public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
            // The file is deleted even when the id is unknown.
            file(uri).delete();
            return images.remove(ContentUris.parseId(uri)) ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        private File file(Uri uri) {
            return new File(getContext().getCacheDir(), "media_" + ContentUris.parseId(uri) + ".jpg");
        }
    }

    /**
     * The app as every test runs it (robolectric.properties): SoccerApplication, whose start asks the Kiwi server for
     * the country in the background and saves it with SharedPreferences.apply. After each test the work handed to the
     * background is waited for, before Robolectric resets the preferences' write queue: an apply that the reset cuts
     * off would wait for its write for good, and every later wait for the background with it.
     */
    public static class TestApplication extends SoccerApplication implements TestLifecycleApplication {

        @Override
        public void beforeTest(Method method) {
        }

        @Override
        public void prepareTest(Object test) {
        }

        @Override
        public void afterTest(Method method) {
            // Runs before Robolectric's reset, so no apply is cut off mid-write.
            finishBackgroundWork();
        }
    }

    /**
     * Robolectric 4.18.1's ImageDecoder reads images from memory, streams and assets, not from a file, which
     * MediaStore.Images.Media.insertImage decodes: here it reads the file's bytes. Registered in robolectric.properties.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class ImageFileDecoder extends ShadowImageDecoder {
        @Implementation(minSdk = 31)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
                throws IOException {
            // The whole file is read into memory; length is not used.
            byte[] image = ApiServer.bytes(new FileInputStream(fd));
            return ImageDecoder_nCreateByteArray(image, 0, image.length, src);
        }
    }
}
