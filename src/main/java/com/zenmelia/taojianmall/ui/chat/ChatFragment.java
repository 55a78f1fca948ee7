/*
 * Extends EaseChatFragment with the mall's chat behaviour, and sets itself as its own chat helper
 * in setUpView. It reads the peer and chat type from the arguments ChatActivity passes in, and
 * uses ChatGoodsInfo to show a goods card whose button sends the goods as a text message carrying
 * goods attributes. It adds a video item to the input menu; the picked video comes back through
 * onActivityResult and is sent with a generated thumbnail. Urge, call and customer-chat buttons
 * are routed to the hosting ChatActivity.
 */
package com.zenmelia.taojianmall.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.zenlenix.uitls.GlideUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.goodsmessage.ChatGoodsInfo;
import com.hyphenate.easeui.widget.goodsmessage.GoodsHelper;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.PathUtil;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import net.alhazmy13.mediapicker.Video.VideoPicker;

public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {
    private static final int ITEM_VIDEO = 11;
    /**
     * Cast from getActivity() in initView, so this fragment assumes it is hosted by ChatActivity.
     */
    private ChatActivity mChatActivity;
    private ChatGoodsInfo chatGoodsInfo;

    @Override
    protected void initView() {
        super.initView();
        mChatActivity = (ChatActivity) getActivity();
        // Null when the screen was opened through a start overload without goods.
        chatGoodsInfo = (ChatGoodsInfo) fragmentArgs.getSerializable("chatGoodsInfo");
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        EMConversation conversation = null;
        if (null != conversations) {
            conversation = conversations.get(toChatUsername);
        }

        mAttention_seeker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChatActivity.sedSms();
            }
        });
        // No last message: the card shows only if goods info exists. With a last message: no goods
        // info hides the card; the same goodsId hides it; a different goodsId, a missing attribute
        // or a non-goods last message shows it. For example, passing goods B when the last message
        // carries goods A shows the card for B.
        if (conversation != null && conversation.getLastMessage() != null) {
            EMMessage lastMessage = conversation.getLastMessage();
            //检查最后一个是不是商品信息
            if (chatGoodsInfo != null) {
                if (GoodsHelper.getInstance().isGoodsMessage(lastMessage)) {
                    try {
                        //判断是不是同一个商品
                        if (!chatGoodsInfo.getGoods_id().equals(lastMessage.getStringAttribute("goodsId"))) {
                            initMIngPianMessage(chatGoodsInfo.getGoods_name(), chatGoodsInfo.getDefault_image(), chatGoodsInfo.getPrice(), chatGoodsInfo.getGoods_id());
                        } else {
                            bubble.setVisibility(View.GONE);
                        }
                    } catch (HyphenateException e) {
                        initMIngPianMessage(chatGoodsInfo.getGoods_name(), chatGoodsInfo.getDefault_image(), chatGoodsInfo.getPrice(), chatGoodsInfo.getGoods_id());
                    }
                } else {
                    initMIngPianMessage(chatGoodsInfo.getGoods_name(), chatGoodsInfo.getDefault_image(), chatGoodsInfo.getPrice(), chatGoodsInfo.getGoods_id());
                }
            } else {
                bubble.setVisibility(View.GONE);
            }
        } else {
            if (null != chatGoodsInfo )
                initMIngPianMessage(chatGoodsInfo.getGoods_name(), chatGoodsInfo.getDefault_image(), chatGoodsInfo.getPrice(), chatGoodsInfo.getGoods_id());
            else bubble.setVisibility(View.GONE);
        }
    }

    public void setUserOnLineState(boolean online) {
        // The state set here is read back by onMessageReceived to decide whether to re-query the
        // peer's status.
        titleBar.setState(online);
    }

    public void setIsKefu(boolean kefu) {
        inputMenu.setIsKefu(kefu);
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        titleBar.setRightLayoutVisibility(View.INVISIBLE);
        titleBar.setLeftImageResource(R.drawable.return_pic);
        // Registers this fragment so the helper callbacks below (bubble clicks, avatar clicks,
        // extend-menu clicks) are delivered here.
        setChatFragmentHelper(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These arguments are ChatActivity's intent extras; chatType falls back to 1 when absent.
        fragmentArgs = getArguments();
        // check if single chat or group chat
        chatType = fragmentArgs.getInt("chatType", 1);
        // userId or groupId
        toChatUsername = fragmentArgs.getString("userId");

    }

    protected void initMIngPianMessage(final String name, final String goodsimage, final String price, final String goods_id) {
        GlideUtil.showImageView(goodsimage, mIv_goodsImage);
        mTv_goodsName.setText(name);
        mTv_goodsPrice.setText("¥ " + price);
        // The click listener captures the values passed in, so the card always sends the goods it
        // was filled with.
        mBtn_sendGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMIngPianMessage(name, goodsimage, price, goods_id);
            }
        });
    }

    /**
     * 发送名片消息
     */
    protected void sendMIngPianMessage(String goodsName, String goodsImage, String goodsPrice, String goodsId) {
        // The text body is the goods name; goodsId is the attribute that initView and
        // onMessageBubbleClick read back.
        EMMessage message = EMMessage.createTxtSendMessage(goodsName, toChatUsername);
        //attach to the message for goods info
        message.setAttribute("goodsInfo", "goodsInfo");
        message.setAttribute("goodsName", goodsName);
        message.setAttribute("goodsImage", goodsImage);
        message.setAttribute("goodsPrice", goodsPrice);
        message.setAttribute("goodsId", goodsId);
        EMClient.getInstance().chatManager().sendMessage(message);
        Log.e("at22", "成功");

        //把消息保存在数据库中
        EMClient.getInstance().chatManager().saveMessage(message);
        //刷新
        bubble.setVisibility(View.GONE);
        // Hides the card and scrolls to the newest message so the sent goods appear at once.
        messageList.refreshSelectLast();
    }

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
        // ITEM_VIDEO is the item ID that onExtendMenuItemClick checks for.
        inputMenu.registerExtendMenuItem(R.string.attach_video, R.drawable.em_chat_video_selector, ITEM_VIDEO, extendMenuItemClickListener);
    }

    //更新header
    public void updateTitle() {
        if (chatType == 1) { // 单聊
            // The title is the user's nick, or the peer ID when the nick is empty.
            if (EaseUserUtils.getUserInfo(toChatUsername) != null) {
                EaseUser easeUser = EaseUserUtils.getUserInfo(toChatUsername);
                if (easeUser != null) {
                    Log.e("EaseChatFragment", "updateTitle: ____________________" + easeUser.getNick());
                    if (TextUtils.isEmpty(easeUser.getNick())) {
                        titleBar.setTitle(toChatUsername);
                    } else {
                        titleBar.setTitle(easeUser.getNick());
                    }
                }
            }
            titleBar.setRightImageResource(R.drawable.ease_mm_title_remove);
            messageList.refresh();
        }
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        if (itemId == ITEM_VIDEO){
            // Gallery-only picker limited to mp4; the picked paths come back through
            // onActivityResult below, forwarded by ChatActivity.
            new VideoPicker.Builder(getActivity())
                    .mode(VideoPicker.Mode.GALLERY) //Camera & Gallery
                    .directory(VideoPicker.Directory.DEFAULT) //Create custom directory or not, Default Movies
                    .extension(VideoPicker.Extension.MP4) //Get only mp4 of default
                    .enableDebuggingMode(true) //Enable debugging mode
                    .build();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 53213: request code of the video picker
        if (requestCode == 53213&&resultCode == Activity.RESULT_OK){
            // Only the first picked path is sent.
            List<String> mPaths = (List<String>) data.getSerializableExtra("EXTRA_VIDEO_PATH");
            if (mPaths != null && !mPaths.isEmpty()) {
                String videoPath = mPaths.get(0);
                // The duration is not measured and is sent as 0.
                int duration = 0;
                // The thumbnail file is named by the current millisecond in the image directory.
                File file = new File(PathUtil.getInstance().getImagePath(), "thvideo"+System.currentTimeMillis());
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
                    // The stream is closed before sending so the thumbnail file is complete. Any
                    // exception here skips the send and is only printed, and finally closes the
                    // stream if that has not happened yet.
                    ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    sendVideoMessage(videoPath,file.getAbsolutePath(),duration);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }

    public String getUserNickName() {
        // Returns whatever updateTitle set: the nick or the peer ID.
        return titleBar.getTitle();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // Only when the title shows offline does an incoming message trigger a fresh status query,
        // whose result reaches ChatActivity.getUserOnLineStateSuccess.
        if (!titleBar.getState())
            mChatActivity.getUserOnLineState();
        super.onMessageReceived(messages);
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return null;
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
    }

    @Override
    public void onDxccClicked() {
        mChatActivity.sedSms();
    }

    @Override
    public void onDhlxClicked() {
        mChatActivity.toCall();
    }

    @Override
    public void onLxkfClicked() {
        if (chatGoodsInfo == null) {
            // Opens ChatActivity for the fixed ID "Tj01" with is_kefu true, and carries the
            // current goods along when there are any.
            ChatActivity.start(getContext(), "Tj01", true);
        } else {
            ChatActivity.start(getContext(), chatGoodsInfo, "Tj01", true);
        }
    }

    @Override
    public void onAvatarClick(String username) {
        Log.e("EaseChatFragment", "onAvatarClick: ________________________" + username);
    }

    @Override
    public void onAvatarLongClick(String username) {
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件，demo这里不做覆盖，如需覆盖，return true
        if (GoodsHelper.getInstance().isGoodsMessage(message)) {
            Intent intent = new Intent(getContext(), GoodsDeatailsActivity.class);
            intent.putExtra("goods_id", message.getStringAttribute("goodsId", null));
            startActivity(intent);
        }

        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        //消息框长按
    }

    @Override
    public void onEnterToChatDetails() {

    }
}
