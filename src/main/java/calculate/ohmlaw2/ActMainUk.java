/*
 * English-language main menu that opens the calculator screens and the forum and shows banner and
 * interstitial ads. On start it reads the DataBaseLanguage table to decide whether to ask for a
 * language or hand over to the Portuguese menu. onCreate wires the views and ads first, then reads
 * the stored rows; the dialog's choices write a new row that later launches read back. The
 * database helper lives for the activity's lifetime and is closed in onDestroy, while onClick and
 * the navigation listener share the interstitial field.
 */
package calculate.ohmlaw2;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import calculate.ohmlaw2.ForumDiscussion.Login;
import calculate.ohmlaw2.Resistors.ActResistorParalelUkx2;
import calculate.ohmlaw2.Resistors.ActResistorUkx2;

import calculator.ohmlaw2.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ActMainUk extends AppCompatActivity implements View.OnClickListener {

    /**
     * Kept as fields so onClick can identify the clicked button by reference comparison.
     */
    private Button btnOhmUk, btnResistanceSeriex2Uk, btnResistanceParalelx2Uk, btnTheveninUk, btnNortonUk, btnForum;
    private InterstitialAd mInterstitialAd;
    private TextView mTextMessage;
    /**
     * Created in onCreate and closed in onDestroy, which relies on onCreate having reached the
     * line that assigns it.
     */
    DataBaseLanguage myDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_uk);

        // Google Admob Ads Begin

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Google Admob Ads End

        btnOhmUk = (Button) findViewById(R.id.btnOhmUk);
        btnResistanceSeriex2Uk = (Button) findViewById(R.id.btnResistanceSeriex2Uk);
        btnResistanceParalelx2Uk = (Button) findViewById(R.id.btnResistanceParalelx2Uk);
        btnTheveninUk = (Button) findViewById(R.id.btnTheveninUk);
        btnNortonUk = (Button) findViewById(R.id.btnNortonUk);
        btnForum = (Button) findViewById(R.id.btnForum);

        btnForum.setOnClickListener(this);
        btnOhmUk.setOnClickListener(this);
        btnResistanceSeriex2Uk.setOnClickListener(this);
        btnResistanceParalelx2Uk.setOnClickListener(this);
        btnTheveninUk.setOnClickListener(this);
        btnNortonUk.setOnClickListener(this);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.show();

        mTextMessage = (TextView) findViewById(R.id.message);

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent it = new Intent(
                        ActMainUk.this, Login.class);
                Snackbar.make(view, "Welcome to the Forum", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                startActivity(it);
            }
        });

        myDb = new DataBaseLanguage(this);
        // Sqlite Traducao
        Cursor res = myDb.getAllData();
        int lingua = 0;
        int vez = 0;
        // Every row is visited, but each overwrites lingua and vez, so the last row wins. Column 0
        // holds the language flag and column 1 the marker; both are read as text and parsed with
        // Integer.parseInt, which throws on a non-numeric value. With a null cursor or no rows,
        // both stay 0.
        if (res != null && res.getCount() > 0) {
            while (res.moveToNext()) {
                lingua = Integer.parseInt(res.getString(0));
                vez = Integer.parseInt(res.getString(1));

            }
        }
        // The cursor is closed once read, whether or not it had rows.
        if (res != null) {
            res.close();
        }

        // A vez of 0 means no choice has been saved yet, so the dialog asks for one; both dialog
        // answers store 8 as the marker, so later launches skip it. Example: a saved row "1","8"
        // gives lingua 1 and vez 8, so this menu stays. A saved row "0","8" gives lingua 0 and
        // starts ActMainPt.
        if (vez == 0) {
            vez = vez + 1;

            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:

                            // Portuguese stores language 0 and moves to ActMainPt immediately;
                            // English stores 1 and keeps this screen.
                            myDb.insertData(0, 8);
                            Intent it = new Intent(
                                    ActMainUk.this, ActMainPt.class);
                            startActivity(it);

                            break;

                        case DialogInterface.BUTTON_NEGATIVE:

                            myDb.insertData(1, 8);

                            break;
                    }
                }
            };
            // Escolha do idioma
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Choose the Language:").setPositiveButton("Portuguese", dialogClickListener)
                    .setNegativeButton("English", dialogClickListener).show();


        } else {
            // Only language 0 redirects; any other stored value keeps the English menu.
            if (lingua == 0) {
                Intent it = new Intent
                        (ActMainUk.this, ActMainPt.class);
                startActivity(it);
            }

        }


    }

    /**
     * Closes the database helper opened in onCreate before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        myDb.close();
        super.onDestroy();
    }

    /**
     * An interstitial that has finished loading is shown first, and the click then still opens its
     * screen; the Portuguese menu instead opens nothing in that case. The Ohm branch also starts a
     * fresh ad load so a new interstitial can be ready for a later click.
     */
    @Override
    public void onClick(View v) {

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        if (v == btnOhmUk) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            Intent it = new Intent(this, ActOhmUk.class);
            startActivity(it);
        } else if (v == btnForum) {
            Intent it = new Intent(this, Login.class);
            startActivity(it);
        } else if (v == btnResistanceSeriex2Uk) {
            mInterstitialAd.show();
            Intent it = new Intent(this, ActResistorUkx2.class);
            startActivity(it);
        } else if (v == btnResistanceParalelx2Uk) {
            mInterstitialAd.show();
            Intent iti = new Intent(this, ActResistorParalelUkx2.class);
            startActivity(iti);
        } else if (v == btnTheveninUk) {
            mInterstitialAd.show();
            Intent it = new Intent(this, ActThevenin.class);
            startActivity(it);
        } else if (v == btnNortonUk) {
            mInterstitialAd.show();
            Intent it = new Intent(this, ActNorton.class);
            startActivity(it);
        }

    }

    /**
     * Same three destinations as the Portuguese menu, with an English thank-you message. Each
     * handled item returns true, and an unknown id returns false.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    try {
                        // A missing store handler makes startActivity throw
                        // ActivityNotFoundException, which is caught here and shown as a toast.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=examplestudio.ohmlawpremium"));
                        startActivity(intent);
                    } catch (android.content.ActivityNotFoundException error) {
                        Toast.makeText(getApplicationContext(), "Error connecting to store.", Toast.LENGTH_SHORT).show();
                    }

                    return true;


                case R.id.navigation_dashboard:
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=calculator.ohmlaw2"));
                        startActivity(intent);
                        // The dialog follows startActivity inside the try, so it appears only when
                        // a store handler was found.
                        AlertDialog.Builder dlg = new AlertDialog.Builder(ActMainUk.this);
                        dlg.setMessage("Thanks for your support!");
                        dlg.setNeutralButton("Continue", null);
                        dlg.show();
                    } catch (android.content.ActivityNotFoundException error) {
                        Toast.makeText(getApplicationContext(), "Error connecting to store.", Toast.LENGTH_SHORT).show();
                    }

                    return true;

                case R.id.navigation_notifications:
                    Intent it = new Intent(ActMainUk.this, ActSettings.class);
                    startActivity(it);

                    return true;
            }
            return false;
        }
    };
}
