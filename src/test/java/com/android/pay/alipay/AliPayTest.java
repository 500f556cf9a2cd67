/*
 * Robolectric tests of the AliPay builder. One checks that pay() delivers its result to the
 * listener on the main thread; the other checks that build() refuses a builder with no order info.
 */
package com.android.pay.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AliPayTest {

    @Test
    public void payReportsTheUnpaidStatusOnTheMainThread() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One-element arrays let the lambda store values the test reads later, since captured
        // locals must be effectively final.
        String[] status = new String[1];
        Thread[] thread = new Thread[1];
        new AliPay.Builder(activity)
                .orderInfo("app_id=1&biz_content=order-1")
                .listener((resultStatus, memo, result) -> {
                    status[0] = resultStatus;
                    thread[0] = Thread.currentThread();
                })
                .build()
                .pay();
        // The result arrives asynchronously. The loop polls up to 100 times, 20 ms apart (about 2
        // s in all), and idles the main looper each time so a posted callback can run. It stops as
        // soon as a status is recorded.
        for (int i = 0; i < 100 && status[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected code is the one the test name calls the unpaid status. The next assertion
        // checks that the listener ran on the main looper's thread.
        assertEquals("6001", status[0]);
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
    }

    @Test
    public void buildRefusesAMissingOrderInfo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertThrows(NullPointerException.class, () -> new AliPay.Builder(activity).build());
    }
}
