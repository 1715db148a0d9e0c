/*
 * Presents five text entries from the activity_m15 layout. Each entry has a share button that
 * sends the entry's current text through a share chooser and a copy button that places it on the
 * clipboard with a toast. onCreate wires all views and handlers inside a single try block, then
 * calls loadBannerAd, which adds a bottom banner to the ad container and shows or hides the
 * container by load result. Menu items share a store link to this app, search the store, or open
 * this app's store page, with an https fallback when no app accepts the market: URI.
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

public class M15 extends AppCompatActivity {

    /**
     * Written only by the share click handlers, which look up bt_N and tN anew on each click. The
     * shared text is read from shareTextViewN, which is the same tN view the copy fields hold.
     */
    Button shareButton1,shareButton2,shareButton3,shareButton4,shareButton5;
    TextView shareTextView1,shareTextView2,shareTextView3,shareTextView4,shareTextView5;
    /**
     * Share buttons bt_1 to bt_5, bound in onCreate. Button N sends the text of view tN.
     */
    Button shareButtonOne,shareButtonTwo,shareButtonThree,shareButtonFour,shareButtonFive;

    /**
     * Copy buttons b1 to b5. Button bN copies copyTextViewN, which is view tN.
     */
    Button copyButton1,copyButton2,copyButton3,copyButton4,copyButton5;
    TextView copyTextView1,copyTextView2,copyTextView3,copyTextView4,copyTextView5;

    /**
     * Set in onCreate before the copy handlers are attached. Every copy click goes through it.
     */
    private ClipboardManager clipboardManager;
    /**
     * Each copy click replaces this with a new clip, so it holds only the latest copied text.
     */
    private ClipData clipData;
    /**
     * Bound in onCreate just before loadBannerAd, which adds the banner here. The ad callbacks
     * toggle its visibility.
     */
    FrameLayout adContainer;
    /**
     * A new banner is created on every loadBannerAd call.
     */
    private MaxAdView adView;

    //create a method to share the app using the share menu option
    private void shareApp() {
        // The shared text is a fixed store link for this package, never an entry's text.
        // createChooser makes the system picker appear every time rather than a remembered default
        // app.
        Intent shareIntent = new Intent(Intent.ACTION_SEND); //intent create kora holo
        shareIntent.setType("text/plain"); //text diye share korbo
        shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.daltalin.misty.premer.chondo");

        startActivity(Intent.createChooser(shareIntent,"Share via Sample Studio"));
    }

    /**
     * Creates the banner, sets its listener and size, adds it to adContainer, and requests an ad
     * last, so callbacks always find the view attached. adContainer must already be assigned, or
     * addView throws.
     */
    void loadBannerAd() {

        adView = new MaxAdView("YOUR_AD_UNIT_ID", this);

        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // The container is shown only after an ad has loaded.
                adContainer.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {

            }

            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                // After a failed load the banner is removed and the container is set to GONE, so
                // no blank area remains. Another attempt would have to add a new banner.
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }
        });

        // Width matches the parent. Height is 90 dp, scaled to raw pixels by the screen density,
        // and the banner is pinned to the bottom.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, Math.round(90 * getResources().getDisplayMetrics().density), Gravity.BOTTOM);
        // Worked example: density 3.0 gives a height of 270 px. Density 1.5 gives 135 px.
        adView.setLayoutParams(layoutParams);
        adContainer.addView(adView);
        // Requested only after the listener and view are in place, so load callbacks work on a
        // container that already holds the banner.
        adView.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first, or the lookups return
        // null.
        setContentView(R.layout.activity_m15);

        // The empty catch means any exception, for example a null action bar when the theme has
        // none, silently skips all later steps. Statement order therefore decides which handlers
        // exist and whether the ad loads.
        try {
            // The two version branches and the unconditional lines after them all make the same
            // calls, so the launcher icon appears in the action bar on every API level.
            if (Build.VERSION.SDK_INT>=26) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            }

            if (Build.VERSION.SDK_INT<26) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            }

            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);

            //for clipboard
            clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            //share id matching with button
            shareButtonOne = (Button) findViewById(R.id.bt_1);
            // Views t1 to t5 hold the entries. The copy handlers read these fields, while the
            // share handlers look the ids up again.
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

            // On each click the handler builds a plain-text ACTION_SEND, looks up t1, and puts its
            // current text in EXTRA_TEXT. The share therefore reflects the text at click time, and
            // an empty view sends an empty string.
            shareButtonOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent1 = new Intent(Intent.ACTION_SEND);
                    intent1.setType("text/plain");
                    shareButton1 = findViewById(R.id.bt_1);
                    shareTextView1 = findViewById(R.id.t1);
                    intent1.putExtra(Intent.EXTRA_TEXT, shareTextView1.getText().toString());
                    startActivity(Intent.createChooser(intent1, "share using"));

                }
            });
            copyButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the copy uses whatever t1 shows at that moment.
                    String copyText = copyTextView1.getText().toString();
                    // The clip is labelled "text". setPrimaryClip overwrites the previous
                    // clipboard content.
                    clipData = ClipData.newPlainText("text", copyText);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });

            // Entries 2 to 5 follow the same pattern with their own ids: bt_N and tN for sharing,
            // bN and tN for copying.
            shareButtonTwo = (Button) findViewById(R.id.bt_2);
            shareButtonTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent2 = new Intent(Intent.ACTION_SEND);
                    intent2.setType("text/plain");
                    shareButton2 = findViewById(R.id.bt_2);
                    shareTextView2 = findViewById(R.id.t2);
                    intent2.putExtra(Intent.EXTRA_TEXT, shareTextView2.getText().toString());
                    startActivity(Intent.createChooser(intent2, "share using"));

                }
            });
            copyButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String copyText = copyTextView2.getText().toString();
                    clipData = ClipData.newPlainText("text", copyText);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });

            shareButtonThree = (Button) findViewById(R.id.bt_3);
            shareButtonThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent3 = new Intent(Intent.ACTION_SEND);
                    intent3.setType("text/plain");
                    shareButton3 = findViewById(R.id.bt_3);
                    shareTextView3 = findViewById(R.id.t3);
                    intent3.putExtra(Intent.EXTRA_TEXT, shareTextView3.getText().toString());
                    startActivity(Intent.createChooser(intent3, "share using"));

                }
            });
            copyButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String copyText = copyTextView3.getText().toString();
                    clipData = ClipData.newPlainText("text", copyText);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });

            shareButtonFour = (Button) findViewById(R.id.bt_4);
            shareButtonFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent4 = new Intent(Intent.ACTION_SEND);
                    intent4.setType("text/plain");
                    shareButton4 = findViewById(R.id.bt_4);
                    shareTextView4 = findViewById(R.id.t4);
                    intent4.putExtra(Intent.EXTRA_TEXT, shareTextView4.getText().toString());
                    startActivity(Intent.createChooser(intent4, "share using"));

                }
            });
            copyButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String copyText = copyTextView4.getText().toString();
                    clipData = ClipData.newPlainText("text", copyText);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });

            shareButtonFive = (Button) findViewById(R.id.bt_5);
            shareButtonFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent5 = new Intent(Intent.ACTION_SEND);
                    intent5.setType("text/plain");
                    shareButton5 = findViewById(R.id.bt_5);
                    shareTextView5 = findViewById(R.id.t5);
                    intent5.putExtra(Intent.EXTRA_TEXT, shareTextView5.getText().toString());
                    startActivity(Intent.createChooser(intent5, "share using"));

                }
            });
            copyButton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String copyText = copyTextView5.getText().toString();
                    clipData = ClipData.newPlainText("text", copyText);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });

            //for ad
            adContainer = (FrameLayout) findViewById(R.id.ad);
            // Reached only when every earlier step succeeded. It relies on adContainer from the
            // line above.
            loadBannerAd();
        }catch (Exception ignore){}

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share, more and rate items in this menu are handled in onOptionsItemSelected.
        // Returning true lets the menu appear.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Ids with no case here, such as the home button, go straight on to the superclass.
        switch (item.getItemId()) {
            case R.id.share:
                // Shares this app's store link, not an entry's text.
                shareApp();
                break;

            case R.id.more:
                // This needs an app that handles market: URIs; without one the store's web page
                // is opened.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=SampleStudio"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=SampleStudio")));
                }
                break;

            case R.id.rate:
                // Opens this package's market: details page first. If no app handles it, the
                // ActivityNotFoundException is caught and the same page opens as an https address.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.daltalin.misty.premer.chondo"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.daltalin.misty.premer.chondo")));
                }
                break;

            default:
                break;
        }

        // Handled or not, the superclass result is returned, so every item still passes through
        // the base class.
        return super.onOptionsItemSelected(item);
    }
}
