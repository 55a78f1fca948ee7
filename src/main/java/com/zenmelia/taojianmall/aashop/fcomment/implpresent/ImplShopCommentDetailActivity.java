/*
 * Loads one review with its reply pages from the shop's comment-detail route and submits shop
 * replies, overriding the parent presenter's getNewData and tiJiao. getNewData keeps the running
 * reply list in step with the activity's pull-to-refresh and load-more state: page 1 resets it,
 * later pages extend it, and a page of fewer than 10 replies marks the end. tiJiao checks the text
 * locally before any request and tells the activity only on a "success" status.
 */
package com.zenmelia.taojianmall.aashop.fcomment.implpresent;

import android.text.TextUtils;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCommentDetailActivity;
import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.ShopCommentDetailActivity;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.bean.CommentDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for ShopCommentDetailActivity: the review's presenter with the review and the replies
 * read and sent through the shop's routes (the like is the review's own). mReplay gathers replies
 * across pages and is always passed to upDateView as a whole.
 */
public class ImplShopCommentDetailActivity extends ImplCommentDetailActivity {

    /**
     * Kept as the concrete ShopCommentDetailActivity so the paging and refresh callbacks below can
     * be called on it.
     */
    private ShopCommentDetailActivity mActivity;
    private List<CommentDetailBean.ReplyBean> mReplay=new ArrayList<>();
    @Inject
    public ImplShopCommentDetailActivity(ShopCommentDetailActivity activity) {
        super(activity);
        mActivity=activity;
    }


    @Override
    public void getNewData(String item, final int page, boolean showDialog) {
        if (!checkeNect())return;
        addSubscription(NewServerApi.getShopInstance().getSaleGoodsCommentDetail(item,UserUtils.getToken(),
                page+"","10"), new SuperSubscriber<BaseRespose<CommentDetailBean>>(mActivity,showDialog) {
            @Override
            protected void _onNext(BaseRespose<CommentDetailBean> respose) {
                CommentDetailBean data = respose.getData();
                List<CommentDetailBean.ReplyBean> reply = data.getReply();
                // Page 1 is a refresh, so the old replies are dropped before the new ones go in. A
                // null reply list leaves mReplay empty and does not end loading.
                if (page==1) {
                    mReplay.clear();
                    if (reply!=null)
                    mReplay.addAll(reply);
                    mActivity.finishRefresh();
                    // The page size sent is 10, so a shorter page means there are no more pages.
                    // For example, 10 replies on page 1 and then 4 on page 2 leave 14 in mReplay
                    // and end loading after page 2.
                    if (reply!=null&&reply.size()<10)
                    mActivity.loadMoreCoplete();
                }else {
                    if (reply!=null&&reply.size()<10)
                    mActivity.loadMoreCoplete();
                    mActivity.finishLoadMore();
                    if (reply!=null)
                    mReplay.addAll(reply);
                }

                mActivity.upDateView(data ,mReplay);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // Both indicators are stopped because the handler does not check whether refresh
                // or load-more started this request.
                mActivity.finishLoadMore();
                mActivity.finishRefresh();
            }
        });
    }

    @Override
    public void tiJiao(String commentid, String text) {
        // Empty or null text only shows a toast. No request is sent and checkeNect() is not
        // consulted.
        if (TextUtils.isEmpty(text))ToastUtils.showShort("不能提交空的评论内容");
        else {
            if (!checkeNect())return;
            addSubscription(NewServerApi.getShopInstance().saleReplyComment(UserUtils.getToken(), commentid, text), new SuperSubscriber<BaseRespose>(mActivity,false) {
                @Override
                protected void _onNext(BaseRespose respose) {
                    // Any status other than "success" ends here with no callback and no toast.
                    if (respose.getStatus().equals("success"))
                        mActivity.tiJiaoSuccess();
                }

                @Override
                protected void _onError(String message) {
                    // The missing-login message gets a toast, then LoginActivity. Every other error
                    // shows its message.
                    if ("缺少登录参数".equals(message)){
                        ToastUtils.showShort("登陆后才能使用评论功能");
                        mActivity.startActivity(LoginActivity.class,mActivity);
                    }else {
                        ToastUtils.showShort(message);
                    }

                }
            });
        }
    }
}
