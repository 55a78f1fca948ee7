/*
 * Hosts a one-to-one chat screen and acts as the go-between for ChatFragment and the injected
 * presenter ImplChatActivity. The start overloads put the peer ID, chatType 1, optional goods info
 * and the is_kefu flag into the intent, and getData hands those same extras to ChatFragment as its
 * arguments. The presenter reports back through getHeaderSuccess, getUserOnLineStateSuccess and
 * toSendSmsChatSuccess. The urge-by-SMS feature keeps a list of ChatSendSms records (time, peer
 * ID) in a local store under the key "chat_send_sms": sedSms blocks a repeat urge within 30
 * minutes, and boolenCanSendSms drops the peer's record once the peer is seen online.
 */
package com.zenmelia.taojianmall.ui.chat;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.utilcode.util.ToastUtils;
import com.hyphenate.easeui.widget.goodsmessage.ChatGoodsInfo;
import com.hyphenate.util.EasyUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.cache.GreedaoUtil;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.app.home.implpresent.ImplChatActivity;
import com.zenmelia.taojianmall.bean.ChatSendSms;
import com.zenmelia.taojianmall.dagger.activity.ChatActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerChatActivityComponent;
import com.zenmelia.taojianmall.widget.popwindow.TiShiDialog;
import com.alretia.taojianmall.entity.OneEMConversation;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 聊天页面
 */
public class ChatActivity extends BaseInteractActivity {
    /**
     * Store accessor used by getData, boolenCanSendSms and sedSms, always with the key
     * "chat_send_sms".
     */
    private GreedaoUtil greedaoUtil = new GreedaoUtil();
    /**
     * Holds the latest instance only. It is set in the constructor and again in onCreate, and
     * cleared in onDestroy unless a newer instance holds it.
     */
    public static ChatActivity activityInstance;
    private ChatFragment chatFragment;
    /**
     * Peer ID taken from the "userId" extra; onNewIntent and the stored SMS records are compared
     * against it.
     */
    String toChatUsername;
    /**
     * user_id and phone stay null until getHeaderSuccess has run; sedSms and getUserOnLineState
     * send user_id, and toCall dials phone.
     */
    private String user_id;
    private String userNick;
    private String phone;
    private RxPermissions mRxPermissions;
    /**
     * Read from the "is_kefu" extra (default false) and passed to the fragment on every
     * online-state result.
     */
    boolean kefu = false;


    /**
     * Filled by ChatActivity_MembersInjector through the component built in findView, so getData,
     * which calls it, needs findView to have run first.
     */
    @Inject
    ImplChatActivity implActivity;

    public ChatActivity() {
        super(R.layout.em_activity_chat, false);
        activityInstance = this;
    }

    /**
     * Each start overload sets chatType to 1; ChatFragment reads "userId" and "chatType" back from
     * these extras in onActivityCreated.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("chatType", 1);
        context.startActivity(intent);
    }

    public static void start(Context context, String userId, boolean isKefu) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("chatType", 1);
        intent.putExtra("is_kefu", isKefu);
        context.startActivity(intent);
    }

    /**
     * ChatFragment.initView reads "chatGoodsInfo" back with getSerializable to decide whether to
     * show the goods card.
     */
    public static void start(Context context, ChatGoodsInfo chatGoodsInfo, String userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("chatType", 1);
        intent.putExtra("chatGoodsInfo", chatGoodsInfo);
        context.startActivity(intent);
    }

