/*
 * Shows a splash screen with a white progress bar that fills over about ten seconds while an
 * interstitial ad loads, then hands off to MainActivity. A background thread raises progressStatus
 * and posts each value through handler, since views may only be touched on the UI thread. The ad
 * listener drives the exit: a loaded ad is shown at once, closing it opens the menu, and a load
 * failure opens the menu after a three-second pause.
 */
package com.privezo.guideforsubawaysurfersgame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity{
    private InterstitialAd interstitial;
    AdRequest adRequest;
    ProgressBar rl_progressbar;
    RelativeLayout rl;
    private int progressStatus = 0;

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        rl_progressbar = findViewById(R.id.pb);
        rl = findViewById(R.id.relativelayout);
        // SRC_IN paints white wherever the drawable is not transparent.
        rl_progressbar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Halves the bar's height while keeping its width.
        rl_progressbar.setScaleY(0.5f);
        progressStatus = 0;
        // Start long running operation in a background thread
        new Thread(new Runnable() {
            public void run() {
                // 100 steps of 1 with a 100 ms sleep each, so the bar reaches 100 after roughly
                // 100 × 100 ms = 10 s and the thread ends.
                while (progressStatus < 100) {
                    progressStatus += 1;
                    // Update the progress bar on the UI thread
                    try {
                        Thread.sleep(100);
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The posted runnable reads progressStatus when it runs, not when it is
                    // posted, so it may show a later value.
                    handler.post(new Runnable() {
                        public void run() {
                            rl_progressbar.setProgress(progressStatus);
                        }
                    });
                }
            }
        }).start();

        adRequest = new AdRequest.Builder().build();

        interstitial = new InterstitialAd(SplashActivity.this);
        interstitial.setAdUnitId(SplashActivity.this.getResources().getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);
        rl_progressbar.setVisibility(View.VISIBLE);
        rl.setVisibility(View.VISIBLE);

        // The listener below is attached to this second instance, which is the one
        // displayInterstitial checks and shows.
        interstitial = new InterstitialAd(SplashActivity.this);
        interstitial.setAdUnitId(SplashActivity.this.getResources().getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                // Shows the ad as soon as it arrives, whatever the progress bar has reached.
                displayInterstitial();
            }
            @Override
            public void onAdClosed()
            {
                rl_progressbar.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                // When an ad loads, this is the path to the menu; finish removes the splash from
                // the back stack.
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                super.onAdClosed();
            }
            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                rl_progressbar.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                // The 3000 ms wait runs on its own thread so the UI thread is not blocked; if that
                // thread is interrupted, the menu is never opened.
                Thread timer = new Thread()
                {
                    public void run(){
                        try{
                            sleep(3000);
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        catch(InterruptedException e) {
                            // do nothing
                        }
                    }
                };
                timer.start();
                super.onAdFailedToLoad(errorCode);
            }
        });
    }
    public void displayInterstitial()
    {
        // show() runs only once the ad reports it has loaded.
        if (interstitial.isLoaded())
        {
            interstitial.show();
        }
    }
    /**
     * The empty override ignores back presses, so the splash ends only through the ad callbacks.
     */
    @Override
    public void onBackPressed() {

    }
}
