/*
 * Runs the same checks once for each text screen, given with its number of text rows: M2 and M18
 * have ten, the rest have five. For each row, the share button must send the row's current text
 * through a chooser, and the copy button must put that text on the clipboard and show a toast.
 * MainActivityTest also calls the static helpers checkOptionsMenu and
 * checkBannerDroppedAndHomeIconShown. So they accept any AppCompatActivity and reach views only
 * through resource ids or a field name.
 */
package com.daltalin.misty.premer.chondo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class TextScreensTest {

    /**
     * The first column only names each run in reports; the constructor ignores it.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"M2", M2.class, 10}, {"M9", M9.class, 5}, {"M10", M10.class, 5}, {"M11", M11.class, 5},
                {"M12", M12.class, 5}, {"M13", M13.class, 5}, {"M14", M14.class, 5}, {"M15", M15.class, 5},
                {"M18", M18.class, 10}});
    }

    private final Class<? extends AppCompatActivity> screen;
    /**
     * This is the number of t/bt_/b row triples that the screen has.
     */
    private final int rows;

    public TextScreensTest(String name, Class<? extends AppCompatActivity> screen, int rows) {
        this.screen = screen;
        this.rows = rows;
    }

    private static int id(AppCompatActivity activity, String name) {
        return MainActivityTest.id(activity, "id", name);
    }

    /**
     * Unwraps a chooser. It asserts ACTION_CHOOSER, takes the wrapped intent from EXTRA_INTENT and
     * asserts that it is a plain-text ACTION_SEND, so callers read EXTRA_TEXT from the result.
     */
    private static Intent sentBy(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send;
    }

    @Test
    public void optionsMenuSharesTheStoreLinkAndOpensTheStore() {
        checkOptionsMenu(Robolectric.buildActivity(screen).setup().get());
    }

    /** The options menu of the main screen and of every text screen: share, rate and more. */
    static void checkOptionsMenu(AppCompatActivity activity) {
        // A RoboMenu lets the options menu be inflated without a real action bar, so the three
        // items can be found by id.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.share));
        assertNotNull(menu.findItem(R.id.rate));
        assertNotNull(menu.findItem(R.id.more));

        // Each click's started intent is taken at once, so the next assertion reads only the
        // intent from the next click.
        shadowOf(activity).clickMenuItem(R.id.share);
        String link = sentBy(shadowOf(activity).getNextStartedActivity()).getStringExtra(Intent.EXTRA_TEXT);
        // The link doubles as the failure message, so a wrong prefix shows the whole link.
        assertTrue(link, link.startsWith("https://play.google.com/store/apps/details?id="));
        shadowOf(activity).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().startsWith("market://details?id="));
        shadowOf(activity).clickMenuItem(R.id.more);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("market://search?q="));

        // With no store app, only a browser: rate and more open the store's web pages.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(browser);
        // The filter needs CATEGORY_DEFAULT because implicit intents resolve only to activities
        // that accept it. The https scheme lets the web links resolve while market: links still do
        // not.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        shadowOf(activity).clickMenuItem(R.id.rate);
        String rateLink = shadowOf(activity).getNextStartedActivity().getDataString();
        assertTrue(rateLink, rateLink.startsWith("https://play.google.com/store/apps/details?id="));
        shadowOf(activity).clickMenuItem(R.id.more);
        String moreLink = shadowOf(activity).getNextStartedActivity().getDataString();
        assertTrue(moreLink, moreLink.startsWith("https://play.google.com/store/search?q="));
    }

    @Test
    public void eachRowSharesAndCopiesItsCurrentText() {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        for (int n = 1; n <= rows; n++) {
            // Setting each view's text first shows that the buttons read the current text, not a
            // fixed one. The last row gets an empty string. Example: with five rows, rows 1 to 4
            // get "own text of row n" and row 5 gets "".
            String text = n == rows ? "" : "own text of row " + n;
            ((TextView) activity.findViewById(id(activity, "t" + n))).setText(text);

            // bt_n shares row n, and bn copies it.
            activity.findViewById(id(activity, "bt_" + n)).performClick();
            assertEquals(text, sentBy(shadowOf(activity).getNextStartedActivity()).getStringExtra(Intent.EXTRA_TEXT));

            activity.findViewById(id(activity, "b" + n)).performClick();
            ClipData clip = clipboard.getPrimaryClip();
            // The clip must carry the label "text" and hold the row's text as its first item.
            assertEquals("text", clip.getDescription().getLabel().toString());
            assertEquals(text, clip.getItemAt(0).getText().toString());
            assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void bannerContainerIsEmptiedAndHiddenAfterAFailedLoad() throws Exception {
        // The density is set before the build, so the helper's 270 px holds.
        RuntimeEnvironment.setQualifiers("xxhdpi");
        checkBannerDroppedAndHomeIconShown(Robolectric.buildActivity(screen).setup().get());
    }

    /**
     * The banner's height at density 3 (xxhdpi), its container after the stand-in's failed load,
     * and the action bar's home icon.
     */
    static void checkBannerDroppedAndHomeIconShown(AppCompatActivity activity) throws Exception {
        // getDeclaredField searches only the activity's own class, not its superclasses, so each
        // screen must declare a field named adView itself.
        Field banner = activity.getClass().getDeclaredField("adView");
        banner.setAccessible(true);
        // At density 3, 270 px equals 90 dp.
        assertEquals(270, ((View) banner.get(activity)).getLayoutParams().height);

        // After the failed load, the screen must have removed its banner from the container and
        // set the container to GONE.
        FrameLayout ad = activity.findViewById(R.id.ad);
        assertEquals(0, ad.getChildCount());
        assertEquals(View.GONE, ad.getVisibility());
        // Only the DISPLAY_SHOW_HOME bit is checked; other display options may be set too.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0);
    }
}
