/*
 * Presenter for the car-data filter screen: it fetches the model tree for a brand id and paged
 * search results for a chosen set of filters, and pushes each result to the DataSaixuanActivity
 * given to its constructor. getAcllCar flattens its response through generateData before handing
 * it over. getSearchResult stores its filters in fields so getReflashLoadMore can ask for later
 * pages with the same filters. mData builds up across pages until a page-1 response resets it.
 */
package com.zenmelia.taojianmall.aahome.dataquery.implpresent;

import android.util.Log;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSaixuanActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.DataSaiXuanSearchBean;
import com.zenmelia.taojianmall.bean.SaiXuanBean;
import com.zenmelia.taojianmall.bean.SaixuanBeanHeader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplDataSaixuanActivity extends BaseImplpresent {
    /**
     * Holds every row loaded so far for the current filters; page 1 replaces its contents, later
     * pages append, and the same list object goes to the activity each time.
     */
    private List<DataSaiXuanSearchBean> mData=new ArrayList<>();
    /**
     * Filters of the last getSearchResult call, reused by getReflashLoadMore.
     */
    private String mBasic_id,mName,mYear,mType;
    private DataSaixuanActivity mActivity;

    @Inject
    public ImplDataSaixuanActivity(DataSaixuanActivity activity) {
        mActivity = activity;

    }

    /**
     * 获取车型
     */
    public void getAcllCar(final String id){
        // Nothing is requested when checkeNect() returns false.
        if (!checkeNect())return;
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getAllCar(id), new SuperSubscriber<BaseRespose<SaiXuanBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<SaiXuanBean> saiXuanBeanBaseRespose) {
                Log.e("ddddddd", "_onNext: ________________________"+saiXuanBeanBaseRespose.getData().getSubcat().size() );
                ArrayList<MultiItemEntity> generateData = generateData(saiXuanBeanBaseRespose.getData());
                List<String> year=saiXuanBeanBaseRespose.getData().getYear();
                // The activity gets the flattened header and item rows together with the brand
                // logo, the year list and the brand id from the same response.
                mActivity.upDataNameRecyclerView(generateData,saiXuanBeanBaseRespose.getData().getBrand_logo(),year,saiXuanBeanBaseRespose.getData().getBrand_id());

            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);

            }
        });

    }

    /**
     * 将返回的数据转化为列表：每个分类一个头部，后面跟着数量不为0的子项
     */
    private ArrayList<MultiItemEntity> generateData(SaiXuanBean data) {
        // Example: a subcategory whose items have counts "3", "0" and "5" yields its header
        // followed by two item rows; a subcategory whose items all count "0" still adds its
        // header.
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        List<SaiXuanBean.SubcatBean> subcat = data.getSubcat();
        for (int i=0;i<subcat.size();i++){
            SaixuanBeanHeader saixuanBeanHeader = new SaixuanBeanHeader(data.getSubcat().get(i));
            res.add(saixuanBeanHeader);
            if (saixuanBeanHeader.getSubcatBean().getBasic().size()>0){
                for (SaiXuanBean.SubcatBean.BasicBean bean: saixuanBeanHeader.getSubcatBean().getBasic()
                        ) {
                    // The count is compared as text, so only the exact string "0" is dropped.
                    if (!bean.getCount().equals("0")){
                        res.add(bean);
                    }
                }
            }
        }
        return res;
    }

    /**
     * 最下面的加载更多
     * @param page 页码
     */
    public void getReflashLoadMore(int page) {
        // Must follow a getSearchResult call, since it reuses the filters stored there and changes
        // only the page.
        getSearchResult(mBasic_id,mName,mYear,mType,page);

    }
    /**
     * 查询年份数据
     */
    public void getSearchResult(String basic_id , String bname , String year , String type,final int page){
        if (!checkeNect())return;
        // Stored before the request so a later load-more sends the same filters.
        mBasic_id=basic_id;
        mName=bname;
        mYear=year;
        mType=type;
        // Page size is fixed at "10" and the page number is sent as text.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getSearchCar(basic_id , bname , year , type ,page+ "","10",""), new SuperSubscriber<BaseRespose<List<DataSaiXuanSearchBean>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<DataSaiXuanSearchBean>> data) {
                List<DataSaiXuanSearchBean> data1 = data.getData();
                if (page==1){
                    mData.clear();
                    mData.addAll(data1);
                    // A page shorter than 10 rows means there are no further pages; for example,
                    // page 1 returning 7 rows marks loading complete and also ends the refresh.
                    if (data1.size()<10){
                        mActivity.loadMoreCoplete();
                    }

                    mActivity.finishRefresh();

                }else {
                    // Later pages append: page 3 returning 4 rows marks loading complete, ends
                    // load-more and adds the rows after those already held.
                    if (data1.size()<10){
                        mActivity.loadMoreCoplete();
                    }
                    mActivity.finishLoadMore();
                    mData.addAll(data1);
                }
                mActivity.upDataResultRecyclerView(mData);

            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);

            }
        });

    }
}
