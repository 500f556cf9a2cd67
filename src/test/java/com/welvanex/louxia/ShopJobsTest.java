/*
 * Drives the home feed, shop lists, search, a shop's menu, cart, reviews, merchant info and
 * favourites under Robolectric against a test backend, checking both what the screens show and
 * what the server then holds. Before each test the backend is started, fine location is granted
 * and a fixed user location is stored. The static helpers turn taps into the started intents
 * (follow, openedShop, openedFragment), find a dish's stepper by climbing from its text, and read
 * the shop and cart through the app's own Repository so that screen changes can be checked against
 * the server. ShopRulesTest imports these helpers, so their signatures and waiting behaviour serve
 * both classes.
 */
package com.welvanex.louxia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welvanex.louxia.base.view.AddWidget;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.CommentListEntity;
import com.welvanex.louxia.data.entity.LocationEntity;
import com.welvanex.louxia.data.entity.ShopCarActionEntity;
import com.welvanex.louxia.data.entity.ShopDetailsEntity;
import com.welvanex.louxia.databinding.ActivityHomeBinding;
import com.welvanex.louxia.databinding.ActivityImageBrowserBinding;
import com.welvanex.louxia.databinding.FragmentShopsDetailsBindingImpl;
import com.welvanex.louxia.request.FavoritesRq;
import com.welvanex.louxia.request.FindCommentListRq;
import com.welvanex.louxia.request.FindShopDetailsRq;
import com.welvanex.louxia.ui.common.OrderDishesActivity;
import com.welvanex.louxia.ui.home.HomeActivity;
import com.welvanex.louxia.utils.AppActionUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The home feed, shop lists and search, a shop's menu, cart, reviews and info, favourites. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    @Before
    public void startBackend() {
        TestBackend.start();
        // Granted up front so the app's location permission checks pass in the test without any
        // system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // where the user is, as the address chooser stores it
        AppActionUtils.updateLocationEntity(new LocationEntity(30.27432, 120.12975, "黄龙时代广场", "杭州市"));
    }

    // ---- shared steps (also used by ShopRulesTest) ----

    /** The user's next tap on the same button: taps within a second of the last count once. */
    static void aSecondLater() {
        // Advances the main looper's clock by one second and runs whatever falls due, so the next
        // tap lands outside the one-second window; without it the second heart or cart-minus tap
        // would be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static View root(Activity activity) {
        // The whole window's view tree, so lookups also reach the toolbar and bars outside the
        // content view.
        return activity.getWindow().getDecorView();
    }

    static boolean shows(Activity activity, String text) {
        // Looks once, without waiting; callers wrap it in TestScreens.waitFor when the text comes
        // from the server.
        return TestScreens.viewWithText(root(activity), text) != null;
    }

    /** The activity the screen opened, launched the way the system would. */
    static <A extends Activity> A follow(Activity from, Class<A> type) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call sees
        // the next one started, not this one again.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing opened from " + from, next != null);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume with the same intent, so its extras reach the new
        // activity as on a device.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static String openedShop(Activity from) {
        // Consumes the intent like follow does; the "id" extra is the shop id the tests compare
        // with "s2".
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(OrderDishesActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("id");
    }

    static String openedFragment(Activity from) {
        // Peeks without removing, so a later getNextStartedActivity can still read the same
        // intent; returns null when nothing was started, which is how a refused checkout tap is
        // shown to open nothing.
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null ? null : next.getStringExtra(ContainerActivity.FRAGMENT);
    }

    /** Taps the search box named box, types text and waits until found shows on the search page. */
    static ContainerActivity search(Activity from, String box, String text, String found) throws InterruptedException {
        TestScreens.click(root(from), box);
        ContainerActivity search = follow(from, ContainerActivity.class);
        ((TextView) search.findViewById(R.id.editText)).setText(text);
        assertTrue(TestScreens.waitFor(() -> shows(search, found)));
        return search;
    }

    static OrderDishesActivity openShop(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDishesActivity.class).putExtra("id", id);
        OrderDishesActivity shop = Robolectric.buildActivity(OrderDishesActivity.class, intent).setup().get();
        // The dish name view turning up is taken as the sign that the menu has rendered.
        assertTrue(TestScreens.waitFor(() -> shop.findViewById(R.id.iv_goods_name) != null));
        return shop;
    }

    /** The "− n +" stepper of a dish in the menu or in the dish search. */
    static AddWidget stepper(View root, String dish) {
        // Climbs from the dish's text to the nearest ancestor holding a stepper, so it gets that
        // dish's own stepper rather than the first one on screen.
        View v = TestScreens.viewWithText(root, dish);
        while (widgetIn(v) == null) v = (View) v.getParent();
        return widgetIn(v);
    }

    private static AddWidget widgetIn(View row) {
        // Menu rows carry iv_goods_add and dish-search rows quantityWidget; the menu id is tried
        // first.
        View menu = row.findViewById(R.id.iv_goods_add);
        return (AddWidget) (menu != null ? menu : row.findViewById(R.id.quantityWidget));
    }

    /** Opens the option sheet of a dish shown in the menu, once the sheet shows its options. */
    static View optionSheet(View root, String dish) throws InterruptedException {
        assertTrue(TestScreens.waitFor(() -> TestScreens.viewWithText(root, dish) != null));
        View row = TestScreens.viewWithText(root, dish);
        while (row.findViewById(R.id.iv_goods_attr) == null) row = (View) row.getParent();
        row.findViewById(R.id.iv_goods_attr).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Waits for "大份", so this helper only suits dishes whose option sheet offers that choice.
        assertTrue(TestScreens.waitFor(() -> TestScreens.viewWithText(sheet, "大份") != null));
        return sheet;
    }

    /** Taps "+" (child 2) or "−" (child 0) of a stepper and waits for the count to follow the server. */
    static void step(View root, String dish, boolean plus) throws InterruptedException {
        AddWidget widget = stepper(root, dish);
        TextView count = (TextView) widget.getChildAt(1);
        // A hidden count is read as "0", the state of a dish not in the cart; e.g. plus on a new
        // dish moves the value from hidden "0" to "1".
        String before = count.getVisibility() == View.VISIBLE ? count.getText().toString() : "0";
        widget.getChildAt(plus ? 2 : 0).performClick();
        // Waits for any change from before, not for a given number, so the caller checks the exact
        // count or the server cart itself.
        assertTrue(dish + (plus ? " +" : " −"), TestScreens.waitFor(
                () -> !before.equals(count.getVisibility() == View.VISIBLE ? count.getText().toString() : "0")));
    }

    /** The cart bar's "去结算" / "￥x起送" button. */
    static TextView checkout(Activity shop) {
        return shop.findViewById(R.id.checkoutButton);
    }

    /** The shop as the server now holds it for the user, through the app's own request. */
    static ShopDetailsEntity serverShop(String shopId) {
        // blockingFirst blocks the test until the first response arrives, so the result reflects
        // every change made before the call.
        return Repository.getInstance().get(new FindShopDetailsRq(shopId)).blockingFirst().getBean(ShopDetailsEntity.class, false);
    }

    /** The user's cart for the shop as the server holds it: "name[ spec] xN". */
    static List<String> serverCart(String shopId) {
        List<String> rows = new ArrayList<>();
        for (ShopCarActionEntity.AppShoppingcartsBean row : serverShop(shopId).appShoppingcarts) {
            // A null or empty specification adds nothing, giving "葱包桧 x2"; a set one is joined
            // with a space, giving "片儿川 大份 / 加荷包蛋 x1". Rows keep the server's order.
            String spec = row.specificationName == null || row.specificationName.isEmpty() ? "" : " " + row.specificationName;
            rows.add(row.commodityName + spec + " x" + row.commodityQuantity);
        }
        return rows;
    }

    static HomeActivity home() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView feed = home.findViewById(R.id.recyclerView);
        // Waits for a feed card and the "美食" grid entry, which the category test taps next.
        assertTrue(TestScreens.waitFor(() -> feed.getChildCount() > 0 && shows(home, "美食")));
        return home;
    }

    // ---- jobs ----

    @Test
    public void homeFeedFollowsTheSortTabAndACardOpensItsShop() throws Exception {
        HomeActivity home = home();
        RecyclerView feed = home.findViewById(R.id.recyclerView);
        TestScreens.click(root(home), "距离优先");
        // Polls until the feed's first text is the expected dish, proving the list was reloaded in
        // the new order.
        assertTrue(TestScreens.waitFor(() -> TestScreens.texts(feed).get(0).equals("卤蛋")));
        assertTrue(TestScreens.texts(feed.getChildAt(0)).contains("老街面馆"));
        feed.getChildAt(0).performClick();
        // The first card opens the shop it names, with that shop's id in the intent.
        assertEquals("s2", openedShop(home));
    }

    @Test
    public void categoryGridOpensItsShopsSortedByTheChosenTab() throws Exception {
        HomeActivity home = home();
        TestScreens.click(root(home), "美食");
        ContainerActivity list = follow(home, ContainerActivity.class);
        assertTrue(TestScreens.waitFor(() -> shows(list, "老街面馆")));
        List<String> shown = TestScreens.texts(root(list));
        // The list page's first text is the chosen category's title.
        assertEquals("美食", shown.get(0));
        assertTrue(shown.contains("杭味小馆"));
        // A shop from another category is left out of the list.
        assertFalse(shown.contains("茶语时光"));

        TestScreens.click(root(list), "距离优先");
        assertTrue(TestScreens.waitFor(() -> {
            List<String> now = TestScreens.texts(root(list));
            // The >= 0 guard is needed because a missing shop would give -1 and pass the order
            // check on its own.
            return now.indexOf("老街面馆") >= 0 && now.indexOf("老街面馆") < now.indexOf("杭味小馆");
        }));
        // The distance label shows once the list is sorted by distance.
        assertTrue(TestScreens.texts(root(list)).contains("2.0km"));
        TestScreens.click(root(list), "老街面馆");
        assertEquals("s2", openedShop(list));
    }

    @Test
    public void searchFindsShopsByName() throws Exception {
        HomeActivity home = home();
        ContainerActivity search = search(home, "搜索商家或商品", "面馆", "老街面馆");
        // Only the shop matching "面馆" is listed; the other shop is not.
        assertFalse(shows(search, "杭味小馆"));
        TestScreens.click(root(search), "老街面馆");
        assertEquals("s2", openedShop(search));
    }

    @Test
    public void shopShowsItsNameAndMenuFromTheServer() throws Exception {
        OrderDishesActivity shop = openShop("s2");
        List<String> shown = TestScreens.texts(root(shop));
        assertTrue(shown.toString(), shown.containsAll(List.of("老街面馆", "面条现拉现煮。", "25减3",
                "面食", "小菜", "虾爆鳝面", "招牌", "月销98", "￥28", "雪菜肉丝面", "￥15",
                "评论 " + serverShop("s2").industrySortResult.countScore)));
        // The fixed user location lies within this shop's delivery range.
        assertFalse(shown.contains("不在配送范围内"));
        // logged out: the shop's minimum, and no checkout
        assertEquals("￥15起送", checkout(shop).getText().toString());
        assertFalse(checkout(shop).isEnabled());
    }

    @Test
    public void cartFollowsPlusMinusOptionsAndClear() throws Exception {
        TestLogin.newUser();
        OrderDishesActivity shop = openShop("s1");
        View root = root(shop);
        TestScreens.click(root, "主食");
        assertTrue(TestScreens.waitFor(() -> TestScreens.viewWithText(root, "葱包桧") != null));
        step(root, "葱包桧", true);
        step(root, "葱包桧", true);
        // The empty cart shows ￥20起送 at the end of this test, so after two 葱包桧 the label has
        // fallen to ￥4 but checkout is not yet open.
        assertEquals("￥4起送", checkout(shop).getText().toString());

        View sheet = optionSheet(root, "片儿川");
        TestScreens.click(sheet, "大份");
        TestScreens.click(sheet, "加荷包蛋");
        // Price and summary follow both choices: 大份 with 加荷包蛋 shows ￥23.
        assertTrue(TestScreens.texts(sheet).containsAll(List.of("￥23", "已选:大份 / 加荷包蛋")));
        sheet.findViewById(R.id.confirm).performClick();
        // Adding the option dish reaches the minimum, so the label turns into the checkout text.
        assertTrue(TestScreens.waitFor(() -> checkout(shop).getText().toString().equals("去结算")));
        // The panel under the cart bar shows the discount progress for the cart as it now stands.
        assertTrue(TestScreens.texts(shop.findViewById(R.id.panelLayout)).contains("已满30减5，再买11元可减10"));
        // Each option combination is its own server row, in the order added.
        assertEquals(List.of("葱包桧 x2", "片儿川 大份 / 加荷包蛋 x1"), serverCart("s1"));

        step(root, "葱包桧", false);
        assertEquals(List.of("葱包桧 x1", "片儿川 大份 / 加荷包蛋 x1"), serverCart("s1"));
        TestScreens.click(shop.findViewById(R.id.rootPanel), "清空购物车");
        // Clearing empties the server cart and brings the label back to the full minimum.
        assertTrue(TestScreens.waitFor(() -> checkout(shop).getText().toString().equals("￥20起送")));
        assertEquals(List.of(), serverCart("s1"));
    }

    @Test
    public void dishSearchFindsDishesOfTheShopAndFillsTheCart() throws Exception {
        TestLogin.newUser();
        OrderDishesActivity shop = openShop("s1");
        // The in-shop search box opens the dish search in a ContainerActivity, filtered to this
        // shop.
        ContainerActivity search = search(shop, "搜索店内商品", "葱", "葱包桧");
        assertFalse(shows(search, "片儿川"));

        step(root(search), "葱包桧", true);
        // Each stepper tap in the search reports its result in a toast, checked here against the
        // server cart.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("葱包桧 x1"), serverCart("s1"));
        step(root(search), "葱包桧", false);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), serverCart("s1"));
    }

    @Test
    public void reviewsTabListsTheShopsCommentsAsTheServerOrdersThem() throws Exception {
        OrderDishesActivity shop = openShop("s1");
        FindCommentListRq rq = new FindCommentListRq("s1");
        rq.setPagesize(1);
        // The comments are fetched straight through the app's request before the tab is opened, so
        // the expected names, times and text come from the server, not from fixed strings.
        List<CommentListEntity.DataBean> held = Repository.getInstance().postJson(rq).blockingFirst()
                .getBean(CommentListEntity.class, false).data;
        ((TabLayout) shop.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        View list = shop.commentsFragment.getView();
        // Waiting for the second comment's text means the list has loaded at least that far.
        assertTrue(TestScreens.waitFor(() -> TestScreens.viewWithText(list, held.get(1).commentText) != null));
        List<String> shown = TestScreens.texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of(held.get(0).aucNickname, held.get(0).addTime, held.get(1).aucNickname)));
        // The screen keeps the server's order of the comments.
        assertTrue(shown.indexOf(held.get(0).commentText) < shown.indexOf(held.get(1).commentText));
    }

    @Test
    public void merchantTabShowsTheShopAndOpensItsMapAndDialler() throws Exception {
        OrderDishesActivity shop = openShop("s1");
        TestScreens.click(root(shop), "商家");
        View info = shop.shopsDetailsFragment.getView();
        // The licence line arrives with the shop's details, so waiting for it means the tab is
        // filled.
        assertTrue(TestScreens.waitFor(() -> TestScreens.viewWithText(info, "热食类食品制售") != null));
        assertTrue(TestScreens.texts(info).containsAll(List.of("杭味小馆", "杭州市下城区武林路120号",
                "330103********2015", "热食类食品制售", "24:00")));

        TestScreens.click(info, "杭州市下城区武林路120号");
        Intent map = shadowOf(shop).getNextStartedActivity();
        // Tapping the address opens the map page as a fragment in ContainerActivity, with the
        // place passed as JSON in the bundle.
        assertEquals("com.welvanex.louxia.ui.common.MapFragment", map.getStringExtra(ContainerActivity.FRAGMENT));
        JSONObject place = new JSONObject(map.getBundleExtra(ContainerActivity.BUNDLE).getString("json"));
        assertEquals("杭州市下城区武林路120号", place.getString("fullAddress"));
        // The latitude has to match to within 1e-9, so the shop's coordinates are passed through
        // unchanged.
        assertEquals(30.2765, place.getDouble("latitude"), 1e-9);

        FragmentShopsDetailsBindingImpl binding = DataBindingUtil.getBinding(info);
        binding.iconImage.performClick();
        // The dial intent is read from the application's queue, not the shop activity's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-85550001", dial.getDataString());

        binding.photoTwo.performClick(); // the qualification, second of the two pictures
        ActivityImageBrowserBinding browser = DataBindingUtil.getBinding(
                ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(2, browser.browserPager.getAdapter().getCount());
        // The browser opens on index 1, the second of the two pictures.
        assertEquals(1, browser.browserPager.getCurrentItem());
    }

    @Test
    public void heartFavouritesTheShopAndTapsAgainUnfavourite() throws Exception {
        TestLogin.newUser();
        OrderDishesActivity shop = openShop("s2");
        // the toolbar row: back, search, heart
        ImageView heart = (ImageView) ((ViewGroup) ((ViewGroup) shop.findViewById(R.id.mToolbar)).getChildAt(0)).getChildAt(2);
        assertEquals(R.mipmap.ic_favorite_w, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        assertTrue(TestScreens.waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.mipmap.ic_favorite_checked));
        // The server now lists the shop among the user's favourites, not just the icon.
        assertTrue(serverShop("s2").alreadyFavorites);
        // Without the wait the second tap would fall within a second of the first and not count.
        aSecondLater();
        heart.performClick();
        assertTrue(TestScreens.waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.mipmap.ic_favorite_w));
        assertFalse(serverShop("s2").alreadyFavorites);
    }

    @Test
    public void myFavouritesListsTheFavouredShopsAndOpensThem() throws Exception {
        TestLogin.newUser();
        // The favourite is added straight through the app's request before home opens, so the list
        // already holds s2 when it loads.
        assertTrue(Repository.getInstance().postJson(new FavoritesRq("s2")).blockingFirst().isSucceed());
        HomeActivity home = home();
        ((ActivityHomeBinding) DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0)))
                .tabBar.getTabAtPosition(3).performClick();
        assertTrue(TestScreens.waitFor(() -> shows(home, "我的收藏")));
        TestScreens.click(root(home), "我的收藏");
        ContainerActivity favourites = follow(home, ContainerActivity.class);
        assertTrue(TestScreens.waitFor(() -> shows(favourites, "老街面馆")));
        // Only favoured shops are listed; s1 was never added.
        assertFalse(shows(favourites, "杭味小馆"));
        TestScreens.click(root(favourites), "老街面馆");
        assertEquals("s2", openedShop(favourites));
    }
}
