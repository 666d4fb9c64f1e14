/* Stand-in for the Elysium payment SDK: no billing; the back key handed on ends the activity. */
package com.moogle.gameworks_payment_java;

import android.app.Activity;
import android.view.KeyEvent;

public class Elysium {
    private static Activity activity;

    public static void Initalize(Activity a) {
        activity = a;
    }

    public static void FastSafeCheck() {}
    public static void onActivityStart() {}
    public static void onActivityStop() {}
    public static void onActivityDestroy() {}
    public static void onActivityPause() {}
    public static void onActivityResume() {}

    public static void onKeyDown(int keyCode, KeyEvent event) {
        activity.finish();
    }
}
