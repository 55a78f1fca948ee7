/*
 * Presenter for the goods-evaluation management screen. It loads the category tree and the goods
 * under a chosen category, and hands both back to the injected GoodsEvaluateManageActivity. Each
 * request is registered through addSubscription and answered on a SuperSubscriber bound to the
 * activity, with its dialog flag off. cateStoreIndex2 fills the two category lists kept as fields
 * and hands them over in one call, while getCateGoods passes its result straight through.
 */
package com.zenmelia.taojianmall.aashop.fcomment.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.fcomment.bean.GoodsBeanUnderCate;
import com.zenmelia.taojianmall.aashop.fcomment.bean.ShopCommentItem;
import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.GoodsEvaluateManageActivity;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.bean.RecommendCateBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplGoodsEvaluateManageActivity extends BaseImplpresent {
    private GoodsEvaluateManageActivity mActivity;
    /**
     * First-level categories for the picker, with an added "全部" entry at index 0. Rebuilt on every
     * successful cateStoreIndex2.
     */
    private List<RecommendCateBean> yiJiList=new ArrayList<>();
    /**
     * Second-level lists, parallel to yiJiList: entry i holds the sub-categories of yiJiList entry
     * i.
     */
    private List<List<RecommendCateBean.SubcatBean>> erJiList=new ArrayList<>();
    @Inject
    public ImplGoodsEvaluateManageActivity(GoodsEvaluateManageActivity activity) {
        this.mActivity=activity;
    }

    // 获取评价列表（结果未处理）
    public void getEvaluateData(String cate1, String cate2, String cate3, String status,int page) {
        addSubscription(NewServerApi.getShopInstance().getEvaluateData(UserUtils.getToken(),cate1,cate2,status,cate3,page+"",
                "10"), new SuperSubscriber<BaseRespose<List<ShopCommentItem>>>(mActivity,false) {
            @Override
            protected void _onNext(final BaseRespose<List<ShopCommentItem>> baseRespose) {

            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    public void getSellerEvaluate() {

    }

    /**
     * 分类
     */
    public void cateStoreIndex2(String status) {
        addSubscription(ServerApi.getInstance().notrecommendCate(UserUtils.getToken(),status), new SuperSubscriber<BaseRespose<List<RecommendCateBean>>>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose<List<RecommendCateBean>> respose) {
                // Both lists are cleared first, so a repeated call replaces the previous tree
                // instead of appending to it.
                yiJiList.clear();
                erJiList.clear();
                List<RecommendCateBean> data = respose.getData();
                RecommendCateBean yiji = new RecommendCateBean();
                yiji.setName("全部");
                yiJiList.addAll(data);
                // The "全部" entry goes in at the front after the server data is added, so the
                // server categories shift to index 1 onward.
                yiJiList.add(0,yiji);

               List<RecommendCateBean.SubcatBean> ErjiFirst = new ArrayList<>();
                RecommendCateBean.SubcatBean subcatBean= new RecommendCateBean.SubcatBean();
                subcatBean.setName("");
                ErjiFirst.add(subcatBean);
                // The "全部" entry gets a one-item list with a blank-named sub-category, which keeps
                // both lists the same length. For a reply with categories A and B, yiJiList is
                // [全部, A, B] and erJiList is [[blank], A's subcats, B's subcats].
                erJiList.add(ErjiFirst);

                for (RecommendCateBean cateBean:data){
                    List<RecommendCateBean.SubcatBean> subcat = cateBean.getSubcat();
                    erJiList.add(subcat);
                }

                mActivity.getCateOptions(yiJiList,erJiList);
            }
            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
    //商品评价界面返回分类里面商品
    public void getCateGoods(String cid) {
        // Returns without a request when checkeNect() is false, and the activity then gets no
        // callback.
        if (!checkeNect())return;
        addSubscription(NewServerApi.getShopInstance().getCateGoods(UserUtils.getToken(),cid), new SuperSubscriber<BaseRespose<List<GoodsBeanUnderCate>>>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose<List<GoodsBeanUnderCate>> respose) {
                mActivity.getCateGoodsSuccess(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }




}
