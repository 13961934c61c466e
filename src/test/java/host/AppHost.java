/*
 * Drives the whole app under Robolectric. Each pass starts the activity that the previous second
 * launched, prints its texts, then advances the main looper by one second. New screens are found
 * only through the application's queue of started intents, so a screen that launches another hands
 * over on the next pass. Intents with no component, such as ones leaving the app, are printed by
 * action and not started.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.sensors.PrefsHelper;

/**
 * The host that starts the program (README, "Start"): Robolectric creates the application, then
 * this launches the manifest's launcher activity, lets the main looper's timers run, and prints
 * each activity that comes to the front with its visible texts. It clicks nothing.
 * -Dhost.seconds: how long to run (20); -Dhost.returningUser=true: a device where the app ran before.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("host.returningUser")) {
            // Writing a false prefIsFirstRun before launch makes the first screen see a device
            // where the app ran before.
            new PrefsHelper().setPreferenceBoolean(app, "prefIsFirstRun", false);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long seconds = Long.getLong("host.seconds", 20L);
        // Passes continue while an intent waits or time remains, and the break below caps them at
        // seconds+1. Example with seconds 2: passes 0, 1 and 2 run if intents keep coming, and the
        // break at 2 ends it.
        for (long second = 0; intent != null || second < seconds; second++) {
            if (intent != null && intent.getComponent() != null) {
                show(startActivity(intent));
            } else if (intent != null) {
                System.out.println("== (outside the app) " + intent.getAction());
            }
            // Advancing the clock one second per pass lets delayed posts run, so screens that move
            // on by timer do so.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Only one started intent is taken per pass; any others launched in the same second
            // wait for later passes.
            intent = Shadows.shadowOf(app).getNextStartedActivity();
            if (second >= seconds) {
                break;
            }
        }
    }

    private static Activity startActivity(Intent intent) {
        try {
            // The intent's class name must name an Activity subclass; asSubclass throws
            // ClassCastException otherwise.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity activity) {
        // Idling first lets work that the activity posted while starting run before its texts are
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE skips its whole subtree, since its children cannot show
        // either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out so the printed line lists only words that appear on screen.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
