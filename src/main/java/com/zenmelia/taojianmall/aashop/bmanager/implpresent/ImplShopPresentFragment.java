/*
 * Backs the store's present goods screen. getStorePresentGoods pages through items 10 at a time
 * into mList and hands the accumulated list to ShopPresentFragment, and toDeletedGoods removes one
 * item and tells the fragment it succeeded. Both methods skip the request when checkeNect()
 * returns false and report failures as short toasts.
 */
package com.zenmelia.taojianmall.aashop.bmanager.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopPresentFragment;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.shop.bean.GoodsManageBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplShopPresentFragment extends BaseImplpresent {

    private ShopPresentFragment mFragment;
    /**
     * Rows accumulated across pages; page 1 replaces them and later pages append.
     */
    private List<GoodsManageBean.ListBean> mList = new ArrayList<>();

    @Inject
    public ImplShopPresentFragment(ShopPresentFragment mFragment) {
        this.mFragment = mFragment;
    }




    /**
     * 删除赠品
     */
    public void toDeletedGoods(String goodsId){
        if (!checkeNect()) {
            return;
        }
        // Uses the same delete endpoint as the goods manager; the success callback carries no
        // position or id.
        addSubscription(NewServerApi.getShopInstance().toDeletedGoods(UserUtils.getToken(), goodsId), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mFragment.toDeletedGoodsSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void getStorePresentGoods(int onPage){
        if (!checkeNect()) {
            return;
        }
        // Unlike the other requests here, the token comes from the inherited token field rather
        // than UserUtils.getToken(), and the response data is the row list itself instead of a
        // wrapper bean.
        addSubscription(NewServerApi.getShopInstance().getStorePresentGoods(token,onPage + "", "10"), new SuperSubscriber<BaseRespose<List<GoodsManageBean.ListBean>>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<List<GoodsManageBean.ListBean>> respose) {
               List<GoodsManageBean.ListBean> list = respose.getData();
                if (onPage == 1) {
                    mList.clear();
                    mList.addAll(list);
                    // Fewer than 10 rows marks load-more complete; for example, page 2 returning 4
                    // rows appends them and ends further paging.
                    if (list.size() < 10)
                        mFragment.loadMoreCoplete();
                    mFragment.finishRefresh();
                } else {
                    mList.addAll(list);
                    if (list.size() < 10)
                        mFragment.loadMoreCoplete();
                    mFragment.finishLoadMore();
                }
                // Runs on both branches, so the view receives the whole accumulated list.
                mFragment.upDataRccView(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // Only a first-page failure shows the failure state. Later pages keep their rows,
                // show a toast and end the load-more.
                if (onPage == 1) {
                    mFragment.loadFaile();
                } else {
                    mFragment.finishLoadMore();
                }
            }
        });
    }



}
