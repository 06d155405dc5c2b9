/*
 * Checks the Ohm's law screens in both languages. calculate fills the four fields, taps the
 * calculate button and returns the message of each dialog that tap showed, in order. Each computed
 * quantity gets a dialog of its own, and texts are compared exactly, spacing included. As the
 * worked numbers show, current and power are entered in milliamps and milliwatts.
 */
package calculate.ohmlaw2;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import calculator.ohmlaw2.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Ohm's law in English and Portuguese: volts, milliamps, ohms and milliwatts, any two given. */
@RunWith(RobolectricTestRunner.class)
public class OhmLawTest {

    /**
     * The order matches calculate's values: volts, milliamps, ohms and milliwatts.
     */
    private static final int[] ENGLISH = {R.id.edtVolts, R.id.edtAmps, R.id.edtOhms, R.id.edtWatts};
    private static final int[] PORTUGUESE = {R.id.edtVolt, R.id.edtAmp, R.id.edtOhm, R.id.edtWatt};

    @Test
    public void englishGivesBothResultsOfTwoValues() {
        // With 12 V and 500 mA, power is 12 × 0.5 = 6.0 W and resistance is 12 / 0.5 = 24.0 Ω; the
        // two given values get no dialog.
        assertEquals(asList("Power(Watts)  = 6.0", "Resistance(Ohm) = 24.0"),
                calculate(english(), ENGLISH, "12", "500", "", ""));
    }

    @Test
    public void englishAsksForTwoValues() {
        Activity screen = english();
        assertEquals(asList("No value have been introduced. Please, insert your values in the correspondent field."),
                calculate(screen, ENGLISH, "", "", "", ""));
        // A single value, here 4000 mW alone, gets its own message and not the one for empty
        // fields.
        assertEquals(asList("Impossible applying the formula with one value."),
                calculate(screen, ENGLISH, "", "", "", "4000"));
        // A lone point is reported as invalid input, and no result dialogs follow.
        assertEquals(asList("Invalid value. Please, insert only numbers."), calculate(screen, ENGLISH, ".", "500", "", ""));
    }

    @Test
    public void englishPowerFormulas() {
        Activity screen = english();
        // With 500 mA and 6000 mW, R = 6 / 0.5² = 24.0 Ω and V = 6 / 0.5 = 12.0 V.
        assertEquals(asList("Resistance(Ohm)  = 24.0", "Voltage(Volts) = 12.0"),
                calculate(screen, ENGLISH, "", "500", "", "6000"));
        // With 100 Ω and 4000 mW, I = √(4 / 100) = 0.2 A and V = √(4 × 100) = 20.0 V.
        assertEquals(asList("Current(Amperes)  = 0.2", "Voltage(Volts) = 20.0"),
                calculate(screen, ENGLISH, "", "", "100", "4000"));
        // With three values given, only the missing one is reported: 4 W / 0.2 A = 20.0 V.
        assertEquals(asList("Voltage(Volts) = 20.0"), calculate(screen, ENGLISH, "", "200", "100", "4000"));
        // Likewise 20 V over 100 Ω gives 0.2 A, and the given power is not shown back.
        assertEquals(asList("Current(Amperes)  = 0.2"), calculate(screen, ENGLISH, "20", "", "100", "4000"));
    }

    @Test
    public void englishMenuOpensSettings() {
        Activity screen = english();
        // clickMenuItem hands the options item with this id to the screen, as a press in its menu
        // would.
        shadowOf(screen).clickMenuItem(R.id.mni_acao1);
        assertEquals(ActSettings.class.getName(), App.started(screen));
    }

    @Test
    public void portugueseGivesBothResultsOfTwoValues() {
        assertEquals(asList("Potência(Watts)  = 6.0", "Resistência(Ohm) = 24.0"),
                calculate(portuguese(), PORTUGUESE, "12", "500", "", ""));
    }

    @Test
    public void portugueseAsksForTwoValues() {
        Activity screen = portuguese();
        assertEquals(asList("Nenhum valor inserido. Insira os seus dados nos espaços correspondentes e obtenha os resultados possíveis."),
                calculate(screen, PORTUGUESE, "", "", "", ""));
        assertEquals(asList("Impossível aplicar a fórmula somente com um valor."),
                calculate(screen, PORTUGUESE, "", "", "", "4000"));
        assertEquals(asList("Valor inválido. Insira somente números."), calculate(screen, PORTUGUESE, ".", "500", "", ""));
    }

    @Test
    public void portuguesePowerFormulas() {
        Activity screen = portuguese();
        assertEquals(asList("Resistência(Ohm)  = 24.0", "Voltagem(Volts) = 12.0"),
                calculate(screen, PORTUGUESE, "", "500", "", "6000"));
        assertEquals(asList("Corrente(Amperes)  = 0.2", "Voltagem(Volts) = 20.0"),
                calculate(screen, PORTUGUESE, "", "", "100", "4000"));
        assertEquals(asList("Voltagem(Volts) = 20.0"), calculate(screen, PORTUGUESE, "", "200", "100", "4000"));
        assertEquals(asList("Corrente(Amperes)  = 0.2"), calculate(screen, PORTUGUESE, "20", "", "100", "4000"));
    }

    @Test
    public void portugueseMenuOpensSettingsAndReturnOpensTheMenu() {
        Activity screen = portuguese();
        shadowOf(screen).clickMenuItem(R.id.mni_acao1);
        assertEquals(ActSettings.class.getName(), App.started(screen));
        // The Portuguese screen also has a return button, btnRetur, which starts ActMainPt.
        App.tap(screen, R.id.btnRetur);
        assertEquals(ActMainPt.class.getName(), App.started(screen));
    }

    private static Activity english() {
        Activity menu = App.english();
        App.tap(menu, R.id.btnOhmUk);
        return App.next(menu);
    }

    private static Activity portuguese() {
        Activity menu = App.portuguese();
        App.tap(menu, R.id.btnOhmPt);
        return App.next(menu);
    }

    /** Fills the fields (volts, milliamps, ohms, milliwatts) and returns the dialogs' messages, in the order shown. */
    private static List<String> calculate(Activity screen, int[] fields, String... values) {
        // Every field is set on each call, so a blank string clears what an earlier call left on
        // the same screen; values needs at least four entries.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        // Dialogs from earlier calls stay in Robolectric's list, so only those beyond this count
        // belong to this tap.
        int before = ShadowDialog.getShownDialogs().size();
        App.tap(screen, R.id.btnCalcular);
        List<String> messages = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
            messages.add(App.message(dialog));
        }
        return messages;
    }
}
