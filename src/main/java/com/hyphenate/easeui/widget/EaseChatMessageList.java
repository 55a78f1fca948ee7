/*
 * Shows one conversation, loaded by peer name from EMClient's chat manager, as a ListView. init
 * stores the peer and the optional row provider, then loads; refresh swaps in the conversation's
 * message list and redraws. For each position, getView asks the provider for a presenter first,
 * then uses the goods presenter for goods messages, and otherwise falls back to a plain text row
 * with a preview. On presenter rows a click goes to itemClickListener first, and the presenter
 * handles it only if the listener doesn't.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.goodsmessage.GoodsHelper;
import com.hyphenate.easeui.widget.presenter.EaseChatGoodsPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, oldest first. Goods messages get a goods card, custom rows
 * come from the chat's provider, and other messages show their text.
 */
public class EaseChatMessageList extends ListView {
    private String toChatUsername;
    private EaseCustomChatRowProvider customChatRowProvider;
    private MessageListItemClickListener itemClickListener;
    /**
     * Created with the field so setAdapter in the constructor has an adapter; it holds an empty
     * list until init runs.
     */
    private final MessageAdapter adapter = new MessageAdapter();

    public EaseChatMessageList(Context context) {
        super(context);
        setDivider(null);
        // With TRANSCRIPT_MODE_NORMAL the list scrolls to new items only if the last item is
        // already visible.
        setTranscriptMode(TRANSCRIPT_MODE_NORMAL);
        setAdapter(adapter);
    }

    public void init(String toChatUsername, EaseCustomChatRowProvider customChatRowProvider) {
        this.toChatUsername = toChatUsername;
        this.customChatRowProvider = customChatRowProvider;
        refresh();
    }

    public void setItemClickListener(MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Reloads the conversation's messages.
     */
    public void refresh() {
        // Before init, toChatUsername is null, so no query is made and the list stays empty.
        EMConversation conversation = toChatUsername == null ? null
                : EMClient.getInstance().chatManager().getConversation(toChatUsername);
        // With no conversation for this peer, the list is shown empty instead of failing.
        adapter.messages = conversation == null ? new ArrayList<EMMessage>() : conversation.getAllMessages();
        adapter.notifyDataSetChanged();
    }

    /**
     * Reloads and scrolls to the newest message.
     */
    public void refreshSelectLast() {
        refresh();
        // The guard skips selection on an empty list, which would otherwise select -1.
        if (adapter.getCount() > 0) {
            // Selects the last index: with 12 messages, position 11 is selected.
            setSelection(adapter.getCount() - 1);
        }
    }

    private static String previewOf(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                // Only TXT messages cast the body to EMTextMessageBody; the media types get fixed
                // bracketed labels.
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case VIDEO:
                return "[视频]";
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case LOCATION:
                return "[位置]";
            case FILE:
                return "[文件]";
            default:
                // Any other message type shows an empty row.
                return "";
        }
    }

    private class MessageAdapter extends BaseAdapter {
        List<EMMessage> messages = new ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids shift when messages are inserted before a
            // row.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final EMMessage message = getItem(position);
            EaseChatRowPresenter presenter = null;
            // The provider is asked first, so it can replace even the goods card for a goods
            // message.
            if (customChatRowProvider != null) {
                presenter = customChatRowProvider.getCustomChatRow(message, position, this);
            }
            if (presenter == null && GoodsHelper.getInstance().isGoodsMessage(message)) {
                presenter = new EaseChatGoodsPresenter();
            }
            View row;
            if (presenter != null) {
                final EaseChatRowPresenter rowPresenter = presenter;
                // createChatRow must run before setup, because setup works on the row that
                // createChatRow stored in the presenter.
                row = presenter.createChatRow(getContext(), message, position, this);
                // Besides binding the row, setup calls handleSendMessage or handleReceiveMessage
                // depending on the message direction.
                presenter.setup(message, position);
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The presenter's own click runs only when no listener is set or the
                        // listener returns false.
                        if (itemClickListener == null || !itemClickListener.onBubbleClick(message)) {
                            rowPresenter.onBubbleClick(message);
                        }
                    }
                });
            } else {
                TextView text = new TextView(getContext());
                int padding = (int) (10 * getResources().getDisplayMetrics().density);
                text.setPadding(padding, padding, padding, padding);
                // Sent messages are aligned to the end edge and received ones to the start edge.
                text.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
                text.setText(EaseSmileUtils.getSmiledText(getContext(), previewOf(message)), TextView.BufferType.SPANNABLE);
                text.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onBubbleClick(message);
                        }
                    }
                });
                text.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onBubbleLongClick(message);
                        }
                        // Returning true consumes the long press even with no listener, so a
                        // normal click does not also fire.
                        return true;
                    }
                });
                row = text;
            }
            return row;
        }
    }

    public interface MessageListItemClickListener {
        /**
         * Returns true when the click was handled.
         */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);
    }
}
