/*
 * An activity that shows ten text entries, each with a share button and a copy button, plus a
 * bottom banner ad and an options menu. A share button sends its entry's current text to the
 * system share chooser, and a copy button puts that text on the clipboard as plain text with a
 * short toast. onCreate sets the layout, looks up the views, attaches twenty click listeners, then
 * finds the ad container and calls loadAdView, all inside one try block with an empty catch, so an
 * exception at any step skips every later step without a message. The menu opens a store search or
 * this app's store page, falling back to a web page when no app handles the market scheme, or
 * shares the app's store link.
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

/**
 * View references are fields so that the anonymous listeners created in onCreate can still reach
 * them after onCreate returns.
 */
public class M18 extends AppCompatActivity {

    /**
     * shareButtonN is bound to view bt_N and, once wired, shares the text of view tN.
     */
    Button shareButton1,shareButton2,shareButton3,shareButton4,shareButton5,
            shareButton6,shareButton7,shareButton8,shareButton9,shareButton10;
    /**
     * copyButtonN is bound to view bN and copies the text of textViewN.
     */
    Button copyButton1, copyButton2,copyButton3, copyButton4, copyButton5, copyButton6,
            copyButton7,copyButton8, copyButton9, copyButton10;
    /**
     * textViewN is bound to view tN; copy listeners read it at click time, so they copy whatever
     * the view shows at that moment.
     */
    TextView textView1, textView2, textView3, textView4, textView5,
            textView6, textView7, textView8, textView9, textView10;
    /**
     * Fetched once in onCreate before any copy listener is attached, and then shared by all ten
     * copy listeners.
     */
    private ClipboardManager clipboardManager;
    /**
     * Holds the clip written by the most recent copy click; each copy listener overwrites it
     * before handing it to the clipboard.
     */
    private ClipData clipData;

