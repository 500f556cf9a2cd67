/*
 * Robolectric tests walk the order flows against the local test backend on a tall screen:
 * checkout, WeChat payment, the orders tab and its state pages, cancelling, refunds, search,
 * details and reviews. Setup comes from the app's own requests through Repository: log in, save an
 * address, add to the cart and place an order. The screens under test are built from the intents
 * the app starts. The static address field links logInWithAddress to placeOrder, so an address
 * must be saved before an order is placed. States the shop or rider would set are written straight
 * into the backend's store, and results are checked on screen, in toasts and with
 * server.orderStatus.
 */
package com.welvanex.louxia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jpeng.jptabbar.JPTabBar;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.CommentListEntity;
import com.welvanex.louxia.data.entity.LocationEntity;
import com.welvanex.louxia.data.entity.OrderListEntity;
import com.welvanex.louxia.data.entity.PayWechatInfo;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.AddShoppingCartRq;
import com.welvanex.louxia.request.FindCommentListRq;
import com.welvanex.louxia.request.FindOrderListRq;
import com.welvanex.louxia.request.PayOrderRq;
import com.welvanex.louxia.ui.home.HomeActivity;
import com.welvanex.louxia.ui.order.OrderDetailsFragment;
import com.welvanex.louxia.ui.order.OrderStateFragment;
import com.welvanex.louxia.ui.order.OrdersSubmitFragment;
import com.welvanex.louxia.ui.order.page.OrderStateListFragment;
import com.welvanex.louxia.utils.AppActionUtils;
import com.welvanex.louxia.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import me.goldze.mvvmhabit.base.ContainerActivity;
import stubserver.BackendServer;

