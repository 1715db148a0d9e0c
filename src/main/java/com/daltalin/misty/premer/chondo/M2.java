/*
 * Shows ten text entries, each with a share button and a copy button, plus a bottom banner ad and
 * an options menu. onCreate inflates the layout, looks up the views and attaches one listener per
 * button. Share listeners read their TextView at click time and pass the text to a system chooser.
 * Copy listeners put the text on the clipboard through the shared clipData field. After the
 * listeners, onCreate finds the ad container and only then calls loadBannerAd, which needs that
 * container to be set; the menu opens store pages or shares a fixed store link through shareApp.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class M2 extends AppCompatActivity {

    /**
     * Banner view created in loadBannerAd and added to adContainer. It stays null until onCreate
     * reaches that call.
     */
    private com.applovin.mediation.ads.MaxAdView adView;

    /**
     * Most recent clip built by a copy button. All ten copy handlers overwrite this one field just
     * before handing it to clipboardManager, so it only ever holds the last copied entry.
     */
    private ClipData clipData;
    /**
     * System clipboard service, fetched once in onCreate before any copy listener is attached. The
     * copy handlers rely on it being set by then.
     */
    private ClipboardManager clipboardManager;

    /**
     * Share buttons with ids bt_N, each paired by number with the TextView tN whose text it sends.
     */
    Button shareButton1, shareButton2, shareButton3, shareButton4, shareButton5;
    Button shareButton6, shareButton7, shareButton8, shareButton9, shareButton10;
    /**
     * Copy buttons with ids bN, each paired by number with textViewN, the field it reads when
     * clicked.
     */
    Button copyButton1, copyButton2, copyButton3, copyButton4, copyButton5;
    Button copyButton6, copyButton7, copyButton8, copyButton9, copyButton10;
    TextView textView1, textView2,textView3,textView4,textView5;
    TextView textView6,textView7,textView8,textView9,textView10;

    /**
     * Second references to the same tN TextViews and bt_N buttons. They are filled inside each
     * share click handler, not in onCreate, so they stay null until their button is first clicked.
     */
    TextView sharedText1, sharedText2,sharedText3,sharedText4,sharedText5;
    TextView sharedText6,sharedText7,sharedText8,sharedText9,sharedText10;
    Button sharedButton1, sharedButton2,sharedButton3,sharedButton4,sharedButton5;
    Button sharedButton6,sharedButton7,sharedButton8,sharedButton9,sharedButton10;

    /**
     * Frame that hosts the banner: shown when an ad loads, emptied and set to GONE when loading
     * fails. It is assigned near the end of onCreate, and loadBannerAd must run after that
     * assignment.
     */
    FrameLayout adContainer;

    /**
     * Sends a fixed store link rather than any entry's text, through a chooser so the user picks
     * the target app. It is called only from the share menu item.
     */
    private void shareApp() {
        Intent sharingForWp = new Intent(Intent.ACTION_SEND);
        sharingForWp.setType("text/plain");
        String shareBody = "https://play.google.com/store/apps/details?id=com.example.premer.chondo";
        sharingForWp.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingForWp, "Share via Sample Apps"));

    }

    /**
     * Creates the banner, attaches its listener, sizes it and adds it to adContainer, then
     * requests an ad, so the container's visibility follows the load outcome. It expects
     * adContainer to be non-null; otherwise addView throws.
     */
    void loadBannerAd(){
        adView = new com.applovin.mediation.ads.MaxAdView("YOUR_AD_UNIT_ID",this);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdLoaded(MaxAd ad) {

                // A successful load makes the container visible. Only the load-success and
                // load-failure callbacks touch the container; the other callbacks leave it
                // unchanged.
                adContainer.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // On failure the banner view is taken out of the container and the container is
                // set to GONE, so it takes no layout space at the bottom of the screen.
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }
        });

        // Plain LayoutParams values are pixels, so the 90 dp height is scaled by the density. It
        // fills the width and is pinned to the bottom of the FrameLayout.
        int  width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Example: at density 2.0 this gives 90 × 2.0 = 180 px. At 2.625 it gives 236.25, which
        // Math.round turns into 236.
        int  height = Math.round(90 * getResources().getDisplayMetrics().density);
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM));

        // The view is attached before loadAd, so when onAdLoaded makes the container visible, the
        // banner is already inside it.
        adContainer.addView(adView);
        adView.loadAd();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before every findViewById below; without the inflated layout
        // those lookups find nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m2);
        // Any exception thrown in this block is caught at its end and dropped. The steps after the
        // throwing one do not run, and that includes finding adContainer and loading the banner.
        try{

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

            // The clipboard is fetched before the copy listeners are attached, because each of
            // them calls setPrimaryClip on it.
            clipboardManager = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
            // Each share button is looked up just before its own listener is set. The copy buttons
            // are all looked up together in the block below.
            shareButton1 = findViewById(R.id.bt_1);

            // These tN views are the text sources for the copy buttons and are read when a copy
            // button is clicked, not here.
            textView1 = findViewById(R.id.t1);
            textView2 = findViewById(R.id.t2);
            textView3 = findViewById(R.id.t3);
            textView4 = findViewById(R.id.t4);
            textView5 = findViewById(R.id.t5);
            textView6 = findViewById(R.id.t6);
            textView7 = findViewById(R.id.t7);
            textView8 = findViewById(R.id.t8);
            textView9 = findViewById(R.id.t9);
            textView10 = findViewById(R.id.t10);


            // Copy buttons bN, looked up before any copy listener is attached.
            copyButton1 = findViewById(R.id.b1);
            copyButton2 = findViewById(R.id.b2);
            copyButton3 = findViewById(R.id.b3);
            copyButton4 = findViewById(R.id.b4);
            copyButton5 = findViewById(R.id.b5);
            copyButton6 = findViewById(R.id.b6);
            copyButton7 = findViewById(R.id.b7);
            copyButton8 = findViewById(R.id.b8);
            copyButton9 = findViewById(R.id.b9);
            copyButton10 = findViewById(R.id.b10);



            // Share handler for entry 1; entries 2 to 10 repeat this shape with their own bt_N and
            // tN ids. It finds t1 again on each click and reads its current text, so the text sent
            // is whatever the view shows at that moment, even when it is empty.
            shareButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sharingForWp = new Intent(Intent.ACTION_SEND);
                    sharingForWp.setType("text/plain");
                    sharedButton1 = findViewById(R.id.bt_1);
                    sharedText1 = findViewById(R.id.t1);
                    String shareBody1 = sharedText1 .getText().toString();
                    sharingForWp.putExtra(Intent.EXTRA_TEXT, shareBody1);
                    // createChooser shows the app picker on every share instead of going straight
                    // to a default app.
                    startActivity(Intent.createChooser(sharingForWp, "share using"));
                }
            });


            // Copy handler for entry 1, repeated for entries 2 to 10 with their own textView
            // field. It builds a plain-text clip labelled text from the view found in onCreate and
            // replaces the primary clip, so each copy discards whatever was copied before.
            copyButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = textView1.getText().toString();
                    clipData = ClipData.newPlainText("text", name);
                    clipboardManager.setPrimaryClip(clipData);
                    // The confirmation toast appears after every copy, including copies of an
                    // empty string.
                    Toast.makeText(getApplicationContext() , "Text Copied" , Toast.LENGTH_SHORT).show();
                }
            });



            // Entry 2 follows the same pattern: bt_2 shares t2, and b2 copies textView2.
            shareButton2 = findViewById(R.id.bt_2);


            shareButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sharingForWp = new Intent(Intent.ACTION_SEND);
                    sharingForWp.setType("text/plain");
                    sharedButton2 = findViewById(R.id.bt_2);
                    sharedText2 = findViewById(R.id.t2);
                    String shareBody2 = sharedText2.getText().toString();
                    sharingForWp.putExtra(Intent.EXTRA_TEXT, shareBody2);
                    startActivity(Intent.createChooser(sharingForWp, "share using"));
                }
            });


            copyButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = textView2.getText().toString();
                    clipData = ClipData.newPlainText("text", name);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext() , "Text Copied" , Toast.LENGTH_SHORT).show();
                }
            });



            // Entry 3: bt_3 shares t3, and b3 copies textView3.
            shareButton3 = findViewById(R.id.bt_3);


            shareButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sharingForWp = new Intent(Intent.ACTION_SEND);
                    sharingForWp.setType("text/plain");
                    sharedButton3 = findViewById(R.id.bt_3);
                    sharedText3 = findViewById(R.id.t3);
                    String shareBody3 = sharedText3.getText().toString();
                    sharingForWp.putExtra(Intent.EXTRA_TEXT, shareBody3);
                    startActivity(Intent.createChooser(sharingForWp, "share using"));
                }
            });


            copyButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = textView3.getText().toString();
                    clipData = ClipData.newPlainText("text", name);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext() , "Text Copied" , Toast.LENGTH_SHORT).show();
                }
            });



            // Entry 4: bt_4 shares t4, and b4 copies textView4.
            shareButton4 = findViewById(R.id.bt_4);


            shareButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sharingForWp = new Intent(Intent.ACTION_SEND);
                    sharingForWp.setType("text/plain");
                    sharedButton4 = findViewById(R.id.bt_4);
                    sharedText4 = findViewById(R.id.t4);
                    String shareBody4 = sharedText4.getText().toString();
                    sharingForWp.putExtra(Intent.EXTRA_TEXT, shareBody4);
                    startActivity(Intent.createChooser(sharingForWp, "share using"));
                }
            });


            copyButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = textView4.getText().toString();
                    clipData = ClipData.newPlainText("text", name);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext() , "Text Copied" , Toast.LENGTH_SHORT).show();
                }
            });



            // Entry 5: bt_5 shares t5, and b5 copies textView5.
            shareButton5 = findViewById(R.id.bt_5);


            shareButton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sharingForWp = new Intent(Intent.ACTION_SEND);
                    sharingForWp.setType("text/plain");
                    sharedButton5 = findViewById(R.id.bt_5);
                    sharedText5 = findViewById(R.id.t5);
                    String shareBody5 = sharedText5.getText().toString();
                    sharingForWp.putExtra(Intent.EXTRA_TEXT, shareBody5);
                    startActivity(Intent.createChooser(sharingForWp, "share using"));
                }
            });


            copyButton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = textView5.getText().toString();
                    clipData = ClipData.newPlainText("text", name);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext() , "Text Copied" , Toast.LENGTH_SHORT).show();
                }
            });



            // Entry 6: bt_6 shares t6, and b6 copies textView6.
            shareButton6 = findViewById(R.id.bt_6);


            shareButton6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sharingForWp = new Intent(Intent.ACTION_SEND);
                    sharingForWp.setType("text/plain");
                    sharedButton6 = findViewById(R.id.bt_6);
                    sharedText6 = findViewById(R.id.t6);
                    String shareBody6 = sharedText6.getText().toString();
                    sharingForWp.putExtra(Intent.EXTRA_TEXT, shareBody6);
                    startActivity(Intent.createChooser(sharingForWp, "share using"));
                }
            });


            copyButton6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = textView6.getText().toString();
                    clipData = ClipData.newPlainText("text", name);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext() , "Text Copied" , Toast.LENGTH_SHORT).show();
                }
            });



            // Entry 7: bt_7 shares t7, and b7 copies textView7.
            shareButton7 = findViewById(R.id.bt_7);


            shareButton7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sharingForWp = new Intent(Intent.ACTION_SEND);
                    sharingForWp.setType("text/plain");
                    sharedButton7 = findViewById(R.id.bt_7);
                    sharedText7 = findViewById(R.id.t7);
                    String shareBody7 = sharedText7.getText().toString();
                    sharingForWp.putExtra(Intent.EXTRA_TEXT, shareBody7);
                    startActivity(Intent.createChooser(sharingForWp, "share using"));
                }
            });


            copyButton7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = textView7.getText().toString();
                    clipData = ClipData.newPlainText("text", name);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext() , "Text Copied" , Toast.LENGTH_SHORT).show();
                }
            });



            // Entry 8: bt_8 shares t8, and b8 copies textView8.
            shareButton8 = findViewById(R.id.bt_8);


            shareButton8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sharingForWp = new Intent(Intent.ACTION_SEND);
                    sharingForWp.setType("text/plain");
                    sharedButton8 = findViewById(R.id.bt_8);
                    sharedText8 = findViewById(R.id.t8);
                    String shareBody8 = sharedText8.getText().toString();
                    sharingForWp.putExtra(Intent.EXTRA_TEXT, shareBody8);
                    startActivity(Intent.createChooser(sharingForWp, "share using"));
                }
            });


            copyButton8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = textView8.getText().toString();
                    clipData = ClipData.newPlainText("text", name);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext() , "Text Copied" , Toast.LENGTH_SHORT).show();
                }
            });



            // Entry 9: bt_9 shares t9, and b9 copies textView9.
            shareButton9 = findViewById(R.id.bt_9);


            shareButton9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sharingForWp = new Intent(Intent.ACTION_SEND);
                    sharingForWp.setType("text/plain");
                    sharedButton9 = findViewById(R.id.bt_9);
                    sharedText9 = findViewById(R.id.t9);
                    String shareBody9 = sharedText9.getText().toString();
                    sharingForWp.putExtra(Intent.EXTRA_TEXT, shareBody9);
                    startActivity(Intent.createChooser(sharingForWp, "share using"));
                }
            });


            copyButton9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = textView9.getText().toString();
                    clipData = ClipData.newPlainText("text", name);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext() , "Text Copied" , Toast.LENGTH_SHORT).show();
                }
            });



            // Last entry: bt_10 shares t10, and b10 copies textView10. After this, setup continues
            // with the ad container.
            shareButton10 = findViewById(R.id.bt_10);


            shareButton10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sharingForWp = new Intent(Intent.ACTION_SEND);
                    sharingForWp.setType("text/plain");
                    sharedButton10 = findViewById(R.id.bt_10);
                    sharedText10 = findViewById(R.id.t10);
                    String shareBody10 = sharedText10.getText().toString();
                    sharingForWp.putExtra(Intent.EXTRA_TEXT, shareBody10);
                    startActivity(Intent.createChooser(sharingForWp, "share using"));
                }
            });


            copyButton10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = textView10.getText().toString();
                    clipData = ClipData.newPlainText("text", name);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext() , "Text Copied" , Toast.LENGTH_SHORT).show();
                }
            });


        /////////// Load Banner Ads /////////////
        adContainer = findViewById(R.id.ad);

        /*    Load Banner Ad      */
        loadBannerAd();


    }catch (Exception e) {}
}


    /**
     * Returning true makes the items inflated from menu_main appear in the action bar or its
     * overflow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Branches on the item id. Ids other than rate, more and share skip every branch and go
     * straight to the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.rate) {
            // A market: URI is opened by an installed store app. If no app handles that scheme,
            // startActivity throws ActivityNotFoundException, and the catch opens the equivalent
            // https page, which a browser can show.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.premer.chondo"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.premer.chondo")));
            }
        } else if (id == R.id.more) {
            // Same fallback pattern for a store search: try the market: scheme first, then the
            // https search page. The query string is used as it stands.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=SampleApps"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=SampleApps")));
            }
        } else if (id == R.id.share) {
            // Shares the fixed store link rather than any entry's text.
            shareApp();
        }

        // The superclass result is returned for every item, whether handled above or not, so each
        // selection still reaches the base class.
        return super.onOptionsItemSelected(item);
    }
}
