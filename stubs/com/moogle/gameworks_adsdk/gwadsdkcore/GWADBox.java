/* Stand-in for the GWADBox ad SDK: it shows no ads. */
package com.moogle.gameworks_adsdk.gwadsdkcore;

import android.app.Activity;

public class GWADBox {
    public static void initialize(Activity activity) {}
    public static void onStart(Activity activity) {}
    public static void onStop(Activity activity) {}
    public static void onDestroy(Activity activity) {}
    public static void onPause(Activity activity) {}
    public static void onResume(Activity activity) {}
}
