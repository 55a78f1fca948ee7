/*
 * Builds a chat input panel in code as three stacked rows: quick actions, an edit box with a send
 * button, and an extend menu. Taps on the actions and the send button go to the one
 * ChatInputMenuListener set through setChatInputMenuListener. Until a listener is set, these taps
 * are ignored. Extend menu items report to the listener passed with each item instead of the
 * menu's listener.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Chat input: a row of quick actions (SMS nudge, phone call, customer service), the text box with
 * its send button, and the extend menu items the chat registers (e.g. video).
 */
public class EaseChatInputMenu extends LinearLayout {
    private LinearLayout actionRow;
    private TextView dxccView;
    private TextView dhlxView;
    private TextView lxkfView;
    private EditText editText;
    private Button sendButton;
    private LinearLayout extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The row is created before the addAction calls below because addAction appends into
        // actionRow; creating it afterwards would throw a NullPointerException.
        actionRow = new LinearLayout(context);
        actionRow.setOrientation(HORIZONTAL);
        dxccView = addAction("短信催促");
        dhlxView = addAction("电话联系");
        lxkfView = addAction("联系客服");
        addView(actionRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        // Width 0 with weight 1 lets the edit box take all the width the send button leaves over.
        inputRow.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText("发送");
        inputRow.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        extendMenu = new LinearLayout(context);
        extendMenu.setOrientation(HORIZONTAL);
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input sends nothing.
                String content = editText.getText().toString();
                // Only whitespace counts as empty, so "  " is dropped. " hi " is sent with its
                // spaces, because only the check trims and content itself is not trimmed.
                if (TextUtils.isEmpty(content.trim())) {
                    return;
                }
                // The box is cleared before the listener check, so text sent while no listener is
                // set is lost.
                editText.setText("");
                if (listener != null) {
                    listener.onSendMessage(content);
                }
            }
        });
        dxccView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDxccClicked();
                }
            }
        });
        dhlxView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDhlxClicked();
                }
            }
        });
        lxkfView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLxkfClicked();
                }
            }
        });
    }

    private TextView addAction(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Converts 8dp to pixels, cutting off the fraction: density 1.5 gives 12 px and density
        // 2.75 gives 22 px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        // Each action has width 0 and weight 1, so the visible actions share the row equally; with
        // one action GONE, the other two split the row in half.
        actionRow.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    /**
     * Replaces any earlier listener; passing null stops all four callbacks.
     */
    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /**
     * In a chat with customer service there is no customer service to contact.
     */
    public void setIsKefu(boolean kefu) {
        // GONE rather than INVISIBLE, so the other two actions widen into the freed space.
        lxkfView.setVisibility(kefu ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds an item to the extend menu; a tap reports itemId to listener.
     */
    public void registerExtendMenuItem(int nameRes, int drawableRes, final int itemId, final EaseChatExtendMenuItemClickListener listener) {
        // Each call appends a new item, so registering the same itemId twice shows two items.
        TextView item = new TextView(getContext());
        item.setText(nameRes);
        item.setGravity(Gravity.CENTER);
        // Puts the drawable above the text, in the top slot.
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener is the parameter captured for this item, not the menu's
                // ChatInputMenuListener field.
                if (listener != null) {
                    listener.onClick(itemId, v);
                }
            }
        });
        extendMenu.addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        void onDxccClicked();

        void onDhlxClicked();

        void onLxkfClicked();
    }
}