    /**
     * Sends a plain-text ACTION_SEND intent whose body is this app's store link; only the share
     * menu item calls it.
     */
    private void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.daltalin.misty.premer.chondo");
        // createChooser shows the picker on every call, even when the user has a default app for
        // ACTION_SEND.
        startActivity(Intent.createChooser(shareIntent, "Share via Example Apps"));
    }

    /**
     * Created by loadAdView, which also adds it to adContainer.
     */
    private MaxAdView adView;
    /**
     * Must be found before loadAdView runs, because both addView and the listener callbacks use
     * it.
     */
    FrameLayout adContainer;

    /**
     * Builds the banner, attaches its listener, sizes it, adds it to the container and only then
     * starts loading; the listener is set first so the load result is reported to it.
     */
    void loadAdView() {
        // The banner takes an ad unit id string and this activity as its context.
        adView = new MaxAdView( "YOUR_AD_UNIT_ID", this );
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                // The container becomes visible only when an ad arrives, so until then it keeps
                // whatever visibility the layout gives it.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdHidden(final MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // On a failed load, the banner is removed from the container and the container is
                // set to GONE rather than INVISIBLE, so it takes up no layout space.
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
            }

            // This callback and the other empty ones are required by MaxAdViewAdListener; hidden,
            // display-failure, click, expand, display and collapse events change nothing here.
            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

            }

            @Override
            public void onAdClicked(final MaxAd ad) {

            }

            @Override
            public void onAdExpanded(final MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(final MaxAd ad) {

            }
        });
        // FrameLayout.LayoutParams takes pixels, so the 90 dp height is scaled by the screen
        // density. The banner spans the full width and is pinned to the
        // bottom of the container.
        adView.setLayoutParams(new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, Math.round(90 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
        // With the sizing above, a density of 2.75 gives Math.round(247.5) = 248 pixels. The view
        // is attached to the container before the load starts.
        adContainer.addView(adView);
        // Loading runs asynchronously; its outcome arrives later through onAdLoaded or
        // onAdLoadFailed.
        adView.loadAd();
    }
    /**
     * Each share listener assigns its shareTargetButtonN at click time by looking up bt_N again.
     */
    Button shareTargetButton1,
            shareTargetButton2,
            shareTargetButton3,
            shareTargetButton4, shareTargetButton5
            ,shareTargetButton6,
            shareTargetButton7,shareTargetButton8
            ,shareTargetButton9,shareTargetButton10;
    /**
     * Each share listener looks up its shareTargetTextN again at click time and reads that view's
     * current text.
     */
    TextView shareTargetText1,
            shareTargetText2,
            shareTargetText3, shareTargetText4, shareTargetText5, shareTargetText6, shareTargetText7, shareTargetText8, shareTargetText9, shareTargetText10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the activity is initialised before the content
        // view is set.
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call; otherwise every lookup below
        // returns null.
        setContentView(R.layout.activity_m18);

        // Everything up to loadAdView sits in this block. For example, if getSupportActionBar()
        // returned null, no listener would be attached and no ad would load.
        try {
            // Turns on the home area of the support action bar and shows the launcher icon in it.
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

            // A single clipboard service reference is reused by every copy listener.
            clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Only bt_1 is looked up here; bt_2 to bt_10 are each looked up just before their own
            // listener is attached.
            shareButton1 = findViewById(R.id.bt_1);
            // All ten text views are found up front so that the copy listeners can read them
            // directly.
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
            // All ten copy buttons are found up front, before any copy listener is created.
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

            // Each click builds a new intent, so no state carries over from one share to the next.
            View.OnClickListener shareListener1 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareTargetButton1 = findViewById(R.id.bt_1);
                    shareTargetText1 = findViewById(R.id.t1);
                    // The text is read at click time; an empty view sends an empty string as the
                    // shared text.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareTargetText1.getText().toString());
                    // If the user dismisses the chooser, nothing is sent and the activity stays as
                    // it was.
                    startActivity(Intent.createChooser(shareIntent, "share using"));
                }
            };
            shareButton1.setOnClickListener(shareListener1);

            // Copies the current text of t1; pairs 2 to 10 differ only in which text view they
            // read.
            View.OnClickListener copyListener1 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // get texts
                    String sources = textView1.getText().toString();
                    // "text" is the clip's description label shown to clipboard readers; the
                    // content itself is the view's text.
                    clipData = ClipData.newPlainText("text", sources);
                    // Setting the primary clip replaces whatever the clipboard held before,
                    // including a previous copy from this screen.
                    clipboardManager.setPrimaryClip(clipData);
                    // The application context is used for the toast so it does not depend on this
                    // view.
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            };
            // From here on, bt_1 and b1 each act on t1 independently; nothing else links the two
            // listeners.
            copyButton1.setOnClickListener(copyListener1);

            // Pairs 2 to 10 repeat pair 1 exactly: bt_N shares tN and bN copies tN.
            shareButton2 = findViewById(R.id.bt_2);

            // The listener is declared and then assigned in the next statement, which behaves the
            // same as pair 1's single-statement form.
            View.OnClickListener shareListener2;
            shareListener2 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareTargetButton2 = findViewById(R.id.bt_2);
                    shareTargetText2 = findViewById(R.id.t2);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareTargetText2.getText().toString());
                    startActivity(Intent.createChooser(shareIntent, "share using"));
                }
            };
            // As with pair 1, shareButton2 must already hold bt_2 here, which the lookup above
            // ensures.
            shareButton2.setOnClickListener(shareListener2);

            View.OnClickListener copyListener2 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // get texts
                    String sources = textView2.getText().toString();
                    clipData = ClipData.newPlainText("text", sources);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            };
            copyButton2.setOnClickListener(copyListener2);


            shareButton3 = findViewById(R.id.bt_3);

            View.OnClickListener shareListener3;
            shareListener3 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareTargetButton3 = findViewById(R.id.bt_3);
                    shareTargetText3 = findViewById(R.id.t3);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareTargetText3.getText().toString());
                    startActivity(Intent.createChooser(shareIntent, "share using"));
                }
            };
            shareButton3.setOnClickListener(shareListener3);

            View.OnClickListener copyListener3 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // get texts
                    String sources = textView3.getText().toString();
                    clipData = ClipData.newPlainText("text", sources);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            };
            copyButton3.setOnClickListener(copyListener3);


            shareButton4 = findViewById(R.id.bt_4);

            View.OnClickListener shareListener4;
            shareListener4 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareTargetButton4 = findViewById(R.id.bt_4);
                    shareTargetText4 = findViewById(R.id.t4);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareTargetText4.getText().toString());
                    startActivity(Intent.createChooser(shareIntent, "share using"));
                }
            };
            shareButton4.setOnClickListener(shareListener4);

            View.OnClickListener copyListener4 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // get texts
                    String sources = textView4.getText().toString();
                    clipData = ClipData.newPlainText("text", sources);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            };
            copyButton4.setOnClickListener(copyListener4);



            shareButton5 = findViewById(R.id.bt_5);

            View.OnClickListener shareListener5;
            shareListener5 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareTargetButton5 = findViewById(R.id.bt_5);
                    shareTargetText5 = findViewById(R.id.t5);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareTargetText5.getText().toString());
                    startActivity(Intent.createChooser(shareIntent, "share using"));
                }
            };
            shareButton5.setOnClickListener(shareListener5);

            View.OnClickListener copyListener5 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // get texts
                    String sources = textView5.getText().toString();
                    clipData = ClipData.newPlainText("text", sources);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            };
            copyButton5.setOnClickListener(copyListener5);



            // part 2 6 to 10
            shareButton6 = findViewById(R.id.bt_6);

            // Pairs 6 to 10 follow the same pattern, with N running from 6 to 10.
            View.OnClickListener shareListener6;
            shareListener6 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareTargetButton6 = findViewById(R.id.bt_6);
                    shareTargetText6 = findViewById(R.id.t6);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareTargetText6.getText().toString());
                    startActivity(Intent.createChooser(shareIntent, "share using"));
                }
            };
            shareButton6.setOnClickListener(shareListener6);

            View.OnClickListener copyListener6 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // get texts
                    String sources = textView6.getText().toString();
                    clipData = ClipData.newPlainText("text", sources);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            };
            copyButton6.setOnClickListener(copyListener6);


            shareButton7 = findViewById(R.id.bt_7);

            View.OnClickListener shareListener7;
            shareListener7 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareTargetButton7 = findViewById(R.id.bt_7);
                    shareTargetText7 = findViewById(R.id.t7);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareTargetText7.getText().toString());
                    startActivity(Intent.createChooser(shareIntent, "share using"));
                }
            };
            shareButton7.setOnClickListener(shareListener7);

            View.OnClickListener copyListener7 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // get texts
                    String sources = textView7.getText().toString();
                    clipData = ClipData.newPlainText("text", sources);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            };
            copyButton7.setOnClickListener(copyListener7);



            shareButton8 = findViewById(R.id.bt_8);

            View.OnClickListener shareListener8;
            shareListener8 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareTargetButton8 = findViewById(R.id.bt_8);
                    shareTargetText8 = findViewById(R.id.t8);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareTargetText8.getText().toString());
                    startActivity(Intent.createChooser(shareIntent, "share using"));
                }
            };
            shareButton8.setOnClickListener(shareListener8);

            View.OnClickListener copyListener8 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // get texts
                    String sources = textView8.getText().toString();
                    clipData = ClipData.newPlainText("text", sources);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            };
            copyButton8.setOnClickListener(copyListener8);


            shareButton9 = findViewById(R.id.bt_9);

            View.OnClickListener shareListener9;
            shareListener9 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareTargetButton9 = findViewById(R.id.bt_9);
                    shareTargetText9 = findViewById(R.id.t9);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareTargetText9.getText().toString());
                    startActivity(Intent.createChooser(shareIntent, "share using"));
                }
            };
            shareButton9.setOnClickListener(shareListener9);

            View.OnClickListener copyListener9 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // get texts
                    String sources = textView9.getText().toString();
                    clipData = ClipData.newPlainText("text", sources);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            };
            copyButton9.setOnClickListener(copyListener9);


            shareButton10 = findViewById(R.id.bt_10);

            View.OnClickListener shareListener10;
            shareListener10 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareTargetButton10 = findViewById(R.id.bt_10);
                    // t10 is looked up on every click rather than taken from the textView10 field,
                    // but both refer to the same view id.
                    shareTargetText10 = findViewById(R.id.t10);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareTargetText10.getText().toString());
                    startActivity(Intent.createChooser(shareIntent, "share using"));
                }
            };
            shareButton10.setOnClickListener(shareListener10);

            View.OnClickListener copyListener10 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // get texts
                    String sources = textView10.getText().toString();
                    clipData = ClipData.newPlainText("text", sources);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            };
            // This is the last listener; after this, all twenty buttons are wired.
            copyButton10.setOnClickListener(copyListener10);
    // The ad container is found only after all listeners are attached, and it must be found before
    // loadAdView, which dereferences it.
    adContainer = findViewById( R.id.ad );

    // Reached only if every step above succeeded; otherwise no banner is created.
    loadAdView();
        }
        catch (Exception obj){}
    }

    /**
     * Inflates menu_main into the action bar; returning true makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The id is checked against three menu items: more, rate and share. Any other id goes
        // straight to the superclass call at the end.
        int id = item.getItemId();

        // Holds the market-scheme intent for whichever branch runs; the web fallback is built
        // separately inside each catch.
        Intent intent = null;
        if (id == R.id.more) {
            // A market search URI opens the installed store app on its search results.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=ExampleDevApps") );
            try {
                // Throws ActivityNotFoundException when no installed app handles the market
                // scheme, which sends control to the catch below.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The fallback opens the same search as a web page. If no app handles that either,
                // this second startActivity throws out of the method.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=ExampleDevApps")));
            }
        } else
        if (id == R.id.rate) {
            // A market details URI for this app's package opens its store page, where the user can
            // rate it.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.daltalin.misty.premer.chondo") );
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The web fallback points to the same details page, so rating still works without
                // the store app installed.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.daltalin.misty.premer.chondo")));
            }
        }
        else if(id==R.id.share) {

           // Opens the share chooser with the app's store link; this branch has no fallback.
           shareApp();
        }

        // Every branch, handled or not, ends here, so the superclass also sees the item and its
        // result is what this method returns.
        return super.onOptionsItemSelected(item);
    }
}
