package com.welvanex.louxia;

import static org.junit.Assert.assertTrue;

import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.User;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.SendSmsRq;
import com.welvanex.louxia.request.UserPhoneLoginRq;
import com.welvanex.louxia.utils.AppActionUtils;

import java.util.Random;

import stubserver.BackendServer;

/** Logs a phone in through the app's own calls (SendSmsRq, UserPhoneLoginRq) and saves the User as LoginVM does. */
public final class TestLogin {

    private static final Random RANDOM = new Random();

    /** A new account on every call, so tests do not share carts or favourites. */
    public static User newUser() {
        return login(String.format("139%08d", RANDOM.nextInt(100_000_000)));
    }

    public static User login(String phone) {
        BackendServer server = TestBackend.start();
        Repository repository = Repository.getInstance();
        assertTrue(repository.postJson(new SendSmsRq(phone)).blockingFirst().isSucceed());
        JsonResponse reply = repository.postJson(
                UserPhoneLoginRq.createPhoneLogin(phone, server.lastSmsCode(phone))).blockingFirst();
        assertTrue(reply.getMsg(), reply.isSucceed());
        User user = reply.getBean(User.class, false);
        ZLUser.getCurrentUser().saveUserInfo(user);
        AppActionUtils.login();
        return user;
    }
}
