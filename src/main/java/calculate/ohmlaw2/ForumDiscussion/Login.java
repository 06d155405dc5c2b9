/*
 * Only inflates the act_login layout; it keeps no state and registers no listeners of its own.
 */
package calculate.ohmlaw2.ForumDiscussion;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import calculator.ohmlaw2.R;

/**
 * Forum login screen, opened by the menus' floating button and the English Forum button.
 */
public class Login extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
    }
}
