/*
 * Posts and edits goods for SimplePostGoodsActivity, and turns finished image uploads into one
 * comma-separated string for the activity. imageUpLoadComplete runs the superclass handling first,
 * then joins the uploaded image paths and hands the result back. The post and edit requests report
 * only a boolean outcome to the activity.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimplePostGoodsActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.NewServerApi;

import java.util.List;

import javax.inject.Inject;

/**
 * 发布货源
 */
public class ImplSimplePostGoodsActivity extends BaseImplpresent {
    private SimplePostGoodsActivity mActivity;

    @Inject
    public ImplSimplePostGoodsActivity(SimplePostGoodsActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void imageUpLoadComplete(List<String> list) {
        super.imageUpLoadComplete(list);
        // Joins with commas and no trailing separator: ["a.jpg", "b.jpg", "c.jpg"] gives
        // "a.jpg,b.jpg,c.jpg" and a single path gives itself. A null or empty list gives an empty
        // string, which is still passed to the activity.
        String images = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i != list.size() - 1) {
                    images += list.get(i) + ",";
                } else {
                    images += list.get(i);
                }
            }
        }
        mActivity.imageUpLoadComplete(images);
    }

    /**
     * 发布货源 简单版
     * @param goodsid 货源id
     * @param goodsImages 货源展示图片
     * @param goodsName 货源名称
     * @param goodsPrice 货源价格
     * @param basePrice 货源底价
     * @param single_commission 代理宝单价
     * @param share_commission 分享宝单价
     * @param goodsInventory 货源库存
     * @param goodsBuyType 货源提货类型
     * @param canSale 是否同意分销商铺售卖
     * @param descript 货源描述
     */
    public void simplePostGoods(String goodsid, String goodsImages, String goodsName, String goodsPrice, String basePrice, String single_commission, String share_commission, String goodsInventory, String goodsBuyType, String canSale, String descript) {
        // If checkeNect() is false, nothing is sent and isSimplePostGoodsSuccess is never called.
        if (!checkeNect())
            return;
        // All eleven fields are forwarded as strings in the order received, along with the
        // inherited token.
        addSubscription(NewServerApi.getShopInstance().simplePostGoods(token, goodsid, goodsImages, goodsName, goodsPrice, basePrice, single_commission, share_commission, goodsInventory, goodsBuyType, canSale, descript),
                new SuperSubscriber<BaseRespose>(mActivity, true) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        mActivity.isSimplePostGoodsSuccess(true);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Failure passes only false, and this presenter does not show the error
                        // message.
                        mActivity.isSimplePostGoodsSuccess(false);
                    }
                });
    }

    /**
     * 编辑货源 简单版
     */
    public void simpleEditGoods(String goodsid, String id, String goodsImages, String goodsName, String goodsPrice, String basePrice, String single_commission, String share_commission, String goodsInventory, String goodsBuyType, String canSale, String descript) {
        if (!checkeNect())
            return;
        // Editing sends the same fields as posting, plus id right after goodsid.
        addSubscription(NewServerApi.getShopInstance().simpleEditGoods(token, goodsid,id, goodsImages, goodsName, goodsPrice, basePrice, single_commission, share_commission, goodsInventory, goodsBuyType, canSale, descript),
                new SuperSubscriber<BaseRespose>(mActivity, true) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        mActivity.isSimpleEditGoodsSuccess(true);
                    }

                    @Override
                    protected void _onError(String message) {
                        mActivity.isSimpleEditGoodsSuccess(false);
                    }
                });
    }
}
