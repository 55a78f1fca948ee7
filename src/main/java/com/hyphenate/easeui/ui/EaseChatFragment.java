/*
 * Builds the chat screen in code rather than from a layout. onActivityCreated then reads the
 * arguments and wires it up: initView hooks up the input menu, and setUpView sets the title, opens
 * the local conversation and fills the message list. From onResume to onStop the fragment listens
 * for incoming messages and refreshes the list when one belongs to this peer. Host-specific
 * behavior goes through the optional EaseChatFragmentHelper, and each call to it is skipped when
 * none is set. setChatFragmentHelper must therefore be called before onActivityCreated for the
 * custom row provider to take effect.
 */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.List;

/**
 * Chat screen with one user: the title bar, a goods card the user can send, a notice to nudge
 * an offline peer, the conversation's messages and the input menu. Arguments: "chatType" (1 is a
 * single chat) and "userId", the peer's chat user name.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {
    /**
     * Default value for the "chatType" argument; setUpView looks up the peer's nickname only for
     * this type.
     */
    public static final int CHATTYPE_SINGLE = 1;

    protected Bundle fragmentArgs;
    /**
     * Read from the arguments and only ever compared with CHATTYPE_SINGLE.
     */
    protected int chatType;
    /**
     * The peer's chat user name. It also serves as the conversation id, so incoming messages are
     * matched against it.
     */
    protected String toChatUsername;
    /**
     * Opened in setUpView, which runs before onResume registers the listener, so onMessageReceived
     * finds it set.
     */
    protected EMConversation conversation;

    protected EaseTitleBar titleBar;
    protected EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;
    /** The goods card offered for sending. */
    protected View bubble;
    protected ImageView mIv_goodsImage;
    protected TextView mTv_goodsName;
    protected TextView mTv_goodsPrice;
    protected Button mBtn_sendGoods;
    /** The notice that nudges an offline peer by SMS. */
    protected TextView mAttention_seeker;

    /**
     * Optional. When it is null each hook does nothing, and bubble clicks report that they were
     * not handled.
     */
    protected EaseChatFragmentHelper chatFragmentHelper;

    /**
     * Forwards extend-menu clicks to the helper; the boolean the helper returns is not used.
     */
    protected EaseChatInputMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener =
            new EaseChatInputMenu.EaseChatExtendMenuItemClickListener() {
                @Override
                public void onClick(int itemId, View view) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onExtendMenuItemClick(itemId, view);
                    }
                }
            };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        // 8 dp converted to pixels, used for every padding of the views built here.
        int padding = dp(8);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        titleBar = new EaseTitleBar(context);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mAttention_seeker = new TextView(context);
        mAttention_seeker.setText("对方可能不在线，点击发送短信催促对方上线");
        mAttention_seeker.setPadding(padding, padding, padding, padding);
        root.addView(mAttention_seeker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout goods = new LinearLayout(context);
        goods.setOrientation(LinearLayout.HORIZONTAL);
        goods.setGravity(Gravity.CENTER_VERTICAL);
        goods.setPadding(padding, padding, padding, padding);
        mIv_goodsImage = new ImageView(context);
        mIv_goodsImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        goods.addView(mIv_goodsImage, new LinearLayout.LayoutParams(dp(60), dp(60)));
        LinearLayout goodsText = new LinearLayout(context);
        goodsText.setOrientation(LinearLayout.VERTICAL);
        goodsText.setPadding(padding, 0, padding, 0);
        mTv_goodsName = new TextView(context);
        mTv_goodsName.setMaxLines(2);
        goodsText.addView(mTv_goodsName);
        mTv_goodsPrice = new TextView(context);
        mTv_goodsPrice.setTextColor(Color.RED);
        goodsText.addView(mTv_goodsPrice);
        // Zero width with weight 1 lets the text column take the space left between the 60 dp
        // image and the button.
        goods.addView(goodsText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mBtn_sendGoods = new Button(context);
        mBtn_sendGoods.setText("发送商品");
        goods.addView(mBtn_sendGoods, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // bubble refers to the whole goods row, so hiding it hides the image, the texts and the
        // button together.
        bubble = goods;
        root.addView(goods, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageList = new EaseChatMessageList(context);
        // Zero height with weight 1 lets the message list fill whatever the title bar, notice,
        // goods row and input menu leave over.
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        inputMenu = new EaseChatInputMenu(context);
        root.addView(inputMenu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 8 dp at density 1.33 is 10.64, adding 0.5 gives 11.14, and
        // the cast gives 11, where plain truncation would give 10.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment must be created with arguments; if getArguments returned null, the next
        // line would throw.
        fragmentArgs = getArguments();
        chatType = fragmentArgs.getInt("chatType", CHATTYPE_SINGLE);
        toChatUsername = fragmentArgs.getString("userId");
        // The views exist by now because onCreateView has already run.
        initView();
        setUpView();
    }

    /**
     * Wires the input menu and registers the extend menu items.
     */
    protected void initView() {
        // Text sent from the menu goes through sendMessage, so the helper's attributes are added
        // to it.
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public void onDxccClicked() {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onDxccClicked();
                }
            }

            @Override
            public void onDhlxClicked() {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onDhlxClicked();
                }
            }

            @Override
            public void onLxkfClicked() {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onLxkfClicked();
                }
            }
        });
        // Hook for subclasses, called after the menu listener is set.
        registerExtendMenuItem();
    }

    /**
     * Sets the title, opens the conversation (marking its messages read) and shows them.
     */
    protected void setUpView() {
        // The user name is the fallback title when no nickname is known.
        titleBar.setTitle(toChatUsername);
        if (chatType == CHATTYPE_SINGLE) {
            EaseUser user = EaseUserUtils.getUserInfo(toChatUsername);
            // Only a non-empty nickname replaces the title; for example, a nick of "" keeps the
            // user name.
            if (user != null && user.getNick() != null && !user.getNick().isEmpty()) {
                titleBar.setTitle(user.getNick());
            }
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onEnterToChatDetails();
                }
            }
        });
        // Passing true makes the SDK create the conversation when none exists locally, so the
        // result is used without a null check.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EMConversation.EMConversationType.Chat, true);
        // Opening the chat counts as reading it, so its unread count drops to zero.
        conversation.markAllMessagesAsRead();
        // The row provider is requested only once, here; a helper set after this point does not
        // change how rows are drawn.
        messageList.init(toChatUsername, chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null);
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                // Without a helper, a bubble click reports false, meaning not handled.
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
            }
        });
    }

    /**
     * Adds this chat's items to the extend menu; the base chat has none.
     */
    protected void registerExtendMenuItem() {
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onStop, so messages that arrive while the screen is
        // stopped are not handled here; the refresh below shows them when the screen returns.
        EMClient.getInstance().chatManager().addMessageListener(this);
        messageList.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /**
     * Hides the nudge notice: the peer has been nudged, or is online.
     */
    public void stopCuichu() {
        mAttention_seeker.setVisibility(View.GONE);
    }

    public void onBackPressed() {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    protected void sendTextMessage(String content) {
        // The message is addressed to the peer by chat user name.
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    protected void sendMessage(EMMessage message) {
        // Ignoring null lets callers pass a built message without checking it first.
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            // Attributes must be set before the message is handed to the SDK, or they would not go
            // out with it.
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        // Shows the sent message at the bottom of the list.
        messageList.refreshSelectLast();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            // Messages for other conversations are ignored; this screen shows only the peer's
            // messages.
            if (toChatUsername != null && toChatUsername.equals(message.conversationId())) {
                // Marking the messages read and refreshing the list touch views, so that work is
                // posted to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        conversation.markAllMessagesAsRead();
                        messageList.refreshSelectLast();
                    }
                });
                // One refresh covers every message in the batch, so the loop stops at the first
                // match.
                break;
            }
        }
    }

    /**
     * This screen ignores the remaining listener events.
     */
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

    /**
     * Hooks of the chat screen that hosts this fragment.
     */
    public interface EaseChatFragmentHelper {
        /** Adds attributes to a message before it is sent. */
        void onSetMessageAttributes(EMMessage message);

        /**
         * Called when the right side of the title bar is clicked.
         */
        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** Returns true when the click was handled. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** Returns true when the click was handled. */
        boolean onExtendMenuItemClick(int itemId, View view);

        /**
         * Called once, from setUpView, when the message list is initialized.
         */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();

        /** SMS nudge to the peer. */
        void onDxccClicked();

        /** Phone call to the peer. */
        void onDhlxClicked();

        /** Chat with customer service. */
        void onLxkfClicked();
    }
}
