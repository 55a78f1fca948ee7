/*
 * Shows the decoded vehicle details for a 17-character VIN and lets the user search for another
 * VIN by typing it or from a photo. A result comes either in the launching Intent or from a
 * network query made through the injected implActivity. That query reports back via
 * getQueryResultSuccess or getQueryResultFaile, and the photo path continues through
 * getImageSuccess and getVinCodeSuccess. mData caches earlier results and is reloaded from history
 * on every resume, so a VIN already in it is shown without a new query. Typed and photo searches
 * sit behind the static share flag and query counter on TaoJianMallApplication: when both are used
 * up the share dialog appears instead, and confirming it lifts the gate.
 */
package com.zenmelia.taojianmall.aahome.vinquery.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.ui.popwindow.PhotoOrCameraPopWindow;
import com.zenlenix.utilcode.util.ToastUtils;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSearchActivity;
import com.zenmelia.taojianmall.aahome.vinquery.bean.VinGetBean;
import com.zenmelia.taojianmall.aahome.vinquery.bean.VinResultBean;
import com.zenmelia.taojianmall.aahome.vinquery.dagger.DaggerVinQueryResultActivityComponent;
import com.zenmelia.taojianmall.aahome.vinquery.dagger.VinQueryResultActivityModel;
import com.zenmelia.taojianmall.aahome.vinquery.implpresent.ImplVinQueryResultActivity;
import com.zenmelia.taojianmall.aashop.jionshop.ApplyForOrgShopTwoActivity;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.ui.actvity.SearchActivity;
import com.zenmelia.taojianmall.util.KeyBoardUtils;
import com.zenmelia.taojianmall.utils.images.BannerImageLoader;
import com.zenmelia.taojianmall.widget.popwindow.ShareDialog;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * vin码查询结果页.
 */

public class VinQueryResultActivity extends BaseActivity {

    /**
     * Filled by the Dagger component in findView. onResume, getData and every callback call
     * through it, so injection has to happen before any of them.
     */
    @Inject
    ImplVinQueryResultActivity implActivity;
    /**
     * The view fields are package-private because the ViewBinder in this package assigns them
     * directly; making them private breaks binding.
     */
    ImageView ivReturn;
    TextView tvTitle;
    EditText mEtSearch;
    ImageView ivScan;
    ImageView ivSearch;
    RelativeLayout rlTop;
    LinearLayout vinGwc;
    LinearLayout vinEpc;
    LinearLayout vinDlt;
    LinearLayout vinLt;
    LinearLayout vinGz;
    TextView tvPp;
    TextView tvCx;
    TextView tvMc;
    TextView tvNk;
    TextView tvSccs;
    TextView tvFdj;
    TextView tvPl;
    TextView tvYh;
    TextView tvZdgl;
    TextView tvZdml;
    TextView tvPfbz;
    TextView tvLybh;
    TextView tvLylx;
    TextView tvBsx;
    TextView tvBslx;
    TextView tvDws;
    TextView tvCclx;
    TextView tvCsxs;
    TextView tvDp;
    TextView tvQdfs;
    TextView tvCtjg;
    TextView tvZws;
    TextView tvQlcc;
    TextView tvHlcc;
    TextView tvQzdlx;
    TextView tvHzdlx;
    TextView tvQczdlx;
    Banner banner;
    MultiStateView mMultiStateView;

    /**
     * Kept so share() can tell whether a dialog is already on screen and skip opening a second
     * one.
     */
    private ShareDialog mShareDialog;

    /**
     * Last network response body; only its result is read from it afterwards.
     */
    private VinResultBean mBody;
    /**
     * The result currently on screen. dataBindView reads every row from it, and the vin_gwc and
     * vin_dlt clicks pass its type name on to the next screen.
     */
    private VinResultBean.ResultBean mResult;
    /**
     * In-memory cache of known results. Each resume replaces its contents with the saved history,
     * and each network success appends to it. Searches match entries with String.equals on the
     * VIN, so the comparison is case-sensitive.
     */
    private List<VinResultBean.ResultBean> mData = new ArrayList<>();
    /**
     * VIN from the launching Intent, shown in the search box by getData.
     */
    private String mVincode;

    public VinQueryResultActivity() {
        super(R.layout.act_vinquery_result);
    }

    /**
     * Extras use the keys vincode and vinbean, which getData reads back. resultBean travels as a
     * Serializable extra and may be null; in that case the screen queries by VIN when it opens.
     */
    public static void start(Context context, String vincode, VinResultBean.ResultBean resultBean) {
        Intent intent = new Intent(context, VinQueryResultActivity.class);
        intent.putExtra("vincode", vincode);
        intent.putExtra("vinbean", resultBean);
        context.startActivity(intent);
    }

