/*
 * Calls the listener when the home key closes the system dialogs; other reasons are ignored.
 */
package com.valbevan.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeReceiverUtil {
    /**
     * Holds only the most recently registered receiver, and unregisterHomeKeyReceiver acts on that
     * one, so each register should be paired with one unregister before the next.
     */
    private static BroadcastReceiver mHomeKeyReceiver;

    public static void registerHomeKeyReceiver(Context context, Runnable listener) {
        mHomeKeyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The literal comes first, so a broadcast without a "reason" extra yields null and
                // simply does not match.
                if ("homekey".equals(intent.getStringExtra("reason"))) {
                    listener.run();
                }
            }
        };
        context.registerReceiver(mHomeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    /**
     * Call only after registerHomeKeyReceiver, on the same context the receiver was registered
     * with.
     */
    public static void unregisterHomeKeyReceiver(Context context) {
        context.unregisterReceiver(mHomeKeyReceiver);
    }
}
