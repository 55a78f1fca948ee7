/*
 * Presenter for MoreShopActivity that runs two requests and reports each result back to that
 * screen. getMoreShiChangData sends the scid, city_id and is_top filters and forwards a successful
 * payload to updataMoreShiChangData. getCityData loads provinces and turns them into two lists
 * with matching indexes, one of provinces and one of each province's cities, for updataCity. Both
 * requests register their subscriber through the inherited addSubscription and show errors as a
 * short toast.
 */
package com.zenmelia.taojianmall.aahome.moreshichang.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.moreshichang.MoreShopActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.alretia.taojianmall.entity.ScategoryData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplMoreShopActivity extends BaseImplpresent {
    private MoreShopActivity mActivity;

    @Inject
    public ImplMoreShopActivity(MoreShopActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The payload is forwarded only when the status string equals "success". Any other status is
     * dropped without a message.
     */
    public void getMoreShiChangData(String scid, String city_id, String is_top) {
        if (checkeNect()) {
            ServerApi api = ServerApi.getInstance(100);
            addSubscription(((ServerApiService) api.getApiService()).getMoreShiChangData(scid, city_id, is_top), new SuperSubscriber<BaseRespose<ScategoryData>>(mActivity, false) {
                @Override
                protected void _onNext(BaseRespose<ScategoryData> baseRespose) {
                    if (baseRespose.getStatus().equals("success"))
                        mActivity.updataMoreShiChangData(baseRespose.getData());
                }

                @Override
                protected void _onError(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    /**
     * Unlike getMoreShiChangData, this request skips the network check. An error is shown as a
     * short toast.
     */
    public void getCityData() {
        ServerApi api = ServerApi.getInstance(100);
        addSubscription(((ServerApiService) api.getApiService()).getcity(), new SuperSubscriber<BaseRespose<MyCityObj>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<MyCityObj> myCityObjBaseRespose) {
                ArrayList<MyCityObj.Province> provinceList = myCityObjBaseRespose.getData().getProvince();
                List<MyCityObj.Province> mOptions1Items = new ArrayList<>();
                ArrayList<ArrayList<MyCityObj.City>> mOptions2Items = new ArrayList<>();

                mOptions1Items.addAll(provinceList);
                // Province i produces the city list stored at index i of mOptions2Items, so both
                // lists stay the same size. For example, provinces [A with 2 cities, B with 0]
                // give [[extra, a1, a2], [extra]].
                for (int i = 0; i < provinceList.size(); i++) {
                    List<MyCityObj.City> item = new ArrayList<>();
                    for (int j = 0; j < provinceList.get(i).getCity().size(); j++) {//城市个数
                        item.add(provinceList.get(i).getCity().get(j));
                        MyCityObj.City city = provinceList.get(i).getCity().get(j);
                    }
                    // The extra entry is inserted at index 0 after copying and has an empty id.
                    // Every province list therefore has at least one entry, and each real city
                    // sits one index later than in the response.
                    item.add(0, new MyCityObj.City("全部", ""));
                    // This cast works because item was created as an ArrayList.
                    mOptions2Items.add((ArrayList<MyCityObj.City>) item);
                }
                mActivity.updataCity(mOptions1Items, mOptions2Items);
            }

            @Override
            protected void _onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
