/*
 * Shows the chat conversation list: it reads every conversation from the Hyphenate chat client,
 * sorts them newest first, and shows them in a RecyclerView through MyInfoLtAdapter. onResume logs
 * in to the chat server when needed and then calls showLTData. showLTData rebuilds listKehu and
 * either asks implActivity for the partners' profile data or reuses the cached listHeader.
 * getHeaderSuccess receives that data and merges nickname, user id and portrait into the rows. A
 * message listener registered in findView re-runs onResume on each incoming message, and onDestroy
 * removes it.
 */
package com.zenmelia.taojianmall.aahome.message.uiactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.message.dagger.DaggerMyInfoLTListActivityComponent;
import com.zenmelia.taojianmall.aahome.message.dagger.MyInfoLTListActivityModel;
import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyInfoLTListActivity;
import com.zenmelia.taojianmall.ui.chat.ChatActivity;
import com.zenmelia.taojianmall.ui.chat.ChatHelper;
import com.zenmelia.taojianmall.util.ItemDecorationUtils;
import com.alretia.taojianmall.adapter.MyInfoLtAdapter;
import com.alretia.taojianmall.entity.OneEMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Rows come from the chat SDK, while partner profiles come through implActivity, which reports
 * back by calling getHeaderSuccess.
 */
public class MyInfoLTListActivity extends BaseInteractActivity implements View.OnClickListener {

    @Inject
    ImplMyInfoLTListActivity implActivity;

    /**
     * Bound once to listKehu in findView, so every refresh must mutate that same list and then
     * notify this adapter.
     */
    private MyInfoLtAdapter kehuAdapter;
    private RecyclerView recyclerView;
    private int page = 1;
    /**
     * The adapter's backing list, which is why showLTData clears and refills it instead of
     * assigning a new list; row positions in the click handler index into it.
     */
    private List<OneEMConversation> listKehu = new ArrayList<>();
    /**
     * Row count from the previous showLTData; a change in it is what triggers a new profile
     * request.
     */
    private int oldCount = 0;
    /**
     * Profiles from the last getHeaderSuccess, reused to fill rows when showLTData skips the
     * request.
     */
    private List<OneEMConversation> listHeader = new ArrayList<>();

    public MyInfoLTListActivity() {
        super(R.layout.aaypf_act_my_info_lt, false);
    }

