/*
 * Runs a vehicle penalty-record query screen. It loads banner ads and today's remaining query
 * count through the injected mImpActivity, checks the plate, frame and engine numbers and a
 * locally drawn captcha, then sends the query asynchronously with Retrofit. The count arrives
 * through upDataKeChaNum and gates the query button through num. When a reply's message is "OK",
 * the use is reported under the key "cart_pdf", and any records returned open
 * WeiZhangResultActivity. toAnySuccess asks for the count again, and banner clicks open the link
 * of the ad clicked.
 */
package com.zenmelia.taojianmall.aahome.weizhangqurey.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.weizhangqurey.impresent.ImplWeiZhangQueryActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.bean.WeiZhangBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerWeiZhangQueryActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.WeiZhangQueryActivityModel;
import com.zenmelia.taojianmall.util.OutAppUtil;
import com.zenmelia.taojianmall.util.SoftHideKeyBoardUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.util.yanzenma.IdentifyingCode;
import com.zenmelia.taojianmall.utils.images.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class WeiZhangQueryActivity extends BaseInteractActivity implements OnBannerListener {
    /**
     * Filled by the Dagger component built in findView, so it is null until findView has run, and
     * getData depends on it.
     */
    @Inject
    ImplWeiZhangQueryActivity mImpActivity;
    TextView mQuery;
    TextView mCp;
    TextView mBigcar;
    TextView mSmallcar;
    LinearLayout mCarContent;
    EditText mEtChePai;
    EditText mEtCheJia;
    EditText mEtFadongji;
    ImageView mIdentifyingcodeImage;
    EditText mEtYanzenma;
    ImageView mIvBack;
    Banner mBanner;
    TextView mCanQueryNum;
    /**
     * Vehicle type sent with the query: "02" matches the small-car button and is the default, and
     * "01" is set by the big-car button.
     */
    private String mType = "02";
    /**
     * Lowercased answer to the captcha on screen. It is read through getCode right after each
     * createBitmap so that it matches the image just drawn.
     */
    private String realCode = "";

    private List<ADBean> advs = new ArrayList<>();

    /**
     * Today's remaining queries as last passed to upDataKeChaNum. It is 0 until then, so tapping
     * query only shows the used-up toast.
     */
    private int num = 0;
    private String date;

    public WeiZhangQueryActivity() {
        super(R.layout.act_weizhang_query, false);
        whiteStatu = false;
    }

    @Override
    protected void getData() {
        mImpActivity.getAdList();
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Day of the month padded to two digits: the 5th gives "05" and the 23rd gives "23".
        date = String.format("%02d", day);
        mImpActivity.getKeChaNum("cart_pdf");
    }

    @Override
    protected void findView() {
        // Views are bound before injection and before the captcha is drawn, since setImageBitmap
        // needs mIdentifyingcodeImage to be non-null.
        ButterKnife.bind(this);
        DaggerWeiZhangQueryActivityComponent.builder().weiZhangQueryActivityModel(new WeiZhangQueryActivityModel
                (this)).build().inject(this);
        SoftHideKeyBoardUtil.assistActivity(this);

        mIdentifyingcodeImage.setImageBitmap(IdentifyingCode.getInstance().createBitmap());
        realCode = IdentifyingCode.getInstance().getCode().toLowerCase();
    }


    /**
     * One handler for every bound button, told apart by view id. Of the two type buttons, the
     * selected one is disabled and the other is enabled.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.identifyingcode_image:
                mIdentifyingcodeImage.setImageBitmap(IdentifyingCode.getInstance().createBitmap());
                realCode = IdentifyingCode.getInstance().getCode().toLowerCase();
                break;
            case R.id.smallcar:
                mBigcar.setEnabled(true);
                mSmallcar.setEnabled(false);
                mType = "02";
                break;
            case R.id.bigcar:
                mBigcar.setEnabled(false);
                mSmallcar.setEnabled(true);
                mType = "01";
                break;
            case R.id.query:

                // When num is 0 or less, no fields are checked; for example, once a count of 0
                // arrives, the toast says today's queries are used up.
                if (num > 0) {
                    check();
                } else {
                    ToastUtils.showShort("抱歉，今天查询次数已用完");
                }
                break;
        }
    }

    /**
     * Checks the trimmed fields in screen order and stops at the first problem with one toast, so
     * each tap shows at most one message.
     */
    private void check() {
        String chePai = mEtChePai.getText().toString().trim();
        if (TextUtils.isEmpty(chePai)) {
            ToastUtils.showShort("请输入车牌号");
            return;
        }
        // The plate must be exactly 7 characters, the frame number exactly 6 and the engine number
        // at least 6, so an engine number "12345" fails while "1234567" passes.
        if (chePai.length() != 7) {
            ToastUtils.showShort("车牌号输入有误");
            return;
        }
        String cheJia = mEtCheJia.getText().toString().trim();
        if (TextUtils.isEmpty(cheJia)) {
            ToastUtils.showShort("请输入车架号后六位");
            return;
        }
        if (cheJia.length() != 6) {
            ToastUtils.showShort("车架号输入长度有误");
            return;
        }
        String fadongji = mEtFadongji.getText().toString().trim();
        if (TextUtils.isEmpty(fadongji)) {
            ToastUtils.showShort("请输入发动机号");
            return;
        }
        if (fadongji.length() < 6) {
            ToastUtils.showShort("发动机号输入长度有误");
            return;
        }
        String yanzenma = mEtYanzenma.getText().toString().trim();
        if (TextUtils.isEmpty(yanzenma)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // The typed text is lowercased before it is compared against the lowercase realCode.
        if (!yanzenma.toLowerCase().equals(realCode)) {
            // A wrong answer also draws a new captcha, so the next attempt has to match a new
            // code.
            ToastUtils.showShort("验证码错误请重新输入");
            mIdentifyingcodeImage.setImageBitmap(IdentifyingCode.getInstance().createBitmap());
            realCode = IdentifyingCode.getInstance().getCode().toLowerCase();
            return;
        }
        // Sends the user to login, without querying, when the stored token is an empty string.
        if (UserUtils.getToken() != null && TextUtils.isEmpty(UserUtils.getToken())) {
            Intent intent = new Intent(this, LoginActivity.class);
            ToastUtils.showShort("请先登录");
            startActivity(intent);
            return;
        }
        toQuery(chePai, cheJia, fadongji);
    }

    /**
     * Builds a new Retrofit client on each call and enqueues the request, so it returns at once
     * and the result arrives in the callbacks.
     */
    private void toQuery(String cepai, String cheJia, String fadongji) {
        // Retrofit tries converters in the order they were added; the scalars converter handles
        // only strings and primitives, so the Gson converter parses WeiZhangBean.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.zenmelia.taojianmall.api.ServerAddress.map("https://weizhang.market.alicloudapi.com"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ServerApiService serverApiService = retrofit.create(ServerApiService.class);
        Call<WeiZhangBean> call = serverApiService.getWeiZhangMessage(cepai, mType, cheJia, fadongji);
        call.enqueue(new Callback<WeiZhangBean>() {
            @Override
            public void onResponse(Call<WeiZhangBean> call, Response<WeiZhangBean> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, which leads to the
                // server-error toast; a body whose message is not "OK" shows nothing.
                if (response.body() != null) {
                    if ("OK".equals(response.body().getMsg())) {
                        // The use is reported as soon as the reply is "OK", whether or not any
                        // records come back.
                        mImpActivity.toAnaylusisNum("cart_pdf");
                        List<WeiZhangBean.ResultBean> result = response.body().getResult();

                        if (result != null && result.size() >= 1) {
                            if (result != null && result.size() >= 1) {
                                Intent intent = new Intent(WeiZhangQueryActivity.this, WeiZhangResultActivity.class);
                                intent.putExtra("weizhanginfo", (Serializable) result);
                                intent.putExtra("car_name", cepai);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.showShort("恭喜您没有相关处罚记录");
                        }

                    }
                } else {
                    ToastUtils.showShort("服务器异常，请稍后尝试");
                }

            }

            @Override
            public void onFailure(Call<WeiZhangBean> call, Throwable t) {
                ToastUtils.showShort("查询失败请重新尝试");
            }
        });

    }

    /**
     * Replaces the stored ads and builds the URL list in the same order, so a banner position
     * indexes advs directly; an empty list leaves the banner untouched.
     */
    public void updataAds(List<ADBean> listBeen) {
        List<String> images = new ArrayList<>();
        advs.clear();
        advs.addAll(listBeen);
        for (int i = 0; i < advs.size(); i++) {
            images.add(advs.get(i).getUrl());
        }
        if (images.size() > 0) {
            //设置图片加载器
            mBanner.setImageLoader(new BannerImageLoader());
            mBanner.startAutoPlay();
            //设置图片集合
            mBanner.setImages(images);
            //设置指示器样式和位置
            mBanner.setBannerStyle(1);
            mBanner.setIndicatorGravity(6);
            mBanner.setOnBannerListener(this);
            //banner设置方法全部调用完毕时最后调用
            mBanner.start();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        OutAppUtil.getToGoodsDetail(this, advs.get(position).getLink());
    }

    /**
     * Stores the count that onViewClicked checks before a query and updates the hint; 3 shows
     * three remaining, and 0 or less shows the used-up text.
     */
    public void upDataKeChaNum(int keChaNum) {
        num = keChaNum;
        if (keChaNum > 0) {
            mCanQueryNum.setText("温馨提示：每日最多可查询5次，今日剩余查询次数" + keChaNum);
        } else {
            mCanQueryNum.setText("温馨提示：每日最多可查询5次，今日查询次数已用完");
        }
    }

    /**
     * Asks for the count again with the same key getData uses, so num and the hint can catch up
     * after a query.
     */
    public void toAnySuccess() {
        mImpActivity.getKeChaNum("cart_pdf");
    }
}
