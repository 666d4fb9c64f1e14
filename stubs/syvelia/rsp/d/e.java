/* Stand-in for an obfuscated startup hook, not rebuilt; it only ends the splash. */
package syvelia.rsp.d;

import android.app.Activity;

import syvelia.rsp.a.SplashActivity;

public class e {
    public static void a(Activity activity) {
        if (activity instanceof SplashActivity) {
            activity.finish();
        }
    }
}
