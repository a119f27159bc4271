/*
 * Checks Web's back press with extra 3. Once the first ad load has run, back must start
 * MainActivity, finish Web and use up the ad, and a fresh load must arrive on the next looper
 * idle.
 */
package com.privezo.guideforsubawaysurfersgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Test
    public void back_opensHomeShowsTheLoadedAdAndRequestsAnother() {
        Web web = Robolectric.buildActivity(Web.class, new Intent().putExtra("capwood", 3)).setup().get();
        // Lets the load posted during setup resolve; with the default network it succeeds.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.interstitial.isLoaded());

        web.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
        // The stub's show() clears loaded at once, and the new request only lands after idling.
        assertFalse(web.interstitial.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.interstitial.isLoaded());
    }
}
