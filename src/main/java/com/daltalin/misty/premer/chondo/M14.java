/*
 * Shows five text entries, each with a share button that sends the entry's current text through
 * the system share sheet and a copy button that puts it on the clipboard with a short toast.
 * onCreate binds every view and click handler inside one try block, then builds a bottom banner ad
 * in the ad container. The container's visibility follows the banner's load result. The options
 * menu shares a store link to this app, opens a store search, or opens this app's store page, and
 * falls back to a web address when no app accepts the market: URI. Share and copy buttons with the
 * same index read the same text view id, t1 to t5.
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

public class M14 extends AppCompatActivity  {

    /**
     * These are assigned only inside the share click handlers, which look up bt_N and tN again at
     * click time. The shared text comes from shareTextViewN, which points at the same tN view as
     * copyTextViewN.
     */
    Button shareButton1,shareButton2,shareButton3,shareButton4,shareButton5;
    TextView shareTextView1,shareTextView2,shareTextView3,shareTextView4,shareTextView5;
    /**
     * Share buttons bt_1 to bt_5, found in onCreate. Button N shares the text of view tN.
     */
    Button shareButtonOne,shareButtonTwo,shareButtonThree,shareButtonFour,shareButtonFive;


    /**
     * Copy buttons b1 to b5. Button bN copies the text of copyTextViewN, which is view tN.
     */
    Button copyButton1,copyButton2,copyButton3,copyButton4,copyButton5;
    TextView copyTextView1,copyTextView2,copyTextView3,copyTextView4,copyTextView5;

    /**
     * Obtained in onCreate before any copy handler is attached. Every copy click writes through
     * it.
     */
    private ClipboardManager clipboardManager;
    /**
     * Each copy click overwrites this with a new clip, so it only ever holds the most recent
     * copied text.
     */
    private ClipData clipData;
    /**
     * Assigned in onCreate on the line before loadBannerAd, which adds the banner to it. The
     * listener callbacks also change its visibility.
     */
    FrameLayout adContainer;
    /**
     * Replaced with a new banner on each loadBannerAd call.
     */
    private MaxAdView adView;


    //create a method to share the app using the share menu option
    private void shareApp() {
        // The text sent is a fixed store link built from this app's package name, not any
        // on-screen entry. Wrapping it in createChooser makes the system show its picker each time
        // instead of reusing a default app.
        Intent shareIntent = new Intent(Intent.ACTION_SEND); //intent create kora holo
        shareIntent.setType("text/plain"); //text diye share korbo
        shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.daltalin.misty.premer.chondo");

        startActivity(Intent.createChooser(shareIntent,"Share via Sample Studio"));
    }

    /**
     * Builds a banner, attaches a listener, sizes the banner, adds it to adContainer and only then
     * requests an ad, so every callback finds the view in place. adContainer must be set before
     * this runs, or addView throws.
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
                // The container becomes visible only after a banner has loaded.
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
                // On a failed load the banner is removed and the container is set to GONE, so it
                // takes no layout space. A later attempt would need a new banner added.
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }
        });

        // Width fills the parent. Height is 90 dp, scaled to raw pixels by the screen density,
        // and the banner is pinned to the bottom.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, Math.round(90 * getResources().getDisplayMetrics().density), Gravity.BOTTOM);
        // Worked example: at density 2.0 the height is 180 px. At density 2.625 it is 236.25,
        // which rounds to 236.
        adView.setLayoutParams(layoutParams);
        adContainer.addView(adView);
        // Called last, after the listener and the view are in place, so load callbacks act on a
        // container that already holds the banner.
        adView.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because without the layout those lookups
        // return null.
        setContentView(R.layout.activity_m14);
        // The catch below does nothing, so an exception at any step silently skips every later
        // step. One example is a null action bar when the theme has none. The order of steps
        // therefore decides which buttons get handlers and whether the ad loads.
        try {
            // Both version branches and the unconditional lines after them make the same two
            // calls, so the launcher icon shows in the action bar on every API level.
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
            // share handlers look up the same ids again.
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

            // At click time the handler builds a plain-text ACTION_SEND, looks up t1 and puts its
            // current text in EXTRA_TEXT. Text changed after onCreate is therefore what gets
            // shared, and an empty view sends an empty string.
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
                    // Read at click time, not at setup, so the copied text is whatever t1 shows at
                    // that moment.
                    String copyText = copyTextView1.getText().toString();
                    // The clip label is "text". setPrimaryClip replaces whatever was on the
                    // clipboard before.
                    clipData = ClipData.newPlainText("text", copyText);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });

            // Entries 2 to 5 repeat the same share-then-copy pattern with their own ids: bt_N and
            // tN for sharing, bN and tN for copying.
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
            // Runs only if every earlier step succeeded, and needs adContainer from the line
            // above.
            loadBannerAd();
        }catch (Exception igonore){}

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share, more and rate items in this menu are handled in onOptionsItemSelected.
        // Returning true lets the menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Any other id, including the home button, matches no case and goes straight to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.share:
                // Shares the app's store link rather than any entry's text.
                shareApp();
                break;

            case R.id.more:
                // This needs an installed app that handles market: URIs; otherwise the store's
                // web page is opened.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=SampleStudio"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=SampleStudio")));
                }
                break;

            case R.id.rate:
                // Tries this package's market: details page first. If no app handles it, the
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

        // Every path, handled or not, returns the superclass result, so handled items still reach
        // the base class.
        return super.onOptionsItemSelected(item);
    }
}