    public static void start(Context context, ChatGoodsInfo chatGoodsInfo, String userId, boolean isKefu) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("chatType", 1);
        intent.putExtra("chatGoodsInfo", chatGoodsInfo);
        intent.putExtra("is_kefu", isKefu);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityInstance = this;
        // Stale chat notifications are cleared on entry, before the permission request.
        clearMessageNotifaction();
        //权限
        mRxPermissions = new RxPermissions(this);
        // A denied RECORD_AUDIO request only shows the explanation dialog; the chat still opens.
        mRxPermissions
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (!granted) {
                            showRationaleDialog();
                        }
                    }
                });
    }


    private void showRationaleDialog() {
        TiShiDialog tiShiDialog = new TiShiDialog(ChatActivity.this, 0, false, 9);
        tiShiDialog.setText("温馨提示", "未授权权限，将不能正常使用语音对讲功能!", "", "");
        tiShiDialog.hideClose();
        // The confirm button just dismisses the dialog, and the cancel button does nothing.
        tiShiDialog.setOnDialogButtonClickListener(new TiShiDialog.OnDialogButtonClickListener() {
            @Override
            public void onSureClick() {
                tiShiDialog.dismiss();
            }

            @Override
            public void onCancleClick() {
            }
        });
        tiShiDialog.show();
    }


    /**
     * 清空进入聊天界面的widget中的新消息的note
     */
    private void clearMessageNotifaction() {
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        // Each stored notification ID is cancelled, then the shared list is emptied so the same
        // IDs are not cancelled again on the next entry.
        if (TaoJianMallApplication.messageIdList.size() > 0) {
            for (int i = 0; i < TaoJianMallApplication.messageIdList.size(); i++) {
                notificationManager.cancel(TaoJianMallApplication.messageIdList.get(i));
            }
        }
        TaoJianMallApplication.messageIdList.clear();
    }


    @Override
    protected void getData() {
        // easeui 部分
        //get user id or group id
        toChatUsername = getIntent().getExtras().getString("userId");
        kefu = getIntent().getExtras().getBoolean("is_kefu", false);
        //use EaseChatFratFragment
        chatFragment = new ChatFragment();
        //pass parameters to chat fragment
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        // The result comes back in getHeaderSuccess, which sets user_id and phone.
        implActivity.getHeader(toChatUsername);
        greedaoUtil.getGreedaoDataList("chat_send_sms", ChatSendSms.class);
    }


    @Override
    protected void findView() {
        //Dagger2注入
        DaggerChatActivityComponent.builder()
                .chatActivityModel(new ChatActivityModel(this))
                .build()
                .inject(ChatActivity.this);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // This application-wide flag is set here and in onResume, and cleared in onPause.
        TaoJianMallApplication.chatActivityOpen = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again in onResume so the flag is true after returning from a paused state without
        // passing through onStart.
        TaoJianMallApplication.chatActivityOpen = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        TaoJianMallApplication.chatActivityOpen = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Same peer: the intent is handled normally. Different peer: this screen finishes and a
        // new one is started with the new intent. For example, while chatting with A, an intent
        // for B replaces the screen instead of reusing A's fragment.
        String username = intent.getStringExtra("userId");
        if (toChatUsername.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment handles back first; if this is the only activity in the task, HomeActivity
        // is started so the user lands on the home screen.
        chatFragment.onBackPressed();
        if (EasyUtils.isSingleActivity(this)) {
            startActivity(new Intent(this, HomeActivity.class));
        }
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so that the video picker result reaches
        // ChatFragment.onActivityResult.
        if (chatFragment != null) {
            chatFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    //获取用户信息
    public void getHeaderSuccess(List<OneEMConversation> oneEMConversations) {
        ChatHelper.getInstance().updateUserAvatar(oneEMConversations);
        // Only the first record is used; an empty list throws at get(0).
        user_id = oneEMConversations.get(0).getUser_id();
        phone = oneEMConversations.get(0).getPhone_mob();
        //让ChatFragment更新标题
        if (chatFragment != null) {
            chatFragment.updateTitle();
        }
    }

    //获取用户聊天状态
    public void getUserOnLineStateSuccess(String result) {
        // Only a result containing "online" counts as online and triggers the SMS-record cleanup;
        // "offline" and any other text are treated as offline.
        if (result.contains("online")) {
            chatFragment.setUserOnLineState(true);
            boolenCanSendSms(true);
        } else if (result.contains("offline")) {
            chatFragment.setUserOnLineState(false);
        } else {
            chatFragment.setUserOnLineState(false);
        }
        if (kefu){
            chatFragment.setIsKefu(true);
        }else {
            chatFragment.setIsKefu(false);
        }
    }

    //判断是否能发送短信
    private void boolenCanSendSms(boolean online) {
        // Same guard as sedSms: without a fragment or a peer ID, nothing is read or written.
        if (chatFragment == null || TextUtils.isEmpty(toChatUsername)){
            ToastUtils.showShort("数据出错，请稍后尝试");
            return;
        }
        // A missing store gives a blank response, so getData() yields null and the loop below is
        // skipped.
        BaseRespose userBase = greedaoUtil.getGreedaoDataList("chat_send_sms", ChatSendSms.class);
        if (userBase == null) {
            userBase = new BaseRespose();
        }
        List<ChatSendSms> chatSendSmses = (List<ChatSendSms>) userBase.getData();

        Log.e("dddd", "boolenCanSendSms:111 1 " + System.currentTimeMillis());
        if (chatSendSmses != null && chatSendSmses.size() > 0 && online && chatSendSmses.size() > 0) {
            for (int i = 0; i < chatSendSmses.size(); i++) {
                Log.e("dddd", "boolenCanSendSms: 1 " + chatSendSmses.get(i).getUserID());
                Log.e("dddd", "boolenCanSendSms: 2 " + toChatUsername);
                // The first record matching the peer is removed and the list is saved back, so a
                // peer who has come online can be urged again at once. sedSms keeps one record per
                // peer, so returning after the first match is enough.
                if (toChatUsername.equals(chatSendSmses.get(i).getUserID())) {
                    chatSendSmses.remove(i);
                    userBase.setData(chatSendSmses);
                    greedaoUtil.insertToGreedao(userBase, "chat_send_sms");
                    chatFragment.stopCuichu();
                    return;
                }
            }
        }
    }

    //打电话
    public void toCall() {
        // DIAL opens the dialer with the number filled in, without placing the call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    //发送短信
    public void sedSms() {
        if (chatFragment == null||TextUtils.isEmpty(toChatUsername)){
            ToastUtils.showShort("数据出错，请稍后尝试");
            return;
        }
        BaseRespose userBase = greedaoUtil.getGreedaoDataList("chat_send_sms", ChatSendSms.class);
        if (userBase == null) {
            userBase = new BaseRespose();
        }
        // Same load as boolenCanSendSms; a missing list becomes empty so the new record can be
        // appended.
        List<ChatSendSms> chatSendSmses = (List<ChatSendSms>) userBase.getData();
        if (chatSendSmses == null) {
            chatSendSmses = new ArrayList<>();
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (chatSendSmses.size() > 0) {
            boolean found = false;
            for (ChatSendSms chatSendSms : chatSendSmses) {
                if (chatSendSms.getUserID().equals(toChatUsername)){
                    // 1000*60*30 = 1,800,000 ms, which is 30 minutes. For example, a last urge 10
                    // minutes ago gives 600,000 < 1,800,000, so a toast is shown and nothing is
                    // saved or sent. At 31 minutes, the record's time is refreshed and the request
                    // goes out.
                    if (currentTimeMillis - chatSendSms.getTime() < 1000*60*30){
                        Log.e("ddddd", "sedSms: ——————————————————30秒内不能再次发送");
                        ToastUtils.showShort("已催促对方上线，请勿重复催促");
                        return;
                    }else {
                        chatSendSms.setTime(currentTimeMillis);
                        chatSendSms.setUserID(toChatUsername);
                        found = true;
                        break;
                    }
                }
            }
            // A peer with no record gets a new one, so the list holds at most one record per peer.
            if (!found) {
                chatSendSmses.add(new ChatSendSms(currentTimeMillis, toChatUsername));
            }
        } else {
            chatSendSmses.add(new ChatSendSms(currentTimeMillis, toChatUsername));
        }
        // The record is saved before the request is made, so the 30-minute window starts whether
        // or not the request succeeds.
        userBase.setData(chatSendSmses);
        greedaoUtil.insertToGreedao(userBase, "chat_send_sms");

        Log.e("ddddd", "sedSms: ——————————————————发送");
        // On success the presenter calls toSendSmsChatSuccess.
        implActivity.toSendSmsChat(user_id);
    }

    //获取聊天状态
    public void getUserOnLineState() {
        // Called from ChatFragment.onMessageReceived; the answer arrives in
        // getUserOnLineStateSuccess.
        implActivity.getUserOnLineState(user_id);
    }

    //发送短信成功
    public void toSendSmsChatSuccess() {
        ToastUtils.showShort("已发送短信催促对方上线");
        // The same stopCuichu call is made when the peer is seen online in boolenCanSendSms.
        chatFragment.stopCuichu();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance, such as the one onNewIntent starts for a different peer, may already
        // hold the static field, so it is cleared only if it still points here.
        if (activityInstance == this) {
            activityInstance = null;
        }
        implActivity.ondestory();
    }
}
