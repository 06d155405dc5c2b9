/*
 * Adds two resistances in series from two text fields and shows the sum, with buttons that lead
 * back to ActMainPt or on to ActTheoriaPtx2. The flow matches the parallel screens: onCreate binds
 * the views, registers this activity as the listener for the buttons and the fields, and loads the
 * banner and the interstitial. onClick then reads both fields, treats a blank field as 0, and
 * writes the result or empty text into edtResultPt.
 */
package calculate.ohmlaw2.Resistors;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import calculate.ohmlaw2.ActMainPt;

import calculator.ohmlaw2.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ActResistorPtx2 extends AppCompatActivity implements View.OnClickListener
{

    private Button btnReturn;
    private Button btnTheoriaRx2;

    private EditText edtR1Pt;
    private EditText edtR2Pt;

    private TextView edtResultPt;

    /**
     * Its load starts in onCreate; return shows it only after isLoaded reports true.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_resistor_ptx2);
        btnReturn = (Button) findViewById(R.id.btnReturn);
        btnTheoriaRx2 = (Button) findViewById(R.id.btnTheoriaRx2);

        btnReturn.setOnClickListener(this);
        btnTheoriaRx2.setOnClickListener(this);

        edtR1Pt = (EditText) findViewById(R.id.edtR1Pt);
        edtR2Pt = (EditText) findViewById(R.id.edtR2Pt);

        edtResultPt = (TextView) findViewById(R.id.edtResultPt);

        // The input fields are listeners too, so tapping one shows the running sum without a
        // dedicated compute button.
        edtR1Pt.setOnClickListener(this);
        edtR2Pt.setOnClickListener(this);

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
        String Re1 = edtR1Pt.getText().toString();
        String Re2 = edtR2Pt.getText().toString();

        try
        {
            // Return is handled first and needs no valid input, so no parse can block leaving the
            // screen.
            if(v == btnReturn)
            {
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
                Intent it = new Intent(ActResistorPtx2.this, ActMainPt.class);
                startActivity(it);
            }


            else if (Re1.trim().isEmpty()&&Re2.trim().isEmpty())
            {
                // A tap on either field with both fields blank leaves the result untouched.
                if (v == btnTheoriaRx2)
                {
                    Intent it = new Intent(ActResistorPtx2.this,ActTheoriaPtx2.class);
                    startActivity(it);
                }
            }

            else if (v != btnTheoriaRx2 && Re1.trim().isEmpty())
            {
                double VRe1 = 0;
                double VRe2 = Double.parseDouble(edtR2Pt.getText().toString());

                // A blank field adds nothing: 0 + 150 gives 150.0.
                double resistencia = VRe1 + VRe2;

                String resultado = String.valueOf(resistencia);

                edtResultPt.setText(resultado);
            }

            else if (v != btnTheoriaRx2 && Re2.trim().isEmpty())
            {
                double VRe1 = Double.parseDouble(edtR1Pt.getText().toString());
                double VRe2 = 0;

                double resistencia = VRe1 + VRe2;

                String resultado = String.valueOf(resistencia);

                edtResultPt.setText(resultado);
            }
            else if (v == btnTheoriaRx2)
            {
                // Runs when theory is tapped with at least one field filled, after the two
                // one-blank branches have skipped it.
                Intent it = new Intent(ActResistorPtx2.this,ActTheoriaPtx2.class);
                startActivity(it);
            }
            else
            {
                double VRe1 = Double.parseDouble(edtR1Pt.getText().toString());
                double VRe2 = Double.parseDouble(edtR2Pt.getText().toString());

                // Example: 220 and 330 give 550.0; a non-numeric entry such as a lone sign throws
                // before this line and empties the result.
                double resistencia = VRe1 + VRe2;

                String resultado = String.valueOf(resistencia);

                edtResultPt.setText(resultado);
            }
        }
        catch (NumberFormatException e)
        {
            // A lone point or sign is no number, so no result is shown.
            edtResultPt.setText("");
        }

    }

}
