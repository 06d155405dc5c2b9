/*
 * Checks that the first-start dialog and the Settings radio buttons decide which menu later starts
 * open. Each test chooses a language through App. assertNextStart then starts the launcher again
 * in the same test and checks that no new dialog appeared and which screen, if any, was started.
 * The choice must therefore persist between starts.
 */
package calculate.ohmlaw2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;

import calculator.ohmlaw2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The language asked on first start, and the one chosen in Settings, decide the next starts. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void firstStartAsksAndKeepsPortuguese() {
        Activity menu = App.start();
        AlertDialog dialog = App.dialog();
        assertEquals("Choose the Language:", App.message(dialog));
        assertEquals("Portuguese", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("English", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        App.answer(DialogInterface.BUTTON_POSITIVE);
        // App.started consumes this intent, so it cannot be mistaken for one started by the
        // restart.
        assertEquals(ActMainPt.class.getName(), App.started(menu));
        assertNextStart(ActMainPt.class.getName());
    }

    @Test
    public void firstStartKeepsEnglish() {
        Activity menu = App.english();
        assertNull(App.started(menu));
        assertNextStart(null);
    }

    @Test
    public void settingsPortugueseIsKept() {
        Activity settings = settings(App.english());
        App.tap(settings, R.id.rdabtnPt);
        // Choosing Portuguese also switches the resources' locale to pt at once, not only on the
        // next start.
        assertEquals("pt", settings.getResources().getConfiguration().locale.getLanguage());
        assertEquals(ActMainPt.class.getName(), App.started(settings));
        assertNextStart(ActMainPt.class.getName());
    }

    @Test
    public void settingsEnglishIsKept() {
        Activity settings = settings(App.portuguese());
        App.tap(settings, R.id.rdabtnUk);
        // English starts ActMainUk now, yet the next start opens nothing, because the launcher is
        // the English menu.
        assertEquals(ActMainUk.class.getName(), App.started(settings));
        assertNextStart(null);
    }

    /** Settings, opened from a menu's bottom bar. */
    private static Activity settings(Activity menu) {
        ((BottomNavigationView) menu.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        return App.next(menu);
    }

    /** The next start asks nothing and opens the given screen, or none. */
    private static void assertNextStart(String screen) {
        // Robolectric keeps every dialog shown during the test, so the count before the restart is
        // the baseline.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Activity menu = App.start();
        assertEquals("the language was asked again", dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(screen, App.started(menu));
    }
}
