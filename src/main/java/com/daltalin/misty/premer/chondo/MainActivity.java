/*
 * The app's main screen, with twenty buttons that each open one of the activities M1 to M20 and
 * then try to show a full-screen ad, plus a bottom banner and an options menu. onCreate starts the
 * ad SDKs, creates the interstitial and begins loading it. It then wires the buttons inside a try
 * with an empty catch, so an exception there skips the remaining setup. The interstitial is shared
 * state: showInterstitialAd shows it if one is ready or else requests a load, and the hidden
 * callback reloads it for the next click. The banner is loaded from the SDK initialization
 * callback. Launch extras with key u divert the user to a browser and finish this activity.
 */
package com.daltalin.misty.premer.chondo;

import android.content.ActivityNotFoundException;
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

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;

public class MainActivity extends AppCompatActivity {
    /**
     * Button N is bound to id buttonN, opens activity MN and gets its title from
     * title_activity_mN.
     */
    Button activityButton1;
    Button activityButton2;
    Button activityButton3;
    Button activityButton4;
    Button activityButton5;
    Button activityButton6;
    Button activityButton7;
    Button activityButton8;
    Button activityButton9;
    Button activityButton10;
    Button activityButton11;
    Button activityButton12;
    Button activityButton13;
    Button activityButton14;
    Button activityButton15;
    Button activityButton16;
    Button activityButton17;
    Button activityButton18;
    Button activityButton19;
    Button activityButton20;

    // Fullscreen Ad
    private MaxInterstitialAd interstitialAd;
    int clickCount = 0;
    int loadCount = 0;
    String text = "";

