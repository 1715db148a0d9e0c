/*
 * Shows five text entries from activity_m10, each with one button that sends its current text
 * through the system share chooser and one that puts it on the clipboard with a short toast.
 * onCreate looks up the views and wires the ten click listeners. Only after that does it attach
 * and load a bottom banner through loadBannerAd, whose listener shows the ad container on success
 * and empties and hides it on failure. The options menu shares a store link to this package
 * through shareApp, or opens the store listing or a store search, falling back to web URLs when no
 * app handles the market: scheme.
 */
package com.daltalin.misty.premer.chondo;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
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

public class M10 extends AppCompatActivity {
    /**
     * Pairs by number: share button N is bound to R.id.bt_N, copy button N to R.id.bN, and both
     * act on the text in text view N (R.id.tN).
     */
    Button shareButton1,shareButton2,shareButton3,shareButton4,shareButton5,copyButton1,copyButton2,copyButton3,copyButton4,copyButton5;
    TextView textView1,textView2,textView3,textView4,textView5;
    /**
     * Written only inside the share click handlers, which look up bt_N and tN again on every
     * click; nothing else in the class reads these fields.
     */
    Button clickedShareButton1,clickedShareButton2,clickedShareButton3,clickedShareButton4,clickedShareButton5;
    TextView clickedShareText1,clickedShareText2,clickedShareText3,clickedShareText4,clickedShareText5;
    private ClipboardManager clipboardManager;
    /**
     * Holds the last clip built by any of the five copy handlers; each copy replaces it before it
     * is handed to the clipboard.
     */
    private ClipData clipData;
    /**
     * A new banner view is created on each loadBannerAd call; after a load failure the view is
     * detached from adContainer, but this reference still points to it.
     */
    private MaxAdView adView;
    /**
     * Must be assigned before loadBannerAd runs, because both addView and the ad listener
     * callbacks use it.
     */
    FrameLayout adContainer;

    /**
     * Sends a plain-text share intent carrying the store web address for this package; wrapping it
     * in a chooser asks the user for a target app each time instead of using a saved default.
     */
    private void shareApp(){

        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");

        final String shareText =  "https://play.google.com/store/apps/details?id=com.daltalin.misty.premer.chondo";
        intent.putExtra(android.content.Intent.EXTRA_TEXT,  shareText);

        startActivity(Intent.createChooser(intent, "Share via Sample Apps"));

    }

    /**
     * Creates the banner view, registers its listener, sizes it, adds it to adContainer and then
     * requests an ad. The outcome arrives later through the listener, so the container's
     * visibility changes after this method has returned.
     */
    void loadBannerAd()
    {

        adView = new MaxAdView( "YOUR_AD_UNIT_ID", this);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

                // The container is made visible only once an ad has actually loaded.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

                // Detaching the banner and setting GONE rather than INVISIBLE frees the space the
                // container took in the layout, so no empty strip is left at the bottom.
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }

