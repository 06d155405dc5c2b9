/*
 * Only inflates the Portuguese series theory layout, with no state or listeners, and it reads
 * nothing from its intent.
 */
package calculate.ohmlaw2.Resistors;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import calculator.ohmlaw2.R;

/**
 * Theory of two resistors in series, in Portuguese.
 */
public class ActTheoriaPtx2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_theoria_ptx2);
    }
}
