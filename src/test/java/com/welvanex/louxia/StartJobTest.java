/*
 * Checks the first and the second launch end to end. Before each test the backend runs and
 * location is granted. On the first launch the splash must show a dialog and start nothing until
 * its positive button is clicked, then start HomeActivity. Home must come to show a backend text
 * together with the category and tab labels. A second splash in the same test must show no dialog
 * and go straight to Home, so the first agreement has to persist.
 */
package com.welvanex.louxia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.welvanex.louxia.ui.common.SplashActivity;
import com.welvanex.louxia.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The start: splash, the privacy dialog on the first launch, then Home with its four tabs and the feed. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Before
    public void startBackend() {
        TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private Intent splashToNext(SplashActivity splash) {
        // Advances 1100 ms of main-looper time, then removes and returns the next started intent,
        // or null if there is none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAsksForPrivacyThenHomeShowsTheFeedAndTheNextLaunchDoesNotAsk() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The 1100 ms pass while the dialog is still open, so a null result shows that the delay
        // alone does not hand off to Home.
        assertNull("no start before agreeing", splashToNext(splash));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = splashToNext(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Polls for up to 10 s, because the text only appears after the backend's reply reaches
        // the main thread.
        assertTrue(TestScreens.waitFor(() -> TestScreens.texts(home.getWindow().getDecorView()).contains("珍珠奶茶")));
        List<String> shown = TestScreens.texts(home.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("美食", "甜品饮品", "首页", "发现", "订单", "我的")));

        // Clears the recorded dialogs so that the check below can only see a dialog shown by the
        // second splash.
        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), splashToNext(again).getComponent().getClassName());
    }
}
