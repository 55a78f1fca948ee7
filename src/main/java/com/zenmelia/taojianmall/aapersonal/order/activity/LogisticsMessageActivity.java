/*
 * Shows shipment tracking for one order. The launching intent supplies the carrier, the tracking
 * number and a bill code. When the bill code is non-empty, getLogisticsList checks the network,
 * requests the express info on a new thread and parses the JSON reply on the main thread. The
 * reply fills the goods image, status, carrier, number and contact views, and it appends each
 * tracking step to logisticsList, which the adapter built in findView renders. onSuccess applies
 * the same fields from a BaseModel, and onDestroy unsubscribes the latest request.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.LogisticsAdapter;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.LogisticsMwssageListObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LogisticsMessageActivity extends BaseInteractActivity {
    ImageView mIvReturn;
    TextView mTvTitle;
    TextView mTvRight;
    ImageView mIvGoods;
    TextView mTvSpname;
    TextView mTvLogisticsStauts;
    TextView mTvCompony;
    TextView mTvYdNumber;
    TextView mTvPhoneNumber;
    RecyclerView mLvLogisticsInfo;
    private LogisticsAdapter logisticsAdapter;
    /**
     * Backing list shared with logisticsAdapter. The code here only appends to it and never clears
     * it, so each successful reply adds rows after those already shown.
     */
    private ArrayList<LogisticsMwssageListObj> logisticsList = new ArrayList<>();
    private CompositeSubscription mCompositeSubscription;//用于RX取消订阅
    /**
     * Taken from the "data" extra in getData. A null or empty value means no request is made.
     */
    String billCode = "";

    public LogisticsMessageActivity() {
        super(R.layout.act_logistics, false);
    }

    @Override
    protected void findView() {
        // Fills the view fields through the generated binder. mLvLogisticsInfo and the other views
        // stay null until this runs.
        ButterKnife.bind(this);
        // The adapter is created here, so findView has to run before any reply arrives, because
        // both reply paths call notifyDataSetChanged on it.
        logisticsAdapter = new LogisticsAdapter(logisticsList);
        mLvLogisticsInfo.setLayoutManager(new LinearLayoutManager(this));
        mLvLogisticsInfo.setHasFixedSize(true);
        mLvLogisticsInfo.setAdapter(logisticsAdapter);
    }

    @Override
    protected void getData() {
        // The intent values show at once. A successful reply later overwrites them with
        // deliver_company and nu.
        mTvCompony.setText(getIntent().getStringExtra("company"));
        mTvYdNumber.setText(getIntent().getStringExtra("number"));
        billCode = getIntent().getStringExtra("data");
        mTvTitle.setText("物流信息");
        if (!TextUtils.isEmpty(billCode))
            getLogisticsList();
    }


    @Override
    protected void refreshView() {

    }

    private void getLogisticsList() {
        // When offline, checkeNect has already shown its toast, and the method returns without
        // making a request.
        if (!checkeNect())
            return;
        // The reply arrives as a raw JSON string. addSubscription runs the call on a new thread
        // and delivers _onNext or _onError on the main thread, so the callbacks can touch views
        // directly.
        addSubscription(ServerApi.getInstance().getExpressInfo(UserUtils.getToken(), billCode), new SuperSubscriber<String>(this, false) {
            @Override
            protected void _onNext(String stringBaseModel) {
                try {
                    JSONObject jsonObject = new JSONObject(stringBaseModel);
                    // getInt throws JSONException when error_code is absent; the catch below shows
                    // a toast and refreshes the list. A non-zero code is ignored without
                    // any message.
                    if (jsonObject.getInt("error_code")==0) {
                        // optString does not throw on a missing key, so an absent header field
                        // blanks its view instead of reaching the catch.
                        String goods_image = jsonObject.optString("goods_image");
                        String goods_num = jsonObject.optString("goods_num");
                        String state = jsonObject.optString("state");
                        String nu = jsonObject.optString("nu");
                        String contact = jsonObject.optString("contact");
                        String deliver_company = jsonObject.optString("deliver_company");
                        GlideUtil.showImageView(goods_image, mIvGoods);
                        mTvSpname.setText(goods_num);
                        mTvLogisticsStauts.setText(state);
                        mTvYdNumber.setText(nu);
                        mTvPhoneNumber.setText(contact);
                        mTvCompony.setText(deliver_company);
                        if(jsonObject.has("data")) {
                            // Each entry needs time, ftime and context. If one is missing,
                            // getString throws and the loop stops, keeping rows already added; the
                            // catch below then refreshes the list.
                            JSONArray array = jsonObject.getJSONArray("data");
                            if (array != null && array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    LogisticsMwssageListObj logisticsObj = new LogisticsMwssageListObj();
                                    logisticsObj.setTime(array.getJSONObject(i).getString("time"));
                                    logisticsObj.setFtime(array.getJSONObject(i).getString("ftime"));
                                    logisticsObj.setContext(array.getJSONObject(i).getString("context"));
                                    logisticsList.add(logisticsObj);
                                }
                            }
                        }
                        // Notifies the adapter once for all rows appended above. It also runs when
                        // "data" is absent, in which case only the header views changed.
                        logisticsAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    logisticsAdapter.notifyDataSetChanged();
                    ToastUtils.showShort("物流信息解析失败");
                }
            }

            @Override
            protected void _onError(String message) {
                // A failed request only shows the message. The list and the header views keep
                // their current contents.
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // Acts only on interface code BASIC_EXPRESSINFO with error_code 0. The raw list is added as is, so its
        // items must be LogisticsMwssageListObj for the adapter.
        if (baseModel.getInfCode() == InterfaceFinals.BASIC_EXPRESSINFO && baseModel.getError_code() == 0) {
            ArrayList dataArray = (ArrayList) baseModel.getData();
            if (dataArray != null) {
                logisticsList.addAll(dataArray);
            }
            GlideUtil.showImageView(baseModel.getGoods_image(), mIvGoods);
            mTvSpname.setText(baseModel.getGoods_num());
            mTvLogisticsStauts.setText(baseModel.getState());
            mTvYdNumber.setText(baseModel.getNu());
            mTvPhoneNumber.setText(baseModel.getContact());
            mTvCompony.setText(baseModel.getDeliver_company());
            logisticsAdapter.notifyDataSetChanged();
        }
    }

    public final boolean checkeNect() {
        // Checks the network through the application context. When offline it shows a toast and
        // returns false.
        boolean flag = NetUtil.isNetConnected(TaoJianMallApplication.getContext());
        if (!flag) {
            ToastUtils.showShort("网络不可用，请检查您的网络设置");
        }
        return flag;
    }

    /**
     * 添加RX订阅事件
     */
    public final void addSubscription(Observable observable, Subscriber subscriber) {
        // Each call replaces mCompositeSubscription with a new one, so onDestroy unsubscribes only
        // the subscription from the most recent call.
        mCompositeSubscription = new CompositeSubscription();
        // The work is subscribed on a new thread and observed on the main thread, so the
        // subscriber runs its callbacks on the UI thread.
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //用于取消RX的订阅事件
        if (null != mCompositeSubscription) {
            mCompositeSubscription.unsubscribe();
        }
    }

    public void onViewClicked() {
        // Closes the screen. The generated binder wires this method to the return icon's click.
        finish();
    }
}
