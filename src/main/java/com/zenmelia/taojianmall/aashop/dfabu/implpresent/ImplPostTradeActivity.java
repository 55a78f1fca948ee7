/*
 * Backs the product posting screen. Each request method first checks checkeNect(), calls
 * NewServerApi's shop instance with the token from UserUtils, and hands the result back to the
 * PostTradeActivity it was built with. Template, express, category and after-sale results are each
 * kept in a field list. On success that list is cleared and refilled, and the same list object is
 * passed to the activity every time. Image upload results arrive through imageUpLoadComplete and
 * are turned into a comma-joined string plus a flag before reaching the activity.
 */
package com.zenmelia.taojianmall.aashop.dfabu.implpresent;

import android.util.Log;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.PostTradeActivity;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.obj.ShippingFreeTemplateObj;
import com.zenmelia.taojianmall.shop.bean.AfterIndexBean;
import com.zenmelia.taojianmall.shop.bean.GoodsClassifyBean;
import com.zenmelia.taojianmall.shop.bean.PackIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ImplPostTradeActivity extends BaseImplpresent {
    /**
     * Receives every success callback; it is set once by the injected constructor.
     */
    private PostTradeActivity mActivity;

    @Inject
    public ImplPostTradeActivity(PostTradeActivity activity) {
        mActivity = activity;
    }

    /**
     * Each of these four lists keeps its identity for the life of this object. The activity
     * receives the same instance on every load, so code holding it will see its contents change
     * when the next load succeeds.
     */
    private List<PackIndexBean.ListBean> templateList = new ArrayList<>();
    private List<ShippingFreeTemplateObj> freeTemplateObjList = new ArrayList<>();
    private List<GoodsClassifyBean> goodsClassifyList = new ArrayList<>();
    private List<AfterIndexBean.ListBean> afterIndexList = new ArrayList<>();


    /**
     * Forwards all these strings unchanged, in this exact order, after the token. The server call
     * is positional, so adding or reordering a parameter here must match the NewServerApi
     * signature. On success the response message is only logged, and postGoodsSuccess() is called
     * with no data.
     */
    public void postGoods(String code, String goods_class_id, String goods_name, String cost_price,
                          String goods_spec, String goods_storage, String goods_weight, String keyword,
                          String message, String promotion_title, String goods_img_url, String spec_arr,
                          String class_list, String goods_format, String type_id, String promotion_price,
                          String limit_time_start, String limit_time_end, String distribution_start,
                          String template_id, String goods_shipping_info, String linkList, String short_desc,
                          String details_pic, String item_ids, String barcodes, String buy_limit, String code_type, String wl_name,
                          String extraParam1, String extraParam2) {
        if (!checkeNect()) return;
        addSubscription(NewServerApi.getShopInstance().postGoods(UserUtils.getToken(), code, goods_class_id,
                goods_name, cost_price, goods_spec, goods_storage, goods_weight, keyword, message,
                promotion_title, goods_img_url, spec_arr, class_list, goods_format, type_id, promotion_price,
                limit_time_start, limit_time_end, distribution_start, template_id, goods_shipping_info, linkList,
                short_desc, details_pic, item_ids, barcodes, buy_limit, code_type, wl_name,
                extraParam1, extraParam2), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                Log.e("ddddddddddd", "_onNext:      " + baseRespose.getMessage());
                mActivity.postGoodsSuccess();
            }


            @Override
            protected void _onError(String message) {
                // Shows a fixed message rather than the server's message, unlike the other
                // requests here.
                ToastUtils.showShort("商品发布失败请重新尝试");
            }
        });
    }

    //获取发货模板
    public void getPackTemplateList() {
        if (!checkeNect()) return;
        addSubscription(NewServerApi.getShopInstance().getPackTemplateList(UserUtils.getToken(), "1", "1000"), new SuperSubscriber<BaseRespose<PackIndexBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<PackIndexBean> response) {
                // Clearing before addAll makes a reload replace the previous templates instead of
                // appending to them.
                templateList.clear();
                templateList.addAll(response.getData().getList());
                mActivity.getPackTemplateListSuccess(templateList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }

        });
    }
    //获取快递模板
    public void getExpressTemplateList() {
        if (!checkeNect()) return;
        addSubscription(NewServerApi.getShopInstance().getShopTemplateList(UserUtils.getToken()), new SuperSubscriber<BaseRespose<List<ShippingFreeTemplateObj>>>(mActivity,false) {

            @Override
            protected void _onNext(BaseRespose<List<ShippingFreeTemplateObj>> response) {
                freeTemplateObjList.clear();
                freeTemplateObjList.addAll(response.getData());
                // Reverses the server's order in place before the activity sees it, so the last
                // item returned comes first; for example [A, B, C] becomes [C, B, A].
                Collections.reverse(freeTemplateObjList);
                mActivity.getExpressTemplateListSuccess(freeTemplateObjList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    //获取分类
    public void getStoreClassifyList() {
        if (!checkeNect()) return;
        // If this fails, goodsClassifyList keeps its previous contents and the error message is
        // shown to the user.
        addSubscription(NewServerApi.getShopInstance().getStoreClassifyList(UserUtils.getToken(), "1", "100"), new SuperSubscriber<BaseRespose<List<GoodsClassifyBean>>>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose<List<GoodsClassifyBean>> response) {
                goodsClassifyList.clear();
                goodsClassifyList.addAll(response.getData());
                mActivity.getStoreClassifyListSuccess(goodsClassifyList);


            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 售后地址列表
     */
    public void getAfterSellTemplateList() {
        if (!checkeNect()) return;
        addSubscription(NewServerApi.getShopInstance().getAfterSellTemplateList(UserUtils.getToken(), "1", "100"), new SuperSubscriber<BaseRespose<AfterIndexBean>>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose<AfterIndexBean> baseRespose) {
                // If this request fails, afterIndexList keeps its previous contents and the error
                // message is shown.
                List<AfterIndexBean.ListBean> list = baseRespose.getData().getList();
                afterIndexList.clear();
                afterIndexList.addAll(list);
                mActivity.getAfterSellTemplateListSuccess(afterIndexList);


            }
            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * Runs the base handling first, then collapses the uploaded URLs into one string. With ["a",
     * "b", "c"] the loop gives "a,b,c" and type_id "1". With a null or empty list, code stays ""
     * and type_id is "0".
     */
    @Override
    public void imageUpLoadComplete(List<String> image_urls) {
        super.imageUpLoadComplete(image_urls);
        String code = "";
        String type_id = "";
        if (image_urls != null && image_urls.size() > 0) {
            type_id = "1";
            for (int i = 0; i < image_urls.size(); i++) {
                // Only the last element skips the trailing comma, so no separator follows the
                // final URL.
                if (i != image_urls.size() - 1) {
                    code += image_urls.get(i) + ",";
                } else {
                    code += image_urls.get(i);
                }
            }
        } else {

            type_id = "0";
        }
        mActivity.imageUpLoadComplete(code, type_id);
    }
}
