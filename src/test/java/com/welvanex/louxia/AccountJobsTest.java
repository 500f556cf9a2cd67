/*
 * End-to-end Robolectric tests of account tasks: SMS login, the shop application form, complaints,
 * the about page, update check and logout, account deletion and phone binding. They drive the real
 * screens against a backend started before each test. Helpers open Home on its fourth tab, launch
 * the activity the app last asked to start, and tap views by their text with a second between
 * taps. Assertions then check toasts, shown texts and the state the backend recorded. An @After
 * step runs out the app-wide code countdown so the next test starts without it.
 */
package com.welvanex.louxia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.User;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.databinding.ActivityHomeBinding;
import com.welvanex.louxia.request.AddressListRq;
import com.welvanex.louxia.request.FindAboutUsRq;
import com.welvanex.louxia.ui.home.HomeActivity;
import com.welvanex.louxia.ui.login.LoginActivity;
import com.welvanex.louxia.ui.mine.page.ApplyShopFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import stubserver.BackendServer;

/** The account jobs, each from where the app opens it: Home's "我的" tab and the pages its rows open. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private BackendServer server;

    @Before
    public void startBackend() {
        // Fine location is granted up front, so screens that ask for it are not refused.
        server = TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The SMS-code countdown is one for the whole app and outlives a test: let one a test started run out. */
    @After
    public void endCodeCountdown() {
        // Moves the main looper's clock forward 61 seconds, running every delayed task that falls
        // due before then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    }

    /** Home with its "我的" tab shown. */
    private static HomeActivity openMine() throws InterruptedException {
        // setup() runs the activity through create, start and resume so its views exist. The tab
        // bar comes from the binding of the content root's first child, and position 3 is the
        // fourth tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ActivityHomeBinding) DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content))
                .getChildAt(0))).tabBar.getTabAtPosition(3).performClick();
        // The condition never holds, so this returns only once waitFor gives up, which gives the
        // tab's page time to load. The result is ignored.
        TestScreens.waitFor(() -> false);
        return home;
    }

    /** Launches the page the app just asked to start. */
    private static Activity next(Class<? extends Activity> expected) throws Exception {
        // getNextStartedActivity takes the intent off the queue, so each call sees the next page
        // opened. A null means nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a page is opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building with the recorded intent gives the page the extras the app sent, such as the
        // fragment name a ContainerActivity shows.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static Activity nextPage() throws Exception {
        return next(me.goldze.mvvmhabit.base.ContainerActivity.class);
    }

    /** Taps the text, a second after the last tap. */
    private static void click(Activity activity, String text) {
        // Moving the clock a second first keeps consecutive taps far enough apart that the app
        // does not drop one as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestScreens.click(activity.getWindow().getDecorView(), text);
    }

    private static List<EditText> inputs(Activity activity) {
        return TestScreens.editTexts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(Activity activity) {
        return TestScreens.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void logInBySmsCodeFromMine() throws Exception {
        String phone = "13800000201";
        HomeActivity home = openMine();
        click(home, "登录/注册");
        Activity login = next(LoginActivity.class);
        // The fields are taken by screen order: the first edit text is the phone and the second is
        // the code.
        EditText phoneInput = inputs(login).get(0), codeInput = inputs(login).get(1);

        // A seven-digit number must be refused with a toast before any code is requested.
        phoneInput.setText("1380000");
        click(login, "获取验证码");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        phoneInput.setText(phone);
        click(login, "获取验证码");
        // The code is read from the backend, which records the last code sent to each phone.
        assertTrue(TestScreens.waitFor(() -> server.lastSmsCode(phone) != null));
        codeInput.setText(server.lastSmsCode(phone));
        click(login, "登录");
        // Success is judged first by the login page finishing, then by the saved user, then by
        // Home showing the new nickname instead of the login entry.
        assertTrue(TestScreens.waitFor(login::isFinishing));
        User user = ZLUser.getUser();
        assertEquals("用户0201", user.nickname);
        assertNotNull(user.token);
        assertTrue(TestScreens.waitFor(() -> texts(home).contains("用户0201")));
        assertFalse(texts(home).contains("登录/注册"));
    }

    @Test
    public void theShopApplicationFormKeepsContactPhoneAndEmailApart() throws Exception {
        // Mine lists no entry to this form; it is opened as Mine's onClick would open it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, ApplyShopFragment.class.getCanonicalName());
        Activity form = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // Indices 2 to 4 of the form's edit texts are contact, phone and e-mail; subList's end
        // index is exclusive.
        List<EditText> fields = inputs(form).subList(2, 5); // contact, phone, e-mail
        List<String> typed = List.of("王小二", "13800000210", "wang@example.com");
        for (int i = 0; i < typed.size(); i++) {
            fields.get(i).setText(typed.get(i));
            // Idling after each entry lets text listeners run before the next field is set. A
            // listener that copied one field into another would then show up in the final check.
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < typed.size(); i++) {
            assertEquals(typed.get(i), fields.get(i).getText().toString());
        }
    }

    @Test
    public void complaintNeedsTextAndSendsIt() throws Exception {
        click(openMine(), "投诉与建议");
        Activity page = nextPage();
        // The backend's advice count before the empty submit; it must not grow while the text is
        // missing.
        int received = server.advices().size();
        click(page, "确定");
        assertEquals("请填写内容..", ShadowToast.getTextOfLatestToast());
        assertEquals(received, server.advices().size());

        inputs(page).get(0).setText("送餐太慢了，希望改进");
        click(page, "确定");
        assertTrue(TestScreens.waitFor(page::isFinishing));
        // The backend stores each advice prefixed by its sender. Nobody is logged in here, so the
        // prefix is guest.
        assertTrue(server.advices().contains("guest: 送餐太慢了，希望改进"));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsShowsTheTextAndPhoneFromTheServer() throws Exception {
        click(openMine(), "关于我们");
        Activity page = nextPage();
        // The expected text and phone are fetched through the app's own request, so the test does
        // not hard-code the server's data.
        JsonObject about = JsonParser.parseString(Repository.getInstance().get(new FindAboutUsRq("1")).blockingFirst().getData())
                .getAsJsonObject();
        assertTrue(TestScreens.waitFor(() -> texts(page).contains(about.get("phone").getAsString())));
        assertTrue(texts(page).toString(), texts(page).stream().anyMatch(t -> t.contains(about.get("content").getAsString())));
    }

    /** Sets the app version the backend offers, in its store (no app screen does). */
    private void setServerVersion(String number) throws Exception {
        // Reflection reaches the backend's private store, then its seed, then the versionNumber
        // field, because no request can set it.
        Field storeField = BackendServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        Field seedField = store.getClass().getDeclaredField("seed");
        seedField.setAccessible(true);
        Object seed = seedField.get(store);
        Field version = seed.getClass().getDeclaredField("versionNumber");
        version.setAccessible(true);
        // Locks the store object while writing, so the write is ordered with any code that also
        // synchronizes on it.
        synchronized (store) {
            version.set(seed, number);
        }
    }

    @Test
    public void settingsChecksForAnUpdateAndLogsOut() throws Exception {
        TestLogin.login("13800000202");
        click(openMine(), "设置");
        Activity page = nextPage();
        click(page, "检查更新");
        // String.valueOf turns a missing toast into "null", so the comparison can be polled before
        // any toast appears.
        assertTrue(TestScreens.waitFor(() -> "已经是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        setServerVersion("2");
        try {
            click(page, "检查更新");
            assertTrue(TestScreens.waitFor(() -> "发现新版本：2".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        } finally {
            // Restored in finally so a failed assertion does not leave version 2 for later tests.
            setServerVersion("1");
        }

        click(page, "退出当前帐号");
        assertTrue(TestScreens.waitFor(page::isFinishing));
        assertNull(ZLUser.getUser());
        // After logout, the app's own address request must answer 401.
        assertEquals("401", Repository.getInstance().get(new AddressListRq()).blockingFirst().getCode());
    }

    @Test
    public void deleteAccountFromSettings() throws Exception {
        User user = TestLogin.login("13800000203");
        click(openMine(), "设置");
        // The first settings page leads to a second page that holds the actual delete button.
        click(nextPage(), "注销账号");
        Activity page = nextPage();
        click(page, "注销账号");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(TestScreens.waitFor(page::isFinishing));
        assertNull(ZLUser.getUser());
        // Saving the old user back puts its token on requests again. The 401 then shows the server
        // dropped the account, not just that the app forgot the user.
        ZLUser.getCurrentUser().saveUserInfo(user);
        assertEquals("the server no longer knows the account", "401",
                Repository.getInstance().get(new AddressListRq()).blockingFirst().getCode());
    }

    @Test
    public void bindANewPhoneFromMyInfo() throws Exception {
        User user = TestLogin.login("13800000204");
        String newPhone = "13800000205";
        HomeActivity home = openMine();
        home.findViewById(R.id.avatarImage).performClick();
        click(nextPage(), "绑定手机");
        Activity page = nextPage();
        inputs(page).get(0).setText(newPhone);
        click(page, "获取验证码");
        assertTrue(TestScreens.waitFor(() -> server.lastSmsCode(newPhone) != null));
        inputs(page).get(1).setText(server.lastSmsCode(newPhone));
        click(page, "绑定");
        // The backend clears a code once it is used, so its disappearance shows the binding
        // consumed it.
        assertTrue("the code is used", TestScreens.waitFor(() -> server.lastSmsCode(newPhone) == null));
        // Logging in with the new phone must return the earlier user id, not create a new account.
        assertEquals("the new phone logs in to the same account", user.userId, TestLogin.login(newPhone).userId);
    }
}
