/*
 * Connects the app to the Hyphenate chat SDK through one lazily created instance. Its constructor
 * gives EaseUI a profile provider backed by a local map and adds one message listener to the chat
 * manager. updateUserAvatar fills that map from conversation records, so the provider returns
 * nicknames and avatars only for names stored there. The listener forwards the text of each
 * received message to the single OnMessageReciverListener, if one is set.
 */
package com.zenmelia.taojianmall.ui.chat;

import android.app.ActivityManager;
import android.content.Context;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.alretia.taojianmall.entity.OneEMConversation;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * App side of the chat: the profiles of chat users (nickname, avatar) the chat screens show,
 * the unread count, and a listener told of every received message.
 */
public class ChatHelper {
    private static ChatHelper instance;

    /** Profiles by chat user name, filled from the server's user headers. */
    private final Map<String, EaseUser> users = new Hashtable<>();
    /**
     * One listener at a time: setting another replaces it, and setting null stops forwarding.
     */
    private OnMessageReciverListener onMessageReciverListener;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Messages received while no listener is set are dropped, not queued.
            if (onMessageReciverListener == null) {
                return;
            }
            for (EMMessage message : messages) {
                // Bodies other than EMTextMessageBody are passed on as an empty string, so the
                // listener is still called once per message.
                String msg = message.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
                onMessageReciverListener.MessageReciver(msg);
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    private ChatHelper() {
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                // Hashtable rejects null keys, so a null name gets null up front; names not yet
                // stored also get null.
                return username == null ? null : users.get(username);
            }
        });
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    /**
     * synchronized stops concurrent first calls from building two instances, each of which would
     * add its own message listener.
     */
    public synchronized static ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    /**
     * Stores the nickname and avatar of each user, keyed by chat user name.
     */
    public void updateUserAvatar(List<OneEMConversation> list) {
        if (list == null) {
            return;
        }
        for (OneEMConversation conversation : list) {
            // Skipped because a null key would make the Hashtable throw; a repeated user name
            // replaces the earlier profile.
            if (conversation.getUser_name() == null) {
                continue;
            }
            EaseUser user = new EaseUser(conversation.getUser_name());
            user.setNick(conversation.getNick_name());
            user.setAvatar(conversation.getPortrait());
            users.put(conversation.getUser_name(), user);
        }
    }

    public void setOnMessageReciverListener(OnMessageReciverListener onMessageReciverListener) {
        this.onMessageReciverListener = onMessageReciverListener;
    }

    /**
     * Hands the number of unread chat messages over all conversations to callback.
     */
    public void getUnReadMsgCount(Callback<Integer> callback) {
        // The count is read at once and given to callback on the calling thread before this method
        // returns.
        callback.onCallback(EMClient.getInstance().chatManager().getUnreadMessageCount());
    }

    /**
     * True when no process of this app is in the foreground.
     */
    public static boolean isApplicationInBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no service or no process list available, the app is treated as being in the
        // background.
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            // Only the process named after the package decides; if none matches, the app also
            // counts as being in the background.
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    public interface OnMessageReciverListener {
        void MessageReciver(String msg);
    }

    public interface Callback<T> {
        void onCallback(T obj);
    }
}
