/*
 * Presenter for a merchant order screen that fetches order lists and per-status counts from the
 * shop server and passes the results to MerchantOrderManageActivity. Each request first checks
 * checkeNect and then registers an RxJava subscription through addSubscription. The three list
 * requests share one accumulated list, mList, which page 1 resets and later pages extend. They
 * also tell the activity when to stop its refresh or load-more indicator and when no further pages
 * remain. The monthly and express lists come back as MonthOrderBean and are converted by sortData
 * into the same MerchantOrderListObj shape the merchant list uses.
 */
package com.zenmelia.taojianmall.aashop.corder.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderManageActivity;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.obj.MerchantOrderListObj;
import com.zenmelia.taojianmall.obj.MonthOrderBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplMerchantOrderManageActivity extends BaseImplpresent {

    /**
     * Screen that receives every success callback and the refresh and load-more indicator calls;
     * it is also handed to each SuperSubscriber.
     */
    private MerchantOrderManageActivity mActivity;
    /**
     * Rows accumulated across pages and shared by all three list requests, so a page 1 response
     * from any of them replaces what another request stored.
     */
    private List<MerchantOrderListObj> mList = new ArrayList<>();

    @Inject
    public ImplMerchantOrderManageActivity(MerchantOrderManageActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Requests one page of 10 merchant orders filtered by bill status and keyword, then reports
     * the accumulated list and the bill count from the response.
     */
    public void getShopOrderList(String bill_status,String keyword, final int page) {
        // When checkeNect returns false, no request is made and the activity's indicators are left
        // untouched.
        if (!checkeNect()) {
            return;
        }
        // The page number and the fixed page size "10" are sent as strings, and the page-size
        // checks below depend on that same 10.
        addSubscription(NewServerApi.getShopInstance().getShopOrderList(UserUtils.getToken(), bill_status, keyword, "" + page, "10"), new SuperSubscriber<BaseRespose<MerchantOrderListObj>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<MerchantOrderListObj> respose) {
                MerchantOrderListObj mor = respose.getData();
                List<MerchantOrderListObj> morList = mor.getOrderList();
                // Page 1 is a refresh: stored rows are cleared first. Any other page appends, so
                // pages must be requested in order or rows will be out of sequence.
                if (page == 1) {
                    mList.clear();
                    mList.addAll(morList);
                    // A short page means the server has no more rows. For example, if page 1
                    // returns 7 orders, the list holds 7, loading more is marked complete, and the
                    // refresh indicator stops.
                    if (morList.size() < 10) {
                        mActivity.loadMoreCoplete();
                    }
                    mActivity.finishRefresh();
                } else {
                    mList.addAll(morList);
                    if (morList.size() < 10) {
                        mActivity.loadMoreCoplete();
                    }
                    mActivity.finishLoadMore();
                }
                // The whole accumulated list is passed on, not just this page, along with the bill
                // count.
                mActivity.getShopOrderListSuccess(mList,mor.getBillCount());
            }

            // Errors stop both indicators, because the request may have come from either a refresh
            // or a load-more.
            @Override
            protected void _onError(String message) {
                mActivity.finishLoadMore();
                mActivity.finishRefresh();
                ToastUtils.showShort(message);
            }
        });
    }
    /**
     * 月订单列表
     * */
    public void getShopMonthOrderList(String bill_status, final int page) {
        // Same paging flow as the merchant list, but rows arrive as MonthOrderBean and pass
        // through sortData before being merged into mList.
        if (!checkeNect()) {
            return;
        }
        addSubscription(NewServerApi.getShopInstance().getShopMonthOrderList(UserUtils.getToken(), bill_status, "" + page, "10"), new SuperSubscriber<BaseRespose<List<MonthOrderBean>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<MonthOrderBean>> respose) {
                List<MonthOrderBean> morList = respose.getData();
                // Converted rows keep the server's order, so the short-page test below counts the
                // same items the server returned.
                List<MerchantOrderListObj> list=sortData(morList);
                if (page == 1) {
                    mList.clear();
                    mList.addAll(list);
                    if (list.size() < 10) {
                        mActivity.loadMoreCoplete();
                    }
                    mActivity.finishRefresh();
                } else {
                    mList.addAll(list);
                    if (list.size() < 10) {
                        mActivity.loadMoreCoplete();
                    }
                    mActivity.finishLoadMore();
                }
                mActivity.getShopMonthOrderListSuccess(mList);
            }

            @Override
            protected void _onError(String message) {
                mActivity.finishLoadMore();
                mActivity.finishRefresh();
                ToastUtils.showShort(message);
            }
        });
    }
    /**
     * Converts each MonthOrderBean into a MerchantOrderListObj in the same order. It copies the
     * order fields, formats the time, and sums the goods quantities.
     */
    private List<MerchantOrderListObj> sortData(List<MonthOrderBean> morList) {
        List<MerchantOrderListObj> list=new ArrayList<>(); ;
        for (MonthOrderBean bean:morList){
            MerchantOrderListObj newmod=new MerchantOrderListObj();
            newmod.setOrder_id(bean.getOrder_id());
            SimpleDateFormat  sdf=new SimpleDateFormat("yyyy-MM-dd");
            // add_time is read as seconds and multiplied by 1000 for milliseconds, so "90" becomes
            // 90000. A non-numeric value throws NumberFormatException here.
            String data = sdf.format(Long.parseLong(bean.getAdd_time())*1000);
            newmod.setAdd_time(data);
            newmod.setStatus(bean.getStatus());
            newmod.setOrder_sn(bean.getOrder_sn());
            newmod.setBuyer_nick_name(bean.getBuyer_name());
            newmod.setGoods_amount(bean.getGoods_amount());
            newmod.setCarriage(bean.getCarriage());
            // Orders with a null or empty goods list get no image and no quantity set.
            if (bean.getGoods()!=null&&bean.getGoods().size()>0){
                newmod.setGoods_image(bean.getGoods().get(0).getGoods_image());
                int quantity=0;
                // Quantities are summed in order. If goods report "2" then "x", parsing stops at
                // "x", the total stays 2, and any goods after it are not counted.
                try {
                   for (MonthOrderBean.GoodsBean  gb:bean.getGoods()){
                       quantity+=Integer.parseInt(gb.getQuantity());
                   }
                }catch (Exception e){
                    // keep the quantity summed so far
                }
                // The summed quantity is stored as a string, matching the string fields of the row
                // object.
                newmod.setQuantity(quantity+"");
                newmod.setGoods_image(bean.getGoods().get(0).getGoods_image());
            }
            list.add(newmod) ;
        }
        return list;
    }

    /**
     * 快递单列表
     * */
    public void getShopExpressOrderList(String bill_status, final int page) {
        if (!checkeNect()) {
            return;
        }
        // Express orders use the same page-size handling and sortData conversion as the monthly
        // list.
        addSubscription(NewServerApi.getShopInstance().getShopExpressOrderList(UserUtils.getToken(), bill_status, "" + page, "10"), new SuperSubscriber<BaseRespose<List<MonthOrderBean>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<MonthOrderBean>> respose) {
                List<MonthOrderBean> morList = respose.getData();
                List<MerchantOrderListObj> list=sortData(morList);
                if (page == 1) {
                    mList.clear();
                    mList.addAll(list);
                    if (list.size() < 10) {
                        mActivity.loadMoreCoplete();
                    }
                    mActivity.finishRefresh();
                } else {
                    mList.addAll(list);
                    if (list.size() < 10) {
                        mActivity.loadMoreCoplete();
                    }
                    mActivity.finishLoadMore();
                }
                // Results are delivered through the same activity callback the monthly list uses.
                mActivity.getShopMonthOrderListSuccess(mList);
            }

            @Override
            protected void _onError(String message) {
                mActivity.finishLoadMore();
                mActivity.finishRefresh();
                ToastUtils.showShort(message);
            }
        });
    }
    /**
     * 获取快递单各个状态订单数量
     * */
    public void getShopExpressOrderNum() {
        if (!checkeNect()) {
            return;
        }
        // Fetches the per-status order counts for express orders and passes the integer list to
        // the activity without changing it.
        addSubscription(NewServerApi.getShopInstance().getShopExpressOrderNum(UserUtils.getToken()), new SuperSubscriber<BaseRespose<List<Integer>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<Integer>> respose) {
                List<Integer> morList = respose.getData();
                mActivity.getShopExpressOrderNumSuccess(morList);
            }

            // This request only reads counts, but an error still stops both indicators and shows
            // the message.
            @Override
            protected void _onError(String message) {
                mActivity.finishLoadMore();
                mActivity.finishRefresh();
                ToastUtils.showShort(message);
            }
        });
    }
    /**
     * 获取月订单各个状态订单数量
     * */
    public void getShopMonthOrderNum() {
        if (!checkeNect()) {
            return;
        }
        // Fetches the per-status counts for monthly orders. It is handled the same way as the
        // express count request.
        addSubscription(NewServerApi.getShopInstance().getShopMonthOrderNum(UserUtils.getToken()), new SuperSubscriber<BaseRespose<List<Integer>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<Integer>> respose) {
                List<Integer> morList = respose.getData();
                mActivity.getShopMonthOrderNumSuccess(morList);
            }

            @Override
            protected void _onError(String message) {
                mActivity.finishLoadMore();
                mActivity.finishRefresh();
                ToastUtils.showShort(message);
            }
        });
    }
}
