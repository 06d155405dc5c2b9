/*
 * Checks the two-resistor series and parallel screens in both languages. combine fills both
 * fields, taps the first and reads the result. The assert helpers tap the theory and return
 * buttons and build the screens those start. Each test first opens theory and return with the
 * fields empty, then calculates, then checks the partial-number case.
 */
package calculate.ohmlaw2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import calculate.ohmlaw2.Resistors.ActResistorParallelTheoriaPtx2;
import calculate.ohmlaw2.Resistors.ActResistorParallelTheoriaUkx2;
import calculate.ohmlaw2.Resistors.ActTheoriaPtx2;
import calculate.ohmlaw2.Resistors.ActTheoriaUkx2;

import calculator.ohmlaw2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Two resistors in series and in parallel, English and Portuguese. A tap on a field calculates, and a
 * blank field counts as zero, and a lone point clears the result. Theory opens whatever the fields hold.
 */
@RunWith(RobolectricTestRunner.class)
public class ResistorTest {

    @Test
    public void englishSeries() {
        Activity screen = open(App.english(), R.id.btnResistanceSeriex2Uk);
        assertTheoryAndReturn(screen, R.id.btnTheoryRx2, ActTheoriaUkx2.class, ActMainUk.class);
        // Series adds the two values: 100 + 220 = 320.0.
        assertEquals("320.0", combine(screen, R.id.edtR1, R.id.edtR2, R.id.edtResultUk, "100", "220"));
        // The blank first field adds as 0, so 0 + 47 = 47.0.
        assertEquals("47.0", combine(screen, R.id.edtR1, R.id.edtR2, R.id.edtResultUk, "", "47"));
        assertPartialNumberAndTheory(screen, R.id.edtR1, R.id.edtR2, R.id.edtResultUk, R.id.btnTheoryRx2, ActTheoriaUkx2.class);
    }

    @Test
    public void portugueseSeries() {
        Activity screen = open(App.portuguese(), R.id.btnResistanceSeriex2Pt);
        // The Portuguese series theory button is btnTheoriaRx2, unlike on the other three screens.
        assertTheoryAndReturn(screen, R.id.btnTheoriaRx2, ActTheoriaPtx2.class, ActMainPt.class);
        assertEquals("320.0", combine(screen, R.id.edtR1Pt, R.id.edtR2Pt, R.id.edtResultPt, "100", "220"));
        // Here the second field is the blank one: 47 + 0 = 47.0.
        assertEquals("47.0", combine(screen, R.id.edtR1Pt, R.id.edtR2Pt, R.id.edtResultPt, "47", ""));
        assertPartialNumberAndTheory(screen, R.id.edtR1Pt, R.id.edtR2Pt, R.id.edtResultPt, R.id.btnTheoriaRx2, ActTheoriaPtx2.class);
    }

    @Test
    public void englishParallel() {
        Activity screen = open(App.english(), R.id.btnResistanceParalelx2Uk);
        assertTheoryAndReturn(screen, R.id.btnTheoryRx2, ActResistorParallelTheoriaUkx2.class, ActMainUk.class);
        // Parallel is the product over the sum: 60 × 30 / (60 + 30) = 1800 / 90 = 20.0.
        assertEquals("20.0", combine(screen, R.id.edtRp1, R.id.edtRp2, R.id.edtResultpUk, "60", "30"));
        // A blank first field makes the product 0, so 0 × 30 / 30 = 0.0.
        assertEquals("0.0", combine(screen, R.id.edtRp1, R.id.edtRp2, R.id.edtResultpUk, "", "30"));
        assertPartialNumberAndTheory(screen, R.id.edtRp1, R.id.edtRp2, R.id.edtResultpUk, R.id.btnTheoryRx2,
                ActResistorParallelTheoriaUkx2.class);
    }

    @Test
    public void portugueseParallel() {
        Activity screen = open(App.portuguese(), R.id.btnResistanceParalelx2Pt);
        assertTheoryAndReturn(screen, R.id.btnTheoryRx2, ActResistorParallelTheoriaPtx2.class, ActMainPt.class);
        // This screen's fields carry the ids edtR1, edtR2 and edtResultUk, the same ids as on the
        // English series screen.
        assertEquals("20.0", combine(screen, R.id.edtR1, R.id.edtR2, R.id.edtResultUk, "60", "30"));
        // With the second field blank, 60 × 0 / (60 + 0) = 0.0.
        assertEquals("0.0", combine(screen, R.id.edtR1, R.id.edtR2, R.id.edtResultUk, "60", ""));
        assertPartialNumberAndTheory(screen, R.id.edtR1, R.id.edtR2, R.id.edtResultUk, R.id.btnTheoryRx2,
                ActResistorParallelTheoriaPtx2.class);
    }

    private static Activity open(Activity menu, int button) {
        App.tap(menu, button);
        return App.next(menu);
    }

    /** Fills both fields, taps the first and returns the result field's text. */
    private static String combine(Activity screen, int r1, int r2, int result, String value1, String value2) {
        ((EditText) screen.findViewById(r1)).setText(value1);
        ((EditText) screen.findViewById(r2)).setText(value2);
        // The result is read only after this tap on the first field, which triggers the
        // calculation.
        App.tap(screen, r1);
        return ((TextView) screen.findViewById(result)).getText().toString();
    }

    /** A lone point in the first field clears the result; with only the second field filled, Theory opens. */
    private static void assertPartialNumberAndTheory(Activity screen, int r1, int r2, int result, int theory, Class<?> theoryScreen) {
        // The second field holds a valid 47, yet the point alone still blanks the result.
        assertEquals("", combine(screen, r1, r2, result, ".", "47"));
        ((EditText) screen.findViewById(r1)).setText("");
        // The first field is now empty while the second still holds 47, and theory must still
        // open.
        App.tap(screen, theory);
        assertEquals(theoryScreen, App.next(screen).getClass());
    }

    /** The theory button opens the theory screen; return opens the menu. */
    private static void assertTheoryAndReturn(Activity screen, int theory, Class<?> theoryScreen, Class<?> menu) {
        App.tap(screen, theory);
        assertEquals(theoryScreen, App.next(screen).getClass());
        // Return starts the menu, which App.next builds so its class can be checked.
        App.tap(screen, R.id.btnReturn);
        assertEquals(menu, App.next(screen).getClass());
    }
}
