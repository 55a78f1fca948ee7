/*
 * Presenter for MySaledFragment that loads its paged order list and sends the order actions
 * toSaleCloseOrder, toDeleteOrer, toAgreeTuiKuan and toChangeSimpleOrderPrice, each reporting back
 * through a matching success method on the fragment. It keeps the orders collected so far in mList
 * across pages and hands that whole list to the fragment after every page. The three goods hooks
 * inherited from BseImplShuaiHuo are empty, so results of the base goods actions are not passed on
 * from this presenter.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.ShuaiHuoOrderBean;
import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MySaledFragment;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplMySaledFragment extends BseImplShuaiHuo{
    private MySaledFragment mFragment;
    /**
     * Orders collected across pages; page 1 replaces the contents and later pages append to them.
     */
    private List<ShuaiHuoOrderBean.ListBean> mList=new ArrayList<>();
    @Inject
    public ImplMySaledFragment(MySaledFragment fragment){
        super(fragment);
        this.mFragment=fragment;
    }

    @Override
    void isToChangePriceSuccess(boolean successl) {

    }

    @Override
    void isToXiaJiaSuccess(boolean successl) {

    }

    @Override
    void isToDeletedGoodsSuccess(boolean successl) {

    }
    /**
     * This request is sent without a checkeNect test, and its callbacks capture page to pick the
     * branch.
     */
    public void getSimpleGoodsOrder(int page, int countPerPage) {
        addSubscription(NewServerApi.getShopInstance().getSimpleGoodsOrder(token,page+"",countPerPage+""),new SuperSubscriber<BaseRespose<ShuaiHuoOrderBean>>(mFragment.getContext(), false){
            @Override
            protected void _onNext(BaseRespose<ShuaiHuoOrderBean> bean) {
                 ShuaiHuoOrderBean mData=bean.getData();
                 String totalCount=mData.getTotalRow();
                 List<ShuaiHuoOrderBean.ListBean> tempList=mData.getList();
                 // Page 1 is a fresh load: the list is replaced, the refresh is finished and the
                 // tab count is set from totalRow. Later pages only append and finish the
                 // load-more.
                 if(page==1){
                     mList.clear();
                     mList.addAll(tempList);
                     // The cut-off is a fixed 10, not countPerPage. For example, if page 3 returns
                     // 4 orders, they are appended, load-more is disabled and the load-more is
                     // finished.
                     if(tempList.size()<10){
                         mFragment.loadMoreCoplete();
                     }
                     mFragment.finishRefresh();
                     mFragment.updataTabCount(totalCount);
                 }else{
                     mList.addAll(tempList);
                     if(tempList.size()<10){
                         mFragment.loadMoreCoplete();
                     }
                     mFragment.finishLoadMore();
                 }
                // Runs for every page and passes this presenter's whole accumulated list, not just
                // the new page.
                mFragment.upDataRccView(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // Only a failed first page switches the fragment to its failure view; a failed
                // later page only shows the toast.
                if(page==1){
                    mFragment.loadFaile();
                }
            }
        });
    }
    public void toSaleCloseOrder(String orderId, String isClose,String closeReason) {
        if(!checkeNect()){
            return;
        }
        addSubscription( NewServerApi.getShopInstance().toSaleCloseOrder(UserUtils.getToken(), orderId, isClose, closeReason),new SuperSubscriber<BaseRespose>(mFragment.getContext(), false){

            @Override
            protected void _onNext(BaseRespose data) {
                // Only a status of exactly "success" reports true; any other delivered status
                // calls nothing on the fragment.
                if ("success".equals(data.getStatus())) {
                   mFragment.isToSaleCloseOrderSuccess(true);
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mFragment.isToSaleCloseOrderSuccess(false);
            }
        });
    }
    /**
     * 删除订单
     *
     * @param orderId
     */
    public void toDeleteOrer(String orderId) {
        if(!checkeNect()){
            return;
        }
        // Deletion goes through ServerApi.getInstance() rather than the NewServerApi shop instance
        // used by the other requests here.
        addSubscription( ServerApi.getInstance().toDeleteOrder(UserUtils.getToken(), orderId),new SuperSubscriber<BaseRespose>(mFragment.getContext(), false){

            @Override
            protected void _onNext(BaseRespose data) {
                mFragment.isToDeleteOrerSuccess(true);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mFragment.isToDeleteOrerSuccess(false);
            }
        });
    }
    /*
 * @param : [orderId]
 * @return : void
 * @description : 同意退款
 */
    public void toAgreeTuiKuan(String orderId) {
        // Sent without the checkeNect test that the close, delete and price actions run first.
        addSubscription( NewServerApi.getShopInstance().toAgreeTuiKuan(UserUtils.getToken(), orderId),new SuperSubscriber<BaseRespose>(mFragment.getContext(), false){

            @Override
            protected void _onNext(BaseRespose data) {
                mFragment.isToAgreeTuiKuanSuccess(true);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mFragment.isToAgreeTuiKuanSuccess(false);
            }
        });
    }
    /**
     * 修改订单价格
     * @param orderId
     * @param price
     */
    public void toChangeSimpleOrderPrice(String orderId,String price){
        if(!checkeNect()){
            return;
        }
        // Uses the token field, while the close, delete and refund requests read
        // UserUtils.getToken() at call time.
        addSubscription(NewServerApi.getShopInstance().toChangeSimpleOrderPrice(token,orderId,price),new SuperSubscriber<BaseRespose>(mFragment.getContext(), false){

            @Override
            protected void _onNext(BaseRespose data) {
                mFragment.isToChangeOrderPriceSuccess(true);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mFragment.isToChangeOrderPriceSuccess(false);
            }
        });
    }
}
