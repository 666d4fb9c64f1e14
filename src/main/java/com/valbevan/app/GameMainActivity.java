/*
 * Hosts the Unity game: it extracts a bundled archive and runs startup hooks before the Unity
 * player is created, then passes each lifecycle callback to the Elysium payment layer and the
 * GWADBox ad layer. Start and resume forward after the superclass call, while stop and destroy
 * forward before it. Back presses are intercepted so that only a second press within two seconds
 * reaches Elysium. A home-key receiver is registered only between resume and pause.
 */
package com.valbevan.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Toast;

import com.example.testida.delaytoload;
import com.example.utils.UnzipAssets;
import com.moogle.gameworks_adsdk.gwadsdkcore.GWADBox;
import com.moogle.gameworks_payment_java.Elysium;
import com.unity.kt.r;

import syvelia.rsp.d.e;

public class GameMainActivity extends UnityPlayerActivity {
    private Handler handler;

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows it.
     */
    private long mExitTime = 0;

    /**
     * Set to true by the home-key receiver callback and cleared on the next resume.
     */
    public static boolean inst_Enable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These calls run before super.onCreate, so the archive is extracted and the hooks run
        // before the Unity player starts.
        UnzipAssets.releaseData(this,"data.zip");
        delaytoload.startup(true);
        r.r(this);
        e.a(this);

        super.onCreate(savedInstanceState);
        Elysium.Initalize(this);
        /// 初始化广告sdk
        GWADBox.initialize(this);


        Elysium.FastSafeCheck();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replaces the stored intent so that later getIntent calls return the newest one.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Elysium.onActivityStart();

        // 广告sdk onStart
        GWADBox.onStart(this);
    }

    @Override
    protected void onStop() {
        Elysium.onActivityStop();
        // 广告sdk onStop
        GWADBox.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Elysium.onActivityDestroy();
        // 广告sdk onDestroy
        GWADBox.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Elysium.onActivityPause();
        HomeReceiverUtil.unregisterHomeKeyReceiver(this);
        // 广告sdk onPause
        GWADBox.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Elysium.onActivityResume();
        // Registered here and unregistered in onPause, so the receiver is active only while the
        // activity is in the foreground.
        HomeReceiverUtil.registerHomeKeyReceiver(this, () -> inst_Enable = true);

        if(inst_Enable) {
            inst_Enable = false;
        }

        // 广告sdk onResume
        GWADBox.onResume(this);
    }

    private void ForceExit(int keyCode, KeyEvent event) {
        // Example: presses at 1000 ms and 2500 ms differ by 1500, so the second press goes to
        // Elysium; a press at 3500 ms instead shows the toast again and resets the timer.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "exit", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            Elysium.onKeyDown(keyCode, event);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 skips auto-repeat events from a held key, and returning true
        // consumes the event so the superclass never sees the back press.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            ForceExit(keyCode, event);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public boolean joinQQGroup() {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DYOUR_QQ_GROUP_KEY"));

        // startActivity throws when no installed app handles the URI scheme, and the false return
        // reports that case.
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
