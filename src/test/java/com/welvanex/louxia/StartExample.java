/*
 * Runs the app's start under Robolectric and prints what each screen shows, without asserting
 * anything. It starts the local backend first, because TestBackend.start also points
 * RetrofitClient's base URL at it. It then grants location and builds SplashActivity. Next it
 * reads and accepts the dialog the splash shows and advances the main looper so the splash starts
 * its next activity. Finally it builds HomeActivity from that intent and clicks the four tabs in
 * turn.
 */
package com.welvanex.louxia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.jpeng.jptabbar.JPTabBar;
import com.welvanex.louxia.databinding.ActivityHomeBinding;

import com.welvanex.louxia.ui.common.SplashActivity;
import com.welvanex.louxia.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start example (README): Robolectric plays the host. It starts the backend replacement, launches
 * SplashActivity as the launcher does, agrees to the privacy dialog as a user would, and prints what the
 * splash and each home tab show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + TestBackend.start().baseUrl());
        // the user allows the location the home feed asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Casts the latest dialog Robolectric recorded; this throws if the splash showed none, or
        // showed one that is not an appcompat AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("== Splash: dialog \"" + ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText() + "\"");
        System.out.println(TestScreens.texts(dialog.getWindow().getDecorView()));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click has to come before this idle, because the splash only starts the next activity
        // once the user has agreed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Gives null if nothing was started, in which case the next line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("== Splash opens " + next.getComponent().getShortClassName());

        // Reuses the splash's intent so Home receives the same extras the launcher path would give
        // it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        JPTabBar tabBar = ((ActivityHomeBinding) DataBindingUtil.getBinding(
                ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0))).tabBar;
        // These labels are only printed, while the click below goes by position i, so their order
        // must match the tab bar.
        String[] tabs = {"首页", "发现", "订单", "我的"};
        for (int i = 0; i < tabs.length; i++) {
            tabBar.getTabAtPosition(i).performClick();
            // The condition is never true, so this always runs all 200 rounds of 50 ms looper
            // idling plus a 50 ms sleep, about 10 s per tab, giving the tab's requests time to
            // answer.
            TestScreens.waitFor(() -> false);
            System.out.println("== Home, tab " + tabs[i]);
            System.out.println(TestScreens.texts(home.findViewById(R.id.container)));
            // Removes the intent from Robolectric's queue, so only activities started since the
            // previous tab are printed.
            Intent opened = shadowOf(home).getNextStartedActivity();
            if (opened != null) {
                System.out.println("   and opens " + opened.getComponent().getShortClassName());
            }
        }
    }
}
