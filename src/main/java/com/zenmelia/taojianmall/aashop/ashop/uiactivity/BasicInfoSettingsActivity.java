/*
 * Shows and edits a store's basic info: name, address with coordinates and region id, service
 * phone, introduction, logo and a yes/no display choice. initView injects the presenter and asks
 * it for city data and store details. The presenter answers through updataCity, which caches the
 * province and city lists, and through getStoreDetailSuccess, which fills the form. An address
 * picked on a map screen returns through onActivityResult, which also matches the region id by
 * name against the cached lists. A picked photo is uploaded and the value returned by the server
 * becomes the logo. next hands the collected values to the presenter, whose success callback
 * closes the screen.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.ui.popwindow.PerfectPopWindow;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.dagger.BasicInfoSettingsActivityModel;
import com.zenmelia.taojianmall.aashop.ashop.dagger.DaggerBasicInfoSettingsActivityComponent;
import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplBasicInfoSettingsActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.ImageUploadBean;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.zenmelia.taojianmall.shop.activity.CashDepositActivity;
import com.zenmelia.taojianmall.shop.activity.SelectBazaarActivity;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//基本信息设置
public class BasicInfoSettingsActivity extends BaseActivity {
    /**
     * These view fields are filled by the view binder and set back to null when it unbinds.
     */
    RelativeLayout rlLeft;
    EditText etShopName;
    TextView tvShopAddress;
    EditText etServicePhoneNumber;
    AppCompatCheckBox cbYes;
    AppCompatCheckBox cbNo;
    LinearLayout llBusinessLicense;
    TextView tvHint;
    TextView tvMoney;
    EditText etShopIntrodution;
    ImageView ivStorelogo;
    QMUIRoundButton tbtnUpload;

    /**
     * Set by the Dagger component in initView, so any presenter call made before that line would
     * fail.
     */
    @Inject
    ImplBasicInfoSettingsActivity implActivity;

    /**
     * The two lists run in parallel: entry i of mOptions2Items holds the cities of province i, and
     * the picker indexes both lists with the same options1. Only updataCity fills them.
     */
    private List<MyCityObj.Province> mOptions1Items = new ArrayList<>();
    private ArrayList<ArrayList<MyCityObj.City>> mOptions2Items = new ArrayList<>();
    private OptionsPickerView pvOptions;//自定义条件选择器

    StoreDetailBean storeDetailBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_info_settings;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to come before the two presenter calls below, because they dereference
        // implActivity.
        DaggerBasicInfoSettingsActivityComponent.builder().basicInfoSettingsActivityModel(new BasicInfoSettingsActivityModel(this)).build().inject(this);
        setTitle("基本信息设置");
        // Both results arrive later through updataCity and getStoreDetailSuccess. parseAddress can
        // only match names once updataCity has filled the lists.
        implActivity.getCityData();  //获取城市信息
        implActivity.getStoreDetail();  // 获取店铺信息
    }

    /**
     * This is the single click handler for every view the binder wired, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicking either box checks it and unchecks the other. Setting it explicitly keeps
            // exactly one box checked, even when the user taps the box that is already checked.
            case R.id.cb_yes:
                cbYes.setChecked(true);
                cbNo.setChecked(false);
                break;

            case R.id.cb_no:
                cbYes.setChecked(false);
                cbNo.setChecked(true);
                break;

            case R.id.ll_select_class:  //选择市场
                Intent intent=new Intent(this, SelectBazaarActivity.class);
                // Passes the current region id, which stays null if neither the store details nor
                // an address choice has set it yet.
                intent.putExtra("mRegionId",mRegionId);
                startActivity(intent);
                break;

            case R.id.rbtn_apply_for:  //申请保证金
                startActivity(CashDepositActivity.class);
                break;
            case R.id.next:  //下一步
                next();
                break;
            case R.id.rbtn_upload:  //上传Logo
                PerfectPopWindow perfectPopWindow = new PerfectPopWindow(this, BasicInfoSettingsActivity.class, false);
                perfectPopWindow.showPopupWindow();
                break;

            case R.id.tv_shop_address: //店铺地址
                // Once location permission is granted, the map screen opens with request code 100.
                // Its answer is handled by the requestCode 100 / resultCode 101 branch of
                // onActivityResult.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    startActivityForResult(BaiduMapActivity.class,100);
                                } else {
                                    ToastUtils.showShort("权限拒绝，无法使用");
                                }
                            }

                });
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo branch tests the result code first. The map branch needs both request code 100
        // and result code 101, so any other combination is ignored.
        if (resultCode ==MySelectPhotoActivity.RESULT_CODE) {//相册或拍照返回
            if (requestCode == MySelectPhotoActivity.REQUEST_CODE) {
                File imgFile = new File(data.getStringExtra("path"));
                // A missing or empty file is dropped without any message.
                if (!imgFile.exists() || imgFile.length() == 0) {
                    return;
                }
                uploadImage(imgFile.getAbsolutePath() );
            }
        }else if(requestCode==100&&resultCode==101){
            String ads = data.getStringExtra("poi");
            // The coordinates returned by the map overwrite the ones loaded with the store
            // details, and next sends whichever values were set last.
            lat = data.getStringExtra("latitude");
            lng = data.getStringExtra("longitude");
            // The region id is first taken from the map's code. parseAddress may then replace it
            // with a name match; if no name matches, the code from the map remains.
            mRegionId=data.getStringExtra("ctcode");
            String province = data.getStringExtra("province");
            String city = data.getStringExtra("city");
            String district = data.getStringExtra("district");

            //按省市名称匹配地区编号
            parseAddress(province, city, district);
            tvShopAddress.setText(ads);
        }
    }

    /**
     * Builds a multipart request: a token field, a fixed path field and one file part named image.
     * It sends the request through server API instance 100. io_main delivers the callbacks on the
     * main thread, so the image view can be updated directly. On success the returned value is
     * kept in storeLogo, which next sends as the logo. _onData and _onError only show their
     * message.
     */
    private void uploadImage(String path) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", CommonUtils.convertToRequestBody(UserUtils.getToken()));
        params.put("path", CommonUtils.convertToRequestBody("evaluate"));

        File file = new File(path);
        List<File> files = new ArrayList<>();
        files.add(file);
        List<String> names = new ArrayList<>();
        names.add("image");
        List<MultipartBody.Part> fileParts = CommonUtils.filesToMultipartBodyParts(files, names);
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .uploadImage(params, fileParts)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<ImageUploadBean>>(context) {
                               @Override
                               protected void _onNext(BaseRespose<ImageUploadBean> data) {
                                   ImageUploadBean imageUploadBean = data.getData();
                                   storeLogo= imageUploadBean.getData();
                                   GlideUtil.showImageView(storeLogo,ivStorelogo);
                               }

                               @Override
                               protected void _onData(String s) {
                                   ToastUtils.showShort(s);
                               }

                               @Override
                               protected void _onError(String s) {
                                   ToastUtils.showShort(s);
                               }
                           }
                );


    }

    /**
     * Province and city names are matched separately, and a city match overrides a province match.
     * The break only leaves the inner loop, so the scan goes on through later provinces and the
     * last city with that name wins. Example: province id 10 and city id 1001 both matching gives
     * 1001. A province match alone gives 10, and no match at all keeps the earlier value.
     */
    private void parseAddress( String province, String city, String district){
        if(province!=null){
            for (MyCityObj.Province pro:mOptions1Items) {
                if(TextUtils.equals(pro.getPickerViewText(), province)){
                    mRegionId =pro.getId();
                    break;
                }
            }
        }
        if(city!=null){
            for (ArrayList<MyCityObj.City> cities:mOptions2Items
                 ) {
                for (MyCityObj.City cit:cities
                     ) {
                    if(TextUtils.equals(city,cit.getPickerViewText())){
                        mRegionId =cit.getId();
                        break;
                    }
                }
            }

        }
    }

    /**
     * Written by getStoreDetailSuccess, the map result, parseAddress and the city picker,
     * whichever runs last.
     */
    private String mRegionId;

    private String lat;
    private String lng;
    /**
     * Holds the loaded logo or the last uploaded one; it is null if neither has happened.
     */
    String storeLogo;
    /**
     * Only the address is checked. An empty name, phone or introduction, or a null logo or null
     * coordinates, are still passed on.
     */
    private void next() {
        String StoreName=CommonUtils.getViewContent(etShopName);
        String StoreAddress=CommonUtils.getViewContent(tvShopAddress);

        String StoreTel=CommonUtils.getViewContent(etServicePhoneNumber);
        String description=CommonUtils.getViewContent(etShopIntrodution);

            if(TextUtils.isEmpty(StoreAddress)){
                ToastUtils.showShort("请选择所在地区");
                return;
            }
            // The argument order is region, name, logo, phone, longitude, latitude, description,
            // address; longitude comes before latitude and must match the presenter's parameter
            // order.
            implActivity.toEditStoreBaseMessage(mRegionId,StoreName, storeLogo,StoreTel, lng, lat,description,StoreAddress);
    }

    /**
     * Called by the presenter after a successful save and closes the screen.
     */
    public void toEditStoreBaseMessageSuccess() {
        finish();
    }

    //获取店铺信息成功
    public void getStoreDetailSuccess(StoreDetailBean storeDetailBean){
        // A null result leaves the form untouched.
        if(storeDetailBean==null){
            return;
        }
        this.storeDetailBean=storeDetailBean;
        mRegionId=storeDetailBean.getRegion_id();
        etShopName.setText(storeDetailBean.getStore_name());
        etServicePhoneNumber.setText(storeDetailBean.getTel());
        // The button label depends only on whether a logo is already stored.
        if(TextUtils.isEmpty(storeDetailBean.getStore_logo())){
            tbtnUpload.setText("上传");
        }else{
            tbtnUpload.setText("修改");
        }
        etShopIntrodution.setText("");
        tvShopAddress.setText(storeDetailBean.getAddress());
        lat=storeDetailBean.getLat();
        lng=storeDetailBean.getLng();
        String description=storeDetailBean.getDescription();
        etShopIntrodution.setText(description);
        tvMoney.setText(storeDetailBean.getBail()+"元");
        // Type "1" hides both the business license row and the hint; every other value, null
        // included, shows them.
        if ("1".equals(storeDetailBean.getType())){
            llBusinessLicense.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
        }else {
            llBusinessLicense.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.VISIBLE);
        }


        // If_show "0" checks cbYes; any other value, null included, checks cbNo.
        if ("0".equals(storeDetailBean.getIf_show())) {
            cbYes.setChecked(true);
            cbNo.setChecked(false);
        } else {
            cbYes.setChecked(false);
            cbNo.setChecked(true);
        }
        storeLogo=storeDetailBean.getStore_logo();
        GlideUtil.showImageView(storeDetailBean.getStore_logo(),ivStorelogo);
    }
    //开始解析数据
    public void updataCity(List<MyCityObj.Province> mOptions1Items, ArrayList<ArrayList<MyCityObj.City>> mOptions2Items) {
        this.mOptions1Items.clear();
        this.mOptions2Items.clear();
        this.mOptions1Items.addAll(mOptions1Items);
        this.mOptions2Items.addAll(mOptions2Items);
    }

    //选择城市
    private void showPickerView() {
        if (mOptions2Items.size() < 1 || mOptions2Items.size() < 1) {
            return;
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = mOptions1Items.size() > 0 ? mOptions1Items.get(options1).getPickerViewText() : "";
                String city = mOptions2Items.size() > 0 && mOptions2Items.get(options1).size() > 0 ? mOptions2Items.get(options1).get(options2).getPickerViewText() : "";
                String provincecode = mOptions1Items.get(options1).getId();
                String citycode = mOptions2Items.get(options1).get(options2).getId();
                Log.e("pppppp", "onOptionsSelect: _______________________" + provincecode + "   " + citycode);
                String tx = province + city;
                tvShopAddress.setText(tx);
                if(TextUtils.isEmpty(citycode)){
                    mRegionId=provincecode;
                }else{
                    mRegionId=citycode;
                }
            }
        }).setCancelColor(0xffff0000).setSubmitColor(0xffff0000).setTitleText("城市选择").setDividerColor(Color.TRANSPARENT)
                .setTextColorCenter(Color.BLACK).setContentTextSize(18)  //设置滚轮文字大小;
                .build();
        pvOptions.setPicker(mOptions1Items, mOptions2Items);//二级选择
        pvOptions.show();
        // The first province and its first city are preselected once the picker is showing.
        pvOptions.setSelectOptions(0, 0);//默认选中项
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter that the screen is gone, after the base class has finished its own
        // teardown.
        implActivity.ondestory();
    }
}
