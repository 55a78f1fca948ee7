/*
 * Sends chat-screen requests to the server and reports results back through callbacks on the
 * ChatActivity given at construction. Each method first calls checkeNect from the base class and
 * returns silently when it fails, then registers the call with addSubscription using the inherited
 * token. Loading the header chains an online-state lookup for the first user returned. Failures
 * only show a short toast.
 */
package com.zenmelia.taojianmall.app.home.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.ui.chat.ChatActivity;
import com.alretia.taojianmall.entity.OneEMConversation;

import java.util.List;

import javax.inject.Inject;

public class ImplChatActivity extends BaseImplpresent {

    private ChatActivity mActivity;

    @Inject
    public ImplChatActivity(ChatActivity activity) {
        this.mActivity = activity;

    }

    public void getHeader(String userId) {
        if (!checkeNect()) {
            return;
        }
        // The header callback runs even for a null or empty list, so the activity must accept
        // both.
        addSubscription(ServerApi.getInstance().getHeader(token, userId), new SuperSubscriber<BaseRespose<List<OneEMConversation>>>(mActivity, false) {

            @Override
            protected void _onNext(BaseRespose<List<OneEMConversation>> text) {
                List<OneEMConversation> chats = text.getData();
                // Only a non-empty list starts the online-state lookup, using the first entry's
                // user id; its result reaches the activity through a separate callback.
                if (chats != null && chats.size() > 0) {
                    getUserOnLineState(chats.get(0).getUser_id());
                }
                mActivity.getHeaderSuccess(chats);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void getUserOnLineState(String to_user_id) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().getUserOnLineState(token, to_user_id), new SuperSubscriber<String>(mActivity, false) {

            @Override
            protected void _onNext(String text) {
                mActivity.getUserOnLineStateSuccess(text);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    public void toSendSmsChat(String to_user_id) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().toSendSmsChat(token, to_user_id), new SuperSubscriber<BaseRespose>(mActivity, false) {

            @Override
            protected void _onNext(BaseRespose obj) {
                // The response body is ignored; reaching this callback counts as success.
                mActivity.toSendSmsChatSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

}
