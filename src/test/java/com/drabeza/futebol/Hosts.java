package com.drabeza.futebol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.drabeza.futebol.rest.services.RetrofitGsonSpiceServiceDrabezaImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import stubs.server.ApiServer;

/**
 * What the host does for the app and Robolectric leaves out, for tests and the launcher: the API
 * stand-in, RoboSpice's declared service bound, the services the app starts run, the activities
 * it starts opened, and the paused main looper idled until a result shows.
 */
public final class Hosts {

    public interface Condition {
        boolean holds() throws Exception;
    }

    private static final List<ServiceController<?>> SERVICES = new ArrayList<ServiceController<?>>();

    private Hosts() {
    }

    /**
     * Starts the API stand-in (once per JVM) and binds RoboSpice's service for this application.
     * Call it in every test before an activity starts: Robolectric forgets the binding between tests.
     */
    public static void start() throws Exception {
        ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, RetrofitGsonSpiceServiceDrabezaImpl.class);
        ServiceController<RetrofitGsonSpiceServiceDrabezaImpl> service =
                Robolectric.buildService(RetrofitGsonSpiceServiceDrabezaImpl.class, intent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, RetrofitGsonSpiceServiceDrabezaImpl.class), service.get().onBind(intent));
        SERVICES.add(service);
    }

    /** Destroys the services that {@link #start()} bound. */
    public static void stop() {
        for (ServiceController<?> service : SERVICES) {
            service.destroy();
        }
        SERVICES.clear();
    }

    /** Idles the main looper until the condition holds; false when it still fails after timeoutMillis. */
    public static boolean idleUntil(long timeoutMillis, Condition condition) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.holds()) {
                    return true;
                }
            } catch (RuntimeException e) {
                // not there yet
            }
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
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create();
            if (service.get() instanceof IntentService) {
                Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                handle.setAccessible(true);
                handle.invoke(service.get(), intent);
            } else {
                service.startCommand(0, 1);
            }
            service.destroy();
            ran.add(type);
        }
        return ran;
    }

    /** The next activity the app has started, or null. */
    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }
}
