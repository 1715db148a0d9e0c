/*
 * An activity that shows five text entries, each with a share button and a copy button, plus a
 * banner ad at the bottom and an options menu for sharing, rating and searching the store.
 * onCreate loads the layout, looks up the views and attaches one click listener per button. Share
 * listeners read their paired TextView at click time and send the text through a chooser. Copy
 * listeners put the text on the system clipboard and show a toast. Every step of onCreate sits in
 * one try block with an empty catch, so an exception at any step silently skips all the steps
 * after it, including the banner.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class M9 extends AppCompatActivity {

    /**
     * Share buttons bound to bt_1 through bt_5. shareButton1 is looked up early in onCreate, and
     * the others are looked up just before their own listener is attached.
     */
    Button shareButton1;
    Button shareButton2;
    Button shareButton3;
    Button shareButton4;
    Button shareButton5;
    /**
     * These are filled only inside the share click handlers, from ids t1 to t5, which are the same
     * views the copyTextView fields hold. They stay null until the matching share button is
     * pressed.
     */
    TextView shareTextView1;
    TextView shareTextView2;
    TextView shareTextView3;
    TextView shareTextView4;
    TextView shareTextView5;

    /**
     * Copy buttons b1 to b5 pair by index with copyTextView1 to copyTextView5 (ids t1 to t5). Each
     * copy handler reads only its own TextView.
     */
    Button copyButton1;
    Button copyButton2;
    Button copyButton3;
    Button copyButton4;
    Button copyButton5;
    TextView copyTextView1;
    TextView copyTextView2;
    TextView copyTextView3;
    TextView copyTextView4;
    TextView copyTextView5;
    /**
     * Each of these is set inside a share click handler to the same view as the matching
     * shareButton field.
     */
    Button lastShareButton1;
    Button lastShareButton2;
    Button lastShareButton3;
    Button lastShareButton4;
    Button lastShareButton5;


    /**
     * Fetched once in onCreate. Every copy handler uses it, so it must be set before any copy
     * button can be clicked, and onCreate sets it before it attaches those listeners.
     */
    private ClipboardManager clipboardManager;
    /**
     * Holds the most recent clip built by a copy handler. Each copy overwrites it.
     */
    private ClipData clipData;

    /**
     * Sends the store link for this app as plain text through a chooser, so the user picks the
     * target app each time. The package id is written into the link as a literal rather than read
     * from the context.
     */
    private void shareApp() {
        String shareText = "https://play.google.com/store/apps/details?id=com.daltalin.misty.premer.chondo";

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(shareIntent, "Share via Example Apps Studio"));
    }

    /**
     * The FrameLayout with id ad. loadBannerAd adds the banner into it and its listener changes
     * its visibility, so this must be assigned before loadBannerAd runs.
     */
    FrameLayout adContainer;
    private MaxAdView adView;


    /**
     * Creates a banner view, attaches its listener, sizes it, adds it to adContainer and only then
     * requests an ad. The listener is in place before loadAd, so the first load result reaches it.
     */
    void loadBannerAd() {
        adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                // The container is shown only once an ad has arrived.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // On failure the banner view is removed and the container is set to GONE, so it
                // takes no layout space. Calling this method again would build a new banner view,
                // because the failed one is no longer in the container.
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
            }

        });

        // Full width, and a height of 90 dp converted to pixels. At density 2.0 this is 180 px; at
        // density 2.625 it is 236.25, which rounds to 236.
        int width = FrameLayout.LayoutParams.MATCH_PARENT;
        int height = Math.round(90 * getResources().getDisplayMetrics().density);
        // Gravity.BOTTOM pins the banner to the bottom edge of the container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
        adView.setLayoutParams(layoutParams);

        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup would return null.
        setContentView(R.layout.activity_m9);
        try {
            // The two version checks and the unconditional lines below all make the same two
            // calls, so on every version the action bar shows the launcher icon. If the theme has
            // no action bar, getSupportActionBar returns null and the exception lands in the empty
            // catch, so no listeners and no banner are set up.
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

            clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            // Lookups here must match the ids in activity_m9. A missing id gives null, and the
            // first setOnClickListener on it throws into the catch.
            shareButton1 = (Button) findViewById(R.id.bt_1);
            copyTextView1 = (TextView) findViewById(R.id.t1);
            copyTextView2 = (TextView) findViewById(R.id.t2);
            copyTextView3 = (TextView) findViewById(R.id.t3);
            copyTextView4 = (TextView) findViewById(R.id.t4);
            copyTextView5 = (TextView) findViewById(R.id.t5);

            copyButton1 = (Button) findViewById(R.id.b1);
            copyButton2 = (Button) findViewById(R.id.b2);
            copyButton3 = (Button) findViewById(R.id.b3);
            copyButton4 = (Button) findViewById(R.id.b4);
            copyButton5 = (Button) findViewById(R.id.b5);

            // The text is read when the button is clicked, not when the listener is attached, so
            // any change made to t1 after onCreate is what gets shared.
            shareButton1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent myIntent = new Intent(Intent.ACTION_SEND);
                    myIntent.setType("text/plain");

                    // These lookups run on every click and return the same views found in
                    // onCreate.
                    lastShareButton1 = (Button) findViewById(R.id.bt_1);
                    shareTextView1 = (TextView) findViewById(R.id.t1);

                    String shareBody = shareTextView1.getText().toString();
                    myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(myIntent, "share using"));

                    //this is all code for sharing
                }
            });


            // Copies t1's current text as a plain-text clip with label text, replacing whatever
            // the clipboard held. An empty TextView copies an empty string and still shows the
            // toast.
            copyButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = copyTextView1.getText().toString();
                    clipData = ClipData.newPlainText("text", text);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(),
                            "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            // Pairs two to five repeat the pattern of pair one, with share button bt_N and text tN
            // for sharing, and copy button bN reading tN.
            shareButton2 = (Button) findViewById(R.id.bt_2);

            shareButton2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent myIntent = new Intent(Intent.ACTION_SEND);
                    myIntent.setType("text/plain");

                    lastShareButton2 = (Button) findViewById(R.id.bt_2);
                    shareTextView2 = (TextView) findViewById(R.id.t2);

                    String shareBody = shareTextView2.getText().toString();
                    myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(myIntent, "share using"));

                    //this is all code for sharing
                }
            });

            // Same copy behaviour as pair one, reading t2.
            copyButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = copyTextView2.getText().toString();
                    clipData = ClipData.newPlainText("text", text);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(),
                            "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });

            shareButton3 = (Button) findViewById(R.id.bt_3);

            shareButton3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent myIntent = new Intent(Intent.ACTION_SEND);
                    myIntent.setType("text/plain");

                    lastShareButton3 = (Button) findViewById(R.id.bt_3);
                    shareTextView3 = (TextView) findViewById(R.id.t3);

                    String shareBody = shareTextView3.getText().toString();
                    myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(myIntent, "share using"));

                    //this is all code for sharing
                }
            });

            copyButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = copyTextView3.getText().toString();
                    clipData = ClipData.newPlainText("text", text);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(),
                            "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });

            shareButton4 = (Button) findViewById(R.id.bt_4);

            shareButton4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent myIntent = new Intent(Intent.ACTION_SEND);
                    myIntent.setType("text/plain");

                    lastShareButton4 = (Button) findViewById(R.id.bt_4);
                    shareTextView4 = (TextView) findViewById(R.id.t4);

                    String shareBody = shareTextView4.getText().toString();
                    myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(myIntent, "share using"));

                    //this is all code for sharing
                }
            });

            copyButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = copyTextView4.getText().toString();
                    clipData = ClipData.newPlainText("text", text);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(),
                            "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });

            shareButton5 = (Button) findViewById(R.id.bt_5);

            shareButton5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent myIntent = new Intent(Intent.ACTION_SEND);
                    myIntent.setType("text/plain");

                    lastShareButton5 = (Button) findViewById(R.id.bt_5);
                    shareTextView5 = (TextView) findViewById(R.id.t5);

                    String shareBody = shareTextView5.getText().toString();
                    myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(myIntent, "share using"));

                    //this is all code for sharing
                }
            });

            copyButton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = copyTextView5.getText().toString();
                    clipData = ClipData.newPlainText("text", text);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(),
                            "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });


            // Banner Ad
            adContainer = findViewById(R.id.ad);
            // adContainer is assigned on the line above, which loadBannerAd needs. This runs last,
            // so any earlier exception in the try also skips the banner.
            loadBannerAd();

        } catch (Exception e) {
        }
    }

    /**
     * Inflates menu_main. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * share, rate and more each start an outside activity. Every case then falls through to the
     * superclass call below.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.share:
                shareApp();
                break;
            case R.id.rate:
                // The market scheme is tried first, to open the store app. If no activity can
                // handle it, startActivity throws ActivityNotFoundException and the same page
                // opens over https instead.
                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.daltalin.misty.premer.chondo"));
                try {
                    startActivity(rate);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.daltalin.misty.premer.chondo")));
                }
                break;
            case R.id.more:
                // Same two-step fallback as rate, but for a store search for the publisher name.
                Intent more=new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=ExampleAppsStudio"));
                try {
                    startActivity(more);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=ExampleAppsStudio")));
                }
                break;
            default:
                break;
        }

        // Handled items also return the superclass result rather than true.
        return super.onOptionsItemSelected(item);
    }
}
