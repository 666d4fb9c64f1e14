/*
 * Shows an activity with a transparent background that runs the e.a hook on creation and, when
 * finished, launches another activity by class name in a new task with no transition.
 */
package syvelia.rsp.a;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import syvelia.rsp.d.e;

public class SplashActivity extends Activity {

    @Override
    public void finish() {
        // Any failure to start the next activity is swallowed, so super.finish still runs.
        try {
            Intent intent = new Intent();
            intent.setClassName(this, "com.oneup.test.TestActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } catch (Exception ex) {

        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        e.a(this);
    }
}
