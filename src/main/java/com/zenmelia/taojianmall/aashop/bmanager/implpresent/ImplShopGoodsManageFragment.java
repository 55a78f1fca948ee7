/*
 * Drives the seller's goods management screen. Each public method first checks checkeNect(), then
 * submits one server request through addSubscription and routes the outcome back to the
 * ShopGoodsManageFragment it was built with. Listing, delisting and deleting report success with
 * the row position the caller passed in, while store details and categories hand the decoded data
 * straight to the fragment. The paged listing calls share mList: page 1 and reflashHasLoadData
 * replace its contents and later pages append, so the fragment receives the accumulated rows.
 * Every failure except in goodsManage2 is shown as a short toast.
 */
package com.zenmelia.taojianmall.aashop.bmanager.implpresent;

import android.util.Log;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodsManageFragment;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.bean.GoodsClassifyBean;
import com.zenmelia.taojianmall.shop.bean.GoodsManageBean;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplShopGoodsManageFragment extends BaseImplpresent {

    /**
     * View that receives every result; its context is also used to build each SuperSubscriber.
     */
    private ShopGoodsManageFragment mFragment;
    /**
     * Rows loaded so far across pages; the same list object is handed to the fragment on each
     * update.
     */
    private List<GoodsManageBean.ListBean> mList = new ArrayList<>();

    @Inject
    public ImplShopGoodsManageFragment(ShopGoodsManageFragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * 商品上下架
     */
    public void goodManagerShangJiaOrXiaJia(String goodsId, String storeId , int position){
        // When checkeNect() returns false the method returns before any request, so the fragment
        // gets no callback at all; the other methods here follow the same rule.
        if (!checkeNect()) {
            return;
        }
        // position is not sent to the server; it is captured only so the success callback can tell
        // the fragment which row changed.
        addSubscription(NewServerApi.getShopInstance().toShangJiaOrXiaJia(UserUtils.getToken(), goodsId ,storeId), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mFragment.toShangJiaOrXiaJiaSuccess(position);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 删除商品
     */
    public void toDeletedGoods(String goodsId ,int position){
        if (!checkeNect()) {
            return;
        }
        // As with listing, only goodsId goes to the server and position is kept for the success
        // callback.
        addSubscription(NewServerApi.getShopInstance().toDeletedGoods(UserUtils.getToken(), goodsId), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mFragment.toDeletedGoodsSuccess(position);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * 获取店铺信息
     */
    public void getStoreDetail(){
        if (!checkeNect()) {
            return;
        }
        // The payload of the response is passed to the fragment as is.
        addSubscription(NewServerApi.getShopInstance().storeDetail(UserUtils.getToken()), new SuperSubscriber<BaseRespose<StoreDetailBean>>(mFragment.getContext(), false) {

            @Override
            protected void _onNext(BaseRespose<StoreDetailBean> respose) {
                mFragment.getStoreDetailSuccess(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * 获取分类
     */
    public void cateStoreIndex(){
        if (!checkeNect()) {
            return;
        }
        // Categories come from ServerApi.getInstance(), not from the shop instance of NewServerApi
        // used by the other requests here.
        addSubscription(ServerApi.getInstance().cateStoreIndex(UserUtils.getToken()), new SuperSubscriber<BaseRespose<List<GoodsClassifyBean>>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<List<GoodsClassifyBean>> respose) {
               mFragment.getCateStoreIndexSuccess(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Loads one page of 10 goods; type and onPage are sent as strings, and goodsName, classifyId,
     * sort and orser are forwarded unchanged.
     */
    public void goodsManage(int type,String goodsName,String classifyId,int onPage,String sort,String orser){
        if (!checkeNect()) {
            return;
        }
        addSubscription(NewServerApi.getShopInstance().goodsManage(UserUtils.getToken(), type + "", goodsName, classifyId, onPage + "", "10",sort,orser), new SuperSubscriber<BaseRespose<GoodsManageBean>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<GoodsManageBean> respose) {
                Log.e("ddddd", "_onNext: _____________________________11111" );
                GoodsManageBean data = respose.getData();
                List<GoodsManageBean.ListBean> list = data.getList();
                // Example: page 1 returning 7 rows clears mList, adds the 7, marks load-more
                // complete, ends the refresh and passes the response to initDataNum; page 2
                // returning 10 rows just appends them and ends the load-more.
                if (onPage == 1) {
                    mList.clear();
                    mList.addAll(list);
                    // A page shorter than 10 rows marks load-more complete; a page of exactly 10
                    // leaves it open even if no further rows exist.
                    if (list.size() < 10)
                        mFragment.loadMoreCoplete();
                    mFragment.finishRefresh();

                    // initDataNum gets the response only on page 1, not on later pages.
                    mFragment.initDataNum(data);
                } else {
                    mList.addAll(list);
                    if (list.size() < 10)
                        mFragment.loadMoreCoplete();
                    mFragment.finishLoadMore();
                }
                // Runs on both branches, so the list view is given the full accumulated list, not
                // just the new page.
                mFragment.upDataRccView(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // Only a failure on page 1 shows the failure state. On later pages a failure just
                // shows a toast, ends the load-more and keeps the rows already loaded.
                if (onPage == 1) {
                    mFragment.loadFaile();
                } else {
                    mFragment.finishLoadMore();
                }
            }
        });
    }



    /**
     * Sends the same request as goodsManage but only passes the response to initDataNum; mList and
     * the list view are untouched, and a failure is ignored without a toast.
     */
    public void goodsManage2(int type,String goodsName,String classifyId,int onPage,String sort,String orser){
        if (!checkeNect()) {
            return;
        }
        addSubscription(NewServerApi.getShopInstance().goodsManage(UserUtils.getToken(), type + "", goodsName, classifyId, onPage + "", "10",sort,orser), new SuperSubscriber<BaseRespose<GoodsManageBean>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<GoodsManageBean> respose) {
                GoodsManageBean data = respose.getData();
                mFragment.initDataNum(data);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    /**
     * Reloads everything shown so far in one request: it asks for page 1 with onPage as the page
     * size, so onPage 30 fetches the first 30 rows.
     */
    public void reflashHasLoadData(int type,String goodsName,String classifyId,int onPage,String sort,String orser){
        if (!checkeNect()) {
            return;
        }
        addSubscription(NewServerApi.getShopInstance().goodsManage(UserUtils.getToken(), type + "", goodsName, classifyId,"1" ,  onPage+"",sort,orser), new SuperSubscriber<BaseRespose<GoodsManageBean>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<GoodsManageBean> respose) {
                GoodsManageBean data = respose.getData();
                 List<GoodsManageBean.ListBean> list = data.getList();
                mList.clear();
                mList.addAll(list);
                // The threshold is never below 10: with onPage 30 and 25 rows returned, 25 < 30
                // ends load-more; with onPage 5 and 5 rows returned, 5 < 10 ends it too.
                if (list.size() < Math.max(10, onPage))
                    mFragment.loadMoreCoplete();
                mFragment.finishRefresh();
                mFragment.initDataNum(data);
                mFragment.reflashHasLoadDataSuccess(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // Because this call replaces the whole list, any failure shows the failure state
                // rather than ending a load-more.
                mFragment.loadFaile();
            }
        });
    }
}
