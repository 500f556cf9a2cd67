/*
 * Drives Repository and the request classes against the local backend and checks the contracts the
 * callers rely on: which parameters are sent, how reply data is read, and how a refused call is
 * handled. Reply records what the JsonHandleSubscriber callbacks hand it. get() subscribes a
 * Reply, and each test reads its fields straight after subscribing, so the reply must already have
 * been delivered when subscribe returns.
 */
package com.welvanex.louxia.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvanex.louxia.TestBackend;
import com.welvanex.louxia.TestLogin;
import com.welvanex.louxia.data.entity.VersionInfo;
import com.welvanex.louxia.data.http.BasicsRequest;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.AddressListRq;
import com.welvanex.louxia.request.FindAboutUsRq;
import com.welvanex.louxia.request.FindCancelOrderTipRq;
import com.welvanex.louxia.request.FindOrderListRq;
import com.welvanex.louxia.request.ModifyVersionRq;
import com.welvanex.louxia.request.UserPhoneLoginRq;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The rules the HTTP layer rests on: request parameters, reading replies, failures, and the login on later calls. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    /** What a JsonHandleSubscriber was handed. */
    private static final class Reply extends JsonHandleSubscriber {
        JsonResponse response;
        String definedError;

        @Override
        public void onSucceed(JsonResponse response) {
            this.response = response;
        }

        @Override
        public void onDefinedError(String code) {
            definedError = code;
            // Keeps the base handling, because the last test expects the refused call's message to
            // appear as a toast.
            super.onDefinedError(code);
        }
    }

    @Before
    public void startBackend() {
        TestBackend.start();
    }

    private static Reply get(BasicsRequest request) {
        Reply reply = new Reply();
        Repository.getInstance().get(request).subscribe(reply);
        return reply;
    }

    @Test
    public void getParamsLeaveOutNullsAndCarryPagingAndTheJsonBodyKeepsNumbers() {
        FindOrderListRq orders = new FindOrderListRq("01");
        orders.setPagesize(3);
        // Map.of equality means no other keys are allowed, so every field left null must be absent
        // from the GET parameters. offset is expected to be sent as "0".
        assertEquals(Map.of("orderMark", "01", "pagesize", "3", "pagerows", String.valueOf(orders.getPagerows()),
                "offset", "0"), orders.getMapParams());

        JsonObject body = JsonParser.parseString(
                UserPhoneLoginRq.createPhoneLogin("13800000100", "123456").getParamsJson()).getAsJsonObject();
        // The JSON body must keep type as a number (1), not "1", and must leave out the unset
        // wxOpenid.
        assertTrue(body.getAsJsonPrimitive("type").isNumber());
        assertEquals(1, body.get("type").getAsInt());
        assertEquals("13800000100", body.get("phoneNumbers").getAsString());
        assertFalse(body.has("wxOpenid"));
    }

    @Test
    public void aSucceededReplyGivesItsDataAsTextAndAsAnEntity() {
        Reply about = get(new FindAboutUsRq("1"));
        assertTrue(about.response.isSucceed());
        assertNull(about.definedError);
        // Object data comes back as its JSON text, so parsing that text has to give exactly the
        // responseDetail the server sent.
        assertEquals("an object is its JSON text", sent(about), JsonParser.parseString(about.response.getData()));

        Reply tip = get(new FindCancelOrderTipRq());
        // String data comes back as its content, without JSON quotes.
        assertEquals("a string is its content", sent(tip).getAsString(), tip.response.getData());
        Reply version = get(new ModifyVersionRq());
        assertEquals(sent(version).getAsJsonObject().get("number").getAsString(),
                version.response.getBean(VersionInfo.class, false).number);
    }

    /** The data part of the reply as the server sent it. */
    private static JsonElement sent(Reply reply) {
        // getFullData is the whole reply text; responseDetail is the data field of the backend's
        // reply.
        return JsonParser.parseString(reply.response.getFullData()).getAsJsonObject().get("responseDetail");
    }

    @Test
    public void aRefusedCallReachesOnDefinedErrorAndTheCallerAndAfterLoginTheSameCallIsAnswered() {
        Reply before = get(new AddressListRq());
        // The address list needs a login, so without a token the backend answers code 401.
        assertEquals("401", before.definedError);
        // The refused reply also reaches onSucceed, with isSucceed false and code 401, so callers
        // see it as well as onDefinedError.
        assertFalse(before.response.isSucceed());
        assertEquals("401", before.response.getCode());
        assertEquals(before.response.getMsg(), ShadowToast.getTextOfLatestToast());

        // Saves the logged-in user, and from then on the same request must carry the login and get
        // an answer.
        TestLogin.login("13800000101");
        Reply after = get(new AddressListRq());
        assertNull(after.definedError);
        assertTrue(after.response.isSucceed());
        // Only the key is checked, since a new account's list may be empty.
        assertTrue(after.response.getData().contains("appReceiptAddressList"));
    }
}
