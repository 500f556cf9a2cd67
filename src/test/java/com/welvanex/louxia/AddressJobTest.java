/*
 * Robolectric tests of delivery addresses and location choice, driven through the app's screens
 * against a backend started before each test. Address pages are opened as fragments inside
 * ContainerActivity. Activities the app starts are taken from the started-activity queue and built
 * with their own intent. Helpers save addresses through the app's request, walk the city list and
 * the place list, and read the server's address list back. Tests then check toasts, shown texts,
 * the location stored on the application and the feed's delivery minutes.
 */
package com.welvanex.louxia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.app.AppApplication;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.AddressEntity;
import com.welvanex.louxia.data.entity.LocationEntity;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.AddReceiptAddressRq;
import com.welvanex.louxia.request.AddressListRq;
import com.welvanex.louxia.ui.address.AddressChooseFragment;
import com.welvanex.louxia.ui.address.AddressListFragment;
import com.welvanex.louxia.ui.address.AppendAddressFragment;
import com.welvanex.louxia.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/**
 * Delivery addresses (list, add, edit, delete and the save checks), choosing my location (saved address or
 * nearby place, from the AMap stand-in's places) and picking a city. Each test logs in its own phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp") // a tall screen, so a list shows all its rows without scrolling
public class AddressJobTest {

    @Before
    public void setUp() {
        // Location is granted for every test; the refused-location test denies it again itself.
        TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static ActivityController<ContainerActivity> controllerOf(Intent intent) {
        // setup() runs create, start and resume, so the fragment named in the intent is on screen
        // before the test reads it.
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup();
    }

    private static ActivityController<ContainerActivity> open(Class<?> fragment) {
        return controllerOf(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName()));
    }

    /** The next activity the app started (waits for it). */
    private static Intent started() throws InterruptedException {
        // Only peeks while waiting, so the intent stays queued until getNextStartedActivity takes
        // it. If nothing starts in time, this returns null.
        TestScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static boolean shows(View root, String text) {
        return TestScreens.viewWithText(root, text) != null;
    }

    /** The texts of the feed card of this dish: name, monthly sales, delivery fee, minutes, shop, ... */
    private static List<String> feedCard(Activity home, String dish) {
        View card = TestScreens.viewWithText(screen(home), dish);
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        return TestScreens.texts(card);
    }

    private static List<AddressEntity.AppReceiptAddressListBean> addressesOnServer() {
        AddressListRq rq = new AddressListRq();
        rq.setPagesize(1);
        return Repository.getInstance().get(rq).blockingFirst().getBean(AddressEntity.class, false).appReceiptAddressList;
    }

    /** Saves an address through the app's own request; answers its id. */
    static String saveAddress(String title, String house) {
        AddReceiptAddressRq rq = new AddReceiptAddressRq();
        rq.addressTitle = title;
        rq.addressDetails = "浙江省杭州市西湖区杭大路15号";
        rq.houseNumber = house;
        rq.receiptName = "张三";
        rq.receiptPhone = "13912345678";
        rq.receiptLatitude = "30.2745";
        rq.receiptLongitude = "120.1299";
        rq.addressCity = "杭州市";
        // blockingFirst waits for the answer, so the address exists on the server before the test
        // opens any screen.
        JsonResponse answer = Repository.getInstance().postJson(rq).blockingFirst();
        // The server's message becomes the failure text, so a refused save explains itself.
        assertTrue(answer.getMsg(), answer.isSucceed());
        return answer.getData();
    }

    /** The form's edit texts shown (the place search is hidden): 0 house number, 1 contact, 2 phone. */
    private static EditText field(Activity form, int index) {
        return TestScreens.editTexts(screen(form)).get(index);
    }

    /** On the address form: 选择地址 opens the places around me (unless they show); tapping one fills the address. */
    private static void pickPlace(Activity form, String place) throws InterruptedException {
        // Taps only when the place is not yet shown, avoiding a second tap when the list is
        // already open. That happens when the test tapped 选择地址 before picking a city.
        if (!shows(screen(form), place)) TestScreens.click(screen(form), "选择地址");
        assertTrue(TestScreens.waitFor(() -> shows(screen(form), place)));
        TestScreens.click(screen(form), place);
        // The save button showing again marks the return from the place list to the form.
        assertTrue(TestScreens.waitFor(() -> shows(screen(form), "保存地址")));
    }

    /** Taps the city ("-" while none is known), filters the city list by the name and picks it. */
    private static void pickCity(Activity from, String city) throws InterruptedException {
        // The city view shows "-" until a city is known, so this also waits for the screen to be
        // ready.
        assertTrue(TestScreens.waitFor(() -> shows(screen(from), "-")));
        TestScreens.click(screen(from), "-");
        Activity cities = controllerOf(started()).get();
        assertTrue(TestScreens.waitFor(() -> shows(screen(cities), "北京")));
        ((EditText) cities.findViewById(R.id.editText)).setText(city);
        View list = cities.findViewById(R.id.cp_city_recyclerView);
        assertTrue(TestScreens.waitFor(() -> shows(list, city) && !shows(list, "北京")));
        // The tap is limited to the list view, so matching text elsewhere on the page, such as the
        // search box, is not hit.
        TestScreens.click(list, city);
        assertTrue(TestScreens.waitFor(cities::isFinishing));
        assertTrue(TestScreens.waitFor(() -> shows(screen(from), city)));
    }

    // ---- the address list: add, edit, delete ----

    @Test
    public void anAddressAddedFromTheListWithAPlaceFromTheMapShowsInTheList() throws Exception {
        TestLogin.login("13666660320");
        ActivityController<ContainerActivity> list = open(AddressListFragment.class);
        assertTrue(TestScreens.waitFor(() -> shows(screen(list.get()), "暂无数据")));
        TestScreens.click(screen(list.get()), "新增地址");
        // The list is paused while the form is on top. The later resume is expected to refresh it
        // with the new address.
        list.pause();
        Activity form = controllerOf(started()).get();

        // Opening the place search first brings up the city view that pickCity taps.
        TestScreens.click(screen(form), "选择地址");
        pickCity(form, "杭州");
        pickPlace(form, "嘉华国际商务中心");
        field(form, 0).setText("3幢201");
        field(form, 1).setText("李四");
        field(form, 2).setText("13700001111");
        TestScreens.click(screen(form), "保存地址");

        assertTrue(TestScreens.waitFor(form::isFinishing));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        list.resume();
        // The list joins the place title and house number with two spaces, and the contact name
        // and phone the same way.
        assertTrue(TestScreens.waitFor(() -> shows(screen(list.get()), "嘉华国际商务中心  3幢201")));
        assertTrue(shows(screen(list.get()), "李四  13700001111"));
        // The server keeps the name picked from the city list, without the 市 suffix that
        // saveAddress uses.
        assertEquals("杭州", addressesOnServer().get(0).addressCity);
    }

    /** The list of my addresses, and the form of the one shown as text, opened with its edit button. */
    private static Activity editFromTheList(ActivityController<ContainerActivity> list, String shown) throws InterruptedException {
        assertTrue(TestScreens.waitFor(() -> shows(screen(list.get()), shown)));
        View row = TestScreens.viewWithText(screen(list.get()), shown);
        ((View) row.getParent()).findViewById(R.id.editButton).performClick();
        list.pause();
        Activity form = controllerOf(started()).get();
        // The edit title, rather than the add title, shows the form opened an existing address.
        assertTrue(TestScreens.waitFor(() -> shows(screen(form), "编辑地址")));
        return form;
    }

    @Test
    public void editingAnAddressFromTheListSavesTheChange() throws Exception {
        TestLogin.login("13666660330");
        saveAddress("黄龙时代广场", "A座302");
        ActivityController<ContainerActivity> list = open(AddressListFragment.class);
        Activity form = editFromTheList(list, "黄龙时代广场  A座302");
        // The form is prefilled from the saved address; house number and contact are the values
        // saveAddress sent.
        assertEquals("A座302", field(form, 0).getText().toString());
        assertEquals("张三", field(form, 1).getText().toString());

        field(form, 0).setText("B座1101");
        TestScreens.click(screen(form), "保存地址");

        assertTrue(TestScreens.waitFor(form::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        list.resume();
        assertTrue(TestScreens.waitFor(() -> shows(screen(list.get()), "黄龙时代广场  B座1101")));
        // Still one address on the server: editing updated the entry instead of adding a new one.
        assertEquals(1, addressesOnServer().size());
    }

    @Test
    public void deletingAnAddressAsksFirstThenRemovesIt() throws Exception {
        TestLogin.login("13666660331");
        saveAddress("黄龙时代广场", "A座302");
        ActivityController<ContainerActivity> list = open(AddressListFragment.class);
        Activity form = editFromTheList(list, "黄龙时代广场  A座302");

        TestScreens.click(screen(form), "删除");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog must ask before deleting; only its positive button sends the delete.
        assertTrue(TestScreens.waitFor(() -> shows(confirm.getWindow().getDecorView(), "地址删除后无法恢复，确认要删除？")));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(TestScreens.waitFor(form::isFinishing));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The server is checked before the list resumes, so the list's reload is verified on its
        // own afterwards.
        assertTrue(addressesOnServer().isEmpty());
        list.resume();
        assertTrue(TestScreens.waitFor(() -> shows(screen(list.get()), "暂无数据")));
    }

    @Test
    public void savingRefusesAnAddressWithoutAPlaceAFieldOrAMobileNumberAndSendsNothing() throws Exception {
        TestLogin.login("13666660332");
        Activity form = open(AppendAddressFragment.class).get();
        assertTrue(TestScreens.waitFor(() -> shows(screen(form), "保存地址")));
        field(form, 0).setText("3幢201");
        field(form, 1).setText("李四");
        field(form, 2).setText("13700001111");
        TestScreens.click(screen(form), "保存地址");
        // Every field is filled but no place is chosen, and this is the first refusal.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        pickPlace(form, "嘉华国际商务中心");
        // An empty contact field gives the incomplete-form case.
        field(form, 1).setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap within 1 s is dropped
        TestScreens.click(screen(form), "保存地址");
        assertEquals("填写不全", ShadowToast.getTextOfLatestToast());

        field(form, 1).setText("李四");
        // Ten digits: the phone check must refuse a number one digit short.
        field(form, 2).setText("1370000111");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap within 1 s is dropped
        TestScreens.click(screen(form), "保存地址");
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());

        // No dialog appeared at all, so none of the three taps started a save request.
        assertNull("a sent address would show the loading dialog", ShadowDialog.getLatestDialog());
        assertFalse(form.isFinishing());
        assertTrue(addressesOnServer().isEmpty());
    }

    // ---- choosing my location ----

    /** The chooser after 重新定位 (the AMap stand-in's fix) and with my saved address. */
    private static Activity chooserWithMyAddressAndNearbyPlaces(String phone) throws InterruptedException {
        TestLogin.login(phone);
        saveAddress("求是村", "5幢3单元");
        // This first chooser is used only to relocate: 重新定位 closes it after storing the located
        // place on the application.
        Activity first = open(AddressChooseFragment.class).get();
        assertTrue(TestScreens.waitFor(() -> shows(screen(first), "重新定位")));
        TestScreens.click(screen(first), "重新定位");
        assertTrue(TestScreens.waitFor(first::isFinishing));
        // Asserting the located place name ties the nearby places shown later to a known position.
        assertEquals("黄龙时代广场", ((AppApplication) RuntimeEnvironment.getApplication()).getMapLocation().getPoiName());

        // A second chooser, opened after the relocation, lists the places near it and the saved
        // address.
        Activity chooser = open(AddressChooseFragment.class).get();
        assertTrue(TestScreens.waitFor(() -> shows(screen(chooser), "附近地址") && shows(screen(chooser), "收货地址")));
        return chooser;
    }

    @Test
    public void withLocationRefusedASavedAddressChosenFromHomeBecomesHomesPlaceAndFeed() throws Exception {
        TestLogin.login("13666660060");
        saveAddress("求是村", "5幢3单元");
        // Denied after setUp granted it. Home's own permission request is then answered with a
        // denial by calling onRequestPermissionsResult directly.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(TestScreens.waitFor(() -> shows(screen(home), "珍珠奶茶")));
        assertEquals("20", feedCard(home, "珍珠奶茶").get(3)); // minutes to deliver, with no place known
        TestScreens.click(screen(home), "未开启定位");

        Activity chooser = controllerOf(started()).get();
        assertTrue(TestScreens.waitFor(() -> shows(screen(chooser), "收货地址")));
        TestScreens.click(screen(chooser), "浙江省杭州市西湖区杭大路15号");
        assertTrue(TestScreens.waitFor(chooser::isFinishing));
        LocationEntity chosen = ((AppApplication) RuntimeEnvironment.getApplication()).getLocationEntity();
        // The chosen location carries the saved address's latitude from saveAddress, compared with
        // a 1e-9 tolerance.
        assertEquals(30.2745, chosen.getLatitude(), 1e-9);
        assertEquals("杭州市", chosen.getCity());
        // Home shows the address title as its place, and the card's minutes change from 20 to 33
        // once the feed uses the chosen address.
        assertTrue(TestScreens.waitFor(() -> shows(screen(home), "求是村") && "33".equals(feedCard(home, "珍珠奶茶").get(3))));
    }

    @Test
    public void choosingANearbyPlaceMakesItMyLocation() throws Exception {
        Activity chooser = chooserWithMyAddressAndNearbyPlaces("13666660061");
        TestScreens.click(screen(chooser), "星巴克(黄龙时代广场店)");

        assertTrue(TestScreens.waitFor(chooser::isFinishing));
        LocationEntity chosen = ((AppApplication) RuntimeEnvironment.getApplication()).getLocationEntity();
        assertEquals("星巴克(黄龙时代广场店)", chosen.getName());
        assertEquals("杭州市", chosen.getCity());
        // The latitude is the nearby place's own, not the saved address's.
        assertEquals(30.27440, chosen.getLatitude(), 1e-9);
    }

    @Test
    public void searchingAPlaceListsTheTipsOfTheWholeWordTyped() throws Exception {
        Activity chooser = chooserWithMyAddressAndNearbyPlaces("13666660062");
        EditText search = chooser.findViewById(R.id.searchEdit);
        search.requestFocus();
        // Typing one character and then the whole word checks that the tips follow the latest
        // text. A place matching the word shows, and one matching only the first character does
        // not.
        search.setText("西");
        search.setText("西溪");
        assertTrue(TestScreens.waitFor(() -> shows(screen(chooser), "西溪国家湿地公园")));
        assertFalse(shows(screen(chooser), "西湖文化广场"));
    }

    // ---- picking a city ----

    @Test
    public void aCityPickedFromTheListBecomesTheChoosersCity() throws Exception {
        TestLogin.login("13666660070");
        Activity chooser = open(AddressChooseFragment.class).get();
        assertTrue(TestScreens.waitFor(() -> shows(screen(chooser), "重新定位")));
        // pickCity itself asserts the picked city shows on the chooser, which is the whole check
        // here.
        pickCity(chooser, "上海");
    }
}