    /**
     * Reloads the query history each time the screen returns to the front, and
     * getQueryHistorySuccess then replaces mData wholesale.
     */
    @Override
    protected void onResume() {
        super.onResume();
        implActivity.getQueryHistory();
    }

    /**
     * Relies on findView having bound mEtSearch and injected implActivity. With a bean in the
     * Intent the details render at once and no query is spent. With none, the VIN is queried and
     * the rows wait for getQueryResultSuccess.
     */
    @Override
    protected void getData() {
        Intent intent = getIntent();
        mVincode = intent.getStringExtra("vincode");
        mResult = (VinResultBean.ResultBean) intent.getSerializableExtra("vinbean");

        mEtSearch.setText(mVincode);

        if (mResult == null) {
            implActivity.getQueryResult(mVincode);
        } else {
            dataBindView();
        }
    }

    /**
     * Injection comes first so implActivity exists before any click or callback. ButterKnife.bind
     * then fills the view fields, which is why tvTitle can be set right after it.
     */
    @Override
    protected void findView() {
        DaggerVinQueryResultActivityComponent.builder()
                .vinQueryResultActivityModel(new VinQueryResultActivityModel(this)).build().inject(this);
        ButterKnife.bind(this);

        tvTitle.setText("车辆VIN码查询");
    }

    /**
     * Single dispatcher for every click listener the ViewBinder installs, keyed on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
            case R.id.close:
                finish();
                break;
            case R.id.iv_scan:
                // Gate shared with iv_search. It blocks only when the share flag is false and
                // fewer than one query remains: vinShare false with vinShareNumn 0 opens the share
                // dialog, while vinShareNumn 1 or vinShare true lets the action through.
                if (!TaoJianMallApplication.vinShare && TaoJianMallApplication.vinShareNumn < 1) {
                    showShare();
                    return;
                }
                new PhotoOrCameraPopWindow(this, ApplyForOrgShopTwoActivity.class)
                        .showPopupWindow();
                break;
            case R.id.iv_search:
                if (!TaoJianMallApplication.vinShare && TaoJianMallApplication.vinShareNumn < 1) {
                    showShare();
                    return;
                }
                // The input is trimmed, then must be non-empty and exactly 17 characters. A
                // 16-character entry stops at the length toast and nothing is queried.
                String vincode = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(vincode)) {
                    ToastUtils.showShort("请输入车架号");
                    return;
                }
                if (vincode.length() != 17) {
                    ToastUtils.showShort("请输入17位的车架号");
                    return;
                }
                // A VIN already in mData is shown from the cache. This skips the network query,
                // and with it the vinShareNumn decrement in getQueryResultSuccess.
                for (VinResultBean.ResultBean resultBean : mData) {
                    if (vincode.equals(resultBean.getVin())) {
                        mResult = resultBean;
                        dataBindView();
                        Log.e("dddddd", "onViewClicked: _______________________"
                                + "已经查询过  不查了");
                        return;
                    }
                }
                Log.e("dddddd", "onViewClicked: _______________________没找到联网查询");
                // Writes the trimmed text back, so the box shows exactly what was queried.
                mEtSearch.setText(vincode);
                implActivity.getQueryResult(vincode);
                break;
            case R.id.vin_gwc:
                Intent intentGwc = new Intent(this, SearchActivity.class);
                // Uses mResult's type name as the search keyword, so this case and vin_dlt read
                // the result currently on screen.
                intentGwc.putExtra("keyword", mResult.getTypename());
                startActivity(intentGwc);
                break;
            case R.id.vin_epc:
                ToastUtils.showShort("功能暂未开放");
                break;
            case R.id.vin_dlt:
                Intent intentDlt = new Intent(this, DataSearchActivity.class);
                intentDlt.putExtra("search_words", mResult.getTypename());
                startActivity(intentDlt);
                break;
            case R.id.vin_lt:
                ToastUtils.showShort("功能暂未开放");
                break;
            case R.id.vin_gz:
                ToastUtils.showShort("功能暂未开放");
                break;
            // The share button opens the dialog directly, with no gate check.
            case R.id.tv_right:
                share();
                break;
        }
    }

    /**
     * Returns early while a dialog is showing, so repeated taps do not stack dialogs. Otherwise it
     * closes the keyboard and a new dialog replaces the old reference.
     */
    private void share() {
        if (mShareDialog != null && mShareDialog.isShowing()) {
            return;
        }
        KeyBoardUtils.closeKeybord(mEtSearch, this);
        mShareDialog = new ShareDialog(this, 0, false);

        mShareDialog.setOnDialogButtonClickListener(new ShareDialog.OnDialogButtonClickListener() {
            @Override
            public void onSureClick() {
                mShareDialog.dismiss();

                // The flag is set on confirmation, before the share is attempted, so the search
                // gate opens whether or not the share completes.
                TaoJianMallApplication.vinShare = true;

                Platform.ShareParams shareParams = new Platform.ShareParams();

                // The launcher icon bitmap is the shared image. It goes with the text, title and
                // link below to WeChat Moments through ShareSDK.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_rec);

                shareParams.setShareType(4);
                shareParams.setImageData(bitmap);

                shareParams.setText("优配集市");
                shareParams.setTitle("点击下载 优配APP (商城主营: 拆车件. 全新件. 改装件. 精品)免费查询电路图. 维修手册. 配件号. 车架号。");
                shareParams.setUrl("http://shop.example/download.html");

                Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
                platform.share(shareParams);

                // Only a cancel gives the user feedback; completion and errors are ignored.
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        ToastUtils.showShort("取消分享");
                    }
                });
            }

