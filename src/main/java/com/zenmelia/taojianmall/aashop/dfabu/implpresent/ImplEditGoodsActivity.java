/*
 * Backs the product-editing screen: it fetches an existing product's detail, loads the same
 * template and category lists as the add screen, and submits edits, reporting each result to the
 * EditGoodsActivity it was built with. Each public request returns silently when checkeNect() is
 * false, otherwise registers through addSubscription a SuperSubscriber whose _onNext calls a
 * ...Success method on the activity and whose _onError shows a toast. The four lists belong to
 * this object, are cleared and refilled on each load, and the same instance is passed to the
 * activity every time. imageUpLoadComplete produces the comma-joined image string and flag that
 * editGoods takes as image and isPostImage.
 */
package com.zenmelia.taojianmall.aashop.dfabu.implpresent;

import android.util.Log;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.bmanager.bean.StoreGoodsDetail;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.EditGoodsActivity;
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

public class ImplEditGoodsActivity extends BaseImplpresent {
    /**
     * Receives every callback and is the context of each SuperSubscriber.
     */
    private EditGoodsActivity mActivity;

    // NET LOAD DATA
    private List<PackIndexBean.ListBean> templateList = new ArrayList<>();
    /**
     * Held in reversed server order after getExpressTemplateList.
     */
    private List<ShippingFreeTemplateObj> freeTemplateObjList = new ArrayList<>();
    private List<GoodsClassifyBean> goodsClassifyList = new ArrayList<>();
    private List<AfterIndexBean.ListBean> afterIndexList = new ArrayList<>();

    @Inject
    public ImplEditGoodsActivity(final EditGoodsActivity activity) {
        this.mActivity = activity;
    }



    /**
     * Saves changes to the product identified by gid; gid goes right after the token and the
     * remaining Strings follow by position, so their order must match NewServerApi.editGoods
     * exactly or values are sent under the wrong fields without any compile error.
     */
    public void editGoods(String gid ,String fBsqId, String isOfflineStorePurchase, String prompt, String sCompany, String sFreeRule, String sFreeTemp,
                          String sMonRegion, String sOuterCode, String sNo, String sPpId, String sPprice, String isSelf, String sPrice, String sIdxPProp, String sSellPropWord, String sStoreNumber, String sTitle, String sType,
                          String sVipPriceReduce, String sWeight, String image, String isPostImage, String goods_activities, String goods_labels,
                          String splitSpecPropImage, String isSpecSplit, String isUseGroupPrice, String promptServer, String sPostTpl,
                          String needPacking, String extraParam) {
        if (!checkeNect()) {
            return;
        }

        addSubscription(NewServerApi.getShopInstance().editGoods(UserUtils.getToken(),gid, fBsqId, isOfflineStorePurchase, prompt, sCompany, sFreeRule,
                sFreeTemp, sMonRegion, sOuterCode, sNo, sPpId, sPprice, isSelf, sPrice, sIdxPProp, sSellPropWord, sStoreNumber, sTitle, sType,
                sVipPriceReduce, sWeight, image, isPostImage, goods_activities, goods_labels, splitSpecPropImage, isSpecSplit,
                isUseGroupPrice, promptServer, sPostTpl, needPacking, extraParam), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                Log.e("ddddddddddd", "_onNext:      " + baseRespose.getMessage());
                // Success reuses the activity's postGoodsSuccess callback; only the message is
                // read from the response, and only for logging.
                mActivity.postGoodsSuccess();
            }

            @Override
            protected void _onError(String message) {
                // Shows the same fixed failure message as publishing, not the message passed to
                // _onError.
                ToastUtils.showShort("商品发布失败请重新尝试");
            }
        });
    }


    public void getPackTemplateList() {
        // Guard written as a wrapping if; when checkeNect() is false nothing is requested.
        if (checkeNect()) {
            // Sends "1" and "1000" where the other list calls send "1" and "100".
            addSubscription(NewServerApi.getShopInstance().getPackTemplateList(UserUtils.getToken(), "1", "1000"), new SuperSubscriber<BaseRespose<PackIndexBean>>(mActivity, false) {
                @Override
                protected void _onNext(BaseRespose<PackIndexBean> packIndexBeanBaseRespose) {
                    // Clear before addAll so repeated loads replace entries rather than append
                    // them.
                    templateList.clear();
                    templateList.addAll(packIndexBeanBaseRespose.getData().getList());
                    mActivity.getPackTemplateListSuccess(templateList);

                }

                @Override
                protected void _onError(String message) {
                    ToastUtils.showShort(message);

                }
            });
        }
    }


    public void getExpressTemplateList() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(NewServerApi.getShopInstance().getShopTemplateList(UserUtils.getToken()), new SuperSubscriber<BaseRespose<List<ShippingFreeTemplateObj>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<ShippingFreeTemplateObj>> listBaseRespose) {
                freeTemplateObjList.clear();
                freeTemplateObjList.addAll(listBaseRespose.getData());
                // In-place reversal after the refill: [A, B, C] from the server reaches the
                // activity as [C, B, A].
                Collections.reverse(freeTemplateObjList) ;
                mActivity.getExpressTemplateListSuccess(freeTemplateObjList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void getStoreClassifyList() {
        if (!checkeNect()) {
            return;
        }

        addSubscription(NewServerApi.getShopInstance().getStoreClassifyList(UserUtils.getToken(), "1", "100"), new SuperSubscriber<BaseRespose<List<GoodsClassifyBean>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<GoodsClassifyBean>> listBaseRespose) {
                goodsClassifyList.clear();
                goodsClassifyList.addAll(listBaseRespose.getData());
                mActivity.getStoreClassifyListSuccess(goodsClassifyList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void getAfterSellTemplateList() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(NewServerApi.getShopInstance().getAfterSellTemplateList(UserUtils.getToken(), "1", "100"), new SuperSubscriber<BaseRespose<AfterIndexBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<AfterIndexBean> afterIndexBeanBaseRespose) {
                // A response whose data is null fails here, before the previous entries are
                // cleared.
                List<AfterIndexBean.ListBean> lists = afterIndexBeanBaseRespose.getData().getList();
                afterIndexList.clear();
                afterIndexList.addAll(lists);
                mActivity.getAfterSellTemplateListSuccess(afterIndexList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    @Override
    public void imageUpLoadComplete(List<String> multimedias) {
        super.imageUpLoadComplete(multimedias);
        String url = "";
        String isPostImage = "0";
        if (multimedias != null && multimedias.size() > 0) {
            // comma-separated list of uploaded image paths
            for (int i = 0; i < multimedias.size(); i++) {
                // Comma after every path but the last: ["x.png", "y.png"] gives "x.png,y.png";
                // null or empty input leaves url empty and the flag at "0".
                if (i != multimedias.size() - 1) {
                    url += multimedias.get(i) + ",";
                } else {
                    url += multimedias.get(i);
                }
            }
            isPostImage = "1";
        }

        // Called whether or not any image was uploaded.
        mActivity.imageUpLoadComplete(url, isPostImage);

    }

    /**
     * Loads one product by goodsId and passes only the response data, not the wrapper, to
     * getStoreGoodsDetailSuccess.
     */
    public void getStoreGoodsDetail(String goodsId) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(NewServerApi.getShopInstance().getStoreGoodsDetail(UserUtils.getToken(), goodsId),
                new SuperSubscriber<BaseRespose<StoreGoodsDetail>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<StoreGoodsDetail> storeGoodsDetailBaseRespose) {
                        mActivity.getStoreGoodsDetailSuccess(storeGoodsDetailBaseRespose.getData());
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }
}
