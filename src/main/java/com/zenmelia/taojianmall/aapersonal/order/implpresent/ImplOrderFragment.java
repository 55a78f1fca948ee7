/*
 * Sends order-related requests to the server on behalf of an OrderFragment and hands each result
 * back to that fragment. Each public method subscribes one call through addSubscription with a
 * SuperSubscriber: _onNext drives a fragment callback and _onError shows the message as a toast.
 * Most methods first call checkeNect and return without sending anything when it is false; toWxPay
 * and createContract skip that check. The order list is the only state kept across calls,
 * accumulated page by page for the fragment's recycler view. Payment and credit requests also call
 * setBg_viewGone when they fail.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AlPayBean;
import com.zenmelia.taojianmall.bean.CreateContractBean;
import com.zenmelia.taojianmall.bean.CreateFlowBean;
import com.zenmelia.taojianmall.bean.WxPayBean;
import com.zenmelia.taojianmall.ui.fragment.OrderFragment;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.wxapi.util.Constants;
import com.zenmelia.taojianmall.wxapi.util.Wechat_API_Tool;
import com.alretia.taojianmall.entity.OneEMConversation;
import com.alretia.taojianmall.entity.OrderIndex;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplOrderFragment extends BaseImplpresent {
    /**
     * Receives every callback, and each subscriber takes its context from it, so it must be
     * attached before any request is made.
     */
    private OrderFragment mFragment;

    /**
     * Holds the list accumulated across pages. Page 1 replaces it, later pages append to it, and
     * this same instance is passed to upDataRecyclerView each time.
     */
    private List<OrderIndex> mOrderListObjs = new ArrayList<>();

    /**
     * The Dagger factory below calls this constructor, supplying the fragment from its provider.
     */
    @Inject
    public ImplOrderFragment(OrderFragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * status and page are sent as strings, and the page size is fixed at "10".
     */
    public void getOrderList(final int status, final int page) {
        // When offline, both the refresh and the load-more indicators are stopped so neither stays
        // spinning.
        if (!checkeNect()) {
            mFragment.finishRefresh();
            mFragment.loadMoreCoplete();
            return;
        }

        // The page size "10" sent here must match the size < 10 checks below, which detect the
        // last page.
        addSubscription(ServerApi.getInstance().getOrederList(UserUtils.getToken(), status + "", page + "", "10"), new SuperSubscriber<BaseRespose<List<OrderIndex>>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<List<OrderIndex>> orderIndexBaseRespose) {
                List<OrderIndex> data = orderIndexBaseRespose.getData();
                // Page 1 is treated as a refresh, so earlier pages are dropped before the new data
                // is added.
                if (page == 1) {
                    mOrderListObjs.clear();
                    mOrderListObjs.addAll(data);
                    // A short page means there is nothing left to load. For example, page 3
                    // returning 4 items calls loadMoreCoplete, while a full page of 10 leaves
                    // load-more enabled.
                    if (data.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishRefresh();
                } else {
                    mOrderListObjs.addAll(data);
                    if (data.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishLoadMore();
                }
                // Passes the whole accumulated list, not only the page just received.
                mFragment.upDataRecyclerView(mOrderListObjs);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // Only the indicator matching the request type is stopped, and the list is left
                // unchanged.
                if (page == 1) {
                    mFragment.finishRefresh();
                } else {
                    mFragment.finishLoadMore();
                }
            }
        });
    }

    /**
     * Splits attrs ("key1:val1,key2:val2") into at most two attribute pairs and adds the item to the cart.
     */
    public void addCart(String order_id, final String product_id, final String num, String attrs, String priceStr) {
        String[] split = attrs.split(",");
        // An empty attrs string splits into one empty element, and a pair may have no ':', so this
        // check is what sends them down the no-attribute path.
        if (split.length > 0 && split[0].contains(":")) {
            String[] split1 = split[0].split(":");
            final String key1 = split1[0];
            String val1 = split1[1];
            // Only the first two comma-separated entries are read, and any later ones are ignored.
            // For example, "color:red,size:L" gives key1=color, val1=red, key2=size, val2=L, while
            // "color:red" leaves key2 and val2 empty.
            if (split.length == 1 || !split[1].contains(":")) {
                // The broker argument is always passed as an empty string from this overload.
                addCart(order_id, product_id, num, key1, "", val1, "", priceStr, "");
            } else {
                String[] split2 = split[1].split(":");
                String key2 = split2[0];
                String val2 = split2[1];
                addCart(order_id, product_id, num, key1, key2, val1, val2, priceStr, "");
            }
        } else {
            addCart(order_id, product_id, num, "", "", "", "", priceStr, "");
        }

    }

    /**
     * The call succeeds only when the response status equals "success"; any other status shows a
     * fixed toast instead of calling addCartSuccess.
     */
    public void addCart(String order_id, final String product_id, String num, String key1, String key2, String val1, String val2, String priceStr, String broker) {
        if (!checkeNect())
            return;
        addSubscription(ServerApi.getInstance().addCart(UserUtils.getToken(), order_id, product_id, num, key1, key2, val1, val2, priceStr, broker), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose cartMessageBaseRespose) {

                if (cartMessageBaseRespose.getStatus().equals("success")) {
                    mFragment.addCartSuccess();
                } else {
                    ToastUtils.showShort("订单信息出错，请返回重新加载--");
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void toCancleOrder(String order_id, String cancel_reason) {
        if (!checkeNect()) {
            return;
        }

        // Calls toCancleOrderSuccess for any response that reaches _onNext, without reading its
        // status.
        addSubscription(ServerApi.getInstance().toCancleOrder(UserUtils.getToken(), order_id, cancel_reason), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose cancelOrderMessageBaseRespose) {
                mFragment.toCancleOrderSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Same flow as toCancleOrder but uses the credit cancel endpoint. It reports through the same
     * toCancleOrderSuccess callback.
     */
    public void toCreditCancleOrder(String order_id, String cancel_reason) {
        if (!checkeNect()) {
            return;
        }

        addSubscription(ServerApi.getInstance().toCreditCancleOrder(UserUtils.getToken(), order_id, cancel_reason), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose cancelOrderMessageBaseRespose) {
                mFragment.toCancleOrderSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void toTuiKuan(String order_id, String content, String score) {
        if (!checkeNect()) {
            return;
        }
        // A fixed "1" is sent alongside the content and score. Success is reported for any
        // response, without reading its status.
        addSubscription(ServerApi.getInstance().toTuiKuan(UserUtils.getToken(), order_id, "1", content, score), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                mFragment.toTuiKuanSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void toDeleteOrer(String order_id) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().toDeleteOrder(UserUtils.getToken(), order_id), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose cancelOrderMessageBaseRespose) {
                mFragment.toDeleteOrerSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void toYanChangShouHuo(String order_id) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().toYanChangShouHuo(UserUtils.getToken(), order_id), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose cancelOrderMessageBaseRespose) {
                // Any status other than "success" is dropped silently, with no toast.
                if (cancelOrderMessageBaseRespose.getStatus().equals("success"))
                    mFragment.toYanChangShouHuoSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void toShouHuo(String order_id) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().toShouHuo(UserUtils.getToken(), order_id), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose cancelOrderMessageBaseRespose) {
                // Any status other than "success" is dropped silently, as in toYanChangShouHuo.
                if (cancelOrderMessageBaseRespose.getStatus().equals("success"))
                    mFragment.toShouHuoSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Sends no connectivity check before the request. A response whose status is not "success"
     * does nothing.
     */
    public void toWxPay(String order_id) {
        addSubscription(ServerApi.getInstance().toWxPay(UserUtils.getToken(), order_id), new SuperSubscriber<BaseRespose<WxPayBean>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<WxPayBean> wxPayBeanBaseRespose) {
                if (wxPayBeanBaseRespose.getStatus().equals("success")) {
                    WxPayBean data = wxPayBeanBaseRespose.getData();
                    // The fragment is stored in the static Constants.clickListenter before the pay
                    // request is sent. It stays there until something else overwrites it.
                    Constants.clickListenter = mFragment;
                    Wechat_API_Tool wechat_api_tool = new Wechat_API_Tool(mFragment.getActivity());
                    if (wechat_api_tool.isWxAppInstalledAndSupported()) {
                        // Builds the pay request from the partner id, prepay id, nonce, timestamp
                        // and sign returned by the server.
                        Wechat_API_Tool.wechat_API.sendReq(Wechat_API_Tool.getPayReq(data.getPartnerid(), data.getPrepayid(), data.getNoncestr(), data.getTimestamp(), data.getSign()));
                    } else {
                        ToastUtils.showShort("未安装微信");
                        // When WeChat cannot be used, the background view is hidden because no
                        // payment will follow.
                        mFragment.setBg_viewGone();
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mFragment.setBg_viewGone();
            }
        });
    }

    public void hasOtherOrder(final String orderid) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().hasOtherOrder(UserUtils.getToken(), orderid), new SuperSubscriber<BaseRespose<Boolean>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<Boolean> o) {
                // Passes the server's boolean back together with the order id so the fragment
                // knows which order it refers to.
                mFragment.hasOtherOrderSuccess(o.getData(), orderid);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Starts the credit flow through the shop endpoint of NewServerApi.
     */
    public void toCreditMonth(final String orderid) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(NewServerApi.getShopInstance().createFlow(UserUtils.getToken(), orderid), new SuperSubscriber<BaseRespose<CreateFlowBean>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<CreateFlowBean> createFlowBeanBaseRespose) {
                // On success, the flow bean and order id go to toCreditSuccess. Otherwise the
                // server's message goes to toCreditFail and the background view is hidden.
                if (createFlowBeanBaseRespose.getStatus().equals("success")) {
                    CreateFlowBean data = createFlowBeanBaseRespose.getData();
                    mFragment.toCreditSuccess(data, orderid);
                } else {
                    mFragment.toCreditFail(createFlowBeanBaseRespose.getMessage());
                    mFragment.setBg_viewGone();
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mFragment.toCreditFail(message);
                mFragment.setBg_viewGone();
            }
        });
    }

    /**
     * Sends no connectivity check before the request.
     */
    public void createContract(final String orderid) {
        addSubscription(
                NewServerApi.getShopInstance().createContract(UserUtils.getToken(), orderid)
                , new SuperSubscriber<BaseRespose<CreateContractBean>>(mFragment.getContext(), false) {
                    @Override
                    protected void _onNext(BaseRespose<CreateContractBean> createContractBeanBaseRespose) {
                        // Success is judged by error_code "0" rather than by the status field.
                        // Writing the literal first means a null code simply counts as failure,
                        // and any failure is dropped silently.
                        if ("0".equals(createContractBeanBaseRespose.getError_code())) {
                            mFragment.toCreateContranctSuccess(createContractBeanBaseRespose.getData(), orderid);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);

                    }
                }
        );
    }

    public void toAliPay(String orderid) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().toAliPay(UserUtils.getToken(), orderid), new SuperSubscriber<BaseRespose<AlPayBean>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<AlPayBean> aLPayBaseRespose) {
                // Only the order string from the response is passed on. A status other than
                // "success" just hides the background view.
                if (aLPayBaseRespose.getStatus().equals("success")) {
                    AlPayBean data2 = aLPayBaseRespose.getData();
                    mFragment.toAliPaySuccess(data2.getOrderString());
                } else {
                    mFragment.setBg_viewGone();
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mFragment.setBg_viewGone();

            }
        });
    }

    /**
     * Looks up the contacts for an order and phones the first one, using its phone_mob value.
     */
    public void getHeader(final String order_id) {
        if (!checkeNect()) return;
        // Authenticates with the inherited token field rather than UserUtils.getToken().
        addSubscription(ServerApi.getInstance().getHeader(token, order_id), new SuperSubscriber<BaseRespose<List<OneEMConversation>>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<List<OneEMConversation>> listBaseRespose) {

                List<OneEMConversation> oneEMConservationList = listBaseRespose.getData();//会话列表
                // An empty list ends the call quietly, with no call and no toast.
                if (oneEMConservationList.isEmpty()) {
                    return;
                }
                String id = oneEMConservationList.get(0).getUser_id();
                String procInstId = oneEMConservationList.get(0).getPhone_mob();
                mFragment.callPhone(procInstId);

            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
