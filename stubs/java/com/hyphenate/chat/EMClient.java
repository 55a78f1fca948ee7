// Stand-in for the Hyphenate (easemob) chat SDK: only the members this app calls.
// Accounts live in memory: log-in succeeds for a user created with createAccount, and answers
// error 204 (user not found) for anyone else, as the chat server does.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMClient {
    private static final EMClient instance = new EMClient();

    private final Map<String, String> accounts = new HashMap<>();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public synchronized void createAccount(String username, String pwd) throws HyphenateException {
        if (username == null || username.isEmpty()) {
            throw new HyphenateException(205, "invalid user name");
        }
        if (accounts.containsKey(username)) {
            throw new HyphenateException(203, "user already exist");
        }
        accounts.put(username, pwd);
    }

    /**
     * Answers through the callback on the calling thread before returning, whereas the SDK logs in
     * in the background and calls back from another thread.
     */
    public void login(String username, String pwd, EMCallBack callback) {
        int code = 0;
        String error = null;
        synchronized (this) {
            if (currentUser != null && !currentUser.equals(username)) {
                code = 200;
                error = "already logged in";
            } else if (!accounts.containsKey(username)) {
                code = 204;
                error = "user not found";
            } else if (accounts.get(username) != null && !accounts.get(username).equals(pwd)) {
                code = 202;
                error = "invalid password";
            } else {
                currentUser = username;
            }
        }
        if (code != 0) {
            callback.onError(code, error);
            return;
        }
        callback.onSuccess();
        for (EMConnectionListener listener : new ArrayList<>(connectionListeners)) {
            listener.onConnected();
        }
    }

    /**
     * Always returns 0 and ignores unbindToken, whereas the SDK's logout talks to the server and
     * can return an error code.
     */
    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
        }
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        callback.onSuccess();
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        synchronized (connectionListeners) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        synchronized (connectionListeners) {
            connectionListeners.remove(listener);
        }
    }
}
