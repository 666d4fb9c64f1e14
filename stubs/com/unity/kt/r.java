/* Stand-in for an obfuscated startup hook, not rebuilt. */
package com.unity.kt;

import android.app.Activity;

public class r {
    public static void r(Activity activity) {
    }
}