    /**
     * Builds the store link from getPackageName, so it follows whatever package is installed, and
     * sends it through a chooser.
     */
    private void shareApp() {
        String shareText = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(shareIntent, "Share via Example Apps Studio"));
    }

    /**
     * If an interstitial is loaded it is shown. Otherwise a load is requested and nothing shows on
     * this click, though a later click may show it. interstitialAd is created in onCreate before
     * any button listener exists, so it is non-null here.
     */
    private void showInterstitialAd() {
        if (interstitialAd.isReady())
            interstitialAd.showAd();
        else
            interstitialAd.loadAd();
    }

    /**
     * Assigned in onCreate after the SDK initialization call. loadBannerAd adds the banner into
     * it, and its listener shows or hides it.
     */
    FrameLayout adContainer;
    private MaxAdView adView;

    /**
     * Creates the banner, attaches its listener before the load so the result is seen, sizes it,
     * adds it to the container and then loads.
     */
    void loadBannerAd() {
        adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // On failure the banner is removed and the container collapses with GONE, leaving
                // no empty strip.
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

        int width = FrameLayout.LayoutParams.MATCH_PARENT;
        // 90 dp in pixels. At density 3.0 the height is 270 px.
        int height = Math.round(90 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
        adView.setLayoutParams(layoutParams);

        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initializes the Audience Network SDK before the AppLovin setup below.
        AudienceNetworkAds.initialize(this);
        // The mediation provider is set before initializeSdk is called.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The banner is requested only once the SDK reports it is initialized, so no banner load
        // is attempted before then.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                loadBannerAd();
            }
        });

        // One interstitial instance serves every button, through showInterstitialAd.
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // Interstitial ad failed to load
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // After an ad is dismissed, the next one is loaded right away so a later click can
                // show it.
                interstitialAd.loadAd();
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
        // The first load starts at creation, so an ad may already be ready by the first button
        // click.
        interstitialAd.loadAd();

        // Banner Ad
        adContainer = findViewById(R.id.ad);

        try {
            // Both version branches and the unconditional lines further down make the same calls,
            // so the launcher icon shows on every version. A null action bar throws into the catch
            // and skips all the setup that follows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setIcon(R.mipmap.ic_launcher);

            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setIcon(R.mipmap.ic_launcher);
            }

            // Open a link passed in the launch extras
            if (getIntent().getExtras() != null) {
                // Only the key u matters. Its value is parsed as a URI. If u holds no string,
                // getString returns null, Uri.parse throws, and the catch skips the remaining
                // setup.
                for (String key : getIntent().getExtras().keySet()) {
                    if (key.equals("u")) {
                        String url = getIntent().getExtras().getString(key);
                        // BROWSABLE limits the target to activities that accept browser links.
                        // NEW_TASK starts it in its own task, and CLEAR_TASK, which takes effect
                        // only alongside NEW_TASK, clears that task first. NO_HISTORY and
                        // EXCLUDE_FROM_RECENTS keep the opened page off the back stack and out of
                        // the recents list.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(browserIntent);
                        // finish does not end onCreate. The loop and the button setup below still
                        // run on this finishing activity.
                        finish();
                    }
                }
            }

            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);

            // The target activity is started before the ad call, so it opens whether or not an
            // interstitial is ready.
            activityButton1 = (Button) findViewById(R.id.button1);
            activityButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M1.class));
                    showInterstitialAd();
                }
            });

            activityButton2 = (Button) findViewById(R.id.button2);
            activityButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M2.class));
                    showInterstitialAd();
                }
            });

            activityButton3 = (Button) findViewById(R.id.button3);
            activityButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M3.class));
                    showInterstitialAd();
                }
            });

            activityButton4 = (Button) findViewById(R.id.button4);
            activityButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M4.class));
                    showInterstitialAd();
                }
            });

            activityButton5 = (Button) findViewById(R.id.button5);
            activityButton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M5.class));
                    showInterstitialAd();
                }
            });

            activityButton6 = (Button) findViewById(R.id.button6);
            activityButton6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M6.class));
                    showInterstitialAd();
                }
            });

            activityButton7 = (Button) findViewById(R.id.button7);
            activityButton7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M7.class));
                    showInterstitialAd();
                }
            });

            activityButton8 = (Button) findViewById(R.id.button8);
            activityButton8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M8.class));
                    showInterstitialAd();
                }
            });

            activityButton9 = (Button) findViewById(R.id.button9);
            activityButton9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M9.class));
                    showInterstitialAd();
                }
            });

            activityButton10 = (Button) findViewById(R.id.button10);
            activityButton10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M10.class));
                    showInterstitialAd();
                }
            });

            activityButton11 = (Button) findViewById(R.id.button11);
            activityButton11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M11.class));
                    showInterstitialAd();
                }
            });

            activityButton12 = (Button) findViewById(R.id.button12);
            activityButton12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M12.class));
                    showInterstitialAd();
                }
            });

            activityButton13 = (Button) findViewById(R.id.button13);
            activityButton13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M13.class));
                    showInterstitialAd();
                }
            });

            activityButton14 = (Button) findViewById(R.id.button14);
            activityButton14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M14.class));
                    showInterstitialAd();
                }
            });

            activityButton15 = (Button) findViewById(R.id.button15);
            activityButton15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M15.class));
                    showInterstitialAd();
                }
            });

            activityButton16 = (Button) findViewById(R.id.button16);
            activityButton16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M16.class));
                    showInterstitialAd();
                }
            });

            activityButton17 = (Button) findViewById(R.id.button17);
            activityButton17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M17.class));
                    showInterstitialAd();
                }
            });

            activityButton18 = (Button) findViewById(R.id.button18);
            activityButton18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M18.class));
                    showInterstitialAd();
                }
            });

            activityButton19 = (Button) findViewById(R.id.button19);
            activityButton19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M19.class));
                    showInterstitialAd();
                }
            });

            activityButton20 = (Button) findViewById(R.id.button20);
            activityButton20.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), M20.class));
                    showInterstitialAd();
                }
            });

            // Each button's label comes from the string resource for the activity it opens, so
            // button N and activity MN stay matched by name.
            activityButton1.setText(R.string.title_activity_m1);
            activityButton2.setText(R.string.title_activity_m2);
            activityButton3.setText(R.string.title_activity_m3);
            activityButton4.setText(R.string.title_activity_m4);
            activityButton5.setText(R.string.title_activity_m5);
            activityButton6.setText(R.string.title_activity_m6);
            activityButton7.setText(R.string.title_activity_m7);
            activityButton8.setText(R.string.title_activity_m8);
            activityButton9.setText(R.string.title_activity_m9);
            activityButton10.setText(R.string.title_activity_m10);
            activityButton11.setText(R.string.title_activity_m11);
            activityButton12.setText(R.string.title_activity_m12);
            activityButton13.setText(R.string.title_activity_m13);
            activityButton14.setText(R.string.title_activity_m14);
            activityButton15.setText(R.string.title_activity_m15);
            activityButton16.setText(R.string.title_activity_m16);
            activityButton17.setText(R.string.title_activity_m17);
            activityButton18.setText(R.string.title_activity_m18);
            activityButton19.setText(R.string.title_activity_m19);
            activityButton20.setText(R.string.title_activity_m20);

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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.share:
                shareApp();
                break;
            case R.id.rate:
                // Opens the store app's page for this package. If nothing handles the market
                // scheme, the ActivityNotFoundException falls back to the https page for the same
                // id.
                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(rate);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.more:
                // Same fallback pattern, for a store search on the publisher name.
                Intent more = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=ExampleAppsStudio"));
                try {
                    startActivity(more);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=ExampleAppsStudio")));
                }
                break;
            default:
                break;
        }

        // Every case ends here, so handled items return the superclass result.
        return super.onOptionsItemSelected(item);
    }

}
