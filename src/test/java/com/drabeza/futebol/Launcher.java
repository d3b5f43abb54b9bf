package com.drabeza.futebol;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabeza.futebol.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program under Robolectric, its host: the API stand-in, then the launcher activity as
 * Android starts it, following every activity the app opens and printing each screen's view tree
 * (class, id name, text). Not a test; run it with
 * {@code mvn -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Upper bound, in milliseconds, on how long each screen is given to settle. A screen that
     * finishes itself ends the wait sooner.
     */
    private static final long SCREEN_LOADING_MILLIS = 3000;

    @Test
    public void run() throws Exception {
        Hosts.start();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // Follows the chain of started activities and ends once a screen starts no further
        // activity.
        while (intent != null) {
            final Activity activity = Hosts.open(intent).get();
            // Stops waiting as soon as the activity finishes, as a screen that forwards to the
            // next one does. Otherwise it waits the full 3000 ms.
            Hosts.idleUntil(SCREEN_LOADING_MILLIS, new Hosts.Condition() {
                @Override
                public boolean holds() {
                    return activity.isFinishing();
                }
            });
            // Services the screen started run before its tree is printed.
            Hosts.runStartedServices();
            System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
            print(activity.getWindow().getDecorView(), "");
            intent = Hosts.nextStartedActivity();
        }
        Hosts.stop();
    }

    /**
     * Prints one line per view, then recurses into the children two spaces deeper.
     */
    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Ids made in code have no resource entry, so getResourceEntryName throws and the bare
            // number is printed instead.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        // Only non-empty texts are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            // Visible views get no mark. Every other state is either GONE or INVISIBLE.
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** The same from a plain JVM, e.g. through exec-maven-plugin with the test class path. */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        // Exits with 0 only when the run passed, so a calling script can test the exit code.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
