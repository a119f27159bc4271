/*
 * Robolectric tests of the home screen. Each of the eleven buttons must start Web carrying its own
 * index in the "capwood" extra, and each index must lead Web to a different bundled asset page. An
 * intent without the extra must give CompleteMission.html. Back must raise the rating dialog,
 * whose positive button opens the app's Play Store listing and keeps the activity open, while its
 * negative button finishes it.
 */
package com.privezo.guideforsubawaysurfersgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Order matters: each id's position in this array is the extra value its click is expected to
     * send.
     */
    private static final int[] BUTTONS = {R.id.capwood_a, R.id.capwood_b, R.id.capwood_c, R.id.capwood_d, R.id.capwood_e,
            R.id.capwood_f, R.id.capwood_g, R.id.capwood_h, R.id.capwood_i, R.id.capwood_j, R.id.capwood_k};

    private static String pageOf(Intent intent) throws Exception {
        Web web = Robolectric.buildActivity(Web.class, intent).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.capwood_web)).getLastLoadedUrl();
        web.getAssets().open(url.substring("file:///android_asset/".length())).close();
        return url;
    }

    @Test
    public void eachButton_opensWebOnItsOwnBundledPage() throws Exception {
        Set<String> pages = new HashSet<>();
        for (int index = 0; index < BUTTONS.length; index++) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(BUTTONS[index]).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(Web.class.getName(), opened.getComponent().getClassName());
            assertEquals(index, opened.getIntExtra("capwood", -1));
            // Set.add returns false on a repeat, so two buttons that share a page fail here.
            assertTrue(pages.add(pageOf(opened)));
        }
        assertEquals("file:///android_asset/CompleteMission.html", pageOf(new Intent()));
    }

    private static void answerRating(MainActivity main, int button) {
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Feedback Us on Rate...", shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        // Idling runs the click that the dialog posted, so any started activity or finish is
        // visible afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void back_asksForRating_yesOpensTheStoreListing_exitFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        answerRating(main, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.privezo.guideforsubawaysurfersgame", store.getDataString());
        assertFalse(main.isFinishing());

        // This second back press builds a new dialog, and getLatestAlertDialog returns that one.
        answerRating(main, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
    }
}