    @Override
    protected void findView() {

        // Injection must run before anything touches implActivity: showLTData, getHeaderSuccess's
        // caller and onDestroy all dereference it.
        DaggerMyInfoLTListActivityComponent.builder()//
                .myInfoLTListActivityModel(new MyInfoLTListActivityModel(this))//
                .build()//
                .inject(this);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("聊天消息");
        findViewById(R.id.iv_return).setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        ItemDecorationUtils headersDecor = new ItemDecorationUtils();
        headersDecor.setDividerHeight(3f);
        recyclerView.addItemDecoration(headersDecor);


        kehuAdapter = new MyInfoLtAdapter(listKehu);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(kehuAdapter);
        // Child clicks carry the adapter position, which matches listKehu because the adapter was
        // built on that list.
        kehuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
                switch (v.getId()) {
                    case R.id.item_content:
                        ChatActivity.start(MyInfoLTListActivity.this, listKehu.get(position).getUser_name());
                        break;
                    case R.id.delete:
                        // Deletes the conversation in the chat SDK before dropping the row, so it
                        // does not reappear on the next showLTData, which reads all conversations
                        // again.
                        EMClient.getInstance().chatManager().deleteConversation(listKehu.get(position).getUser_name(), true);
                        // Removing from listKehu also changes the adapter's data, since they are
                        // the same list.
                        listKehu.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }

            }
        });
        // Registered here and removed in onDestroy; each received message refreshes the whole
        // list.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(final List<EMMessage> messages) {
            //收到消息
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isDestroyed()) {
                        // Calling onResume reuses its login check, so a new message both
                        // reconnects if needed and rebuilds the list.
                        onResume();
                    }
                }
            });
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            //收到透传消息
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            //收到已读回执
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            //收到已送达回执
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            //消息被撤回
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            //消息状态变动
        }
    };


    @Override
    protected void getData() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a prior login, conversations are loaded only after the login callback succeeds;
        // with one, the list is built at once.
        if (!EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().login(getUserData().getUser_name(), getUserData().getUser_name(), new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    // Groups and conversations are loaded into memory before showLTData, which
                    // reads them through getAllConversations.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();

                    showLTData();

                    Log.d("main", "登录聊天服务器成功！");
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String message) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });
                    Log.d("main", "登录聊天服务器失败！" + code + message);
                }
            });
            // showLTData is left to onSuccess; on failure the list is not rebuilt.
            return;
        } else {
            showLTData();
        }
    }

    /**
     * Rebuilds listKehu from all chat conversations, newest first, then fills in profiles either
     * by a new request or from listHeader.
     */
    private void showLTData() {


        //获取所有会话，键为聊天人的username
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        Set<String> sta = conversations.keySet();

        List<OneEMConversation> listTemp = new ArrayList<>();
        // Each map key is the partner's user name and becomes the row's user_name.
        for (String s : sta) {
            OneEMConversation oneEMConversation = new OneEMConversation();
            oneEMConversation.setUser_name(s);
            oneEMConversation.seteMConversation(conversations.get(s));
            long count = conversations.get(s).getUnreadMsgCount();
            listTemp.add(oneEMConversation);
        }

        Collections.sort(listTemp, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                OneEMConversation oneEMConversation1 = (OneEMConversation) o1;
                OneEMConversation oneEMConversation2 = (OneEMConversation) o2;
                long aL = (oneEMConversation1.geteMConversation() != null && oneEMConversation1.geteMConversation().getLastMessage() != null) ? oneEMConversation1.geteMConversation().getLastMessage().getMsgTime() : 0;
                long bL = (oneEMConversation2.geteMConversation() != null && oneEMConversation2.geteMConversation().getLastMessage() != null) ? oneEMConversation2.geteMConversation().getLastMessage().getMsgTime() : 0;
                // Sorts by last message time, descending; a row with no conversation or no last
                // message counts as 0 and sinks to the end, so times 300, 100 and 0 come out in
                // that order.
                return aL == bL ? 0 : (aL > bL ? -1 : 1);
            }
        });
        listKehu.clear();

        String id = "";
        for (OneEMConversation re : listTemp) {
            listKehu.add(re);
            // Builds a comma-joined name list, for example "a,b," for two rows; the trailing comma
            // is cut off before the request.
            id += re.getUser_name() + ",";
        }

        // The request is sent only when the row count changed and is non-zero, so the substring
        // always has a trailing comma to drop; for example, 3 rows after 0 sends "a,b,c", while a
        // second refresh with 3 rows reuses listHeader.
        if (oldCount != listKehu.size() && listKehu.size() > 0) {
            //获取消息的用户信息
            implActivity.getHeader(id.substring(0, id.length() - 1));
        } else {
            for (OneEMConversation l : listKehu) {
                for (OneEMConversation o : listHeader) {
                    // User names are matched case-insensitively, and the first matching profile
                    // wins.
                    if (l.getUser_name().equalsIgnoreCase(o.getUser_name())) {
                        l.setNick_name(o.getNick_name());
                        l.setUser_id(o.getUser_id());
                        l.setPortrait(o.getPortrait());
                        break;
                    }
                }
            }
        }
        // Recorded after either branch, so the next refresh compares against this size.
        oldCount = listKehu.size();
        kehuAdapter.notifyDataSetChanged();
    }

    /**
     * Callback for the profile request: replaces the cache, hands it to ChatHelper, and copies
     * nickname, user id and portrait into matching rows.
     */
    public void getHeaderSuccess(List<OneEMConversation> list) {

        listHeader.clear();
        // A null result leaves the cache empty, so no rows are updated.
        if (list != null) {
            listHeader.addAll(list);
        }
        ChatHelper.getInstance().updateUserAvatar(listHeader);
        for (OneEMConversation l : listKehu) {
            for (OneEMConversation o : listHeader) {
                if (l.getUser_name().equalsIgnoreCase(o.getUser_name())) {
                    l.setNick_name(o.getNick_name());
                    l.setUser_id(o.getUser_id());
                    l.setPortrait(o.getPortrait());
                    break;
                }
            }
        }

        kehuAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before teardown so that no further messages schedule refreshes
        // on this activity.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        super.onDestroy();
        implActivity.ondestory();
    }
}
