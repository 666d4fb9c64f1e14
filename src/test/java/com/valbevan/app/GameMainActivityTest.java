/*
 * Robolectric tests drive GameMainActivity through its lifecycle and check what each step leaves
 * behind. They cover launching through the splash, asset extraction on create, the home-key flag,
 * the back-key exit, intent replacement and joinQQGroup. Each test builds on one activity
 * controller and asserts on files, the static flag, toasts and started intents.
 */
package com.valbevan.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import syvelia.rsp.a.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own unstarted activity.
     */
    private final ActivityController<GameMainActivity> game = Robolectric.buildActivity(GameMainActivity.class);

    @Test
    public void splashFinishesAndStartsTheGame() {
        Intent launch = game.get().getPackageManager().getLaunchIntentForPackage("com.valbevan.app");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume; the splash must finish itself during them.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Exactly the new-task flag and no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        assertEquals("com.oneup.test.TestActivity", next.getComponent().getClassName());
        // A non-null targetActivity means the started name is an alias whose target is
        // GameMainActivity.
        assertEquals(GameMainActivity.class.getName(), splash.getPackageManager().resolveActivity(next, 0).activityInfo.targetActivity);
        Robolectric.buildActivity(GameMainActivity.class, next).setup();
    }

    @Test
    public void createExtractsDataAndLifecycleRuns() throws Exception {
        File files = game.get().getFilesDir();
        // Writing "old" first shows that extraction on create overwrites an existing file.
        Files.writeString(new File(files, "readme.txt").toPath(), "old");
        game.setup().pause().stop().destroy();
        assertEquals("data\n", Files.readString(new File(files, "readme.txt").toPath()));
        // A nested entry shows that parent folders are made.
        assertEquals("level\n", Files.readString(new File(files, "levels/1.txt").toPath()));
    }

    @Test
    public void homeKeyIsHeardOnlyWhileResumed() {
        // The flag is static and outlives earlier tests, so it is reset first.
        GameMainActivity.inst_Enable = false;
        game.setup();
        // Only the "homekey" reason counts, and a home key sent while paused is not heard.
        closeDialogs("recentapps", false);
        game.pause();
        closeDialogs("homekey", false);
        game.resume();
        closeDialogs("homekey", true);
        // A pause and resume cycle leaves the flag false again.
        game.pause().resume();
        assertFalse(GameMainActivity.inst_Enable);
    }

    private void closeDialogs(String reason, boolean heard) {
        game.get().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        // Runs the queued broadcast delivery before the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(heard, GameMainActivity.inst_Enable);
    }

    @Test
    public void secondBackPressWithinTwoSecondsExits() {
        GameMainActivity activity = game.setup().get();
        // This event has repeat count 1, and no toast follows it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
        assertNull(ShadowToast.getLatestToast());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The clock is not advanced, so this press comes within the window and finishes the
        // activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newIntentReplacesTheIntent() {
        Intent intent = new Intent("next");
        game.setup().newIntent(intent);
        assertSame(intent, game.get().getIntent());
    }

    @Test
    public void joinQQGroupReportsWhetherTheLinkStarts() {
        GameMainActivity activity = game.setup().get();
        assertTrue(activity.joinQQGroup());
        // Makes startActivity fail for intents that no activity resolves, so the second call
        // reports false.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertFalse(activity.joinQQGroup());
    }
}
