/*
 * Checks the rules behind a shop page and its cart: the minimum order, cart rows after a change
 * made elsewhere, per-row options, the logged-out refusal, the delivery range and the header fade.
 * It reuses ShopJobsTest's static helpers to open shops, tap steppers and read the server cart, so
 * its waits and lookups behave the same. Setup starts the backend and stores the same fixed
 * location as ShopJobsTest but grants no location permission. Each test builds its own activities
 * and checks the screen against the cart as the server holds it.
 */
package com.welvanex.louxia;

import static com.welvanex.louxia.ShopJobsTest.aSecondLater;
import static com.welvanex.louxia.ShopJobsTest.checkout;
import static com.welvanex.louxia.ShopJobsTest.follow;
import static com.welvanex.louxia.ShopJobsTest.openShop;
import static com.welvanex.louxia.ShopJobsTest.openedFragment;
import static com.welvanex.louxia.ShopJobsTest.optionSheet;
import static com.welvanex.louxia.ShopJobsTest.root;
import static com.welvanex.louxia.ShopJobsTest.search;
import static com.welvanex.louxia.ShopJobsTest.serverCart;
import static com.welvanex.louxia.ShopJobsTest.shows;
import static com.welvanex.louxia.ShopJobsTest.step;
import static com.welvanex.louxia.ShopJobsTest.stepper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.welvanex.louxia.data.entity.LocationEntity;
import com.welvanex.louxia.databinding.ActivityHomeBinding;
import com.welvanex.louxia.ui.common.OrderDishesActivity;
import com.welvanex.louxia.ui.home.HomeActivity;
import com.welvanex.louxia.ui.login.LoginActivity;
import com.welvanex.louxia.utils.AppActionUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The rules a shop's page and its cart rest on: minimum order, cart ids and options, login, area, header. */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {

    @Before
    public void startBackend() {
        TestBackend.start();
        AppActionUtils.updateLocationEntity(new LocationEntity(30.27432, 120.12975, "黄龙时代广场", "杭州市"));
    }

    @Test
    public void checkoutStaysOffBelowTheMinimumAndOpensOnceItIsReached() throws Exception {
        TestLogin.newUser();
        OrderDishesActivity shop = openShop("s2");
        step(root(shop), "拌川", true);
        // One 拌川 leaves the shop ￥2 short, so checkout stays off.
        assertEquals("￥2起送", checkout(shop).getText().toString());
        TestScreens.click(root(shop), "￥2起送");
        // Tapping the short-of-minimum button starts nothing, so peeking finds no intent.
        assertNull(openedFragment(shop));

        step(root(shop), "拌川", true);
        assertEquals("去结算", checkout(shop).getText().toString());
        TestScreens.click(root(shop), "去结算");
        // At the minimum the button opens the order form as a fragment in ContainerActivity.
        assertEquals("com.welvanex.louxia.ui.order.OrdersSubmitFragment", openedFragment(shop));
        Intent next = shadowOf(shop).getNextStartedActivity();
        // The intent is still queued because openedFragment only peeked; the form gets the shop id
        // through the bundle.
        assertEquals("s2", next.getBundleExtra(ContainerActivity.BUNDLE).getString("id"));
    }

    @Test
    public void minusOnADishUsesTheCartAsLastLoadedAfterItChangedElsewhere() throws Exception {
        TestLogin.newUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDishesActivity.class).putExtra("id", "s1");
        // The controller is kept so the shop can be paused and resumed around the search, as when
        // another screen covers it.
        ActivityController<OrderDishesActivity> controller = Robolectric.buildActivity(OrderDishesActivity.class, intent).setup();
        OrderDishesActivity shop = controller.get();
        assertTrue(TestScreens.waitFor(() -> shows(shop, "东坡肉")));
        step(root(shop), "东坡肉", true);

        // in the dish search the row is taken away and made again, under a new cart id
        TestScreens.click(root(shop), "搜索店内商品");
        // Pausing before the search opens lets the shop's resume run later.
        controller.pause();
        ContainerActivity search = follow(shop, ContainerActivity.class);
        ((TextView) search.findViewById(R.id.editText)).setText("东坡");
        assertTrue(TestScreens.waitFor(() -> shows(search, "东坡肉")));
        // Minus then plus twice takes the row away and adds it again, so the server holds the dish
        // under a new cart id.
        step(root(search), "东坡肉", false);
        step(root(search), "东坡肉", true);
        step(root(search), "东坡肉", true);
        assertEquals(List.of("东坡肉 x2"), serverCart("s1"));
        search.finish();
        controller.resume();
        // After resume the shop shows the count the server now holds.
        assertTrue(TestScreens.waitFor(() -> "2".equals(((TextView) stepper(root(shop), "东坡肉").getChildAt(1)).getText().toString())));

        step(root(shop), "东坡肉", false);
        // Minus has to act on the current row: the server drops to x1 instead of rejecting the old
        // cart id.
        assertEquals(List.of("东坡肉 x1"), serverCart("s1"));
        assertEquals("1", ((TextView) stepper(root(shop), "东坡肉").getChildAt(1)).getText().toString());
    }

    @Test
    public void cartSheetRowsAddAndRemoveWithTheirOwnOptions() throws Exception {
        TestLogin.newUser();
        OrderDishesActivity shop = openShop("s1");
        TestScreens.click(root(shop), "主食");
        View sheet = optionSheet(root(shop), "片儿川");
        TestScreens.click(sheet, "大份");
        // Confirming with only 大份 chosen still adds the default "不加" to the row.
        sheet.findViewById(R.id.confirm).performClick();
        ViewGroup cartRows = shop.findViewById(R.id.dishList);
        assertTrue(TestScreens.waitFor(() -> cartRows.getChildCount() == 1));
        assertEquals(List.of("片儿川 大份 / 不加 x1"), serverCart("s1"));

        // The count view is captured once and kept across the taps, so the row is expected to be
        // updated in place.
        TextView quantity = cartRows.getChildAt(0).findViewById(R.id.cartCount);
        cartRows.getChildAt(0).findViewById(R.id.cartPlus).performClick();
        assertTrue(TestScreens.waitFor(() -> quantity.getText().toString().equals("2")));
        assertEquals(List.of("片儿川 大份 / 不加 x2"), serverCart("s1"));
        cartRows.getChildAt(0).findViewById(R.id.cartMinus).performClick();
        assertTrue(TestScreens.waitFor(() -> quantity.getText().toString().equals("1")));
        assertEquals(List.of("片儿川 大份 / 不加 x1"), serverCart("s1"));
        // Two minus taps within a second count once; waiting lets the last one remove the row.
        aSecondLater();
        cartRows.getChildAt(0).findViewById(R.id.cartMinus).performClick();
        assertTrue(TestScreens.waitFor(() -> cartRows.getChildCount() == 0));
        assertEquals(List.of(), serverCart("s1"));
        // An empty cart sheet returns the label to the full ￥20 minimum.
        assertEquals("￥20起送", checkout(shop).getText().toString());
    }

    @Test
    public void dishSearchOptionSheetAddsTheChosenOptions() throws Exception {
        TestLogin.newUser();
        OrderDishesActivity shop = openShop("s1");
        ContainerActivity search = search(shop, "搜索店内商品", "川", "片儿川");
        // In the dish search, dishes with options show a "选规格" button in place of a stepper.
        TestScreens.click(root(search), "选规格");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestScreens.waitFor(() -> TestScreens.viewWithText(sheet, "大份") != null));
        TestScreens.click(sheet, "大份");
        // With only 大份 chosen the price is ￥20, against ￥23 with the extra egg as well.
        assertTrue(TestScreens.texts(sheet).containsAll(List.of("￥20", "已选:大份 / 不加")));
        sheet.findViewById(R.id.confirm).performClick();
        assertTrue(TestScreens.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(List.of("片儿川 大份 / 不加 x1"), serverCart("s1"));
        TextView badge = search.findViewById(R.id.minusButton);
        // The badge counts the dish just added and shows once it is above zero.
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void loggedOutPlusShowsTheRefusalAndTheCartStaysEmpty() throws Exception {
        OrderDishesActivity shop = openShop("s1");
        // Plus is tapped directly, not through step, because the count never changes when logged
        // out and step's wait would fail.
        stepper(root(shop), "东坡肉").getChildAt(2).performClick();
        assertTrue(TestScreens.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast())));
        // The count stays hidden and checkout stays shut, so the refused tap left nothing behind.
        assertEquals(View.INVISIBLE, stepper(root(shop), "东坡肉").getChildAt(1).getVisibility());
        assertEquals("￥20起送", checkout(shop).getText().toString());
        assertFalse(checkout(shop).isEnabled());
    }

    @Test
    public void myFavouritesAsksForLoginWhenLoggedOut() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ActivityHomeBinding) DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0)))
                .tabBar.getTabAtPosition(3).performClick();
        assertTrue(TestScreens.waitFor(() -> shows(home, "我的收藏")));
        TestScreens.click(root(home), "我的收藏");
        // Logged out, the favourites entry opens the login screen, which is read from the
        // application's queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aShopOutOfReachSaysSo() throws Exception {
        // A location in another city replaces the fixed one before the shop opens, putting the
        // shop out of delivery range.
        AppActionUtils.updateLocationEntity(new LocationEntity(31.2304, 121.4737, "人民广场", "上海市"));
        OrderDishesActivity shop = openShop("s1");
        assertTrue(TestScreens.waitFor(() -> shows(shop, "不在配送范围内")));
    }

    @Test
    public void shopToolbarFadesInAsTheHeaderScrollsAway() throws Exception {
        OrderDishesActivity shop = openShop("s1");
        AppBarLayout header = shop.findViewById(R.id.appbar_layout);
        CoordinatorLayout parent = shop.findViewById(R.id.mCoordinatorLayout);
        // The header's drag behaviour is driven directly, as if the pager had been scrolled.
        AppBarLayout.Behavior drag = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) header.getLayoutParams()).getBehavior();
        View toolbar = shop.findViewById(R.id.mToolbar);
        int range = header.getTotalScrollRange();

        // A quarter of the scroll range; the alpha bounds bracket 0x40, about a quarter of 0xFF,
        // so the toolbar fades in roughly in step.
        drag.onNestedPreScroll(parent, header, shop.findViewById(R.id.view_pager), 0, range / 4, new int[2], ViewCompat.TYPE_TOUCH);
        int alpha = Color.alpha(((ColorDrawable) toolbar.getBackground()).getColor());
        assertTrue("alpha " + alpha, alpha > 0x30 && alpha < 0x50);
        drag.onNestedPreScroll(parent, header, shop.findViewById(R.id.view_pager), 0, range, new int[2], ViewCompat.TYPE_TOUCH);
        // Scrolling the full range leaves the toolbar fully opaque in its final colour.
        assertEquals(0xFFFF9800, ((ColorDrawable) toolbar.getBackground()).getColor());
    }
}
