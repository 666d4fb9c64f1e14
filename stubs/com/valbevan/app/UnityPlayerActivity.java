/* Stand-in for Unity's player activity; the engine is not rebuilt. */
package com.valbevan.app;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
