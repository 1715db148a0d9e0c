/*
 * Shows five text rows from activity_m12. Each row has a share button that sends the row's current
 * text through the system chooser and a copy button that puts the text on the clipboard and shows
 * a short toast. onCreate gets the clipboard service, looks up the views and attaches the ten
 * click listeners. Only then does it find the ad container and call loadBanner, which relies on
 * that container being set. The banner listener shows the container when an ad loads, and empties
 * and hides it when loading fails. The options menu opens the store search or this app's store
 * page, falling back to the web, or shares a link to the app.
 */
package com.daltalin.misty.premer.chondo;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class M12 extends AppCompatActivity {

    /**
     * Row N pairs share1buttonN (bt_N) and copybuttonN (bN) with textN (tN); all of these are
     * looked up in onCreate.
     */
    Button share1button1, share1button2, share1button3, share1button4, share1button5, copybutton1, copybutton2, copybutton3, copybutton4, copybutton5;
    TextView text1, text2, text3, text4, text5;
    /**
     * These and the share1ShareLast buttons are assigned only inside the share click handlers,
     * each time a handler runs, so each stays null until its row's share button is first pressed.
     */
    TextView share1text2, share1text3, share1text4, share1text5, share1text1;
    Button share1ShareLast1, share1ShareLast2, share1ShareLast3, share1ShareLast4, share1ShareLast5;
    /**
     * Obtained once in onCreate and used by all five copy handlers.
     */
    private ClipboardManager myClip;
    /**
     * Holds the most recently copied clip; each copy handler overwrites it before handing it to
     * the clipboard.
     */
    private ClipData myClipdata;

    /**
     * Created anew by loadBanner and placed inside adContainer.
     */
    private MaxAdView adView;
    /**
     * Parent of the banner; loadBanner and the ad callbacks both use it, so it must be set before
     * loadBanner runs.
     */
    FrameLayout adContainer;
    /**
     * Sends a plain-text link to this app's store page through the system chooser; the share menu
     * item calls it.
     */
    private void shareApp() {
        Intent send_intent = new Intent(Intent.ACTION_SEND);
        String shareText = "https://play.google.com/store/apps/details?id=com.example.misty.premer.chondo";
        send_intent.setType("text/plain");
        send_intent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(send_intent, "Share via Example Apps"));
    }

    /**
     * Builds a MAX banner and attaches a listener that ties adContainer's visibility to the load
     * result. It then sizes the banner, adds it to the container and starts loading.
     */
    void loadBanner() {
        adView = new MaxAdView("YOUR_AD_UNIT_ID", this);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // The container becomes visible here, once an ad has actually loaded.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

                // Removing the banner and setting GONE takes the container out of layout, so it
                // occupies no space at the bottom of the screen.
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }
        });

        // Full screen width, 90 dp high, pinned to the bottom
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // LayoutParams take raw pixels, so the 90 dp are scaled by the screen density.
        int heightPx = Math.round(90 * getResources().getDisplayMetrics().density);
        int gravity = Gravity.BOTTOM;

        // The banner spans the container's width along its bottom edge; at density 2.0 the height
        // is 180 px, and at 2.625 it is 236.25, which rounds to 236 px.
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx, gravity));

        adContainer.addView(adView);

        // Loading runs asynchronously; its result reaches the listener set above, which then shows
        // or hides adContainer.
        adView.loadAd();
    }
    /**
     * Inflates activity_m12, sets the action bar icon and wires the five share and copy pairs,
     * then starts the banner last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m12);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            }

            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            myClip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            // bt_N shares text tN, bN copies it
            share1button1 = findViewById(R.id.bt_1);
            text1 = findViewById(R.id.t1);
            text2 = findViewById(R.id.t2);
            text3 = findViewById(R.id.t3);
            text4 = findViewById(R.id.t4);
            text5 = findViewById(R.id.t5);
            copybutton1 = findViewById(R.id.b1);
            copybutton2 = findViewById(R.id.b2);
            copybutton3 = findViewById(R.id.b3);
            copybutton4 = findViewById(R.id.b4);
            copybutton5 = findViewById(R.id.b5);
            // Builds a plain-text ACTION_SEND intent from t1's text as it is at the moment of the
            // click. Wrapping it in createChooser makes the system ask for a target app on every
            // share.
            share1button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sendintent = new Intent(Intent.ACTION_SEND);
                    sendintent.setType("text/plain");

                    // The views are looked up again on each click; t1 resolves to the same view
                    // held in text1, so row 1's share and copy send identical text.
                    share1ShareLast1 = findViewById(R.id.bt_1);
                    share1text1 = findViewById(R.id.t1);
                    sendintent.putExtra(Intent.EXTRA_TEXT, share1text1.getText().toString());
                    startActivity(Intent.createChooser(sendintent, "share using"));
                }
            });
            copybutton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message1 = text1.getText().toString();
                    // The row's current text becomes a plain-text clip labelled "text", replacing
                    // whatever the clipboard held before.
                    myClipdata = ClipData.newPlainText("text", message1);
                    myClip.setPrimaryClip(myClipdata);
                    // The toast is built on the application context rather than on this activity
                    // instance.
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            // Rows 2 to 5 follow row 1: bt_N shares tN through the chooser and bN copies tN. Each
            // share button is looked up just before its listener is set.
            share1button2 = findViewById(R.id.bt_2);
            share1button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sendintent = new Intent(Intent.ACTION_SEND);
                    sendintent.setType("text/plain");
                    share1ShareLast2 = findViewById(R.id.bt_2);
                    share1text2 = findViewById(R.id.t2);
                    sendintent.putExtra(Intent.EXTRA_TEXT, share1text2.getText().toString());
                    startActivity(Intent.createChooser(sendintent, "share using"));
                }
            });
            copybutton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message2 = text2.getText().toString();
                    myClipdata = ClipData.newPlainText("text", message2);
                    myClip.setPrimaryClip(myClipdata);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            share1button3 = findViewById(R.id.bt_3);
            share1button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sendintent = new Intent(Intent.ACTION_SEND);
                    sendintent.setType("text/plain");
                    share1ShareLast3 = findViewById(R.id.bt_3);
                    share1text3 = findViewById(R.id.t3);
                    sendintent.putExtra(Intent.EXTRA_TEXT, share1text3.getText().toString());
                    startActivity(Intent.createChooser(sendintent, "share using"));
                }
            });
            copybutton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message3 = text3.getText().toString();
                    myClipdata = ClipData.newPlainText("text", message3);
                    myClip.setPrimaryClip(myClipdata);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            share1button4 = findViewById(R.id.bt_4);
            share1button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sendintent = new Intent(Intent.ACTION_SEND);
                    sendintent.setType("text/plain");
                    share1ShareLast4 = findViewById(R.id.bt_4);
                    share1text4 = findViewById(R.id.t4);
                    sendintent.putExtra(Intent.EXTRA_TEXT, share1text4.getText().toString());
                    startActivity(Intent.createChooser(sendintent, "share using"));
                }
            });
            copybutton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message4 = text4.getText().toString();
                    myClipdata = ClipData.newPlainText("text", message4);
                    myClip.setPrimaryClip(myClipdata);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            share1button5 = findViewById(R.id.bt_5);
            share1button5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sendintent = new Intent(Intent.ACTION_SEND);
                    sendintent.setType("text/plain");
                    share1ShareLast5 = findViewById(R.id.bt_5);
                    share1text5 = findViewById(R.id.t5);
                    sendintent.putExtra(Intent.EXTRA_TEXT, share1text5.getText().toString());
                    startActivity(Intent.createChooser(sendintent, "share using"));
                }
            });
            copybutton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message5 = text5.getText().toString();
                    myClipdata = ClipData.newPlainText("text", message5);
                    myClip.setPrimaryClip(myClipdata);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            // This must come before loadBanner, because loadBanner adds the banner to adContainer
            // and its callbacks change the container's visibility.
            adContainer = findViewById(R.id.ad);
            loadBanner();
        } catch (Exception ex) {
        }
    }

    /**
     * Inflates menu_main; returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each branch starts an activity. After the switch, the superclass result is returned for
        // every item, handled or not.
        switch (item.getItemId()) {
            case R.id.more:
                // If no app handles market: links, the store's web page is opened instead.
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=ExampleApps"));
                try {
                    startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=ExampleApps")));
                }
                break;
            case R.id.rate:
                // Opens this app's page through a market: link; when no activity handles it, the
                // same page is opened on the web.
                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.misty.premer.chondo"));
                try {
                    startActivity(intent3);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.misty.premer.chondo")));
                }
                break;
            // As the last case, it leaves the switch without a break.
            case R.id.share:
                shareApp();
        }

        return super.onOptionsItemSelected(item);
    }
}