/**
 * Orders: checkout (delivery, cash on delivery, WeChat), the orders tab by state, paying and cancelling from
 * the list, a refund, search, details and the review. Each test logs in its own phone, so the server's orders are
 * its own. WeChat here always answers unpaid; the refund test hands the app WeChat's paid answer itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp") // a tall screen, so a list shows all its rows without scrolling
public class OrderJobTest {

    /**
     * The backend that setUp receives from TestBackend.start(); tests read order states through
     * it, and setStateOnServer edits its store.
     */
    private BackendServer server;
    /**
     * Id of the address saved by the last logInWithAddress call; it is static because the static
     * placeOrder reads it, so an order placed without a fresh logInWithAddress uses an earlier
     * test's value.
     */
    private static String address;

    @Before
    public void setUp() {
        server = TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // the delivery point the user chose on the home screen
        AppActionUtils.updateLocationEntity(new LocationEntity(30.27432, 120.12975, "黄龙时代广场", "杭州市"));
    }

    // ---- what the user does before: log in, save an address, fill the cart, order (the app's own requests) ----

    static void logInWithAddress(String phone) {
        TestLogin.login(phone);
        // saveAddress is shared with AddressJobTest; its result is the id placeOrder sends as
        // receiptAddressID.
        address = AddressJobTest.saveAddress("黄龙时代广场", "A座302");
    }

    private static void addToCart(String dish) {
        // A failed add fails the test here rather than later as an empty checkout.
        assertTrue(Repository.getInstance().postJson(new AddShoppingCartRq(dish, null, null)).blockingFirst().isSucceed());
    }

    /** Orders the dish from the shop for delivery to the saved address; answers the order id. */
    static String placeOrder(String shop, String dish, String payment) {
        addToCart(dish);
        PayOrderRq rq = new PayOrderRq();
        rq.amiMerchantId = shop;
        // Built the way checkout sends an order: delivery mode 1 to the saved address. Payment 2
        // leaves the order unpaid at 01 and payment 3 puts it straight at 02, as the orders-tab
        // test shows.
        rq.deliveryMode = "1";
        rq.receiptAddressID = address;
        rq.paymentMode = payment;
        rq.isHide = "0";
        JsonResponse answer = Repository.getInstance().postJson(rq).blockingFirst();
        assertTrue(answer.getMsg(), answer.isSucceed());
        // For payment 2 the response body is the WeChat payment info, which carries orderId; for
        // other modes the data field is the order id itself.
        return "2".equals(payment) ? answer.getBean(PayWechatInfo.class, false).orderId : answer.getData();
    }

    private static List<?> ordersOnServer() {
        // An empty state filter lists every order, and a page size of 1 is enough because the only
        // caller checks that the list is empty.
        FindOrderListRq rq = new FindOrderListRq("");
        rq.setPagesize(1);
        return Repository.getInstance().get(rq).blockingFirst().getBean(OrderListEntity.class, false).orderDetailsList;
    }

    /** Sets the order's state in the backend's store, as the shop and the rider would (no app screen does). */
    private void setStateOnServer(String orderId, String state) throws Exception {
        // The store is private to BackendServer, so reflection reads that field, then the store's
        // orders list, and sets status on every order whose id matches.
        Field storeField = BackendServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        Field ordersField = store.getClass().getDeclaredField("orders");
        ordersField.setAccessible(true);
        // The orders are edited while holding the store's monitor, the lock any server code that
        // synchronizes on the store also takes.
        synchronized (store) {
            for (Object order : (List<?>) ordersField.get(store)) {
                Field id = order.getClass().getDeclaredField("id");
                Field status = order.getClass().getDeclaredField("status");
                id.setAccessible(true);
                status.setAccessible(true);
                if (orderId.equals(id.get(order))) status.set(order, state);
            }
        }
        // Reading the state back through the server's own accessor confirms the write reached the
        // order; an unknown id changes nothing and fails here.
        assertEquals(state, server.orderStatus(orderId));
    }

    // ---- screens ----

    /** Starts the activity an intent names, as the system would. */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the component name, so any activity the app starts can be
        // built, such as WXPayEntryActivity or ContainerActivity.
        Class<? extends Activity> target = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(target, intent).setup().get();
    }

    /**
     * Builds the intent the app uses for fragment pages: the fragment's class name in FRAGMENT and
     * an args bundle whose id is the shop id for checkout or the order id for details.
     */
    private static Intent intentFor(Class<?> fragment, String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        return new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName()).putExtra(ContainerActivity.BUNDLE, args);
    }

    private static Activity open(Class<?> fragment, String id) throws ClassNotFoundException {
        return launch(intentFor(fragment, id));
    }

    /** The next activity the app started (waits for it). */
    private static Intent started() throws InterruptedException {
        // peek checks without consuming, so the intent is taken only once it is there.
        TestScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Asserts the intent opens order details, then returns the order id from its args bundle.
     */
    private static String detailsIdOf(Intent intent) {
        assertEquals(OrderDetailsFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        return intent.getBundleExtra(ContainerActivity.BUNDLE).getString("id");
    }

    private static View screen(Activity activity) {
        // The decor view covers the whole window, so searches see every view the activity shows.
        return activity.getWindow().getDecorView();
    }

    private static View dialog() {
        // Reads the most recent dialog Robolectric recorded, which may already be dismissed;
        // callers check isShowing where that matters.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static boolean shows(View root, String text) {
        // A null root, which page returns before a list page exists, counts as not showing, so
        // waitFor keeps polling instead of throwing.
        return root != null && TestScreens.viewWithText(root, text) != null;
    }

    /** Home with the orders tab open, once the shops' rows are shown under 全部. */
    private static HomeActivity ordersTab(String... shops) throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((JPTabBar) home.findViewById(R.id.tabbar)).getTabAtPosition(2).performClick();
        // Waits until every named shop appears on the 全部 page, whose state is the empty string.
        assertTrue(TestScreens.waitFor(() -> List.of(shops).stream().allMatch(shop -> shows(page(home, ""), shop))));
        return home;
    }

    private static Fragment ordersFragment(HomeActivity home) {
        // orElseThrow fails the test if the orders tab has not created its fragment.
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderStateFragment).findFirst().orElseThrow();
    }

    /** The list page of the orders tab for a state ("" all, "01" unpaid, "03" refund); null before it is made. */
    private static View page(HomeActivity home, String state) {
        // The orders tab's child fragments are the per-state list pages; a page is matched by its
        // orderState, and its view is null until that page is created.
        for (Fragment list : ordersFragment(home).getChildFragmentManager().getFragments()) {
            if (state.equals(((OrderStateListFragment) list).orderState)) return list.getView();
        }
        return null;
    }

    /** The list row (card) that shows the text. */
    private static View row(View list, String text) {
        // Climbs from the text to the RecyclerView's direct child, so the whole card is searched
        // or tapped.
        View v = TestScreens.viewWithText(list, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    // ---- checking out and placing an order ----

    @Test
    public void checkoutToTheChosenAddressWithCashOnDeliveryPlacesTheOrderAndOpensIt() throws Exception {
        logInWithAddress("13666660170");
        addToCart("d101");
        Activity checkout = open(OrdersSubmitFragment.class, "s1");
        assertTrue(TestScreens.waitFor(() -> shows(screen(checkout), "西湖醋鱼")));

        // Tapping the address line opens the address picker; tapping the saved entry chooses it
        // and must close the dialog before the payment is changed.
        TestScreens.click(screen(checkout), "黄龙时代广场  A座302");
        assertTrue(TestScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(dialog(), "张三  13912345678")));
        TestScreens.click(dialog(), "浙江省杭州市西湖区杭大路15号");
        assertTrue(TestScreens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // Tapping the payment line, which shows WeChat, opens the payment choices; cash on
        // delivery must show on checkout before submitting.
        TestScreens.click(screen(checkout), "微信");
        assertTrue(TestScreens.waitFor(() -> shows(dialog(), "货到付款")));
        TestScreens.click(dialog(), "货到付款");
        assertTrue(TestScreens.waitFor(() -> shows(screen(checkout), "货到付款")));
        TestScreens.click(screen(checkout), "提交订单");

        // With cash on delivery, submitting opens the new order's details and closes checkout, and
        // the order waits for the shop at 02 with no payment step.
        String orderId = detailsIdOf(started());
        assertEquals("待接单", "02", server.orderStatus(orderId));
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void checkoutRefusesPickupWithoutATimeAndDeliveryWithoutAnAddress() throws Exception {
        TestLogin.login("13666660171");
        addToCart("d101");
        Activity checkout = open(OrdersSubmitFragment.class, "s1");
        assertTrue(TestScreens.waitFor(() -> shows(screen(checkout), "到店自取")));

        TestScreens.click(screen(checkout), "到店自取");
        // the user closes the loading dialog and taps before the pickup times have come
        ShadowDialog.getLatestDialog().cancel();
        TestScreens.click(screen(checkout), "提交订单");
        // The toast is read right away because the missing pickup time is caught on the click
        // itself.
        assertEquals("未选择自取时间", ShadowToast.getTextOfLatestToast());

        TestScreens.click(screen(checkout), "配送");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap on a button within 1 s is dropped
        TestScreens.click(screen(checkout), "提交订单");
        // This user only logged in and never saved an address, so delivery is refused as well.
        assertEquals("未选择配送地址", ShadowToast.getTextOfLatestToast());

        // a sent order would show the loading dialog until the server answered
        assertTrue(TestScreens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(checkout.isFinishing());
        // The server holds no order for this user, so neither refusal sent one.
        assertTrue(ordersOnServer().isEmpty());
    }

    @Test
    public void pickupKeepsItsTotalWithoutTheDeliveryFeeWhenCheckoutShowsAgain() throws Exception {
        logInWithAddress("13666660172");
        addToCart("d101");
        // The controller is kept so the same activity can later be stopped and restarted.
        ActivityController<ContainerActivity> shown = Robolectric.buildActivity(ContainerActivity.class,
                intentFor(OrdersSubmitFragment.class, "s1")).setup();
        Activity checkout = shown.get();
        // 配送费 is the delivery fee line; it shows under delivery and must disappear under pickup.
        assertTrue(TestScreens.waitFor(() -> shows(screen(checkout), "配送费")));
        TestScreens.click(screen(checkout), "到店自取");
        assertTrue(TestScreens.waitFor(() -> !shows(screen(checkout), "配送费") && !ShadowDialog.getLatestDialog().isShowing()));
        // The texts under pickup, captured once loading has ended, are what the reload must match
        // exactly.
        List<String> pickup = TestScreens.texts(screen(checkout));

        // the user leaves the app and comes back: checkout loads the order again
        shown.pause().stop().restart().start().resume();
        assertTrue(TestScreens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // Equal text lists mean the reload kept pickup and a total without the delivery fee.
        assertEquals(pickup, TestScreens.texts(screen(checkout)));
    }

    // ---- paying with WeChat ----

    @Test
    public void weChatAnswersUnpaidAndTheAppOpensTheUnpaidOrder() throws Exception {
        logInWithAddress("13666660180");
        addToCart("d101");
        Activity checkout = open(OrdersSubmitFragment.class, "s1");
        assertTrue(TestScreens.waitFor(() -> shows(screen(checkout), "微信")));
        // WeChat is the payment shown without any change, so submitting starts WeChat's pay flow.
        TestScreens.click(screen(checkout), "提交订单");

        // The app's pay request comes back as WXPayEntryActivity, built here to deliver WeChat's
        // answer.
        Intent weChatAnswer = started();
        assertEquals(WXPayEntryActivity.class.getName(), weChatAnswer.getComponent().getClassName());
        launch(weChatAnswer);

        // An unpaid answer toasts 取消支付, closes checkout and opens the order's details, where the
        // order stays at 01.
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(checkout.isFinishing());
        assertEquals("待付款", "01", server.orderStatus(detailsIdOf(started())));
    }

    // ---- orders by state ----

    @Test
    public void ordersTabListsTheOrdersByStateWithTheirActions() throws Exception {
        logInWithAddress("13666660190");
        // s3 is ordered with payment 2 and stays unpaid, while s1 uses payment 3 and waits for the
        // shop, so the two rows differ in state and buttons.
        placeOrder("s3", "d302", "2");
        placeOrder("s1", "d101", "3");
        HomeActivity home = ordersTab("茶语时光", "杭味小馆");

        View unpaid = row(page(home, ""), "茶语时光");
        assertTrue(TestScreens.texts(unpaid).containsAll(List.of("待付款", "龙井奶盖", "￥20", "共1件", "取消订单", "去支付")));
        View cash = row(page(home, ""), "杭味小馆");
        assertTrue(TestScreens.texts(cash).containsAll(List.of("待接单", "西湖醋鱼", "￥38", "取消订单")));
        // Only the unpaid row offers 去支付.
        assertFalse(shows(cash, "去支付"));

        // The 待付款 tab opens the page with state 01, which lists only the unpaid s3 order.
        TestScreens.click(ordersFragment(home).getView(), "待付款");
        assertTrue(TestScreens.waitFor(() -> shows(page(home, "01"), "茶语时光")));
        assertFalse(shows(page(home, "01"), "杭味小馆"));

        // away to 我的 and back to 全部, which loads again; 待付款 loads when it is tapped, after a later order
        TestScreens.click(ordersFragment(home).getView(), "全部");
        JPTabBar tabs = home.findViewById(R.id.tabbar);
        tabs.getTabAtPosition(3).performClick();
        // This order is placed while Mine is showing; it must appear once the orders tab returns,
        // because 全部 loads again on return.
        placeOrder("s2", "d201", "2");
        tabs.getTabAtPosition(2).performClick();
        assertTrue(TestScreens.waitFor(() -> shows(page(home, ""), "老街面馆")));
        // This unpaid s1 order exists only on the server until 待付款 is tapped, which must load it.
        placeOrder("s1", "d101", "2");
        TestScreens.click(ordersFragment(home).getView(), "待付款");
        assertTrue(TestScreens.waitFor(() -> shows(page(home, "01"), "杭味小馆")));
    }

    // ---- paying an unpaid order ----

    @Test
    public void payingAnUnpaidOrderFromTheListAnswersUnpaid() throws Exception {
        logInWithAddress("13666660200");
        String orderId = placeOrder("s3", "d302", "2");
        HomeActivity home = ordersTab("茶语时光");

        // 去支付 on an unpaid row opens a payment chooser; choosing WeChat starts the pay flow.
        TestScreens.click(row(page(home, ""), "茶语时光"), "去支付");
        assertTrue(TestScreens.waitFor(() -> shows(dialog(), "微信")));
        TestScreens.click(dialog(), "微信");
        Intent weChatAnswer = started();
        assertEquals(WXPayEntryActivity.class.getName(), weChatAnswer.getComponent().getClassName());
        launch(weChatAnswer);

        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // The refused payment leaves the order unpaid at 01.
        assertEquals("01", server.orderStatus(orderId));
    }

    // ---- cancelling an order ----

    @Test
    public void cancellingAnOrderAsksThenTheServerAndTheListShowItCancelled() throws Exception {
        logInWithAddress("13666660210");
        String orderId = placeOrder("s3", "d302", "2");
        HomeActivity home = ordersTab("茶语时光");

        TestScreens.click(row(page(home, ""), "茶语时光"), "取消订单");
        // The confirmation is a framework AlertDialog, so its positive button can be pressed
        // directly.
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(TestScreens.waitFor(() -> shows(confirm.getWindow().getDecorView(), "确定要取消该订单吗？")));
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(TestScreens.waitFor(() -> shows(page(home, ""), "已取消")));
        // 15 is the state the server gives a cancelled order; the row then shows 已取消 and no cancel
        // button.
        assertEquals("15", server.orderStatus(orderId));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(shows(row(page(home, ""), "茶语时光"), "取消订单"));
    }

    // ---- requesting a refund ----

    /** The WeChat answer made to say the payment went through (the WeChat stand-in answers unpaid). */
    private static Intent paid(Intent weChatAnswer) {
        // Writes a PayResp with ERR_OK into a fresh bundle; replaceExtras swaps it in for the
        // answer's extras, so WXPayEntryActivity reads a successful payment.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return weChatAnswer.replaceExtras(extras);
    }

    @Test
    public void aPaidOrderAsksForARefundAndShowsItInProgress() throws Exception {
        logInWithAddress("13666660220");
        addToCart("d302");
        Activity checkout = open(OrdersSubmitFragment.class, "s3");
        assertTrue(TestScreens.waitFor(() -> shows(screen(checkout), "微信")));
        TestScreens.click(screen(checkout), "提交订单");
        // The paid answer toasts 支付成功 and still opens details, from which the order id is taken.
        launch(paid(started()));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        String orderId = detailsIdOf(started());
        setStateOnServer(orderId, "02"); // paid, waiting for the shop, as WeChat's notice to the server would make it
        HomeActivity home = ordersTab("茶语时光");

        // An order at 02 offers 申请退款; confirming the dialog sends the refund request.
        TestScreens.click(row(page(home, ""), "茶语时光"), "申请退款");
        assertTrue(TestScreens.waitFor(() -> shows(dialog(), "申请退款后，商家将在24小时内处理，款项按原路退回。确认申请退款吗？")));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(TestScreens.waitFor(() -> shows(page(home, ""), "退款中")));
        // 03 is the refund state: the row swaps 申请退款 for 退款进度, and the 退款 tab lists it.
        assertEquals("03", server.orderStatus(orderId));
        View refunding = row(page(home, ""), "茶语时光");
        assertTrue(TestScreens.texts(refunding).containsAll(List.of("退款中", "退款进度")));
        assertFalse(shows(refunding, "申请退款"));
        TestScreens.click(ordersFragment(home).getView(), "退款");
        assertTrue(TestScreens.waitFor(() -> shows(page(home, "03"), "茶语时光")));
    }

    // ---- searching orders by shop name ----

    @Test
    public void searchFindsTheOrdersOfShopsWhoseNameHasTheText() throws Exception {
        logInWithAddress("13666660230");
        placeOrder("s3", "d302", "2");
        placeOrder("s1", "d101", "3");
        HomeActivity home = ordersTab("茶语时光", "杭味小馆");
        // The search button starts the search page, which is built from its intent.
        home.findViewById(R.id.search).performClick();
        Activity search = launch(started());

        ((EditText) search.findViewById(R.id.editText)).setText("茶语");
        // Typing alone starts the search; results show without any submit.
        assertTrue(TestScreens.waitFor(() -> shows(screen(search), "茶语时光")));
        assertTrue(shows(screen(search), "龙井奶盖"));
        // The match is on the shop name, so the 杭味小馆 order is left out.
        assertFalse(shows(screen(search), "杭味小馆"));
    }

    // ---- order details ----

    @Test
    public void anOrderRowOpensItsDetails() throws Exception {
        logInWithAddress("13666660240");
        String orderId = placeOrder("s1", "d101", "3");
        HomeActivity home = ordersTab("杭味小馆");
        row(page(home, ""), "杭味小馆").performClick();
        Intent opened = started();
        // Tapping a row opens details for that same order id.
        assertEquals(orderId, detailsIdOf(opened));
        Activity details = launch(opened);

        assertTrue(TestScreens.waitFor(() -> shows(screen(details), "西湖醋鱼")));
        List<String> shown = TestScreens.texts(screen(details));
        // Details must show the state steps, the saved address with its contact, the count x1 and
        // the total ￥38; on failure the message lists every text found.
        assertTrue(shown.toString(), shown.containsAll(List.of("待接单", "待配送", "待签收", "配送地址", "杭味小馆", "x1",
                "黄龙时代广场 A座302 (浙江省杭州市西湖区杭大路15号) 张三 13912345678", "￥38")));
    }

    // ---- reviewing a finished order ----

    private static List<String> shopComments(String shop) {
        // Returns the shop's comment texts from the server, to check that a posted review arrived.
        return Repository.getInstance().postJson(new FindCommentListRq(shop)).blockingFirst()
                .getBean(CommentListEntity.class, false).data.stream().map(c -> c.commentText).collect(Collectors.toList());
    }

    /** The review screen of a finished order, opened from its row's 去评价. */
    private Activity reviewOfAFinishedOrder(String phone) throws Exception {
        logInWithAddress(phone);
        String orderId = placeOrder("s1", "d101", "3");
        // 09 marks the order finished, so its row offers 去评价.
        setStateOnServer(orderId, "09");
        HomeActivity home = ordersTab("杭味小馆");
        TestScreens.click(row(page(home, ""), "杭味小馆"), "去评价");
        Activity review = launch(started());
        // The hint names the shop only once the review page has loaded, so it is polled.
        assertTrue(TestScreens.waitFor(() -> "给【杭味小馆】评价一下吧".equals(String.valueOf(comment(review).getHint()))));
        return review;
    }

    private static EditText comment(Activity review) {
        return TestScreens.editTexts(screen(review)).get(0);
    }

    /**
     * Clicks the star at 1-based position stars in the given rating bar; for example, stars 4 taps
     * child index 3.
     */
    private static void stars(Activity review, int bar, int stars) {
        ((ViewGroup) review.findViewById(bar)).getChildAt(stars - 1).performClick();
    }

    @Test
    public void aFinishedOrderIsReviewedAndTheReviewReachesTheShop() throws Exception {
        Activity review = reviewOfAFinishedOrder("13666660250");
        stars(review, R.id.ratingBarOne, 4);
        stars(review, R.id.ratingBarTwo, 5);
        // The phone in the text keeps this comment unique among the shop's comments across tests.
        comment(review).setText("醋鱼鲜嫩 13666660250");
        TestScreens.click(screen(review), "发布");

        // A sent review closes the page and toasts 评价成功.
        assertTrue(TestScreens.waitFor(review::isFinishing));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shopComments("s1").contains("醋鱼鲜嫩 13666660250"));
    }

    @Test
    public void aReviewNeedsBothScoresAndATextAndOtherwiseSendsNothing() throws Exception {
        Activity review = reviewOfAFinishedOrder("13666660251");
        TestScreens.click(screen(review), "发布");
        // With no scores, the first refusal is for the rider's score, which bar one holds.
        assertEquals("请对骑手进行评分", ShadowToast.getTextOfLatestToast());

        stars(review, R.id.ratingBarOne, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap within 1 s is dropped
        TestScreens.click(screen(review), "发布");
        // With bar one set, the shop's score in bar two is asked for next.
        assertEquals("请对商家进行评分", ShadowToast.getTextOfLatestToast());

        stars(review, R.id.ratingBarTwo, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestScreens.click(screen(review), "发布");
        // With both scores set, the empty comment is refused last.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());

        // No dialog was ever recorded, so no review request went out.
        assertNull("a sent review would show the loading dialog", ShadowDialog.getLatestDialog());
        assertFalse(review.isFinishing());
    }
}
