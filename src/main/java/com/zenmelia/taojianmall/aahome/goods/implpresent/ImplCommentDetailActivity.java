/*
 * Presenter for CommentDetailActivity. It fetches a goods item's comment detail page by page,
 * posts a new comment and sends a like. getNewData collects replies in mReplay and passes both the
 * latest response and the whole reply list to upDateView. tiJiao checks the content before any
 * request and sends a missing-login error to the login screen. tiJiao and dianZhan report back
 * only when the response status equals "success".
 */
package com.zenmelia.taojianmall.aahome.goods.implpresent;

import android.text.TextUtils;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.goods.CommentDetailActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.CommentDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplCommentDetailActivity extends BaseImplpresent {
    private CommentDetailActivity mActivity;
    /**
     * Collects replies across pages. Page 1 clears it first, and later pages append.
     */
    private List<CommentDetailBean.ReplyBean> mReplay = new ArrayList<>();//评论集合

    @Inject
    public ImplCommentDetailActivity(CommentDetailActivity activity) {
        this.mActivity = activity;
    }

    public void getNewData(String goodsId, final int page, boolean isShow) {
        if (!checkeNect())
            return;
        ServerApiService apiService = (ServerApiService) ServerApi.getInstance(100).getApiService();
        // Page size is fixed at "10". isShow is passed through to the subscriber, while the other
        // requests pass false.
        addSubscription(apiService.getGoodsEvaluateDetail(goodsId, UserUtils.getToken(), page + "", "10"), new SuperSubscriber<BaseRespose<CommentDetailBean>>(mActivity, isShow) {
            @Override
            protected void _onNext(BaseRespose<CommentDetailBean> baseRespose) {
                final CommentDetailBean data = baseRespose.getData();
                final List<CommentDetailBean.ReplyBean> reply = data.getReply();
                if (page == 1) {
                    mReplay.clear();
                    // A null reply list adds nothing and skips the end-of-list check. For example,
                    // page 1 with 7 replies fills the list with 7, finishes refresh and marks
                    // load-more complete.
                    if (reply != null) {
                        mReplay.addAll(reply);
                    }
                    mActivity.finishRefresh();
                    if (reply != null) {
                        if (reply.size() < 10) {
                            mActivity.loadMoreCoplete();
                        }
                    }
                } else {
                    // On later pages, load-more is marked complete and finished before the new
                    // replies are appended, and updating the view still follows.
                    if (reply != null) {
                        if (reply.size() < 10) {
                            mActivity.loadMoreCoplete();
                        }
                    }
                    mActivity.finishLoadMore();
                    if (reply != null)
                        mReplay.addAll(reply);
                }
                // The newest response is passed along with the full list, even when it came from a
                // later page.
                mActivity.upDateView(data, mReplay);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mActivity.finishLoadMore();
                mActivity.finishRefresh();
            }
        });
    }

    public void tiJiao(String goodsId, String content) {
        // TextUtils.isEmpty rejects both null and empty content before the connectivity check, so
        // no request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("不能提交空的评论内容");
            return;
        }
        if (!checkeNect()) {
            return;
        }
        ServerApiService apiService = (ServerApiService) ServerApi.getInstance(100).getApiService();
        // The last two arguments are always "" and "0".
        addSubscription(apiService.getGoodsEvaluateDetailPostMypj(UserUtils.getToken(), goodsId, content, "", "0"), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose o) {
                // Any other status is ignored silently.
                if (o.getStatus().equals("success")) {
                    mActivity.tiJiaoSuccess();
                }
            }

            @Override
            protected void _onError(String message) {
                // Only this exact error text leads to login. Other errors show their message.
                if ("缺少登录参数".equals(message)) {
                    ToastUtils.showShort("登陆后才能使用评论功能");
                    mActivity.startActivity(LoginActivity.class, mActivity);
                } else {
                    ToastUtils.showShort(message);
                }
            }
        });

    }

    public void dianZhan(String goodsId) {
        // Sends only the goods id, with no token and no connectivity check.
        ServerApiService apiService = (ServerApiService) ServerApi.getInstance(100).getApiService();
        addSubscription(apiService.getGoodsEvaluateDetailPostDz(goodsId), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose o) {
                if (o.getStatus().equals("success")) {
                    mActivity.dianZhanSuccess();
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
