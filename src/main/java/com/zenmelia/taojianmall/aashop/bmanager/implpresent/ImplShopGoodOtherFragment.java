/*
 * Sends shop goods requests for a ShopGoodOtherFragment through NewServerApi and hands each result
 * back to that fragment. Each public method returns without doing anything when checkeNect() is
 * false, and otherwise subscribes a SuperSubscriber through addSubscription. The two list loaders
 * share mList, which page 1 replaces and later pages extend before the full list goes to the
 * fragment. Pages hold 10 rows, and a page shorter than that tells the fragment to stop loading
 * more. Status change and delete only notify the fragment on success.
 */
package com.zenmelia.taojianmall.aashop.bmanager.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodOtherFragment;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.shop.bean.GoodsManageBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplShopGoodOtherFragment extends BaseImplpresent {

    /**
     * Rows collected over every page loaded so far; this same list object is handed to
     * upDataRccView after each successful page.
     */
    private List<GoodsManageBean.ListBean> mList = new ArrayList<>();

    private ShopGoodOtherFragment mFragment;

    @Inject
    public ImplShopGoodOtherFragment(ShopGoodOtherFragment fragment) {
        mFragment = fragment;

    }

    /**
     * Sends commIds and status unchanged with the user token; success calls
     * toShangJiaOrXiaJiaSuccess, failure toasts the message, and mList is not updated here.
     */
    public void goodManagerShangJiaOrXiaJia(String commIds, String status) {
        // When this returns early there is no request and no fragment callback.
        if (!checkeNect()) return;
        addSubscription(NewServerApi.getShopInstance().toShangJiaOrXiaJia(UserUtils.getToken(),
                commIds, status), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {

            @Override
            protected void _onNext(BaseRespose baseRespose) {
                mFragment.toShangJiaOrXiaJiaSuccess();

            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    /**
     * Deletes the goods in commIds with the user token; success calls toDeletedGoodsSuccess and
     * failure toasts the server message, leaving mList unchanged.
     */
    public void toDeletedGoods(String commIds) {
        if (!checkeNect()) return;
        addSubscription(NewServerApi.getShopInstance().toDeletedGoods(UserUtils.getToken(),
                commIds), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {

            @Override
            protected void _onNext(BaseRespose baseRespose) {
                mFragment.toDeletedGoodsSuccess();

            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    /**
     * Requests one page of 10 goods for goodState, search flag and key and sell range, converting
     * numbers to strings: page 1 with goodState 0 sends "0", "1" and "10".
     */
    public void goodsManage(int goodState, String searchFlag, String searchKey, int page, String sellBegin, String sellEnd) {
        if (!checkeNect()) return;
        addSubscription(NewServerApi.getShopInstance().goodsManage(UserUtils.getToken(),
                "" + goodState, searchFlag, searchKey, "" + page, "10", sellBegin, sellEnd), new SuperSubscriber<BaseRespose<GoodsManageBean>>(mFragment.getContext()
                , false) {


            @Override
            protected void _onNext(BaseRespose<GoodsManageBean> baseRespose) {
                GoodsManageBean goodsManageBean = baseRespose.getData();
                List<GoodsManageBean.ListBean> goodsInfos = goodsManageBean.getList();

                // Refresh case: e.g. 4 rows returned replace mList; since 4 is under 10
                // loadMoreCoplete is called, then initDataNum gets the full response and the
                // refresh indicator stops.
                if (page == 1) {
                    mList.clear();
                    mList.addAll(goodsInfos);
                    if (goodsInfos.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.initDataNum(goodsManageBean);
                    mFragment.finishRefresh();
                } else {
                    // Later pages are appended; a full page of 10 leaves load-more open, fewer
                    // closes it.
                    mList.addAll(goodsInfos);
                    if (goodsInfos.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishLoadMore();
                }
                mFragment.upDataRccView(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // A failed first page switches the fragment to its failure state; a failed later
                // page only ends the load-more indicator.
                if (page == 1) {
                    mFragment.loadFaile();
                } else {
                    mFragment.finishLoadMore();
                }
            }
        });
    }

    /**
     * Requests one page of 10 goods with the token field from BaseImplpresent instead of
     * UserUtils.getToken(); the data is a bare list, so no counts reach initDataNum.
     */
    public void getStorePresentGoods(int page) {
        if (!checkeNect()) return;
        addSubscription(NewServerApi.getShopInstance().getStorePresentGoods(token,
                "" + page, "10"), new SuperSubscriber<BaseRespose<List<GoodsManageBean.ListBean>>>(mFragment.getContext()
                , false) {
            @Override
            protected void _onNext(BaseRespose<List<GoodsManageBean.ListBean>> baseRespose) {
                List<GoodsManageBean.ListBean> mList2 = baseRespose.getData();
                // Follows the goodsManage page rule: page 1 clears and refills mList, later pages
                // append, and under 10 rows calls loadMoreCoplete.
                if (page == 1) {
                    mList.clear();
                    mList.addAll(mList2);
                    if (mList2.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishRefresh();
                } else {
                    mList.addAll(mList2);
                    if (mList2.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishLoadMore();
                }
                mFragment.upDataRccView(mList);

            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // Only a failed first page changes fragment state, calling loadFaile after the
                // toast.
                if (page == 1) {
                    mFragment.loadFaile();
                }

            }
        });
    }
}
