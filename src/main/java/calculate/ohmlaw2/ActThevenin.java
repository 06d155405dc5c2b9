/*
 * Shows the English Thevenin layout and goes back to the English menu, ActMainUk, when its return
 * button is tapped. onCreate makes the activity the button's click listener. onClick checks the
 * clicked view against the stored button, so clicks from other views do nothing.
 */
package calculate.ohmlaw2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import calculator.ohmlaw2.R;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Thevenin screen whose only control is a return button.
 */
public class ActThevenin extends AppCompatActivity implements View.OnClickListener {

    private Button                              btnReturn;
    private InterstitialAd                      mInterstitialAd;

    @Override
    protected void onCreate  (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_thevenin);
        btnReturn        = (Button)findViewById(R.id.btnReturn);
        btnReturn.setOnClickListener(this);

        // Google Admob Ads Begin
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

    }
    @Override
    public void onClick(View v)  {
        if (v == btnReturn) {
            // Starts the menu rather than finishing, so this screen remains beneath it.
            Intent it = new Intent(this, ActMainUk.class);
            startActivity(it);
        }
    }
}
