/*
 * Runs a Portuguese-language Ohm's-law calculator: onCreate binds four input fields and two
 * buttons and requests ads, and onClick, shared by both buttons, either goes back to ActMainPt or
 * works out the missing quantities. Which formula runs depends on which fields are blank after
 * trimming. The filled fields are parsed as doubles, current is read as milliamperes, and watts
 * are scaled by 0.001 too. Each result appears in an alert dialog. The options menu leads to
 * ActSettings. onClick reads the fields bound in onCreate, so onCreate must have run first.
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

public class ActOhmPt extends AppCompatActivity implements View.OnClickListener{

    /**
     * Inputs for volts, current in milliamperes, ohms and watts; their text is read afresh on
     * every click rather than kept in fields.
     */
    private EditText edtVolts;
    private EditText edtAmps;
    private EditText edtOhms;
    private EditText edtWatts;
    /**
     * Both buttons route to the same onClick, which tells them apart by reference comparison.
     */
    private Button btnCalcular;
    private Button btnReturn;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ohm_pt);
        // Banner ad requested once when the screen is created.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // These layout ids are singular (edtVolt, btnRetur), unlike the plural ids the UK screen
        // looks up in its own layout.
        edtVolts = (EditText) findViewById(R.id.edtVolt);
        edtAmps = (EditText) findViewById(R.id.edtAmp);
        edtOhms = (EditText) findViewById(R.id.edtOhm);
        edtWatts = (EditText) findViewById(R.id.edtWatt);

        btnCalcular = (Button) findViewById(R.id.btnCalcular);
        btnReturn = (Button) findViewById(R.id.btnRetur);

        // Registering this activity for both buttons is what makes onClick fire; a button left
        // unregistered would do nothing when tapped.
        btnReturn.setOnClickListener(this);
        btnCalcular.setOnClickListener(this);

        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adrequest = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adrequest);
    }

    /**
     * Inflates the same menu resource as the UK screen; returning super's result lets the menu be
     * shown.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.act_main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns true for every item, so any selection counts as handled, but only mni_acao1 has an
     * effect.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mni_acao1) {
            Intent it = new Intent(ActOhmPt.this, ActSettings.class);
            startActivity(it);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The blank tests below trim these strings, while the parse calls reread the raw text;
        // Double.parseDouble ignores surrounding spaces itself, so padded numbers still parse.
        String Volts = edtVolts.getText().toString();
        String Amps = edtAmps.getText().toString();
        String Ohms = edtOhms.getText().toString();
        String Watts = edtWatts.getText().toString();

        if (v == btnReturn) {
            // Starts a new ActMainPt on top of the back stack without finishing this screen.
            Intent it = new Intent(ActOhmPt.this, ActMainPt.class);
            startActivity(it);
        }else if(v == btnCalcular) {

            try {
                // All four fields blank: nothing to compute, so only a prompt is shown.
                if (Volts.trim().isEmpty() && Amps.trim().isEmpty() && Ohms.trim().isEmpty() && Watts.trim().isEmpty()) {
                    AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                    dlg.setMessage("Nenhum valor inserido. Insira os seus dados nos espaços correspondentes e obtenha os resultados possíveis.");
                    dlg.setNeutralButton("Ok", null);
                    dlg.show();
                }else if (Amps.trim().isEmpty() && Ohms.trim().isEmpty() && Watts.trim().isEmpty() || Volts.trim().isEmpty() && Ohms.trim().isEmpty() && Watts.trim().isEmpty()
                        || Amps.trim().isEmpty() && Volts.trim().isEmpty() && Watts.trim().isEmpty() || Amps.trim().isEmpty() && Ohms.trim().isEmpty() && Volts.trim().isEmpty()) {
                    // Reached when exactly one field is filled. Each of the four disjuncts above
                    // requires three blank fields, and because && binds tighter than ||, the
                    // grouping needs no parentheses.
                    AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                    dlg.setMessage("Impossível aplicar a fórmula somente com um valor.");
                    dlg.setNeutralButton("Ok", null);
                    dlg.show();
                }else if (Ohms.trim().isEmpty() && Watts. trim().isEmpty()) {
                    // Volts and current given. With 12 V and 500 entered, 0.001*500=0.5 A, so
                    // resistance is 12/0.5=24 and power 12*0.5=6. A current of 0 yields Infinity,
                    // not an exception, because this is double division.
                    double valorVolts = Double.parseDouble(edtVolts.getText().toString()); //voltagem em volts
                    double valorAmprs = Double.parseDouble(edtAmps.getText().toString()); //corrente em miliamperes
                    double resistencia = valorVolts / (0.001 * valorAmprs); //resistência em ohms
                    double potencia = valorVolts * (0.001 * valorAmprs); //pot

                    AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                    dlg.setMessage("Potência(Watts)  = " + potencia);
                    dlg.setNeutralButton("Ok", null);
                    dlg.show();

                    // Builder.show() creates a new dialog on each call, so two dialogs stack. This
                    // one, shown last, sits on top, and its "Ver Potência" button dismisses it to
                    // reveal the power dialog beneath. The same order holds in each two-result
                    // branch below.
                    dlg.setMessage("Resistência(Ohm) = " + resistencia);
                    dlg.setNeutralButton("Ver Potência", null);
                    dlg.show();

                }else if (Amps.trim().isEmpty() && Watts. trim().isEmpty()) {
                    // Volts and ohms given. No current field is involved, so nothing is scaled: 10
                    // V over 5 ohm gives power 100/5=20 and current 10/5=2 A. Zero ohms gives
                    // Infinity, or NaN if volts are also 0.
                    double valorVolts = Double.parseDouble(edtVolts.getText().toString()); //voltagem em volts
                    double valorOhms = Double.parseDouble(edtOhms.getText().toString()); //resistência em ohms
                    double potencia = (valorVolts*valorVolts)/valorOhms;
                    double corrente = valorVolts / (valorOhms);

                    AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                    dlg.setMessage("Potência(Watts)  = " + potencia);
                    dlg.setNeutralButton("Ok", null);
                    dlg.show();
                    dlg.setMessage("Corrente(Amperes) = " + corrente);
                    dlg.setNeutralButton("Ver Potência", null);
                    dlg.show();

                }else if (Amps.trim().isEmpty() && Ohms. trim().isEmpty()) {
                    // Volts and watts given, with watts scaled by 0.001. For 10 and 2000:
                    // 0.001*2000=2, resistance 100/2=50, current 2/10=0.2.
                    double valorVolts = Double.parseDouble(edtVolts.getText().toString());
                    double valorWatts = Double.parseDouble(edtWatts.getText().toString());
                    double resistencia = (valorVolts*valorVolts)/(0.001*valorWatts);
                    double corrente = (0.001*valorWatts)/valorVolts ;

                    AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                    dlg.setMessage("Resistência(Ohm)  = " + resistencia);
                    dlg.setNeutralButton("Ok", null);
                    dlg.show();
                    dlg.setMessage("Corrente(Amperes) = " + corrente);
                    dlg.setNeutralButton("Ver Resistência", null);
                    dlg.show();

                }else if (Volts.trim().isEmpty() && Watts.trim().isEmpty()) {
                    // Current and ohms given. 200 becomes 0.2 A, so with 50 ohm the voltage is
                    // 0.2*50=10 and the power 0.2*0.2*50=2.
                    double valorAmps = Double.parseDouble(edtAmps.getText().toString());
                    double valorOhms = Double.parseDouble(edtOhms.getText().toString());
                    double voltagem = (0.001*valorAmps)*valorOhms ;
                    double potencia = (0.001*valorAmps*(0.001*valorAmps))*valorOhms;

                    AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                    dlg.setMessage("Potência(Watt)  = " + potencia);
                    dlg.setNeutralButton("Ok", null);
                    dlg.show();
                    dlg.setMessage("Voltagem(Volts) = " + voltagem);
                    dlg.setNeutralButton("Ver Potência", null);
                    dlg.show();

                }else if (Volts.trim().isEmpty() && Ohms.trim().isEmpty()) {
                    // Current and watts given. For 500 and 3000, both scale to 0.5 and 3, so
                    // voltage is 3/0.5=6 and resistance 3/(0.5*0.5)=12.
                    double valorAmps = Double.parseDouble(edtAmps.getText().toString());
                    double valorWatts = Double.parseDouble(edtWatts.getText().toString());
                    double voltagem = (0.001*valorWatts)/(0.001*valorAmps) ;
                    double resistencia = (0.001*valorWatts)/(0.001*valorAmps*(0.001*valorAmps));

                    AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                    dlg.setMessage("Resistência(Ohm)  = " + resistencia);
                    dlg.setNeutralButton("Ok", null);
                    dlg.show();
                    dlg.setMessage("Voltagem(Volts) = " + voltagem);
                    dlg.setNeutralButton("Ver Resistência", null);
                    dlg.show();

                }else if (Volts.trim().isEmpty() && Amps.trim().isEmpty()) {
                    // Ohms and watts given. For 8 and 2000 the watts scale to 2, so voltage is
                    // sqrt(2*8)=4 and current sqrt(2/8)=0.5. A negative product makes Math.sqrt
                    // return NaN instead of throwing.
                    double valorOhms = Double.parseDouble(edtOhms.getText().toString());
                    double valorWatts = Double.parseDouble(edtWatts.getText().toString());
                    double voltagem = Math.sqrt(0.001*valorWatts*valorOhms) ;
                    double corrente = Math.sqrt(0.001*valorWatts/valorOhms) ;

                    AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                    dlg.setMessage("Corrente(Amperes)  = " + corrente);
                    dlg.setNeutralButton("Ok", null);
                    dlg.show();
                    dlg.setMessage("Voltagem(Volts) = " + voltagem);
                    dlg.setNeutralButton("Ver Corrente", null);
                    dlg.show();

                }else if (Volts.trim().isEmpty()) {
                    // From here on, exactly three fields are filled. With volts blank, only ohms
                    // and watts are parsed, so the current field's text is never checked as a
                    // number.
                    double valorOhms = Double.parseDouble(edtOhms.getText().toString());
                    double valorWatts = Double.parseDouble(edtWatts.getText().toString());
                    double voltagem = Math.sqrt(0.001*valorWatts*valorOhms);

                    AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                    dlg.setMessage("Voltagem(Volts) = " + voltagem);
                    dlg.setNeutralButton("Ok", null);
                    dlg.show();

                }else if (Amps.trim().isEmpty()) {
                    // Amps blank: volts, ohms and watts are filled, but only ohms and watts are
                    // parsed, so the volts text is not checked.
                    double valorOhms = Double.parseDouble(edtOhms.getText().toString());
                    double valorWatts = Double.parseDouble(edtWatts.getText().toString());
                    double corrente = Math.sqrt(0.001*valorWatts/valorOhms);

                    AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                    dlg.setMessage("Corrente(Amperes)  = " + corrente);
                    dlg.setNeutralButton("Ok", null);
                    dlg.show();

                }else if (Ohms.trim().isEmpty()) {
                    // Ohms blank: volts and amps are parsed and the watts text is ignored; for 12
                    // and 500 the resistance is 24, as in the two-field case.
                    double valorVolts = Double.parseDouble(edtVolts.getText().toString());
                    double valorAmprs = Double.parseDouble(edtAmps.getText().toString());
                    double resistencia = valorVolts / (0.001*valorAmprs);

                    AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                    dlg.setMessage("Resistência(Ohm) = " + resistencia);
                    dlg.setNeutralButton("Ok", null);
                    dlg.show();

                }else if (Watts.trim().isEmpty()) {
                    // Watts blank: volts and amps are parsed and the ohms text is ignored. When
                    // all four fields are filled, no branch in this chain matches and no dialog
                    // appears.
                    double valorVolts = Double.parseDouble(edtVolts.getText().toString());
                    double valorAmprs = Double.parseDouble(edtAmps.getText().toString());
                    double potencia = (valorVolts * (0.001*valorAmprs));

                    AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                    dlg.setMessage("Potência(Watts)  = " + potencia);
                    dlg.setNeutralButton("Ok", null);
                    dlg.show();

                }
            } catch (NumberFormatException e) {
                // A lone point or sign is no number.
                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                // Each branch parses its fields before building any dialog, so a parse failure
                // lands here and only this message is shown.
                dlg.setMessage("Valor inválido. Insira somente números.");
                dlg.setNeutralButton("Ok", null);
                dlg.show();
            }
        }
    }
}
