/*
 * Displays one bundled HTML guide page, chosen by the "capwood" index from the launching intent,
 * in a WebView with JavaScript enabled, under a banner ad. An interstitial is loaded on create and
 * requested again each time one is closed, so a fresh ad is normally ready. Back press starts a
 * new MainActivity and shows the interstitial if one has loaded.
 */
package com.privezo.guideforsubawaysurfersgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("SetJavaScriptEnabled")
public class Web extends Activity{
    WebView wb;
    /**
     * Cleared on the first onAdLoaded; later loads leave it false.
     */
    public boolean fg=true;
    AdRequest adRequest;
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webdisplay);
        wb=findViewById(R.id.capwood_web);
        wb.getSettings().setJavaScriptEnabled(true);
        adRequest = new AdRequest.Builder().build();
        AdView av = findViewById(R.id.adView);
        av.loadAd(new AdRequest.Builder().build());

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                System.out.println("loaded");
                if (fg)
                {
                    fg = false;
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Requests the next ad right away so showAd has one ready on a later back press.
                loadAd();
            }
        });
        // Defaults to 0, the missions page, when the extra is absent.
        int i = getIntent().getIntExtra("capwood", 0);

        // Indexes 0 to 10 follow the order in MainActivity.onClick; any other value loads nothing
        // and leaves the WebView blank.
        switch (i) {
            case 0:
                wb.loadUrl("file:///android_asset/CompleteMission.html");
                break;
            case 1:
                wb.loadUrl("file:///android_asset/DailyChallenges.html");
                break;
            case 2:
                wb.loadUrl("file:///android_asset/HowToGainMoreCoin.html");
                break;
            case 3:
                wb.loadUrl("file:///android_asset/HowToGetHighScore.html");
                break;
            case 4:
                wb.loadUrl("file:///android_asset/Powerup.html");
                break;
            case 5:
                wb.loadUrl("file:///android_asset/SubwaySurfersGuide.html");
                break;
            case 6:
                wb.loadUrl("file:///android_asset/tab3.html");
                break;
            case 7:
                wb.loadUrl("file:///android_asset/tab4.html");
                break;
            case 8:
                wb.loadUrl("file:///android_asset/tab5.html");
                break;
            case 9:
                wb.loadUrl("file:///android_asset/tab6.html");
                break;
            case 10:
                wb.loadUrl("file:///android_asset/tab7.html");
                break;

        }
    }
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        // The ad is shown after the menu is started and only if it has already loaded; otherwise
        // navigation goes ahead without it.
        showAd();
        finish();
        super.onBackPressed();
    }

    void showAd()
    {
        if (interstitial.isLoaded())
        {
            interstitial.show();
        }
    }

    void loadAd()
    {
        // Each call builds a new request rather than reusing adRequest.
        interstitial.loadAd(new AdRequest.Builder().build());
    }
}
