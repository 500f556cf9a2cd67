package com.welvanex.louxia.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.welvanex.louxia.chat.UserCacheManager;

/**
 * Starts the chat kit (profiles come from UserCacheManager) and holds the chat settings.
 */
public class ZLChatHelper {

    private static final ZLChatHelper INSTANCE = new ZLChatHelper();

    private Model model;

    public static ZLChatHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        model = new Model(context.getSharedPreferences("zl_chat", Context.MODE_PRIVATE));
        EaseUI.getInstance().init(context, new EMOptions());
        EaseUI.getInstance().setUserProfileProvider(UserCacheManager::getUser);
    }

    public Model getModel() {
        return model;
    }

    /**
     * Chat settings, kept in the preferences "zl_chat"; both are off unless set there.
     */
    public static class Model {
        private final SharedPreferences preferences;

        Model(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean isMsgRoaming() {
            return preferences.getBoolean("msg_roaming", false);
        }

        public boolean isTypingEnabled() {
            return preferences.getBoolean("typing_enabled", false);
        }
    }
}
