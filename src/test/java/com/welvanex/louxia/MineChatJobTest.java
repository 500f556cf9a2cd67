/*
 * Robolectric tests cover the Mine tab, chatting with shops through the Hyphenate chat client, the
 * conversation list and uploading an avatar, all against the local test backend. Helpers build
 * HomeActivity on a chosen tab, build the intent that shop and order pages use to open a chat, and
 * open a conversation by tapping its row. Incoming messages are injected through EMClient's chat
 * manager as if they had come from the chat service. Several tests pause and stop HomeActivity
 * while another page is in front, then restart and resume it and check what Mine shows.
 */
package com.welvanex.louxia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jpeng.jptabbar.JPTabBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvanex.louxia.data.entity.LoginEntity;
import com.welvanex.louxia.databinding.FragmentInformationBinding;
import com.welvanex.louxia.databinding.FragmentMineBinding;
import com.welvanex.louxia.ui.common.ChatActivity;
import com.welvanex.louxia.ui.common.ConversationListFragment;
import com.welvanex.louxia.ui.home.HomeActivity;
import com.welvanex.louxia.ui.login.LoginActivity;
import com.welvanex.louxia.ui.mine.page.InformationFragment;
import com.welvanex.louxia.utils.AppActionUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.RxBus;

/** The account side: the Mine tab, my picture, chatting with a shop and my conversations. */
@RunWith(RobolectricTestRunner.class)
public class MineChatJobTest {

    @Before
    public void startBackend() {
        // Each test starts with a running backend; tests that need a user log in themselves.
        TestBackend.start();
    }

    /**
     * Tab positions used in these tests: 2 is the orders tab and 3 is Mine.
     */
    private static ActivityController<HomeActivity> homeOnTab(int tab) {
        // setup() takes the activity through create, start and resume; the controller is returned
        // so callers can later pause, stop and restart the same activity.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ((JPTabBar) home.get().findViewById(R.id.tabbar)).getTabAtPosition(tab).performClick();
        return home;
    }

    private static Intent chatWithShop() {
        // the extras the shop page's and the order page's chat commands pass
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", "shop_s1").putExtra("userNickname", "杭味小馆");
    }

    @Test
    public void mineShowsTheLoginPromptThenMyNicknameOnceLoggedIn() throws Exception {
        HomeActivity home = homeOnTab(3).get();
        // R.id.container holds the Mine page; its texts are read again after login without
        // rebuilding the activity.
        View mine = home.findViewById(R.id.container);
        assertTrue(TestScreens.texts(mine).contains("登录/注册"));

        TestLogin.login("13900000501");
        RxBus.getDefault().post(new LoginEntity()); // the login broadcast LoginVM sends after saving the user

        // The nickname shows only after the posted event reaches the page, so it is polled; the
        // expected nickname ends with the phone's last four digits, 0501.
        assertTrue(TestScreens.waitFor(() -> TestScreens.texts(mine).contains("用户0501")));
        assertFalse(TestScreens.texts(mine).contains("登录/注册"));
    }

    @Test
    public void typedTextGoesToTheShopThroughTheChatServiceAndShowsInTheList() throws Exception {
        TestLogin.login("13900000502");
        // Built after login; chatWithoutLoginOpensTheLoginPage builds the same activity without
        // one.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatWithShop()).setup().get();
        View page = chat.findViewById(android.R.id.content);
        assertTrue(TestScreens.texts(page).contains("杭味小馆"));

        // The first EditText on the chat page is the message input.
        EditText input = TestScreens.editTexts(page).get(0);
        input.setText("请问今天营业到几点？");
        TestScreens.viewWithText(page, "发送").performClick();

        assertTrue(TestScreens.waitFor(() -> TestScreens.texts(page).contains("请问今天营业到几点？")));
        // The check runs only after the message has shown, so a send that failed would already
        // carry its mark.
        assertFalse("no failure mark", TestScreens.texts(page).contains("!"));
        // The conversation list is opened directly with ConversationListFragment, the fragment
        // Mine's 我的会话 entry opens, and must show the peer id shop_s1 together with the last
        // message.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, ConversationListFragment.class.getCanonicalName());
        View list = Robolectric.buildActivity(ContainerActivity.class, mine).setup().get().findViewById(android.R.id.content);
        assertTrue(TestScreens.waitFor(() -> TestScreens.texts(list).containsAll(List.of("shop_s1", "请问今天营业到几点？"))));
    }

