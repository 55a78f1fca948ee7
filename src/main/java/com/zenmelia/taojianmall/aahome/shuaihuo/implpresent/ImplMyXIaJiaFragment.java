/*
 * Loads the current user's delisted goods page by page and forwards the results of delist and
 * delete actions to MyXIaJiaFragment. Pages fetched by getSimpleXiajiaList collect in mList, which
 * page 1 resets, and the whole list goes to the fragment after each successful response. The
 * fragment is given to the BseImplShuaiHuo superclass and also kept here, so the overridden result
 * hooks and the list callbacks report to the same view.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.ShuaiHuoFragmentBean;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.ShuaiHuoItem;
import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyXIaJiaFragment;
import com.zenmelia.taojianmall.api.server.NewServerApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的 下架
 */
public class ImplMyXIaJiaFragment extends BseImplShuaiHuo {

    private MyXIaJiaFragment mFragment;
    /**
     * Shared across calls: page 1 replaces its contents, later pages append to it, and the same
     * list object is passed to upDataRccView each time.
     */
    private List<ShuaiHuoItem> mList = new ArrayList<>();

    @Inject
    public ImplMyXIaJiaFragment(MyXIaJiaFragment mFragment) {
        super(mFragment);
        this.mFragment = mFragment;
    }

    @Override
    void isToXiaJiaSuccess(boolean isSuccess) {
        mFragment.isToXiaJiaSuccessSuccess(isSuccess);
    }

    @Override
    void isToChangePriceSuccess(boolean isSuccess) {

    }

    @Override
    void isToDeletedGoodsSuccess(boolean isSuccess) {
        mFragment.isToDeletedGoodsSuccess(isSuccess);
    }

    /**
     * 获取下架列表 简单版
     * @param page
     * @param pageSize
     */
    public void getSimpleXiajiaList(final int page, int pageSize) {
        // When checkeNect() is false no request is made, so neither a refresh nor a load-more
        // callback reaches the fragment.
        if (!checkeNect())
            return;
        addSubscription(
                NewServerApi.getShopInstance().getSimpleXiajiaList(token, "" + page, "" + pageSize),
                new SuperSubscriber<BaseRespose<ShuaiHuoFragmentBean>>(mFragment.getActivity(), false) {
                    @Override
                    protected void _onNext(BaseRespose<ShuaiHuoFragmentBean> result) {
                        ShuaiHuoFragmentBean shuaiHuoFragmentBean = result.getData();
                        String totalRow = shuaiHuoFragmentBean.getTotalRow();
                        List<ShuaiHuoItem> list = shuaiHuoFragmentBean.getList();
                        // Page 1 is a refresh, so the list is rebuilt and the tab count is set
                        // from totalRow. A page with fewer than 10 items, such as 7, marks loading
                        // as complete. The 10 is fixed here and does not follow pageSize.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(list);
                            if (list.size() < 10)
                                mFragment.loadMoreCoplete();
                            mFragment.finishRefresh();
                            mFragment.updataTabCount(totalRow);
                        } else {
                            mList.addAll(list);
                            if (list.size() < 10)
                                mFragment.loadMoreCoplete();
                            mFragment.finishLoadMore();
                        }
                        mFragment.upDataRccView(mList);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                        // Only a failed first page shows the failure state; a failed later page
                        // shows the message and ends the load-more.
                        if (page == 1) {
                            mFragment.loadFaile();
                        } else {
                            mFragment.finishLoadMore();
                        }
                    }
                });
    }
}
