/*
 * Presents five rows of text from activity_m13. For each row, bt_N sends the text of tN to an app
 * the user picks from the system chooser, and bN copies it to the clipboard and confirms with a
 * toast. onCreate gets the clipboard service, looks up the views and sets the ten listeners. It
 * then finds the ad container and calls loadBanner last, because the banner and its callbacks rely
 * on that container. A loaded ad makes the container visible; a failed load empties and hides it.
 * The menu leads to the store search or this app's store page, with a web fallback, or shares a
 * link to the app.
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

public class M13 extends AppCompatActivity {
    /**
     * For row N, share1buttonN is the view bt_N and copybuttonN is bN; onCreate fills them all.
     */
    Button share1button1, share1button2, share1button3, share1button4, share1button5, copybutton1, copybutton2, copybutton3, copybutton4, copybutton5;
    /**
     * Assigned only from the share handlers, on each click, so each is null until its row's share
     * button has been pressed once.
     */
    Button shareLast1, shareLast2, shareLast3, shareLast4, shareLast5;
    /**
     * Fetched once in onCreate; all five copy handlers write through it.
     */
    private ClipboardManager myClip;
    /**
     * The last clip handed to the clipboard; every copy click replaces it.
     */
    private ClipData myClipdata;
    /**
     * textN are read by the copy handlers. share1textN are set only inside the share handlers, and
     * once set they hold the same tN views.
     */
    TextView share1text1, share1text2, share1text3, share1text4, share1text5, text1, text2, text3, text4, text5;


    /**
     * A new banner view is made by each loadBanner call and kept inside adContainer.
     */
    private MaxAdView adView;
    /**
     * The banner's parent; it must be found before loadBanner, which adds the banner to it and
     * whose callbacks toggle its visibility.
     */
    FrameLayout adContainer;
    /**
     * Shares a plain-text link to this app's store page via the system chooser; reached from the
     * share menu item.
     */
    private void shareApp() {
        Intent send_intent = new Intent(Intent.ACTION_SEND);
        String shareText = "https://play.google.com/store/apps/details?id=com.example.misty.premer.chondo";
        send_intent.setType("text/plain");
        send_intent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(send_intent, "Share via Example Apps"));
    }

    /**
     * Creates a MAX banner and registers a listener that shows or hides adContainer depending on
     * the load result. It then gives the banner full width and a 90 dp height, adds it to the
     * container and requests an ad.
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
                // The container is made visible only at this point, when an ad has arrived.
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

                // Both steps are needed: the failed banner is removed, and GONE frees the
                // container's space so the content above can use it.
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }
        });

        // Full screen width, 90 dp high, pinned to the bottom
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Raw pixels: the 90 dp are scaled by the screen density.
        int heightPx = Math.round(90 * getResources().getDisplayMetrics().density);
        int gravity = Gravity.BOTTOM;

        // The banner is bottom-aligned and as wide as its container; at density 1.5 the height is
        // 135 px, and at 3.0 it is 270 px.
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx, gravity));

        adContainer.addView(adView);

        // The request completes asynchronously, and its outcome comes back through the listener
        // registered above.
        adView.loadAd();
    }

    /**
     * Inflates activity_m13, sets the action bar icon, connects the five share and copy pairs and
     * finally starts the banner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m13);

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
            // Each press creates a new plain-text ACTION_SEND intent, so the text sent is whatever
            // t1 shows at that moment; createChooser makes the system offer a choice of app every
            // time.
            share1button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sendintent = new Intent(Intent.ACTION_SEND);
                    sendintent.setType("text/plain");
                    // Re-reads t1 on each click. It is the view text1 holds, so share and copy of
                    // a row always see the same text.
                    shareLast1 = findViewById(R.id.bt_1);
                    share1text1 = findViewById(R.id.t1);
                    sendintent.putExtra(Intent.EXTRA_TEXT, share1text1.getText().toString());
                    startActivity(Intent.createChooser(sendintent, "share using"));
                }
            });
            copybutton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message1 = text1.getText().toString();
                    // Copies the row's current text as a plain-text clip labelled "text",
                    // overwriting the previous clipboard content.
                    myClipdata = ClipData.newPlainText("text", message1);
                    myClip.setPrimaryClip(myClipdata);
                    // The toast uses the application context rather than this activity.
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            // Rows 2 to 5 mirror row 1: bt_N shares the text of tN, and bN copies it. Each share
            // button is found right before its listener is attached.
            share1button2 = findViewById(R.id.bt_2);
            share1button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sendintent = new Intent(Intent.ACTION_SEND);
                    sendintent.setType("text/plain");
                    shareLast2 = findViewById(R.id.bt_2);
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
                    shareLast3 = findViewById(R.id.bt_3);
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
                    shareLast4 = findViewById(R.id.bt_4);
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
                    shareLast5 = findViewById(R.id.bt_5);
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
            // Must precede loadBanner, which adds the banner to adContainer and whose callbacks
            // show or hide it.
            adContainer = findViewById(R.id.ad);
            loadBanner();
        } catch (Exception ex) {
        }
    }

    /**
     * Inflates menu_main into the options menu; returning true makes it visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handled items start an activity. Afterwards every item, known or not, returns the
        // superclass result.
        switch (item.getItemId()) {
            case R.id.more:
                // Without an app for market: links, the store's web page is opened instead.
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=ExampleApps"));
                try {
                    startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=ExampleApps")));
                }
                break;
            case R.id.rate:
                // Tries this app's page through a market: link first, and opens the same page on
                // the web if no activity can handle that link.
                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.misty.premer.chondo"));
                try {
                    startActivity(intent3);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.misty.premer.chondo")));
                }
                break;
            // The last case in the switch, so no break is needed to leave it.
            case R.id.share:
                shareApp();
        }

        return super.onOptionsItemSelected(item);
    }

}
