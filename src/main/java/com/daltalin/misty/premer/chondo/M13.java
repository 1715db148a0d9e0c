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

/**
 * Same screen behaviour as M12 over its own layout, activity_m13, which uses the same view ids t1
 * to t5, bt_1 to bt_5 and b1 to b5.
 */
public class M13 extends AppCompatActivity {
    /**
     * Field numbers do not match view ids. share1button6 and copybutton6 are bt_1 and b1, text11
     * is t1, and so on up to 10, 15 and 5.
     */
    Button share1button6, share1button7, share1button8, share1button9, share1button10, copybutton6, copybutton7, copybutton8, copybutton9, copybutton10;
    Button shareLast6, shareLast7, shareLast8, shareLast9, shareLast10;
    private ClipboardManager myClip4;
    private ClipData myClipdata4;
    TextView share1text6, share1text7, share1text8, share1text9, share1text10, text11, text12, text13, text14, text15;


    private MaxAdView adView;
    FrameLayout adContainer;
    /**
     * Shares the store listing link rather than on-screen text. The chooser is forced on every
     * call.
     */
    private void shareApp() {
        Intent send_intent = new Intent(Intent.ACTION_SEND);
        String shareipartamsg = "https://play.google.com/store/apps/details?id=com.example.misty.premer.chondo";
        send_intent.setType("text/plain");
        send_intent.putExtra(Intent.EXTRA_TEXT, shareipartamsg);
        startActivity(Intent.createChooser(send_intent, "Share via Example Apps"));
    }

    void loadBanner() {
        // The listener goes on before loadAd, so the first load's result is delivered to it.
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
                // The container becomes visible only on a successful load. Before that, its state
                // comes from the layout.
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

                // A failed load detaches the ad view and collapses the container to GONE, freeing
                // its space.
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

        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx, gravity));

        // adContainer has to be set first. onCreate assigns it right before calling here, and a
        // NullPointerException would be swallowed there.
        adContainer.addView(adView);

        adView.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m13);

        // Everything below runs under one catch-all. A throw at any step silently leaves later
        // buttons without listeners and no banner.
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            }
            if (Build.VERSION.SDK_INT < 26) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            }
            // A null action bar makes this throw, which skips the rest of setup without any sign.
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);

            // One clipboard service instance, reused by all five copy listeners.
            myClip4 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            share1button6 = findViewById(R.id.bt_1);
            text11 = findViewById(R.id.t1);
            text12 = findViewById(R.id.t2);
            text13 = findViewById(R.id.t3);
            text14 = findViewById(R.id.t4);
            text15 = findViewById(R.id.t5);
            copybutton6 = findViewById(R.id.b1);
            copybutton7 = findViewById(R.id.b2);
            copybutton8 = findViewById(R.id.b3);
            copybutton9 = findViewById(R.id.b4);
            copybutton10 = findViewById(R.id.b5);
            share1button6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sendintent = new Intent(Intent.ACTION_SEND);
                    sendintent.setType("text/plain");
                    // Re-reads t1 on each click. It is the view text11 holds, so share and copy of
                    // a row always see the same text.
                    shareLast6 = findViewById(R.id.bt_1);
                    share1text6 = findViewById(R.id.t1);
                    // Empty text goes out as an empty string. There is no check.
                    sendintent.putExtra(Intent.EXTRA_TEXT, share1text6.getText().toString());
                    startActivity(Intent.createChooser(sendintent, "share using"));
                }
            });
            copybutton6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message6 = text11.getText().toString();
                    // Overwrites the entire primary clip, so only the most recent copy survives.
                    // "text" is the label, not the content.
                    myClipdata4 = ClipData.newPlainText("text", message6);
                    myClip4.setPrimaryClip(myClipdata4);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            share1button7 = findViewById(R.id.bt_2);
            share1button7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sendintent = new Intent(Intent.ACTION_SEND);
                    sendintent.setType("text/plain");
                    shareLast7 = findViewById(R.id.bt_2);
                    share1text7 = findViewById(R.id.t2);
                    sendintent.putExtra(Intent.EXTRA_TEXT, share1text7.getText().toString());
                    startActivity(Intent.createChooser(sendintent, "share using"));
                }
            });
            copybutton7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message7 = text12.getText().toString();
                    myClipdata4 = ClipData.newPlainText("text", message7);
                    myClip4.setPrimaryClip(myClipdata4);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            share1button8 = findViewById(R.id.bt_3);
            share1button8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sendintent = new Intent(Intent.ACTION_SEND);
                    sendintent.setType("text/plain");
                    shareLast8 = findViewById(R.id.bt_3);
                    share1text8 = findViewById(R.id.t3);
                    sendintent.putExtra(Intent.EXTRA_TEXT, share1text8.getText().toString());
                    startActivity(Intent.createChooser(sendintent, "share using"));
                }
            });
            copybutton8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message8 = text13.getText().toString();
                    myClipdata4 = ClipData.newPlainText("text", message8);
                    myClip4.setPrimaryClip(myClipdata4);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            share1button9 = findViewById(R.id.bt_4);
            share1button9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sendintent = new Intent(Intent.ACTION_SEND);
                    sendintent.setType("text/plain");
                    shareLast9 = findViewById(R.id.bt_4);
                    share1text9 = findViewById(R.id.t4);
                    sendintent.putExtra(Intent.EXTRA_TEXT, share1text9.getText().toString());
                    startActivity(Intent.createChooser(sendintent, "share using"));
                }
            });
            copybutton9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message9 = text14.getText().toString();
                    myClipdata4 = ClipData.newPlainText("text", message9);
                    myClip4.setPrimaryClip(myClipdata4);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            share1button10 = findViewById(R.id.bt_5);
            share1button10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sendintent = new Intent(Intent.ACTION_SEND);
                    sendintent.setType("text/plain");
                    shareLast10 = findViewById(R.id.bt_5);
                    share1text10 = findViewById(R.id.t5);
                    sendintent.putExtra(Intent.EXTRA_TEXT, share1text10.getText().toString());
                    startActivity(Intent.createChooser(sendintent, "share using"));
                }
            });
            copybutton10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message10 = text15.getText().toString();
                    myClipdata4 = ClipData.newPlainText("text", message10);
                    myClip4.setPrimaryClip(myClipdata4);
                    Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();
                }
            });
            // Needed before loadBanner, which adds into it and changes its visibility from the
            // load callbacks.
            adContainer = findViewById(R.id.ad);
            loadBanner();
        } catch (Exception ex) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true is what makes the menu display.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // All cases reach the super call, whose value is returned. The missing break after
        // shareApp() has no effect because it is the last case.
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
                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.misty.premer.chondo"));
                try {
                    startActivity(intent3);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.misty.premer.chondo")));
                }
                break;
            case R.id.share:
                shareApp();
        }

        return super.onOptionsItemSelected(item);
    }

}
