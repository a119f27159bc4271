/*
 * Robolectric tests of the launch screen. The package's launcher intent must name SplashActivity.
 * After the stub InterstitialAd's posted load resolves, the splash must start MainActivity and
 * finish. With no active network the load fails, and home must appear only after about three
 * seconds, measured in real time.
 */
package com.privezo.guideforsubawaysurfersgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs the posted ad load, whose result depends on the connectivity state set before
        // launch.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static void assertHomeStarted(Activity splash) {
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void start_showsTheLoadedAdThenOpensHome() {
        assertHomeStarted(launch());
    }

    @Test
    public void start_withNoNetwork_opensHomeThreeSecondsAfterTheFailedLoad() throws InterruptedException {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = launch();
        // Real sleeps: at 2.5 s nothing may have started, and by 4 s home must have started, which
        // brackets a three-second delay with margin.
        Thread.sleep(2500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Thread.sleep(1500);
        assertHomeStarted(splash);
    }
}
