/*
 * Drives MainActivity and the plain screens under Robolectric, and finds views and strings by
 * resource name rather than by generated ids. The main screen's twenty buttons must each show a
 * screen title and each start the matching M class. A launch intent with the extra "u" must open a
 * browser and finish the activity, and each plain screen's title must match its title string. The
 * menu and banner checks are shared with TextScreensTest through its static helpers.
 */
package com.daltalin.misty.premer.chondo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * getIdentifier returns 0 when no resource has that name, so a missing button leads to a null
     * view and the test fails.
     */
    static int id(Activity activity, String type, String name) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    @Test
    public void mainScreenShowsTwentyLabelledButtons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // A button and its title share a number, so button7 must read title_activity_m7.
        for (int n = 1; n <= 20; n++) {
            Button button = main.findViewById(id(main, "id", "button" + n));
            assertEquals(main.getString(id(main, "string", "title_activity_m" + n)), button.getText().toString());
        }
    }

    @Test
    public void mainScreenMenuAndFailedBanner() throws Exception {
        // The qualifier is set before the activity is built, so the banner is measured at density
        // 3, as the shared helper expects.
        RuntimeEnvironment.setQualifiers("xxhdpi");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        TextScreensTest.checkOptionsMenu(main);
        TextScreensTest.checkBannerDroppedAndHomeIconShown(main);
    }

    @Test
    public void eachMainButtonOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        for (int n = 1; n <= 20; n++) {
            main.findViewById(id(main, "id", "button" + n)).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // intent started by its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            // Example: button3 must start com.daltalin.misty.premer.chondo.M3.
            assertEquals(MainActivity.class.getPackage().getName() + ".M" + n, started.getComponent().getClassName());
        }
    }

    @Test
    public void launchLinkOpensTheUrlInABrowserAndFinishes() {
        // Only the key "u" is meant to trigger the browser; the next test checks that "url" starts
        // nothing.
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("u", "https://example.org/page");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://example.org/page"), browser.getData());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        // This is a bitwise test because other flags may be set as well.
        assertTrue((browser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void launchWithAnotherExtraOpensNothing() {
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("url", "https://example.org/page");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // Null means that setup started no activity at all.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void otherScreensOpenUnderTheirTitles() {
        // These eleven screens have no text rows; the other nine are covered by TextScreensTest.
        Class<?>[] screens = {M1.class, M3.class, M4.class, M5.class, M6.class, M7.class, M8.class,
                M16.class, M17.class, M19.class, M20.class};
        for (Class<?> screen : screens) {
            // The cast is unchecked because the array holds Class<?>, though each element is an
            // Activity subclass.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            // Example: M16 gives title_activity_m16.
            String title = "title_activity_" + screen.getSimpleName().toLowerCase();
            assertEquals(activity.getString(id(activity, "string", title)), activity.getTitle().toString());
        }
    }
}
