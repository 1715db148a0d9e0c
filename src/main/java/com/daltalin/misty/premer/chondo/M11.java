/*
 * Lists five text entries from activity_m11, each with a button that shares its current text
 * through the system chooser and a button that copies it to the clipboard and confirms with a
 * toast. onCreate finds the views, attaches the ten listeners and finally calls loadBannerAd,
 * which places a banner at the bottom of adContainer and lets the ad listener show the container
 * on load or clear and collapse it on failure. The options menu shares this package's store
 * address, or opens its store page or a store search, using web URLs when the market: scheme has
 * no handler.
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

public class M11 extends AppCompatActivity {
    /**
     * Button and text view numbers line up: share button N (R.id.bt_N) and copy button N (R.id.bN)
     * both work on text view N (R.id.tN).
     */
    Button shareButton1,shareButton2,shareButton3,shareButton4,shareButton5,copyButton1,copyButton2,copyButton3,copyButton4,copyButton5;
    TextView textView1,textView2,textView3,textView4,textView5;
    /**
     * Set only by the share handlers, which look up the button and text again on each click; no
     * other code reads these fields.
     */
    Button clickedShareButton1,clickedShareButton2,clickedShareButton3,clickedShareButton4,clickedShareButton5;
    TextView clickedShareText1,clickedShareText2,clickedShareText3,clickedShareText4,clickedShareText5;
    private ClipboardManager clipboardManager;
    /**
     * Overwritten by whichever copy handler ran last, just before that clip is set on the
     * clipboard.
     */
    private ClipData clipData;
    /**
     * Replaced on every loadBannerAd call; a failed load detaches the view from its container but
     * leaves this reference pointing to it.
     */
    private MaxAdView adView;
    /**
     * Must be set before loadBannerAd, because addView and the listener callbacks both use it.
     */
    FrameLayout adContainer;

    /**
     * Shares the web address of this package's store page as plain text, always through a chooser,
     * so no default target app is used.
     */
    private void shareApp(){

        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");

        final String shareText =  "https://play.google.com/store/apps/details?id=com.daltalin.misty.premer.chondo";
        intent.putExtra(android.content.Intent.EXTRA_TEXT,  shareText);

        startActivity(Intent.createChooser(intent, "Share via Sample Apps"));

    }

    /**
     * Sets up a fresh banner view with its listener and size, adds it to adContainer and starts
     * loading. The load finishes asynchronously, so any visibility change comes from the listener
     * after this method returns.
     */
    void loadBannerAd()
    {

        adView = new MaxAdView( "YOUR_AD_UNIT_ID", this);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

                // The container is shown only after a successful load.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

                // Removing the banner and setting GONE collapses the container's space in the
                // layout instead of leaving a blank area.
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }

            // This callback and the remaining ones do nothing, so the container's visibility stays
            // as it was.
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

        // Sizes here are raw pixels, so the 90 dp height is scaled by the screen density.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);
        // Worked sizes: density 2.0 gives a 180 px banner; density 2.625 gives 236.25, rounded to
        // 236 px.
        adView.setLayoutParams(params);

        // The params are FrameLayout params and take effect inside adContainer; the view is added
        // before loadAd so it is already in place when the container is shown.
        adContainer.addView(adView);

        // Load the ad
        adView.loadAd();

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the view lookups below, which return null until a layout is set.
        setContentView(R.layout.activity_m11);


        // An exception anywhere here is swallowed, and everything after the throwing statement is
        // skipped. If the action bar is null, for example, no listener is attached and no banner
        // loads.
        try {

            // The two version branches and the calls that follow them set the same values, so the
            // action bar shows the launcher icon whatever the SDK level.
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

            // The same clipboard manager is used by each copy handler.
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


            // Each share handler reads its text at click time, so the shared text is whatever the
            // view shows then.
            shareButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    clickedShareButton1 = (Button) findViewById(R.id.bt_1);
                    clickedShareText1 =  (TextView)findViewById(R.id.t1);
                    intent.putExtra(Intent.EXTRA_TEXT, clickedShareText1.getText().toString());
                    M11.this.startActivity(Intent.createChooser(intent,"share using"));

                }
            });

            copyButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the text view found in onCreate rather than looking it up again as the
                    // share handlers do.
                    String copyText = textView1.getText().toString();
                    // "text" is only the clip's user-visible label; the content copied is
                    // copyText, even when it is empty.
                    clipData = ClipData.newPlainText("text",copyText);
                    clipboardManager.setPrimaryClip(clipData);
                    // The toast appears on every copy, whatever the text.
                    Toast.makeText(getApplicationContext(),"Text Copied",Toast.LENGTH_SHORT).show();
                }
            });

            // Share buttons 2 to 5 are each found right before their listener is set; a null
            // lookup would throw there and the catch would skip the rest of setup, the ad
            // included.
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
                    M11.this.startActivity(Intent.createChooser(intent,"share using"));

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
                    M11.this.startActivity(Intent.createChooser(intent,"share using"));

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
                    M11.this.startActivity(Intent.createChooser(intent,"share using"));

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
                    M11.this.startActivity(Intent.createChooser(intent,"share using"));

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

            // Must be found before loadBannerAd adds the banner to it; as the last setup step, it
            // is never reached if anything earlier throws.
            adContainer = findViewById(R.id.ad);


            // Called last, so the banner is requested only after all ten listeners are attached.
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


        // Returning true makes the menu show.
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each check below is its own if, so after the matching item is handled, control still
        // falls through to the superclass call.
        int id = item.getItemId();


        if (id == R.id.share)

            shareApp();

        if (id == R.id.rate)
        {

            // The market: scheme needs an installed app to handle it. Otherwise the store's web
            // page is opened.
            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.daltalin.misty.premer.chondo"));
            try {
                // The catch covers only this call; if the web fallback below also has no handler,
                // its exception escapes this method.
                startActivity(intent1);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.daltalin.misty.premer.chondo")));
            }

        }

        if (id==R.id.more)
        {

            // Starts a store search for the query term in the URI, with the same web fallback.
            Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=SampleApps"));
            try {
                // Same pattern as the rate item: only the market: attempt is guarded.
                startActivity(intent3);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=SampleApps")));
            }

        }

        // Returns the superclass result for every item, handled or not; this method never returns
        // true on its own.
        return super.onOptionsItemSelected(item);
    }

}
