package com.welvanex.louxia;

import static org.junit.Assert.assertTrue;

import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.User;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.SendSmsRq;
import com.welvanex.louxia.request.UserPhoneLoginRq;

import stubserver.BackendServer;

/** Logs a phone in through the app's own requests (SMS code, then login) and saves the User as LoginVM does. */
public final class TestUser {

    public static User logIn(String phone) {
        BackendServer server = TestBackend.start();
        Repository repository = Repository.getInstance();
        assertTrue(repository.postJson(new SendSmsRq(phone)).blockingFirst().isSucceed());
        JsonResponse login = repository.postJson(UserPhoneLoginRq.createPhoneLogin(phone, server.lastSmsCode(phone))).blockingFirst();
        assertTrue(login.getMsg(), login.isSucceed());
        User user = login.getBean(User.class, false);
        ZLUser.getCurrentUser().saveUserInfo(user);
        return user;
    }
}
