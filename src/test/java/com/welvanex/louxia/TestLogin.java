package com.welvanex.louxia;

import static org.junit.Assert.assertTrue;

import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.User;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.SendSmsRq;
import com.welvanex.louxia.request.UserPhoneLoginRq;
import com.welvanex.louxia.utils.AppActionUtils;

import stubserver.BackendServer;

/** Logs a phone in through the app's own calls (SendSmsRq, UserPhoneLoginRq) and saves the User as LoginVM does. */
public final class TestLogin {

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
