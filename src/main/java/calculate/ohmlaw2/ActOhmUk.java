/*
 * Runs the English-language twin of the Portuguese calculator screen. It uses the same blank-field
 * dispatch, reads current as milliamperes, scales watts by 0.001 and applies the same formulas.
 * Its differences are the messages, the layout and its ids, and the lack of any return button.
 * onCreate binds the fields and the single button and requests ads. onClick then turns each tap
 * into one or two result dialogs. Settings are reached through the options menu.
 */
package calculate.ohmlaw2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import calculator.ohmlaw2.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ActOhmUk extends AppCompatActivity implements View.OnClickListener{

    /**
     * Volts, milliamperes, ohms and watts inputs, looked up under the plural ids of act_ohm_uk.
     */
    private EditText edtVolts;
    private EditText edtAmps;
    private EditText edtOhms;
    private EditText edtWatts;
    private Button btnCalcular;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ohm_uk);
        // Banner ad requested once at creation.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        edtVolts = (EditText) findViewById(R.id.edtVolts);
        edtAmps = (EditText) findViewById(R.id.edtAmps);
        edtOhms = (EditText) findViewById(R.id.edtOhms);
        edtWatts = (EditText) findViewById(R.id.edtWatts);

        btnCalcular = (Button) findViewById(R.id.btnCalcular);

        // btnCalcular is the only view given this listener, so onClick runs every calculation
        // without checking which view was tapped.
        btnCalcular.setOnClickListener(this);

        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adrequest = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adrequest);
    }

    /**
     * Same menu resource as the Portuguese screen.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.act_main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Any item is reported handled by returning true; only mni_acao1 opens ActSettings.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mni_acao1) {
            Intent it = new Intent(ActOhmUk.this, ActSettings.class);
            startActivity(it);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Raw texts are read once per tap; blank tests trim them, and parseDouble tolerates
        // surrounding spaces on its own.
        String Volts = edtVolts.getText().toString();
        String Amps = edtAmps.getText().toString();
        String Ohms = edtOhms.getText().toString();
        String Watts = edtWatts.getText().toString();

        try {
            // Four blank fields produce only a prompt.
            if (Volts.trim().isEmpty() && Amps.trim().isEmpty() && Ohms.trim().isEmpty() && Watts.trim().isEmpty()) {
                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                dlg.setMessage("No value have been introduced. Please, insert your values in the correspondent field.");
                dlg.setNeutralButton("Ok", null);
                dlg.show();
            }else if (Amps.trim().isEmpty() && Ohms.trim().isEmpty() && Watts.trim().isEmpty() || Volts.trim().isEmpty() && Ohms.trim().isEmpty() && Watts.trim().isEmpty()
                    || Amps.trim().isEmpty() && Volts.trim().isEmpty() && Watts.trim().isEmpty() || Amps.trim().isEmpty() && Ohms.trim().isEmpty() && Volts.trim().isEmpty()) {
                // The test above is true only when three fields are blank, meaning a single value
                // was given. && binds tighter than ||, which groups the four cases correctly.
                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                dlg.setMessage("Impossible applying the formula with one value.");
                dlg.setNeutralButton("Ok", null);
                dlg.show();
            }else if (Ohms.trim().isEmpty() && Watts. trim().isEmpty()) {
                // For 9 V and 300 mA: 0.3 A, resistance 9/0.3=30, power 9*0.3=2.7. A zero current
                // gives Infinity, since the division is on doubles.
                double valorVolts = Double.parseDouble(edtVolts.getText().toString()); //voltagem em volts
                double valorAmprs = Double.parseDouble(edtAmps.getText().toString()); //corrente em miliamperes
                double resistencia = valorVolts / (0.001 * valorAmprs); //resistência em ohms
                double potencia = valorVolts * (0.001 * valorAmprs); //pot

                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                dlg.setMessage("Power(Watts)  = " + potencia);
                dlg.setNeutralButton("Ok", null);
                dlg.show();

                // A second show() on the builder opens another dialog over the first. The
                // resistance result is therefore on top, and closing it with "See Power" reveals
                // the power dialog. The same holds for the other two-result branches.
                dlg.setMessage("Resistance(Ohm) = " + resistencia);
                dlg.setNeutralButton("See Power", null);
                dlg.show();

            }else if (Amps.trim().isEmpty() && Watts. trim().isEmpty()) {
                // Volts and ohms involve no scaled field: 6 V over 3 ohm gives power 36/3=12 and
                // current 2 A.
                double valorVolts = Double.parseDouble(edtVolts.getText().toString()); //voltagem em volts
                double valorOhms = Double.parseDouble(edtOhms.getText().toString()); //resistência em ohms
                double potencia = (valorVolts*valorVolts)/valorOhms;
                double corrente = valorVolts / (valorOhms);

                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                dlg.setMessage("Power(Watts)  = " + potencia);
                dlg.setNeutralButton("Ok", null);
                dlg.show();
                dlg.setMessage("Current(Amperes) = " + corrente);
                dlg.setNeutralButton("See Power", null);
                dlg.show();

            }else if (Amps.trim().isEmpty() && Ohms. trim().isEmpty()) {
                // Watts are divided by 1000 first. For 20 and 4000: 4, so resistance is 400/4=100
                // and current 4/20=0.2.
                double valorVolts = Double.parseDouble(edtVolts.getText().toString());
                double valorWatts = Double.parseDouble(edtWatts.getText().toString());
                double resistencia = (valorVolts*valorVolts)/(0.001*valorWatts);
                double corrente = (0.001*valorWatts)/valorVolts ;

                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                dlg.setMessage("Resistance(Ohm)  = " + resistencia);
                dlg.setNeutralButton("Ok", null);
                dlg.show();
                dlg.setMessage("Current(Amperes) = " + corrente);
                dlg.setNeutralButton("See Resistance", null);
                dlg.show();

            }else if (Volts.trim().isEmpty() && Watts.trim().isEmpty()) {
                // For 100 and 1000 ohm: 0.1 A, voltage 0.1*1000=100, power 0.1*0.1*1000=10.
                double valorAmps = Double.parseDouble(edtAmps.getText().toString());
                double valorOhms = Double.parseDouble(edtOhms.getText().toString());
                double voltagem = (0.001*valorAmps)*valorOhms ;
                double potencia = (0.001*valorAmps*(0.001*valorAmps))*valorOhms;

                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                dlg.setMessage("Power(Watt)  = " + potencia);
                dlg.setNeutralButton("Ok", null);
                dlg.show();
                dlg.setMessage("Voltage(Volts) = " + voltagem);
                dlg.setNeutralButton("See Power", null);
                dlg.show();

            }else if (Volts.trim().isEmpty() && Ohms.trim().isEmpty()) {
                // For 250 and 5000: 0.25 A and 5, giving voltage 5/0.25=20 and resistance
                // 5/0.0625=80.
                double valorAmps = Double.parseDouble(edtAmps.getText().toString());
                double valorWatts = Double.parseDouble(edtWatts.getText().toString());
                double voltagem = (0.001*valorWatts)/(0.001*valorAmps) ;
                double resistencia = (0.001*valorWatts)/(0.001*valorAmps*(0.001*valorAmps));

                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                dlg.setMessage("Resistance(Ohm)  = " + resistencia);
                dlg.setNeutralButton("Ok", null);
                dlg.show();
                dlg.setMessage("Voltage(Volts) = " + voltagem);
                dlg.setNeutralButton("See Resistance", null);
                dlg.show();

            }else if (Volts.trim().isEmpty() && Amps.trim().isEmpty()) {
                // For 4 ohm and 1000: 1 after scaling, voltage sqrt(4)=2, current sqrt(0.25)=0.5.
                // Negative input makes Math.sqrt return NaN, not an exception.
                double valorOhms = Double.parseDouble(edtOhms.getText().toString());
                double valorWatts = Double.parseDouble(edtWatts.getText().toString());
                double voltagem = Math.sqrt(0.001*valorWatts*valorOhms) ;
                double corrente = Math.sqrt(0.001*valorWatts/valorOhms) ;

                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                dlg.setMessage("Current(Amperes)  = " + corrente);
                dlg.setNeutralButton("Ok", null);
                dlg.show();
                dlg.setMessage("Voltage(Volts) = " + voltagem);
                dlg.setNeutralButton("See Current", null);
                dlg.show();

            }else if (Volts.trim().isEmpty()) {
                // Three fields filled from here on. With volts blank, the current text is never
                // parsed, so non-numeric text there goes unnoticed.
                double valorOhms = Double.parseDouble(edtOhms.getText().toString());
                double valorWatts = Double.parseDouble(edtWatts.getText().toString());
                double voltagem = Math.sqrt(0.001*valorWatts*valorOhms);

                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                dlg.setMessage("Voltage(Volts) = " + voltagem);
                dlg.setNeutralButton("Ok", null);
                dlg.show();

            }else if (Amps.trim().isEmpty()) {
                // Volts text is left unparsed here; only ohms and watts feed the square root.
                double valorOhms = Double.parseDouble(edtOhms.getText().toString());
                double valorWatts = Double.parseDouble(edtWatts.getText().toString());
                double corrente = Math.sqrt(0.001*valorWatts/valorOhms);

                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                dlg.setMessage("Current(Amperes)  = " + corrente);
                dlg.setNeutralButton("Ok", null);
                dlg.show();

            }else if (Ohms.trim().isEmpty()) {
                // Watts text is left unparsed; resistance comes from volts and the milliampere
                // current.
                double valorVolts = Double.parseDouble(edtVolts.getText().toString());
                double valorAmprs = Double.parseDouble(edtAmps.getText().toString());
                double resistencia = valorVolts / (0.001*valorAmprs);

                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                dlg.setMessage("Resistance(Ohm) = " + resistencia);
                dlg.setNeutralButton("Ok", null);
                dlg.show();

            }else if (Watts.trim().isEmpty()) {
                // Ohms text is left unparsed. With all four fields filled, no branch matches and
                // nothing is shown.
                double valorVolts = Double.parseDouble(edtVolts.getText().toString());
                double valorAmprs = Double.parseDouble(edtAmps.getText().toString());
                double potencia = (valorVolts * (0.001*valorAmprs));

                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                dlg.setMessage("Power(Watts)  = " + potencia);
                dlg.setNeutralButton("Ok", null);
                dlg.show();

            }
        } catch (NumberFormatException e) {
            // A lone point or sign is no number.
            AlertDialog.Builder dlg = new AlertDialog.Builder(this);
            // Parsing comes before any dialog is built in each branch, so a bad number shows only
            // this message.
            dlg.setMessage("Invalid value. Please, insert only numbers.");
            dlg.setNeutralButton("Ok", null);
            dlg.show();
        }

    }
}
