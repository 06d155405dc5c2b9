/*
 * Checks both menus. It covers the screen each button starts, the floating forum button's snackbar
 * and Login screen, and the bottom bar's store pages, thanks dialog and Settings item. It also
 * checks the return buttons of Thevenin and Norton. Every check taps or selects, idles the looper
 * through App, then reads the intent the menu started, mostly by class name without building the
 * screen.
 */
package calculate.ohmlaw2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.widget.TextView;

import calculate.ohmlaw2.ForumDiscussion.Login;
import calculate.ohmlaw2.Resistors.ActResistorParalelUkx2;
import calculate.ohmlaw2.Resistors.ActResistorParallelPtx2;
import calculate.ohmlaw2.Resistors.ActResistorPtx2;
import calculate.ohmlaw2.Resistors.ActResistorUkx2;

import calculator.ohmlaw2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The two menus: their buttons, the forum's floating button and the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void englishButtonsOpenTheirScreens() {
        Activity menu = App.english();
        assertOpens(menu, R.id.btnOhmUk, ActOhmUk.class);
        assertOpens(menu, R.id.btnResistanceSeriex2Uk, ActResistorUkx2.class);
        assertOpens(menu, R.id.btnResistanceParalelx2Uk, ActResistorParalelUkx2.class);
        assertOpens(menu, R.id.btnTheveninUk, ActThevenin.class);
        assertOpens(menu, R.id.btnNortonUk, ActNorton.class);
        // In English the Forum button goes straight to Login.
        assertOpens(menu, R.id.btnForum, Login.class);
    }

    @Test
    public void portugueseButtonsOpenTheirScreensAndBackStays() {
        Activity menu = App.portuguese();
        assertOpens(menu, R.id.btnOhmPt, ActOhmPt.class);
        assertOpens(menu, R.id.btnResistanceSeriex2Pt, ActResistorPtx2.class);
        assertOpens(menu, R.id.btnResistanceParalelx2Pt, ActResistorParallelPtx2.class);
        assertOpens(menu, R.id.btnTheveninPt, ActTheveninPt.class);
        assertOpens(menu, R.id.btnNortonPt, ActNortonPt.class);

        menu.onBackPressed();
        // Back on the Portuguese menu is handled without finishing the activity.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void englishFloatingButtonOpensTheForum() {
        assertForum(App.english(), "Welcome to the Forum");
    }

    @Test
    public void portugueseFloatingButtonAsksForAQuestionAfterAButton() {
        Activity menu = App.portuguese();
        assertForum(menu, "Welcome to the Forum");
        // Once a menu button has been tapped, the floating button's snackbar asks for a question
        // instead of welcoming.
        assertOpens(menu, R.id.btnNortonPt, ActNortonPt.class);
        assertForum(menu, "Add a Question To The Forum");
    }

    @Test
    public void englishBottomBar() {
        assertBottomBar(App.english(), "Thanks for your support!");
    }

    @Test
    public void portugueseBottomBar() {
        assertBottomBar(App.portuguese(), "Obrigado pelo seu apoio!");
    }

    @Test
    public void englishTheveninAndNortonReturnToTheMenu() {
        Activity menu = App.english();
        assertReturns(menu, R.id.btnTheveninUk, ActMainUk.class);
        assertReturns(menu, R.id.btnNortonUk, ActMainUk.class);
    }

    @Test
    public void portugueseTheveninAndNortonReturnToTheMenu() {
        Activity menu = App.portuguese();
        assertReturns(menu, R.id.btnTheveninPt, ActMainPt.class);
        assertReturns(menu, R.id.btnNortonPt, ActMainPt.class);
    }

    private static void assertOpens(Activity menu, int button, Class<?> screen) {
        App.tap(menu, button);
        // The intent is consumed, so repeated calls on one menu each see only the intent of their
        // own tap.
        assertEquals(screen.getName(), App.started(menu));
    }

    private static void assertForum(Activity menu, String message) {
        App.tap(menu, R.id.fab);
        // snackbar_text is the support Snackbar's own text view, found in the menu's view tree
        // while the snackbar shows.
        assertEquals(message, ((TextView) menu.findViewById(R.id.snackbar_text)).getText().toString());
        // The floating button also starts Login, which is built here rather than only named.
        assertEquals(Login.class, App.next(menu).getClass());
    }

    private static void assertBottomBar(Activity menu, String thanks) {
        select(menu, R.id.navigation_home);
        // The home item views another package's store page, and the dashboard item views this
        // app's own.
        assertStore(menu, "market://details?id=examplestudio.ohmlawpremium");
        select(menu, R.id.navigation_dashboard);
        assertStore(menu, "market://details?id=calculator.ohmlaw2");
        // The dashboard item also shows a thanks dialog in the menu's language.
        assertEquals(thanks, App.message(App.dialog()));
        select(menu, R.id.navigation_notifications);
        assertEquals(ActSettings.class.getName(), App.started(menu));

        // Where no store app is there, starting the store page fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Settings is left out of this loop because ActSettings belongs to the app and still
        // resolves.
        for (int item : new int[] {R.id.navigation_home, R.id.navigation_dashboard}) {
            // The reset makes each item raise its own toast instead of passing on the previous
            // one.
            ShadowToast.reset();
            select(menu, item);
            assertEquals("Error connecting to store.", ShadowToast.getTextOfLatestToast());
        }
    }

    private static void assertStore(Activity menu, String page) {
        Intent started = shadowOf(menu).getNextStartedActivity();
        // Store intents are implicit, so they are read here and not through App.open, which needs
        // a component.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(page, started.getDataString());
    }

    private static void assertReturns(Activity menu, int button, Class<?> back) {
        App.tap(menu, button);
        // Builds the Thevenin or Norton screen so that its own return button can be tapped.
        Activity screen = App.next(menu);
        App.tap(screen, R.id.btnReturn);
        assertEquals(back.getName(), App.started(screen));
    }

    private static void select(Activity menu, int item) {
        ((BottomNavigationView) menu.findViewById(R.id.navigation)).setSelectedItemId(item);
        // Selecting fires the bar's listener, and idling runs what it posted before anything is
        // checked.
        App.idle();
    }
}
