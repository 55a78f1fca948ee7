/*
 * Shared base for presenters that sends the change-price, toXiaJia and delete-goods requests and
 * reports each outcome through an abstract hook that the subclass implements. Every action first
 * calls checkeNect and returns if it fails, so no hook fires in that case. Otherwise the request
 * is registered through addSubscription with a SuperSubscriber built from the fragment's Activity
 * or Context. A delivered response calls the hook with true, and an error shows the message as a
 * toast and calls the hook with false.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.implpresent;

import android.support.v4.app.Fragment;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

public abstract class BseImplShuaiHuo extends BaseImplpresent {
    /**
     * Held only to supply the Activity or Context that each SuperSubscriber is built with;
     * subclasses keep their own typed reference to the fragment.
     */
    private Fragment fragment;

    public BseImplShuaiHuo(Fragment fragment){
        this.fragment=fragment;
    }

    /**
     * These hooks are package-private, so only subclasses in this package can implement them; an
     * empty implementation simply drops that result.
     */
    abstract void isToChangePriceSuccess(boolean successl);
    abstract void isToXiaJiaSuccess(boolean successl);
    abstract void isToDeletedGoodsSuccess(boolean successl);

    /**
     * 修改价格
     * @param goodId
     * @param price
     */
    public void toChangePrice(String goodId,String price){
        if(!checkeNect()){
            return;
        }
        addSubscription( NewServerApi.getShopInstance().toChangePrice(token,goodId,price),new SuperSubscriber<BaseRespose>(fragment.getActivity(), false){

            @Override
            protected void _onNext(BaseRespose bean) {
                // Any response that reaches _onNext counts as success; the body is not inspected.
                isToChangePriceSuccess(true);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                isToChangePriceSuccess(false);
            }
        });
    }
    /**
     * 帅货下架
     * @param goodId
     */
    public void toXiaJia(String type,String goodId){
        if(!checkeNect()){
            return;
        }
        addSubscription( NewServerApi.getShopInstance().toXiaJia(token,type,goodId),new SuperSubscriber<BaseRespose>(fragment.getActivity(), false){

            @Override
            protected void _onNext(BaseRespose bean) {
                isToXiaJiaSuccess(true);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                isToXiaJiaSuccess(false);
            }
        });
    }
    /**
     * 删除帅货商数据
     * @param goodsId
     */
    public void toDeletedGoods(String goodsId){
        if(!checkeNect()){
            return;
        }
        // This request reads the token from UserUtils.getToken() and uses the fragment's Context,
        // while the other two use the token field and getActivity().
        addSubscription( NewServerApi.getShopInstance().toDeletedGoods(UserUtils.getToken(),goodsId),new SuperSubscriber<BaseRespose>(fragment.getContext(), false){

            @Override
            protected void _onNext(BaseRespose bean) {
                isToDeletedGoodsSuccess(true);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                isToDeletedGoodsSuccess(false);
            }
        });
    }

}
