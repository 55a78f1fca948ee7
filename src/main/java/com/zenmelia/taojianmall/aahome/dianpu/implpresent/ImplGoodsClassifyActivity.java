/*
 * Loads a store's product categories for the classify screen and turns them into expandable header
 * entries. cateStoreIndex and cateStoreIndex2 call two different category endpoints with the
 * user's token and the category id. Both pass the result through arrangeData, then hand the
 * activity mData and finish its refresh. mData is one list that each response clears and refills.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsClassifyActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.SubcatBeanHead;
import com.zenmelia.taojianmall.shop.bean.RecommendCateBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品分类
 */
public class ImplGoodsClassifyActivity extends BaseImplpresent {

    /**
     * The screen that receives the data and refresh callbacks; it is supplied through the injected
     * constructor.
     */
    private GoodsClassifyActivity mActivity;
    /**
     * Rebuilt from scratch by every successful response; the same list object is passed to
     * upDataView each time.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();

    @Inject
    public ImplGoodsClassifyActivity(GoodsClassifyActivity activity) {
        mActivity = activity;
    }

    public void cateStoreIndex(String cataId) {
        addSubscription(ServerApi.getInstance().recommendCate(UserUtils.getToken(), cataId), new SuperSubscriber
                <BaseRespose<List<RecommendCateBean>>>(mActivity, true) {
            @Override
            protected void _onNext(BaseRespose<List<RecommendCateBean>> listBaseRespose) {
                List<RecommendCateBean> data = listBaseRespose.getData();
                arrangeData(data);
                mActivity.upDataView(mData);
                mActivity.finishRefresh();
            }

            // Failures leave mData as it was and make no call back to the activity.
            @Override
            protected void _onError(String message) {

            }
        });
    }

    public void cateStoreIndex2(String cataId) {
        addSubscription(ServerApi.getInstance().notrecommendCate(UserUtils.getToken(), cataId), new SuperSubscriber
                <BaseRespose<List<RecommendCateBean>>>(mActivity, true) {
            @Override
            protected void _onNext(BaseRespose<List<RecommendCateBean>> listBaseRespose) {
                List<RecommendCateBean> data = listBaseRespose.getData();
                arrangeData(data);
                mActivity.upDataView(mData);
                mActivity.finishRefresh();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Wraps each category in a SubcatBeanHead. Its sub items are the category's subcategories with
     * one extra entry added last, carrying the category's id and item type 2. For example, a
     * category with 3 subcategories yields a header with 4 sub items.
     */
    private void arrangeData(List<RecommendCateBean> data) {
        mData.clear();
        for (RecommendCateBean recommendCateBean : data) {
            SubcatBeanHead subcatBeanHead = new SubcatBeanHead(recommendCateBean);
            List<RecommendCateBean.SubcatBean> subcatBeans = recommendCateBean.getSubcat();
            // A category with no subcategories still gets a header that holds only the extra
            // entry.
            if (null == subcatBeans) {
                subcatBeans = new ArrayList<>();
            }
            RecommendCateBean.SubcatBean subcatBean = new RecommendCateBean.SubcatBean();
            subcatBean.setId(recommendCateBean.getId());
            subcatBean.setItemType(2);
            // When the category has a subcategory list, the extra entry is added to that list
            // inside the category bean itself.
            subcatBeans.add(subcatBean);
            subcatBeanHead.setSubItems(subcatBeans);
            mData.add(subcatBeanHead);
        }
    }
}
