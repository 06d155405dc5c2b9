/*
 * Adds two resistances in series like the Pt series screen, but it returns to ActMainUk and opens
 * ActTheoriaUkx2, and it drives the interstitial differently. onCreate requests an interstitial
 * load and calls show straight away, and onClick calls show again at the start of every tap,
 * before it checks which view was tapped. The return branch asks for a fresh interstitial load
 * before it opens the main screen. The field parsing and summing follow the same order of branches
 * as the other screens.
 */
package calculate.ohmlaw2.Resistors;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import calculate.ohmlaw2.ActMainUk;

import calculator.ohmlaw2.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ActResistorUkx2 extends AppCompatActivity implements View.OnClickListener
{

    private Button btnReturn;
    private Button btnTheoryRx2;

    private EditText edtR1;
    private EditText edtR2;

    /**
     * Output text for the sum, or empty text when parsing throws NumberFormatException.
     */
    private TextView edtResultUk;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_resistor_ukx2);
        btnReturn = (Button) findViewById(R.id.btnReturn);
        btnTheoryRx2 = (Button) findViewById(R.id.btnTheoryRx2);

        btnReturn.setOnClickListener(this);
        btnTheoryRx2.setOnClickListener(this);

        edtR1 = (EditText) findViewById(R.id.edtR1);
        edtR2 = (EditText) findViewById(R.id.edtR2);

        edtResultUk = (TextView) findViewById(R.id.edtResultUk);

        edtR1.setOnClickListener(this);
        edtR2.setOnClickListener(this);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // show is called right after loadAd, with no isLoaded check in between.
        mInterstitialAd.show();
    }

    @Override
    public void onClick(View v)
    {
        String Re1 = edtR1.getText().toString();
        String Re2 = edtR2.getText().toString();
        // This runs for every tap on a button or a field, before the branches below.
        mInterstitialAd.show();

        try
        {
            if(v == btnReturn)
            {
                // Requests a new interstitial each time return is tapped, before the main screen
                // starts.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

                Intent it = new Intent(ActResistorUkx2.this, ActMainUk.class);
                startActivity(it);
            }


            else if (Re1.trim().isEmpty()&&Re2.trim().isEmpty())
            {
                // Only the theory button does anything while both fields are blank.
                if (v == btnTheoryRx2)
                {
                    Intent it = new Intent(ActResistorUkx2.this,ActTheoriaUkx2.class);
                    startActivity(it);
                }
            }

            else if (v != btnTheoryRx2 && Re1.trim().isEmpty())
            {
                double VRe1 = 0;
                double VRe2 = Double.parseDouble(edtR2.getText().toString());

                // The blank first field counts as 0, so 0 + 75 gives 75.0.
                double resistencia = VRe1 + VRe2;

                String resultado = String.valueOf(resistencia);

                edtResultUk.setText(resultado);
            }

            else if (v != btnTheoryRx2 && Re2.trim().isEmpty())
            {
                double VRe1 = Double.parseDouble(edtR1.getText().toString());
                double VRe2 = 0;

                double resistencia = VRe1 + VRe2;

                String resultado = String.valueOf(resistencia);

                edtResultUk.setText(resultado);
            }
            else if (v == btnTheoryRx2)
            {
                // Reached for the theory button once any field holds text.
                Intent it = new Intent(ActResistorUkx2.this,ActTheoriaUkx2.class);
                startActivity(it);
            }
            else
            {
                double VRe1 = Double.parseDouble(edtR1.getText().toString());
                double VRe2 = Double.parseDouble(edtR2.getText().toString());

                // Both filled: 1.5 and 2.5 give 4.0, which appears as the text 4.0.
                double resistencia = VRe1 + VRe2;

                String resultado = String.valueOf(resistencia);

                edtResultUk.setText(resultado);
            }
        }
        catch (NumberFormatException e)
        {
            // A lone point or sign is no number, so no result is shown.
            edtResultUk.setText("");
        }

    }

}