            // Display failures and all the callbacks below change nothing, so the container keeps
            // whatever visibility it already had.
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }


            // MAX Ad Listener
            @Override
            public void onAdDisplayed(final MaxAd maxAd) { }

            @Override
            public void onAdHidden(final MaxAd maxAd) { }

            @Override
            public void onAdClicked(final MaxAd maxAd) { }

            @Override
            public void onAdExpanded(final MaxAd maxAd) { }

            @Override
            public void onAdCollapsed(final MaxAd maxAd) { }
        });

        // Stretch to the width of the screen, fixed height, anchored at the bottom
        int height = Math.round(90 * getResources().getDisplayMetrics().density);

        // LayoutParams sizes are raw pixels, so the 90 dp height is scaled by the screen density.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);
        // For example, density 2.0 gives a banner 180 px tall; density 2.625 gives 236.25, which
        // rounds to 236 px.
        adView.setLayoutParams(params);

        // The FrameLayout params set above apply once the view sits in adContainer; adding it
        // before loadAd means the banner is already in place when onAdLoaded shows the container.
        adContainer.addView(adView);

        // Load the ad
        adView.loadAd();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById call below needs this layout to be set first; before that, the
        // lookups return null.
        setContentView(R.layout.activity_m10);



        // Any exception in this block is caught and ignored, and every step after the one that
        // threw is skipped. For example, a null action bar stops all listeners from being attached
        // and the banner from loading.
        try {

            // The Oreo-and-above branch, the below-Oreo branch and the unconditional calls after
            // them all apply the same settings, so every SDK level ends up with the launcher icon
            // shown in the action bar.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
            {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setIcon(R.mipmap.ic_launcher);

            }
            if(Build.VERSION.SDK_INT< Build.VERSION_CODES.O)
            {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setIcon(R.mipmap.ic_launcher);

            }

            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);

            // One clipboard manager shared by all five copy handlers.
            clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

            //Text Button
            shareButton1 = (Button)findViewById(R.id.bt_1);
            textView1 = (TextView)findViewById(R.id.t1);
            textView2 = (TextView)findViewById(R.id.t2);
            textView3 = (TextView)findViewById(R.id.t3);
            textView4 = (TextView)findViewById(R.id.t4);
            textView5 = (TextView)findViewById(R.id.t5);

            //Copy Button
            copyButton1 = (Button)findViewById(R.id.b1);
            copyButton2 = (Button)findViewById(R.id.b2);
            copyButton3 = (Button)findViewById(R.id.b3);
            copyButton4 = (Button)findViewById(R.id.b4);
            copyButton5 = (Button)findViewById(R.id.b5);

            // The five share handlers follow one pattern: the text view is read at click time, so
            // the text it holds then is what gets shared, not the text from onCreate.
            shareButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    clickedShareButton1 = (Button) findViewById(R.id.bt_1);
                    clickedShareText1 =  (TextView)findViewById(R.id.t1);
                    intent.putExtra(Intent.EXTRA_TEXT, clickedShareText1.getText().toString());
                    M10.this.startActivity(Intent.createChooser(intent,"share using"));

                }
            });

            copyButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the textView field captured in onCreate, whereas the share handlers
                    // look up their view again on each click.
                    String copyText = textView1.getText().toString();
                    // "text" is the user-visible label of the clip; the copied content is
                    // copyText, which may be empty.
                    clipData = ClipData.newPlainText("text",copyText);
                    clipboardManager.setPrimaryClip(clipData);
                    // Shown after every copy, including when the copied text is empty.
                    Toast.makeText(getApplicationContext(),"Text Copied",Toast.LENGTH_SHORT).show();
                }
            });

            // Each of share buttons 2 to 5 is looked up just before its listener is set; if a
            // lookup returned null, setOnClickListener would throw and the catch would skip all
            // remaining setup, the banner included.
            shareButton2 = (Button)findViewById(R.id.bt_2);
            shareButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    clickedShareButton2 = (Button) findViewById(R.id.bt_2);
                    clickedShareText2 =  (TextView)findViewById(R.id.t2);
                    intent.putExtra(Intent.EXTRA_TEXT, clickedShareText2.getText().toString());
                    M10.this.startActivity(Intent.createChooser(intent,"share using"));

                }
            });

            copyButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String copyText = textView2.getText().toString();
                    clipData = ClipData.newPlainText("text",copyText);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(),"Text Copied",Toast.LENGTH_SHORT).show();
                }
            });

            shareButton3 = (Button)findViewById(R.id.bt_3);
            shareButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    clickedShareButton3 = (Button) findViewById(R.id.bt_3);
                    clickedShareText3 =  (TextView)findViewById(R.id.t3);
                    intent.putExtra(Intent.EXTRA_TEXT, clickedShareText3.getText().toString());
                    M10.this.startActivity(Intent.createChooser(intent,"share using"));

                }
            });

            copyButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String copyText = textView3.getText().toString();
                    clipData = ClipData.newPlainText("text",copyText);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(),"Text Copied",Toast.LENGTH_SHORT).show();
                }
            });

            shareButton4 = (Button)findViewById(R.id.bt_4);
            shareButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    clickedShareButton4 = (Button) findViewById(R.id.bt_4);
                    clickedShareText4 =  (TextView)findViewById(R.id.t4);
                    intent.putExtra(Intent.EXTRA_TEXT, clickedShareText4.getText().toString());
                    M10.this.startActivity(Intent.createChooser(intent,"share using"));

                }
            });

            copyButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String copyText = textView4.getText().toString();
                    clipData = ClipData.newPlainText("text",copyText);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(),"Text Copied",Toast.LENGTH_SHORT).show();
                }
            });

            shareButton5 = (Button)findViewById(R.id.bt_5);
            shareButton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    clickedShareButton5 = (Button) findViewById(R.id.bt_5);
                    clickedShareText5 =  (TextView)findViewById(R.id.t5);
                    intent.putExtra(Intent.EXTRA_TEXT, clickedShareText5.getText().toString());
                    M10.this.startActivity(Intent.createChooser(intent,"share using"));

                }
            });

            copyButton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String copyText = textView5.getText().toString();
                    clipData = ClipData.newPlainText("text",copyText);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(),"Text Copied",Toast.LENGTH_SHORT).show();
                }
            });

            // Must be found before loadBannerAd, which adds the banner to it; because this is the
            // last setup step, a failure anywhere earlier leaves the screen with no ad.
            adContainer = findViewById(R.id.ad);

            loadBannerAd();
        }
        catch (Exception e)
        {
        }



    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);


        // Returning true makes the inflated menu show.
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three checks below are independent ifs: the matching one runs, and control then
        // still reaches the superclass call at the end.
        int id = item.getItemId();


        if (id == R.id.share)

            shareApp();

        if (id == R.id.rate)
        {

            // Opens the store listing through the market: scheme, or its web page when no
            // installed app handles that scheme.
            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.daltalin.misty.premer.chondo"));
            try {
                // Only when no app handles the market: URI is the web page opened instead; if that
                // second intent also finds no handler, its exception is not caught here and leaves
                // this method.
                startActivity(intent1);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.daltalin.misty.premer.chondo")));
            }

        }

        if (id==R.id.more)
        {

            // Opens a store search for the query term in the URI, with the same web fallback.
            Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=SampleApps"));
            try {
                // Same fallback as the rate item: the catch covers only the first startActivity,
                // not the web one.
                startActivity(intent3);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=SampleApps")));
            }

        }

        // The superclass result is returned for every item, including the three handled above;
        // this method itself never returns true.
        return super.onOptionsItemSelected(item);
    }






}
