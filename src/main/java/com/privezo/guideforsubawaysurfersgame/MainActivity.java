/*
 * Shows a menu of eleven buttons under a banner ad and turns each tap into an index that opens the
 * matching guide page in Web. onCreate looks up every button and registers this activity as the
 * one click listener, so onClick tells buttons apart only by view id. After it launches Web the
 * menu finishes itself, and Web starts a new menu on back press. Back on the menu opens a dialog
 * that either opens the store listing or closes the task.
 */
package com.privezo.guideforsubawaysurfersgame;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity implements View.OnClickListener {
    AdRequest adRequest;
    /**
     * Buttons capwood_a to capwood_k map in order to indexes 0 to 10 in onClick; adding one needs
     * a layout id, a lookup, a listener and a case there, plus a page in Web.
     */
    Button capwood_a, capwood_b, capwood_c, capwood_d, capwood_e, capwood_f, capwood_g, capwood_h, capwood_i, capwood_j,capwood_k;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        adRequest = new AdRequest.Builder().build();
        AdView av = findViewById(R.id.adView);
        av.loadAd(new AdRequest.Builder().build());

        capwood_a = findViewById(R.id.capwood_a);
        capwood_b = findViewById(R.id.capwood_b);
        capwood_c = findViewById(R.id.capwood_c);
        capwood_d = findViewById(R.id.capwood_d);
        capwood_e = findViewById(R.id.capwood_e);
        capwood_f = findViewById(R.id.capwood_f);
        capwood_g = findViewById(R.id.capwood_g);
        capwood_h = findViewById(R.id.capwood_h);
        capwood_i = findViewById(R.id.capwood_i);
        capwood_j = findViewById(R.id.capwood_j);
        capwood_k = findViewById(R.id.capwood_k);

        capwood_a.setOnClickListener(this);
        capwood_b.setOnClickListener(this);
        capwood_c.setOnClickListener(this);
        capwood_d.setOnClickListener(this);
        capwood_e.setOnClickListener(this);
        capwood_f.setOnClickListener(this);
        capwood_g.setOnClickListener(this);
        capwood_h.setOnClickListener(this);
        capwood_j.setOnClickListener(this);
        capwood_i.setOnClickListener(this);
        capwood_k.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // The intent names Web directly and carries the chosen index under the key "capwood".
        Intent i = new Intent(getApplicationContext(), Web.class);
        // Example: tapping capwood_d puts 3, which Web turns into HowToGetHighScore.html; an id
        // with no case leaves the extra unset, and Web's default of 0 then shows the first page.
        switch (view.getId()) {
            case R.id.capwood_a:
                i.putExtra("capwood", 0);
                break;
            case R.id.capwood_b:
                i.putExtra("capwood", 1);
                break;
            case R.id.capwood_c:
                i.putExtra("capwood", 2);
                break;
            case R.id.capwood_d:
                i.putExtra("capwood", 3);
                break;
            case R.id.capwood_e:
                i.putExtra("capwood", 4);
                break;
            case R.id.capwood_f:
                i.putExtra("capwood", 5);
                break;
            case R.id.capwood_g:
                i.putExtra("capwood", 6);
                break;
            case R.id.capwood_h:
                i.putExtra("capwood", 7);
                break;
            case R.id.capwood_i:
                i.putExtra("capwood", 8);
                break;
            case R.id.capwood_j:
                i.putExtra("capwood", 9);
                break;
            case R.id.capwood_k:
                i.putExtra("capwood", 10);
                break;

        }
        startActivity(i);
        // Finishing drops the menu from the back stack; Web's back handler starts a fresh
        // MainActivity instead of returning to this one.
        finish();
    }



    public void onBackPressed() {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
        alt_bld.setTitle("Feedback Us on Rate...");
        // Back or a tap outside dismisses the dialog and leaves the menu open.
        alt_bld.setCancelable(true);
        alt_bld.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Opens the store page for this app's own package name through a market: URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });
        alt_bld.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // finishAffinity needs API 16, hence the TargetApi note; it closes this activity
                // and those below it in the task with the same affinity.
                finishAffinity();
            }
        });
        AlertDialog alert = alt_bld.create();
        alert.show();

    }

}
