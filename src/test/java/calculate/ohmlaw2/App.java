/*
 * Drives the app under Robolectric as a user would, following each started intent into a newly
 * built activity. Every tap or dialog answer is followed by idling the main looper, so posted work
 * finishes before a test looks. started and next both read through getNextStartedActivity, which
 * consumes the most recent intent, so each intent can be read only once.
 */
package calculate.ohmlaw2;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app as a user would: from the manifest's launcher, through the screens it opens. */
final class App {

    private App() {
    }

    /** Starts the launcher activity that the manifest declares. */
    static Activity start() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no launcher is declared, and open then fails
        // on that null.
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** The English menu, after English was chosen on first start. */
    static Activity english() {
        Activity menu = start();
        // The negative button is English, and it starts no other screen, so the launcher itself is
        // the English menu.
        answer(DialogInterface.BUTTON_NEGATIVE);
        return menu;
    }

    /** The Portuguese menu, after Portuguese was chosen on first start. */
    static Activity portuguese() {
        Activity menu = start();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Portuguese makes the launcher start ActMainPt, and that screen is built and returned
        // instead of the launcher.
        return next(menu);
    }

    /** Builds the screen of the intent as the system would, and lets it settle. */
    static Activity open(Intent intent) {
        try {
            // Only explicit intents work here: an implicit one, such as a store ACTION_VIEW, has
            // no component.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives create, start, post-create, resume and visible, with the intent
            // available through getIntent().
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that the given one started last. */
    static Activity next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", started);
        return open(started);
    }

    /** The class name of the screen that the given one started last, or null. */
    static String started(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    static void tap(Activity activity, int id) {
        // The click listener runs at once, and idling then lets anything it posted, such as a
        // dialog or a started screen, take effect.
        activity.findViewById(id).performClick();
        idle();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses a button of the dialog on top. */
    static void answer(int which) {
        dialog().getButton(which).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
