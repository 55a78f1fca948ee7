/*
 * Presenter for the shopping cart fragment. It sends delete, list and edit requests for cart goods
 * through the shared server API and reports the results back to the injected fragment. Each method
 * first checks the network with checkeNect and returns early when that check fails. Requests are
 * registered through the base class's addSubscription. A successful delete fetches the cart again,
 * so the fragment gets the updated list without asking for it. Failures are shown as short toasts.
 */
package com.zenmelia.taojianmall.app.home.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.home.fragment.ShoppingCartFragment;
import com.zenmelia.taojianmall.obj.NewShoppingCartObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class ImplShoppingCartFragment extends BaseImplpresent {
    /**
     * Set once by the injected constructor; it supplies the Context for every subscriber and
     * receives every result callback.
     */
    private ShoppingCartFragment mFragment;

    @Inject
    public ImplShoppingCartFragment(ShoppingCartFragment fragment) {
        this.mFragment = fragment;
    }


    /**
     * Deletes one cart entry by id. A "success" status reloads the whole cart through
     * getGoodsCartData(false) rather than patching a local list; any other status shows a retry
     * toast.
     */
    public void toDeleteGoods(String shopCartId) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().toDeleteGoodsFromCart(UserUtils.getToken(), shopCartId), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                if (respose.getStatus().equals("success")) {
                    getGoodsCartData(false);
                } else {
                    ToastUtils.showShort("删除失败 请重新尝试");
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
    /**
     * Fetches the full cart for the current token. finiReflash runs on each of the three exits
     * (offline, success, error), so the fragment's refresh indicator is always stopped.
     */
    public void getGoodsCartData(boolean showStateView) {
        if (!checkeNect()) {
            mFragment.finiReflash();
            return;
        }
        addSubscription(ServerApi.getInstance().getGoodsCartData(UserUtils.getToken()), new SuperSubscriber<BaseRespose<List<NewShoppingCartObj>>>(mFragment.getContext(), false) {

            @Override
            protected void _onNext(BaseRespose<List<NewShoppingCartObj>> respose) {
                // The refresh is stopped before the data is handed over, and the whole response,
                // status included, goes to the fragment to interpret.
                mFragment.finiReflash();
                mFragment.getCartGoodsDataSuccess(respose);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mFragment.finiReflash();
            }
        });
    }



    /**
     * 编辑购物车里单个商品
     *
     * @param cartId
     * @param goodId
     * @param specId
     * @param colorId
     * @param amount
     * @param price
     */
    public void toEditSingleGoods(String cartId, String goodId, String specId, String colorId, String amount, String price, String collection) {
        // Sends the edited values for one cart line as plain strings. On "success" only
        // toEditSingleGoodsSuccess is called and no reload happens here; any other status shows a
        // failure toast.
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().toEditSigleGoods(
                UserUtils.getToken(), cartId, goodId, specId, colorId, amount, price, collection), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                if (respose.getStatus().equals("success")) {
                    mFragment.toEditSingleGoodsSuccess();
                } else {
                    ToastUtils.showShort("添加失败 请重新尝试");
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
