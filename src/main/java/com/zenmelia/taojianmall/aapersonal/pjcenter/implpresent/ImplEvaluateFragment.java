/*
 * Loads the paged lists of goods waiting for a review and goods already reviewed for
 * EvaluateFragment, and deletes a posted review. Each request is skipped when checkeNect() is
 * false. Otherwise it goes through ServerApi with the user token and a page size of 10, and its
 * subscriber is registered with addSubscription. Both lists collect their results in one shared
 * list: page 1 replaces it and later pages add to it. After every response the whole list goes
 * back to the fragment, together with refresh, load-more and tab-count callbacks.
 */
package com.zenmelia.taojianmall.aapersonal.pjcenter.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.pjcenter.fragment.EvaluateFragment;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.EvaluateAlreadyBean;
import com.zenmelia.taojianmall.tools.bean.NewEvaluateObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplEvaluateFragment extends BaseImplpresent {

    /**
     * The view that receives every result and callback, set once by the injected constructor.
     */
    private EvaluateFragment mFragment;
    /**
     * Both queries use this list, so it holds whichever list was loaded last. Loading the other
     * list should start at page 1 so the old items are cleared.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    @Inject
    public ImplEvaluateFragment(EvaluateFragment fragment) {
        mFragment = fragment;
    }

    //查询待评价数据
    public void getNotEvaluateList(final int page) {
        if (!checkeNect()) return;
        addSubscription(ServerApi.getInstance().getGoodsWaitEvaluate(UserUtils.getToken(), page + "", "10"), new SuperSubscriber<BaseRespose<NewEvaluateObj>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<NewEvaluateObj> newEvaluateObj) {
                NewEvaluateObj data = newEvaluateObj.getData();
                String count = data.getCount();
                List<NewEvaluateObj.ListBean> list = data.getList();
                // Page 1 acts as a refresh: it replaces the list and updates the tab count. Later
                // pages only append. A page shorter than 10, such as 7 items on page 3, tells the
                // fragment there is nothing more to load.
                if (page == 1) {
                    mList.clear();
                    mList.addAll(list);
                    if (list.size() < 10) mFragment.loadMoreCoplete();
                    mFragment.finishRefresh();
                    mFragment.updataTabCount(count);
                } else {
                    mList.addAll(list);
                    if (list.size() < 10) mFragment.loadMoreCoplete();
                    mFragment.finishLoadMore();
                }
                mFragment.upDataWaitEvaRccView(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // Only a failed first page marks the fragment as failed to load. A failed later
                // page just shows the toast.
                if (page == 1) mFragment.loadFaile();
            }
        });
    }

    //查询已经评价数据
    public void getAlreadyEvaluateList(final int page) {
        if (!checkeNect()) return;
        addSubscription(ServerApi.getInstance().getGoodsAlreadyEvaluate(UserUtils.getToken(), page + "", "10"), new SuperSubscriber<BaseRespose<EvaluateAlreadyBean>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<EvaluateAlreadyBean> respose) {
                EvaluateAlreadyBean data = respose.getData();
                String count = data.getCount();
                List<EvaluateAlreadyBean.ListBean> list = data.getList();
                // Uses the same paging rules as the waiting list, but the already-reviewed items
                // land in the same mList.
                if (page == 1) {
                    mList.clear();
                    mList.addAll(list);
                    if (list.size() < 10) mFragment.loadMoreCoplete();
                    mFragment.finishRefresh();
                    mFragment.updataTabCount(count);
                } else {
                    mList.addAll(list);
                    if (list.size() < 10) mFragment.loadMoreCoplete();
                    mFragment.finishLoadMore();
                }
                mFragment.upDataWaitEvaRccView(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                if (page == 1) mFragment.loadFaile();
            }
        });
    }

    //删除评论
    public void deleteAlreadyEva(String evaId, final int position) {
        if (!checkeNect()) return;
        addSubscription(ServerApi.getInstance().deleteAlreadyEva(UserUtils.getToken(), evaId), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                // position is passed through unchanged so the fragment can remove that row.
                // Nothing in mList is changed here.
                mFragment.deleteEvaSuccess(position);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
