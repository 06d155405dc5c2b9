/*
 * Computes the combined resistance of two resistors wired in parallel from two text fields, and
 * sends button taps to a main screen or a theory screen. onCreate binds the views, makes this
 * activity the click listener for both buttons and both input fields, and starts loading a banner
 * and an interstitial ad. Each later tap runs onClick, which reads both fields and picks one
 * branch by which view was tapped and which fields are blank. The interstitial is loaded once here
 * and shown only on the return path, and only if it has finished loading.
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
import com.google.android.gms.ads.MobileAds;

public class ActResistorParalelUkx2 extends AppCompatActivity implements View.OnClickListener
{

    private Button btnReturn;
    private Button btnTheoryRx2;

    private EditText edtR1;
    private EditText edtR2;

    /**
     * Written by every calculating branch of onClick, and set to empty text when a number cannot
     * be parsed.
     */
    private TextView edtResultUk;

    /**
     * Created and asked to load in onCreate; onClick checks its loaded state, so onCreate must
     * have run first.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_resistor_paralel_ukx2);
        btnReturn = (Button) findViewById(R.id.btnReturn);
        btnTheoryRx2 = (Button) findViewById(R.id.btnTheoryRx2);

        btnReturn.setOnClickListener(this);
        btnTheoryRx2.setOnClickListener(this);

        edtR1 = (EditText) findViewById(R.id.edtRp1);
        edtR2 = (EditText) findViewById(R.id.edtRp2);

        edtResultUk = (TextView) findViewById(R.id.edtResultpUk);

        // Taps on the input fields also reach onClick, so tapping a field runs the calculation on
        // the current text, just as any view other than the two buttons does.
        edtR1.setOnClickListener(this);
        edtR2.setOnClickListener(this);

        // The ads library is set up before the banner and the interstitial are asked to load.
        MobileAds.initialize(this," ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onClick(View v)
    {
        String Re1 = edtR1.getText().toString();
        String Re2 = edtR2.getText().toString();

        try
        {
            // Return is tested before any field is parsed, so it works even while the fields hold
            // text that is not a number.
            if(v == btnReturn)
            {
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
                Intent it = new Intent(ActResistorParalelUkx2.this, ActMainUk.class);
                startActivity(it);
            }


            else if (Re1.trim().isEmpty()&&Re2.trim().isEmpty())
            {
                // With both fields blank, only the theory button acts; a tap on a field leaves the
                // result as it was.
                if (v == btnTheoryRx2)
                {
                    Intent it = new Intent(ActResistorParalelUkx2.this,ActResistorParallelTheoriaUkx2.class);
                    startActivity(it);
                }
            }

            else if (v != btnTheoryRx2 && Re1.trim().isEmpty())
            {
                double VRe1 = 0;
                double VRe2 = Double.parseDouble(edtR2.getText().toString());

                // A blank field counts as 0, so the product is 0: with 47 in the other field this
                // is 0 * 47 / 47 = 0.0, and with 0 there it is 0 / 0, shown as NaN.
                double resistencia = VRe1 * VRe2 / (VRe1 + VRe2);

                String resultado = String.valueOf(resistencia);

                edtResultUk.setText(resultado);
            }

            else if (v != btnTheoryRx2 && Re2.trim().isEmpty())
            {
                double VRe1 = Double.parseDouble(edtR1.getText().toString());
                double VRe2 = 0;

                double resistencia = VRe1 * VRe2 / (VRe1 + VRe2);

                String resultado = String.valueOf(resistencia);

                edtResultUk.setText(resultado);
            }
            else if (v == btnTheoryRx2)
            {
                // Reached when theory is tapped while at least one field holds text, because the
                // two branches above skip that button.
                Intent it = new Intent(ActResistorParalelUkx2.this,ActResistorParallelTheoriaUkx2.class);
                startActivity(it);
            }
            else
            {
                double VRe1 = Double.parseDouble(edtR1.getText().toString());
                double VRe2 = Double.parseDouble(edtR2.getText().toString());

                // Both fields are filled: 100 and 100 give 10000 / 200 = 50.0, which
                // String.valueOf shows as the text 50.0.
                double resistencia = VRe1 * VRe2 / (VRe1 + VRe2);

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
