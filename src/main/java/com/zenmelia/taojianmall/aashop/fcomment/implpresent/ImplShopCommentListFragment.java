/*
 * Presenter behind the shop comment list: it pages through reviews and sends the mark, delete and
 * clear-all actions, reporting each outcome to the injected ShopCommentListFragment.
 * getEvaluateData accumulates results in mList across pages and signals refresh, load-more and
 * end-of-data to the fragment. The three action methods share one pattern: a checkeNect() guard, a
 * token-bearing request, and a success callback only for a "success" status. Every subscriber is
 * created with the fragment's context as read when the request starts, with its dialog flag off.
 */
package com.zenmelia.taojianmall.aashop.fcomment.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.fcomment.bean.ShopCommentItem;
import com.zenmelia.taojianmall.aashop.fcomment.uifragment.ShopCommentListFragment;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplShopCommentListFragment extends BaseImplpresent {
    private ShopCommentListFragment mFragment;
    /**
     * Reviews loaded so far. The same list object is passed to getCommentListSuccess after every
     * page.
     */
    private List<ShopCommentItem> mList = new ArrayList<>();

    @Inject
    public ImplShopCommentListFragment(ShopCommentListFragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * 商品评价界面获取评价列表
     */
    public void getEvaluateData(String cate1, String page_size, int cate2, String keyword, final int page) {
        if (!checkeNect()) return;
        // Arguments are forwarded in the route's order: token, cate1, page_size, keyword, cate2 as
        // a string, the page number, and a fixed "10" that the size checks below compare against.
        addSubscription(NewServerApi.getShopInstance().getEvaluateData(UserUtils.getToken(), cate1, page_size, keyword, "" + cate2, page + "",
                "10"), new SuperSubscriber<BaseRespose<List<ShopCommentItem>>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(final BaseRespose<List<ShopCommentItem>> baseRespose) {
                List<ShopCommentItem> data = baseRespose.getData();
                // Page 1 replaces the list and stops the refresh indicator, while later pages
                // append and stop load-more. In both cases fewer than 10 items marks the last
                // page: 10 items and then 7 give 17 in mList and end loading after the second
                // page.
                if (page == 1) {
                    mList.clear();
                    mList.addAll(data);
                    if (data.size() < 10)
                        mFragment.loadMoreCoplete();
                    mFragment.finishRefresh();
                } else {
                    mList.addAll(data);
                    if (data.size() < 10)
                        mFragment.loadMoreCoplete();
                    mFragment.finishLoadMore();
                }
                mFragment.getCommentListSuccess(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // Only a failed first page is reported through loadFaile. A failed later page just
                // stops load-more and keeps the rows already shown.
                if (page == 1) {
                    mFragment.loadFaile();
                    mFragment.finishRefresh();
                } else
                    mFragment.finishLoadMore();
                ToastUtils.showShort(message);
            }
        });
    }

    public void toSetStateAready(String commentid) {
        if (!checkeNect()) return;
        addSubscription(NewServerApi.getShopInstance().toSetStateAready(UserUtils.getToken(), commentid), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                if (respose.getStatus().equals("success"))
                    mFragment.toSetStateAreadySuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 删除
     */
    public void toDeleteCommentAready(String commentid) {
        if (!checkeNect()) return;
        addSubscription(NewServerApi.getShopInstance().toDeleteCommentAready(UserUtils.getToken(), commentid), new SuperSubscriber<BaseRespose>(mFragment.getContext(),false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                if (respose.getStatus().equals("success"))
                    mFragment.toDeleteCommentAreadySuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 清楚全部已删除
     */
    public void toDeleteCommentAllAready() {
        if (!checkeNect())return;
        addSubscription(NewServerApi.getShopInstance().toDeleteCommentAllAready(UserUtils.getToken()), new SuperSubscriber<BaseRespose>(mFragment.getContext(),false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                if (respose.getStatus().equals("success"))
                    mFragment.toDeleteCommentAllAreadySuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
