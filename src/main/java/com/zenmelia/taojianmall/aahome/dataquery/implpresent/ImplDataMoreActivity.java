/*
 * Presenter for the brand list screen that also caches each response. getDataMore fetches all
 * brands, getHotDataMore fetches hot brands and getAdList fetches ads. Each success stores the
 * whole response through greedaoUtil under a fixed key, and getDataFromLocal reads those same
 * three keys back to fill the screen. mList holds the sorted full brand list and is shared state:
 * every updataView call passes it alongside a hot list. Hot results that arrive before the full
 * list are therefore paired with an empty or older mList.
 */
package com.zenmelia.taojianmall.aahome.dataquery.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataMoreActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.cache.GreedaoUtil;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.obj.CarStyleIndex;
import com.zenmelia.taojianmall.widget.moredatalist.A_ZComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ImplDataMoreActivity extends BaseImplpresent {

    private DataMoreActivity mActivity;
    /**
     * Ordering used by initData; the resulting order is whatever A_ZComparator defines.
     */
    private A_ZComparator comparator = new A_ZComparator();
    private GreedaoUtil greedaoUtil = new GreedaoUtil();
    /**
     * Full brand list, rebuilt by chuliAllData. It starts empty, and getHotDataMore and
     * getDataFromLocal pass it as the first argument of updataView.
     */
    private List<CarStyleIndex> mList = new ArrayList<>();

    @Inject
    public ImplDataMoreActivity(DataMoreActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void getDataMore() {
        if (!checkeNect()) return;
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getMoreDataList(getToken()), new SuperSubscriber<BaseRespose<List<CarStyleIndex>>>(mActivity, true) {
            @Override
            protected void _onNext(BaseRespose<List<CarStyleIndex>> respose) {
                chuliAllData(respose);
                // This key matches the one getDataFromLocal reads for the full list, so a later
                // offline load restores this same response.
                greedaoUtil.insertToGreedao(respose, "datamoreactivity_/home.php/api/carBrand/allBrand");
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void getHotDataMore() {
        if (!checkeNect()) return;
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getMoreDataHotList(getToken()), new SuperSubscriber<BaseRespose<List<CarStyleIndex>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<CarStyleIndex>> respose) {
                List<CarStyleIndex> data = respose.getData();
                // Passes the current mList so the full list stays on screen while the hot list
                // changes. If no full list has loaded yet, mList is still empty.
                mActivity.updataView(mList, data);
                greedaoUtil.insertToGreedao(respose, "datamoreactivity_/home.php/api/carBrand/hot");
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void chuliAllData(BaseRespose<List<CarStyleIndex>> respose) {
        // Rebuilds mList from scratch, so a cache load followed by a network load does not
        // duplicate entries. getData() must be non-null, since addAll receives it directly.
        mList.clear();
        mList.addAll(respose.getData());
        List<CarStyleIndex> result = new ArrayList<>();
        // Puts an extra entry in front: empty id, logo and name, if_show "1", initial "@" and item
        // type 0. Three brands from the server thus give a four-entry list. Where this entry lands
        // after sorting depends on A_ZComparator.
        CarStyleIndex car = new CarStyleIndex();
        car.setBrand_id("");
        car.setBrand_logo("");
        car.setBrand_name("");
        car.setIf_show("1");
        car.setInitial("@");
        car.setItemType(0);
        mList.add(0, car);
        // initData sorts the list in place and returns the same object, so this assignment keeps
        // mList pointing at it.
        mList = initData(mList);
        // result is always empty here, so right after a full-list load the activity receives an
        // empty hot list until getHotDataMore answers.
        mActivity.updataView(mList, result);
    }

    public void getAdList() {
        if (!checkeNect()) return;
        if (!checkeNect()) {
            return;
        }
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).adv("4", "34"), new SuperSubscriber<BaseRespose<List<ADBean>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<ADBean>> respose) {
                greedaoUtil.insertToGreedao(respose, "datamoreactivity_/home.php/api/ads/ads");
                mActivity.updataAds(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private List<CarStyleIndex> initData(List<CarStyleIndex> mList) {
        Collections.sort(mList, comparator);
        return mList;
    }

    @Override
    public void getDataFromLocal() {
        super.getDataFromLocal();

        // The order matters. The full brand list is restored before the hot list, so the hot list
        // is shown with the cached mList rather than an empty one. Any key with nothing cached is
        // skipped.
        BaseRespose<List<ADBean>> data1 = greedaoUtil.getGreedaoDataList("datamoreactivity_/home.php/api/ads/ads", ADBean.class);
        if (data1 != null) {
            mActivity.updataAds(data1.getData());
        }

        BaseRespose<List<CarStyleIndex>> data2 = greedaoUtil.getGreedaoDataList("datamoreactivity_/home.php/api/carBrand/allBrand", CarStyleIndex.class);
        if (data2 != null) {
            chuliAllData(data2);
        }

        BaseRespose<List<CarStyleIndex>> data3 = greedaoUtil.getGreedaoDataList("datamoreactivity_/home.php/api/carBrand/hot", CarStyleIndex.class);
        if (data3 != null) {
            mActivity.updataView(mList, data3.getData());
        }
    }
}
