package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Hyphenate's EMClient: the entry to a small chat service that runs inside the app's process.
 * init starts it afresh (no accounts, no conversations, no listeners) and restores the account
 * remembered from the last login. login accepts the account the app hands it: any non-empty name and password; the
 * first login of a name sets its password for this run, a later login with another password is refused.
 * Being logged in is being connected. Callbacks run on the calling thread before the call returns.
 */
public class EMClient {
    private static final EMClient instance = new EMClient();

    private Context context;
    private volatile String currentUser;
    private final Map<String, String> passwords = new HashMap<>();
    private EMChatManager chatManager = new EMChatManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<EMClientListener> clientListeners = new CopyOnWriteArrayList<>();

    public static EMClient getInstance() {
        return instance;
    }

    public synchronized void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        passwords.clear();
        chatManager = new EMChatManager();
        connectionListeners.clear();
        clientListeners.clear();
        currentUser = prefs().getString("user", null);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("hyphenate_client", Context.MODE_PRIVATE);
    }

    public Context getContext() {
        return context;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public void login(String username, String password, EMCallBack callback) {
        int error = 0;
        String desc = null;
        synchronized (this) {
            if (context == null) {
                error = EMError.GENERAL_ERROR;
                desc = "chat client not initialised";
            } else if (TextUtils.isEmpty(username)) {
                error = EMError.INVALID_USER_NAME;
                desc = "empty user name";
            } else if (TextUtils.isEmpty(password)) {
                error = EMError.INVALID_PASSWORD;
                desc = "empty password";
            } else if (currentUser != null) {
                error = EMError.USER_ALREADY_LOGIN;
                desc = "user already logged in";
            } else if (passwords.containsKey(username) && !passwords.get(username).equals(password)) {
                error = EMError.USER_AUTHENTICATION_FAILED;
                desc = "wrong password";
            } else {
                passwords.put(username, password);
                currentUser = username;
                prefs().edit().putString("user", username).apply();
            }
        }
        if (error != 0) {
            callback.onError(error, desc);
            return;
        }
        notifyConnection(true);
        for (EMClientListener listener : clientListeners) {
            listener.onMigrate2x(true);
        }
        callback.onSuccess();
    }

    /** Ends the session; the account's conversations stay with the service for its next login. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
            if (context != null) {
                prefs().edit().remove("user").apply();
            }
        }
        notifyConnection(false);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void notifyConnection(boolean connected) {
        for (EMConnectionListener listener : connectionListeners) {
            if (connected) {
                listener.onConnected();
            } else {
                listener.onDisconnected(EMError.USER_NOT_LOGIN);
            }
        }
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public void addClientListener(EMClientListener listener) {
        clientListeners.add(listener);
    }

    public void removeClientListener(EMClientListener listener) {
        clientListeners.remove(listener);
    }
}
