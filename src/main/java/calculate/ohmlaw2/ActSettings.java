/*
 * Lets the user choose the app language. onClickRadio sets the resource locale, stores the choice
 * through DataBaseLanguage and opens the matching main screen. onCreate creates the database
 * helper that onClickRadio writes to, so it must run first.
 */
package calculate.ohmlaw2;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;

import calculator.ohmlaw2.R;

import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class ActSettings extends AppCompatActivity {
    DataBaseLanguage myDb;
    Locale myLocale;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_settings);
        myDb = new DataBaseLanguage(this);
        // The cursor is closed below whether or not it held rows.
        Cursor res = myDb.getAllData();
        if(res != null && res.getCount() > 0) {
            while (res.moveToNext()) {
                // Integer.parseInt throws NumberFormatException if the first column holds
                // non-integer text, and onCreate does not catch it.
                int languageid = Integer.parseInt(res.getString(0));
            }
        }
        if(res != null) {
            res.close();
        }
    }

    private void setLocale(String language) {
        // updateConfiguration applies the locale to this context's Resources; it does not recreate
        // the screen already shown.
        myLocale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = myLocale;
        resources.updateConfiguration(configuration, displayMetrics);

    }

    /**
     * The two radio cases differ only in the locale code, the language stored (the first argument
     * to insertData), and the target activity.
     */
    public void onClickRadio(View v) {
        switch (v.getId()) {
            case R.id.rdabtnPt:
                setLocale("pt");
                myDb.insertData(0,1);
                Intent intent = new Intent(ActSettings.this,ActMainPt.class);
                startActivity(intent);
                break;
            case R.id.rdabtnUk:
                setLocale("uk");
                myDb.insertData(1,1);
                Intent inte = new Intent(ActSettings.this,ActMainUk.class);
                startActivity(inte);
                break;
            // Any other view id falls back to the pt locale and opens ActMainPt without writing to
            // the database.
            default:
                setLocale("pt");
                Intent it = new Intent(ActSettings.this, ActMainPt.class);
                startActivity(it);
                break;
        }
    }
}
