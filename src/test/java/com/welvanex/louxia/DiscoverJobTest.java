/*
 * Robolectric tests drive the discover tab against the local test backend. One test likes a feed
 * card. The other opens a post, goes on to its shop's ordering page and files a report. firstCard
 * logs a phone in, builds HomeActivity, switches the tab bar to position 1 and waits for the feed
 * list to fill; both tests then act on that first card. Results are checked on screen and by
 * fetching the feed or the reports from the server.
 */
package com.welvanex.louxia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jpeng.jptabbar.JPTabBar;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.DiscoverEntity;
import com.welvanex.louxia.request.DiscoverListRq;
import com.welvanex.louxia.ui.common.OrderDishesActivity;
import com.welvanex.louxia.ui.common.page.FloatEditorActivity;
import com.welvanex.louxia.ui.discover.DiscoverDetailsFragment;
import com.welvanex.louxia.ui.discover.DiscoverFragment;
import com.welvanex.louxia.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The discover tab: the feed and its likes, a post's page, its shop and its report. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobTest {

    /**
     * Set by firstCard; the second test reads the intent this activity started when the card was
     * tapped.
     */
    private HomeActivity home;

    @Before
    public void startBackend() {
        // Runs before each test, so every test talks to a running backend before any screen is
        // built.
        TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Logs the phone in, opens the discover tab and returns its first card (post f1 of 杭味小馆) once it shows. */
    private View firstCard(String phone) throws Exception {
        TestLogin.login(phone);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((JPTabBar) home.findViewById(R.id.tabbar)).getTabAtPosition(1).performClick();
        // The discover page is found among home's fragments by type; get() fails the test if the
        // tab did not create it.
        DiscoverFragment discover = (DiscoverFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoverFragment).findFirst().get();
        RecyclerView list = discover.getRecyclerView();
        // waitFor polls until the adapter has bound at least one row; getChildAt(0) below would be
        // null on an empty list.
        assertTrue(TestScreens.waitFor(() -> list.getChildCount() > 0));
        View card = list.getChildAt(0);
        // The card's first text is the shop name, which ties this card to post f1, the one the
        // tests look up on the server.
        assertEquals("杭味小馆", TestScreens.texts(card).get(0));
        return card;
    }

    private static DiscoverEntity.LxpDataBean postOnServer(String findId) {
        // Fetches the whole feed with a fresh DiscoverListRq, blocks for the first response and
        // picks the post by findId; get() throws and fails the test if no post has that id.
        return Repository.getInstance().get(new DiscoverListRq()).blockingFirst().getBean(DiscoverEntity.class, false)
                .lxpData.stream().filter(p -> p.findId.equals(findId)).findFirst().get();
    }

    @Test
    public void likingAPostCountsOneMoreOnTheCardAndOnTheServer() throws Exception {
        View card = firstCard("13900000401");
        // The card's second text is the like count, parsed as an integer; for example, 12 on
        // screen means after must read 13.
        int before = Integer.parseInt(TestScreens.texts(card).get(1));

        card.findViewById(R.id.badgeImage).performClick();

        String after = String.valueOf(before + 1);
        // The count changes only after the like request returns, so it is polled rather than read
        // once.
        assertTrue(TestScreens.waitFor(() -> TestScreens.texts(card).get(1).equals(after)));
        DiscoverEntity.LxpDataBean post = postOnServer("f1");
        assertEquals(after, post.findLike);
        // isFindLike of 1 marks that this logged-in user has liked the post, alongside the raised
        // findLike count.
        assertEquals(1, post.isFindLike);
    }

    @Test
    public void aPostOpensFromTheFeedLeadsToItsShopAndTakesAReport() throws Exception {
        firstCard("13900000402").performClick();
        // Tapping the card starts ContainerActivity with the details fragment's class name in the
        // FRAGMENT extra, so the test builds that activity from the intent itself.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(DiscoverDetailsFragment.class.getCanonicalName(), opened.getStringExtra(ContainerActivity.FRAGMENT));
        ContainerActivity details = Robolectric.buildActivity(ContainerActivity.class, opened).setup().get();
        View page = details.findViewById(android.R.id.content);
        assertTrue(TestScreens.waitFor(() -> TestScreens.texts(page).contains("杭味小馆")));

        TestScreens.click(page, "去下单");
        Intent shop = shadowOf(details).getNextStartedActivity();
        assertEquals(OrderDishesActivity.class.getName(), shop.getComponent().getClassName());
        // The ordering page is started with the shop id s1, the shop of post f1.
        assertEquals("s1", shop.getStringExtra("id"));

        TestScreens.click(page, "举报");
        Intent editor = shadowOf(details).getNextStartedActivity();
        assertEquals(FloatEditorActivity.class.getName(), editor.getComponent().getClassName());
        // The report editor is built from the intent the report tap started, then given the report
        // text and confirmed.
        FloatEditorActivity floatEditor = Robolectric.buildActivity(FloatEditorActivity.class, editor).setup().get();
        ((EditText) floatEditor.findViewById(R.id.multiEditText)).setText("视频内容与店铺无关");
        floatEditor.findViewById(R.id.confirm).performClick();

        // Confirming closes the editor at once; the toast and the server's record arrive
        // asynchronously, hence the waits below.
        assertTrue(floatEditor.isFinishing());
        assertTrue(TestScreens.waitFor(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast())));
        List<String> reports = TestBackend.start().reports("f1");
        // Only the last report stored for f1 is checked, and only its ending after the colon, so
        // earlier reports and whatever the entry starts with do not matter.
        assertTrue(reports.get(reports.size() - 1).endsWith(": 视频内容与店铺无关"));
    }
}
