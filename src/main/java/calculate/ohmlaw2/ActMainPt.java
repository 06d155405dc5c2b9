/*
 * Portuguese-language main menu that sends each of five buttons to its calculator screen, loads a
 * banner ad and an interstitial ad, opens the forum login from the floating button, and sends
 * bottom-navigation items to store pages or settings. onCreate wires every listener and starts
 * both ad loads. After that, onClick and the navigation listener share the interstitial field and
 * use the activity as their context. The back key is swallowed, so the user leaves this menu only
 * through the screens it launches.
 */
package calculate.ohmlaw2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import calculate.ohmlaw2.ForumDiscussion.Login;
import calculate.ohmlaw2.Resistors.ActResistorParallelPtx2;
import calculate.ohmlaw2.Resistors.ActResistorPtx2;

import calculator.ohmlaw2.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ActMainPt extends ActionBarActivity implements View.OnClickListener{

    /**
     * Kept as fields so onClick can tell which button fired by comparing the clicked view against
     * each reference.
     */
    private Button btnOhmPt, btnResistanceSeriex2Pt, btnResistanceParalelx2Pt, btnTheveninPt, btnNortonPt;
    /**
     * Created and loaded once in onCreate; onClick reads its loaded state to decide whether a
     * click shows the ad or opens a screen.
     */
    private InterstitialAd mInterstitialAd;

    private TextView mTextMessage;
    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_pt);

        btnOhmPt                  =   (Button)findViewById(R.id.btnOhmPt);
        btnResistanceSeriex2Pt    =   (Button)findViewById(R.id.btnResistanceSeriex2Pt);
        btnResistanceParalelx2Pt  =   (Button)findViewById(R.id.btnResistanceParalelx2Pt);
        btnTheveninPt             =   (Button)findViewById(R.id.btnTheveninPt);
        btnNortonPt               =   (Button)findViewById(R.id.btnNortonPt);


        btnResistanceSeriex2Pt.setOnClickListener(this);
        btnResistanceParalelx2Pt.setOnClickListener(this);
        btnOhmPt.setOnClickListener(this);
        btnTheveninPt.setOnClickListener(this);
        btnNortonPt.setOnClickListener(this);

        // The ads SDK is initialized before the banner and interstitial requests below are built
        // and loaded.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Interstitial loading runs asynchronously, so isLoaded in onClick reports false until the
        // load has completed.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mTextMessage = (TextView) findViewById(R.id.message);

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // Shows a welcome snackbar on the tapped view and then opens the forum login screen.
        fab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent it = new Intent(ActMainPt.this, Login.class);
                Snackbar.make(view, "Welcome to the Forum", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                startActivity(it);
            }
        });
    }


    /**
     * A button click goes one of two ways. When the interstitial has finished loading, it is shown
     * and no calculator opens for that click. Otherwise the clicked button is matched by reference
     * and its screen starts; for example, btnTheveninPt opens ActTheveninPt.
     */
    @Override
    public void onClick(View v) {

        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        else {
            if(v == btnOhmPt){
                mInterstitialAd.show();
                Intent it  = new Intent(this, ActOhmPt.class);
                startActivity(it);
            }else if(v == btnResistanceSeriex2Pt){
                mInterstitialAd.show();
                Intent it  = new Intent(this, ActResistorPtx2.class);
                startActivity(it);
            }else if( v == btnResistanceParalelx2Pt){
                mInterstitialAd.show();
                Intent it  = new Intent(this, ActResistorParallelPtx2.class);
                startActivity(it);
            }else if( v == btnTheveninPt){
                mInterstitialAd.show();
                Intent it  = new Intent(this, ActTheveninPt.class);
                startActivity(it);
            }else if( v == btnNortonPt){
                mInterstitialAd.show();
                Intent it  = new Intent(this, ActNortonPt.class);
                startActivity(it);
            }
        }

        // Every button click replaces the floating button's listener with one that shows a
        // different snackbar text before opening the same login screen. The text seen therefore
        // depends on whether a menu button was pressed first.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent it = new Intent(ActMainPt.this, Login.class);
                Snackbar.make(view, "Add a Question To The Forum", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                startActivity(it);
            }
        });
    }

    /**
     * Each handled item returns true so the bottom bar marks it as selected; an id not listed
     * returns false.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    // Opens a store details page through a market-scheme URI. If no app handles
                    // it, startActivity throws ActivityNotFoundException, which becomes a short
                    // toast instead of a crash.
                    try {
                        Intent intent = new Intent  (Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=examplestudio.ohmlawpremium"));
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException error) {
                        Toast.makeText(getApplicationContext(), "Error connecting to store.", Toast.LENGTH_SHORT).show ();
                    }
                    return true;
                case R.id.navigation_dashboard:
                    try {
                        Intent intent = new Intent  (Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=calculator.ohmlaw2"));
                        startActivity(intent);
                        // The thank-you dialog is built only after startActivity returns, so it is
                        // skipped when no store app is found.
                        AlertDialog.Builder dlg = new AlertDialog.Builder(ActMainPt.this);
                        dlg.setMessage("Obrigado pelo seu apoio!");
                        dlg.setNeutralButton("Continue",null);
                        dlg.show();
                    }
                    catch (ActivityNotFoundException error) {
                        Toast.makeText(getApplicationContext(), "Error connecting to store.", Toast.LENGTH_SHORT).show ();
                    }
                    return true;
                case R.id.navigation_notifications:
                    // Settings opens directly, with no store lookup and no exception handling.
                    Intent it  = new Intent(ActMainPt.this, ActSettings.class);
                    startActivity(it);
                    return true;
            }
            return false;
        }
    };

    /**
     * Returning without calling super leaves back presses with no effect on this screen.
     */
    @Override
    public void onBackPressed() {
        return;
    }

}
