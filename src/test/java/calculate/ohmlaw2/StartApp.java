/*
 * Prints what a first-time user sees: the visible texts of the launcher's content, buttons in
 * brackets, then the language dialog's message and its two button labels.
 */
package calculate.ohmlaw2;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): starts the app as a fresh install under Robolectric and prints what its
 * first screen shows. It asserts nothing, and the default test run leaves it out:
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // The walk starts at the content root, so only the activity's layout is printed and not
        // the window decor.
        show(App.start().findViewById(android.R.id.content));
        AlertDialog dialog = App.dialog();
        System.out.println("Dialog: " + App.message(dialog) + "  [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText()
                + "] [" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]");
    }

    private static void show(View view) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        } else if (view instanceof Button) {
            System.out.println("[" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