            @Override
            public void onCancleClick() {
                mShareDialog.dismiss();
            }
        });

        mShareDialog.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        mShareDialog.show();
    }

    /**
     * Each network success spends one query from the static counter. It then caches the result in
     * mData and saves it through implActivity before rendering.
     */
    public void getQueryResultSuccess(Response<VinResultBean> response) {
        TaoJianMallApplication.vinShareNumn--;
        mBody = response.body();
        mResult = mBody.getResult();
        mData.add(mResult);

        implActivity.saveToGreeDao(mResult);

        dataBindView();
    }

    /**
     * Sets the content state first so the rows become visible, then fills every row, writing "-"
     * for any null field. The engine and gearbox rows add an arrow marker after a value that is
     * present.
     */
    private void dataBindView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

        tvPp.setText(mResult.getBrand() == null ? "-" : mResult.getBrand());  //品牌
        tvCx.setText(mResult.getTypename() == null ? "-" : mResult.getTypename()); //车型
        tvMc.setText(mResult.getCartype() == null ? "-" : mResult.getCartype()); //名称
        tvNk.setText(mResult.getYeartype() == null ? "-" : mResult.getYeartype()); //年款
        tvSccs.setText(mResult.getManufacturer() == null ? "-" : mResult.getManufacturer()); //生产厂商
        tvFdj.setText(mResult.getEngine() == null ? "-" : mResult.getEngine() + " 〉"); //发动机
        tvPl.setText(mResult.getDisplacement() == null ? "-" : mResult.getDisplacement()); //排量
        tvYh.setText(mResult.getComfuelconsumption() == null ? "-" : mResult.getComfuelconsumption()); //油耗
        tvZdgl.setText(mResult.getMaxpower() == null ? "-" : mResult.getMaxpower()); //最大功率
        tvZdml.setText(mResult.getMaxhorsepower() == null ? "-" : mResult.getMaxhorsepower()); //最大马力
        tvPfbz.setText(mResult.getEnvironmentalstandards() == null ? "-" : mResult.getEnvironmentalstandards()); //排放标准
        tvLybh.setText(mResult.getFuelgrade() == null ? "-" : mResult.getFuelgrade()); //燃油标号
        tvLylx.setText(mResult.getFueltype() == null ? "-" : mResult.getFueltype()); //燃油类型
        tvBsx.setText(mResult.getGearbox() == null ? "-" : mResult.getGearbox() + " 〉"); //变速箱
        tvBslx.setText(mResult.getGeartype() == null ? "-" : mResult.getGeartype()); //变速类型
        tvDws.setText(mResult.getGearnum() == null ? "-" : mResult.getGearnum()); //档位数
        tvCclx.setText(mResult.getSizetype() == null ? "-" : mResult.getSizetype()); //尺寸类型
        tvCsxs.setText(mResult.getCarbody() == null ? "-" : mResult.getCarbody()); //车身形式
        tvDp.setText(mResult.getChassis() == null ? "-" : mResult.getChassis()); //底盘
        tvQdfs.setText(mResult.getDrivemode() == null ? "-" : mResult.getDrivemode()); //驱动方式
        tvCtjg.setText(mResult.getBodystructure() == null ? "-" : mResult.getBodystructure()); //车体结构
        tvZws.setText(mResult.getSeatnum() == null ? "-" : mResult.getSeatnum()); //座位数
        tvQlcc.setText(mResult.getFronttiresize() == null ? "-" : mResult.getFronttiresize()); //前轮胎尺寸
        tvHlcc.setText(mResult.getReartiresize() == null ? "-" : mResult.getReartiresize()); //后轮胎尺寸
        tvQzdlx.setText(mResult.getFrontbraketype() == null ? "-" : mResult.getFrontbraketype()); //前制动类型
        tvHzdlx.setText(mResult.getRearbraketype() == null ? "-" : mResult.getRearbraketype()); //后制动类型
        tvQczdlx.setText(mResult.getParkingbraketype() == null ? "-" : mResult.getParkingbraketype()); //驻车制动类型

        String logo = mResult.getLogo();
        if (logo != null) {
            List<String> images = new ArrayList<>();
            List<String> titles = new ArrayList<>();

            // Keeps everything up to and including the last slash: for a logo of a/b/logo.png this
            // is a/b/. With no slash, lastIndexOf gives -1 and the prefix is empty.
            String s = "" + logo.subSequence(0, logo.lastIndexOf("/") + 1);
            List<VinResultBean.ResultBean.CarlistBean> carlist = mResult.getCarlist();
            String jpg = ".jpg";
            // The extension follows the logo's ending: jpg stays .jpg, JPG gives .JPG, png gives
            // .png, and any other ending, such as PNG, falls back to .jpg.
            if (!logo.endsWith("jpg")) {
                if (logo.endsWith("JPG")) {
                    jpg = ".JPG";
                } else if (logo.endsWith("png")) {
                    jpg = ".png";
                }
            }
            // One slide per car in carlist. With prefix a/b/ and carid 42 the image is a/b/42.jpg,
            // titled with the shared price on the first line and that car's name on the second.
            for (int i = 0; i < carlist.size(); i++) {
                images.add(s + carlist.get(i).getCarid() + jpg);
                titles.add("官方指导价:" + mResult.getPrice() + " \n" + carlist.get(i).getName());
            }

            banner.setImageLoader(new BannerImageLoader());
            banner.setBannerStyle(5);
            banner.setIndicatorGravity(6); //设置指示器位置（当banner模式中有指示器时）

            banner.setImages(images);
            banner.setBannerTitles(titles);
            banner.start();
        } else {
            // Without a logo the carousel is hidden entirely instead of being shown empty.
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Returns with no data are ignored before the result code is even checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;

        // Only the picker's RESULT_CODE is handled, and only the first path of the returned list is
        // uploaded.
        if (resultCode == MySelectPhotoActivity.RESULT_CODE) {
            // 传多个过来
            List<String> list = (List<String>) data.getSerializableExtra("images");
            implActivity.upLoadImageLinshi(this, list.get(0), false, "");
        }
    }

    /**
     * Passes picPath unchanged to implActivity.getVinCode; unlike a typed search, nothing is
     * checked at this step.
     */
    public void getImageSuccess(String picPath) {
        implActivity.getVinCode(picPath);
    }

    /**
     * Applies the same empty and 17-character checks as a typed search, with one toast for both
     * failures, but no share gate. A cached match is shown without touching the search box, while
     * a new VIN is written into the box before it is queried.
     */
    public void getVinCodeSuccess(Response<VinGetBean> response) {
        VinGetBean body = response.body();
        String vincode = body.getVin();
        if (TextUtils.isEmpty(vincode)) {
            ToastUtils.showShort("车架号获取失败,请手动输入");
            return;
        }
        if (vincode.length() != 17) {
            ToastUtils.showShort("车架号获取失败,请手动输入");
            return;
        }
        for (VinResultBean.ResultBean resultBean : mData) {
            if (vincode.equals(resultBean.getVin())) {
                mResult = resultBean;
                dataBindView();
                return;
            }
        }
        mEtSearch.setText(vincode);
        implActivity.getQueryResult(vincode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        implActivity.ondestory();
    }

    /**
     * Replaces rather than merges: an entry appended by getQueryResultSuccess stays only if the
     * reloaded history contains it.
     */
    public void getQueryHistorySuccess(List<VinResultBean.ResultBean> list) {
        mData.clear();
        mData.addAll(list);
    }

    /**
     * Changes only the MultiStateView state; mResult and the rows keep their previous content.
     */
    public void getQueryResultFaile() {
        mMultiStateView.setViewState(2);
    }

    /**
     * Public entry point to the private share(), used by the search gate in onViewClicked.
     */
    public void showShare() {
        share();
    }
}