    @Test
    public void chatWithoutLoginOpensTheLoginPage() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatWithShop()).setup().get();
        // With no logged-in user the chat page finishes itself during setup and starts
        // LoginActivity in its place.
        assertTrue(chat.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the conversation listed under this name, as a tap on its row does. */
    private static ChatActivity openConversation(ContainerActivity conversations, String name) {
        // viewWithText finds the text view; the loop climbs parents up to the AdapterView's direct
        // child, the whole row.
        View row = TestScreens.viewWithText(conversations.findViewById(android.R.id.content), name);
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        // performItemClick calls the list's item-click listener with the row's position, the same
        // route a tap takes; the chat intent that listener starts is then built into a
        // ChatActivity.
        list.performItemClick(row, list.getPositionForView(row), 0);
        return Robolectric.buildActivity(ChatActivity.class, shadowOf(conversations).getNextStartedActivity()).setup().get();
    }

    @Test
    public void incomingMessagesBadgeTheOrdersTabAndMineAndShowInMyConversationsByName() throws Exception {
        TestLogin.login("13900000503");
        ActivityController<HomeActivity> controller = homeOnTab(3);
        HomeActivity home = controller.get();
        // Position 2 is the orders tab; its texts gain "1" once an unread message arrives.
        View ordersTab = ((JPTabBar) home.findViewById(R.id.tabbar)).getTabAtPosition(2);
        View myConversations = TestScreens.viewWithText(home.findViewById(R.id.container), "我的会话");
        View dot = ((ViewGroup) myConversations.getParent().getParent()).getChildAt(2); // the item's red dot
        assertFalse(TestScreens.texts(ordersTab).contains("1"));
        assertEquals(View.GONE, dot.getVisibility());

        // createReceiveMessage builds a message marked as received, and receiveMessage passes it
        // into the chat client as if it had arrived from the service.
        EMMessage incoming = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        incoming.addBody(new EMTextMessageBody("您的外卖已出餐"));
        incoming.setFrom("shop_s2");
        EMClient.getInstance().chatManager().receiveMessage(incoming);
        assertTrue(TestScreens.waitFor(() -> TestScreens.texts(ordersTab).contains("1")));
        assertTrue(TestScreens.waitFor(() -> dot.getVisibility() == View.VISIBLE));

        // the order page's chat command for an order that has a rider, then the rider answers in the group
        AppActionUtils.go2GroupChat("杭味小馆", "shop_s1", "rider_1001");
        // The group id is read from the chat intent that go2GroupChat started, so the rider's
        // reply can be addressed to that group.
        String group = shadowOf(home).getNextStartedActivity().getStringExtra("userId");
        EMMessage fromRider = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        fromRider.addBody(new EMTextMessageBody("骑手已取餐"));
        fromRider.setChatType(EMMessage.ChatType.GroupChat);
        fromRider.setFrom("rider_1001");
        fromRider.setTo(group);
        EMClient.getInstance().chatManager().receiveMessage(fromRider);

        TestScreens.click(home.findViewById(R.id.container), "我的会话");
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ConversationListFragment.class.getCanonicalName(), opened.getStringExtra(ContainerActivity.FRAGMENT));
        // Home is paused and stopped while the conversation list is in front, so the later restart
        // and resume act like returning to Mine.
        controller.pause().stop();
        ContainerActivity conversations = Robolectric.buildActivity(ContainerActivity.class, opened).setup().get();
        View list = conversations.findViewById(android.R.id.content);
        // The single chat is listed under the peer id shop_s2 with its message and a "1", and the
        // group chat under the shop name with the rider's message rather than under the group id.
        assertTrue(TestScreens.waitFor(() -> TestScreens.texts(list).containsAll(List.of("shop_s2", "您的外卖已出餐", "1", "杭味小馆", "骑手已取餐"))));
        assertFalse(TestScreens.texts(list).contains(group));

        // Each row, the group by shop name and the single chat by peer id, opens a chat titled
        // with that same name.
        for (String name : List.of("杭味小馆", "shop_s2")) {
            ChatActivity chat = openConversation(conversations, name);
            assertTrue(TestScreens.texts(chat.findViewById(android.R.id.content)).contains(name)); // the chat's title
        }
        controller.restart().resume(); // back on Mine
        // Once both conversations have been opened, Mine's red dot hides again after home resumes.
        assertTrue(TestScreens.waitFor(() -> dot.getVisibility() == View.GONE));
    }

    @Test
    public void twoBuyersOfTheSameShopAndRiderChatInTwoGroups() throws Exception {
        List<String> groups = new ArrayList<>();
        // Each buyer logs in, asks for a group chat with the same shop and rider, records the
        // group id from the started intent and logs out, so the second login is a separate user.
        for (String phone : List.of("13900000506", "13900000507")) {
            TestLogin.login(phone);
            AppActionUtils.go2GroupChat("杭味小馆", "shop_s1", "rider_1001"); // the order page's chat command
            groups.add(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("userId"));
            AppActionUtils.logout(null);
        }
        // Equal ids would mean the two buyers had been put in one group.
        assertNotEquals(groups.get(0), groups.get(1));
    }

    @Test
    public void aPickedPictureIsUploadedAndShowsAtOnceFromTheAddressTheServerServesIt() throws Exception {
        String phone = "13900000504";
        TestLogin.login(phone);
        ActivityController<HomeActivity> controller = homeOnTab(3);
        HomeActivity home = controller.get();
        // The Mine binding is taken from the avatar view so its view model can be read after the
        // info page has changed the avatar.
        FragmentMineBinding mine = DataBindingUtil.findBinding(home.findViewById(R.id.avatarImage));
        home.findViewById(R.id.avatarImage).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(InformationFragment.class.getCanonicalName(), opened.getStringExtra(ContainerActivity.FRAGMENT));
        controller.pause().stop();
        ContainerActivity info = Robolectric.buildActivity(ContainerActivity.class, opened).setup().get();
        View page = info.findViewById(android.R.id.content);
        // The second child of the row holding the 头像 label is the avatar control; tapping it opens
        // the gallery for a result.
        View label = TestScreens.viewWithText(page, "头像");
        FragmentInformationBinding infoPage = DataBindingUtil.findBinding(label);
        ((ViewGroup) label.getParent()).getChildAt(1).performClick();

        // the user picks a picture in the gallery the app opened
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        // A temporary file with fixed bytes plays the picked picture; the same bytes must come
        // back from the server.
        File picture = File.createTempFile("avatar", ".png");
        byte[] bytes = new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4};
        Files.write(picture.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        // putIntentResult wraps the chosen LocalMedia list as the gallery's result data, and
        // receiveResult delivers it to the info page as RESULT_OK.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        // A non-null avatarUrl means the upload finished and the page holds the new address.
        assertTrue(TestScreens.waitFor(() -> infoPage.mViewModel.avatarUrl.get() != null));
        controller.restart().resume(); // back on Mine
        String served = TestLogin.login(phone).avatar; // the address a new login shows
        // Both the info page and Mine must already hold the address a fresh login reports, without
        // either page being reloaded.
        assertEquals(served, infoPage.mViewModel.avatarUrl.get());
        assertEquals(served, mine.mMineVm.avatarUrl.get());
        // Opening the address downloads the file the server keeps; its bytes must equal the picked
        // ones.
        try (InputStream in = new URL(served).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
