/*
 * Collects a shop's basic registration data and submits it through the injected presenter. The
 * form covers text fields, three single images chosen by type, a map location, a market and up to
 * six display photos. Each single image is uploaded as soon as it is picked. Display photos stay
 * as local paths until next() validates the form; then upload() sends them one at a time. Each
 * onSuccess swaps a path for its URL and calls upload() again, until postTrade calls
 * implActivity.baseRegister. The presenter reports back through updataCity, getStoreDetailSuccess
 * and baseRegister, which all write the fields that the later steps read.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.ui.popwindow.PerfectPopWindow;
import com.zenlenix.ui.popwindow.PhotoOrCameraPopWindow;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.dagger.AddBasicInfoSettingsActivityModel;
import com.zenmelia.taojianmall.aashop.ashop.dagger.DaggerAddBasicInfoSettingsActivityComponent;
import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplAddBasicInfoSettingsActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.AddPostTradeActivity;
import com.zenmelia.taojianmall.adapter.PhotoPickerAdapter;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.ImageUploadBean;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.zenmelia.taojianmall.shop.activity.CashDepositActivity;
import com.zenmelia.taojianmall.shop.activity.SelectBazaarRegisterActivity;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.dialog.DataLoadingDialog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 基本信息设置
 */
public class AddBasicInfoSettingsActivity extends BaseActivity implements InternetCallback {

    /**
     * These view fields are filled by the generated ViewBinder and are null after it unbinds.
     */
    RelativeLayout rlLeft;
    EditText etShopPhone;
    EditText etShopName;
    TextView tvShopAddress;
    EditText etServicePhoneNumber;
    AppCompatCheckBox cbYes;
    AppCompatCheckBox cbNo;
    LinearLayout llBusinessLicense;
    TextView tvHint;
    TextView tvMoney;
    TextView tvShiChang;

    EditText etShopIntrodution;
    /**
     * The presenter is injected at the start of initView, and every presenter call in this class
     * relies on that having happened first.
     */
    @Inject
    ImplAddBasicInfoSettingsActivity implActivity;
    ImageView ivStorelogo;
    ImageView ivMenLogo;
    ImageView ivXiuLogo;

    /**
     * These hold the server URLs that uploadImage returns for types "1", "2" and "3". Only
     * storeLogo is required by next().
     */
    String storeLogo;
    String menLogo;
    String xiuLogo;

    RecyclerView rv_photos;
    QMUIRoundButton tbtnUpload;
    /**
     * Photo paths or uploaded URLs, followed while there is room by one trailing "" entry that the
     * adapter shows as the add slot. Holds at most 6 real photos.
     */
    List<String> uploadList = new ArrayList<>();
    StoreDetailBean storeDetailBean;
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * uploadIndex is the uploadList position of the photo currently being sent. Uploads run
     * strictly one after another, so a single index is enough.
     */
    private int uploadIndex;
    private PhotoPickerAdapter mPhotoPickerAdapter;
    /**
     * mRegionId is seeded from the store detail and later replaced by the map result or the
     * picker. It is passed to the market screen and to registration.
     */
    private String mRegionId;
    private OptionsPickerView pvOptions;
    private String etPhone;
    private String storeName;
    private String tel;
    private String lng;
    private String lat;
    private String introdution;
    private String province;
    private String city;
    private String district;
    private String address;
    private String careId;
    private String addressDetail;
    /**
     * careId, careListId and careListName come from the market screen result; careId is required
     * by next().
     */
    private String careListId;
    private String careListName;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Injection has to come before the presenter calls below, otherwise implActivity is still
        // null.
        DaggerAddBasicInfoSettingsActivityComponent.builder().addBasicInfoSettingsActivityModel(new AddBasicInfoSettingsActivityModel(this)).build()
                .inject(this);

        setTitle("商户录入");

        // Both requests answer asynchronously, through updataCity and getStoreDetailSuccess.
        implActivity.getCityData();
        implActivity.getStoreDetail();
        // Seeds the add slot. It is left out while six photos fill the list, and put back when one
        // is deleted.
        uploadList.add("");
        // The adapter is given uploadList itself, so each change to the list is followed by
        // notifyDataSetChanged rather than handing over a new list.
        rv_photos.setLayoutManager(new GridLayoutManager(this, 3));
        mPhotoPickerAdapter = new PhotoPickerAdapter(uploadList, 6);
        rv_photos.setAdapter(mPhotoPickerAdapter);
        mPhotoPickerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_deletePhoto:
                        uploadList.remove(position);
                        // After a removal, the add slot is restored when the list is empty or ends
                        // with a real photo. That second case is a full list of six: deleting one
                        // leaves five with no slot, so "" is appended.
                        if (uploadList.isEmpty() || !TextUtils.isEmpty(uploadList.get(uploadList.size() - 1))) {
                            uploadList.add("");
                        }
                        mPhotoPickerAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_photoPic:
                        PhotoOrCameraPopWindow photoOrCameraPopWindow = new PhotoOrCameraPopWindow(AddBasicInfoSettingsActivity.this, AddPostTradeActivity.class, true);
                        // The photo count is the list size minus the add slot. For example, three
                        // photos plus "" gives size 4, so up to 6 − 3 = 3 more may be picked.
                        photoOrCameraPopWindow.setMaxNum(6 - (uploadList.size() - 1));
                        photoOrCameraPopWindow.showPopupWindow();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * type is "1", "2" or "3". It is set before the photo popup opens and read when a "path"
     * result arrives, to pick which single image is filled.
     */
    private String type;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // cb_yes and cb_no are kept mutually exclusive by hand, like a pair of radio buttons.
            case R.id.cb_yes:
                cbYes.setChecked(true);
                cbNo.setChecked(false);
                break;
            case R.id.cb_no:
                cbYes.setChecked(false);
                cbNo.setChecked(true);
                break;
            case R.id.rbtn_upload:
                type = "1";
                PerfectPopWindow perfectPopWindow = new PerfectPopWindow(AddBasicInfoSettingsActivity.this, AddBasicInfoSettingsActivity.class, false);
                perfectPopWindow.showPopupWindow();
                break;
            case R.id.rbtn_upload1:
                type = "2";
                PerfectPopWindow perfectPopWindow1 = new PerfectPopWindow(AddBasicInfoSettingsActivity.this, AddBasicInfoSettingsActivity.class, false);
                perfectPopWindow1.showPopupWindow();
                break;
            case R.id.rbtn_upload2:
                type = "3";
                PerfectPopWindow perfectPopWindow2 = new PerfectPopWindow(AddBasicInfoSettingsActivity.this, AddBasicInfoSettingsActivity.class, false);
                perfectPopWindow2.showPopupWindow();
                break;
            case R.id.tv_shop_address:
                // Coarse location is requested before the map screen opens. The map result comes
                // back with request code 100.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startActivityForResult(BaiduMapActivity.class, 100);
                        } else {
                            ToastUtils.showShort("权限拒绝，无法使用");
                        }
                    }
                });
                break;
            case R.id.rbtn_apply_for://申请
                startActivity(CashDepositActivity.class);
                break;
            case R.id.ll_shichang:
                // The market screen needs a region, so it stays closed until the map result has
                // set addressDetail.
                if (TextUtils.isEmpty(addressDetail)) {
                    ToastUtils.showShort("请选择所在地区");
                    return;
                }
                Intent intent = new Intent(this, SelectBazaarRegisterActivity.class);
                intent.putExtra("mRegionId", mRegionId);
                startActivityForResult(intent, 666);
                break;

            // isback decides what happens after a successful registration. With 0 the activity
            // only finishes; with 1 baseRegister also opens AddPostTradeActivity.
            case R.id.next:
                isback = 0;
                next();

                break;
            case R.id.next1:
                isback = 1;
                next();

                break;

        }
    }


    private int isback = 0;

    /**
     * Result codes handled here are: photo picks under MySelectPhotoActivity's codes, the map
     * under 100 with result 101, and the market under 666.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == MySelectPhotoActivity.RESULT_CODE) {
            if (requestCode == MySelectPhotoActivity.REQUEST_CODE) {
                // An "images" extra carries display photos; otherwise the single file in "path"
                // becomes the image chosen by type.
                if (data.hasExtra("images")) {
                    List<String> images = (List<String>) data.getSerializableExtra("images");
                    if (images != null && images.size() > 0) {
                        // The trailing add slot is dropped, the picks are appended, and the slot
                        // is restored only while there is room. For example, with 2 photos plus ""
                        // and 3 picked: 3 − 1 = 2, plus 3 = 5, and 5 < 6, so "" is added back.
                        uploadList.remove(uploadList.size() - 1);
                        uploadList.addAll(images);
                        if (uploadList.size() < 6) {
                            uploadList.add("");
                        }
                    }
                    mPhotoPickerAdapter.notifyDataSetChanged();
                } else {
                    File file = new File(data.getStringExtra("path"));
                    // A missing or empty file is ignored.
                    if (!file.exists() || file.length() == 0) {
                        return;
                    }
                    String url = file.getAbsolutePath();
                    uploadImage(url, type);
                }
            }
        } else if (requestCode == 100) {
            if (resultCode == 101) {
                lat = data.getStringExtra("latitude");
                lng = data.getStringExtra("longitude");
                mRegionId = data.getStringExtra("ctcode");
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                district = data.getStringExtra("district");
                addressDetail = data.getStringExtra("addressDetail");
                // mRegionId starts as the ctcode extra. It is overwritten by the id of a province
                // whose name matches, then by the id of a matching city, using the lists from
                // updataCity.
                String id2 = null;
                if (province != null) {
                    for (MyCityObj.Province tempProvince : mOptions1Items) {
                        if (TextUtils.equals(tempProvince.getPickerViewText(), province)) {
                            mRegionId = tempProvince.getId();
                            break;
                        }
                    }

                }
                if (city != null) {
                    for (ArrayList<MyCityObj.City> tempProvince : mOptions2Items) {
                        for (MyCityObj.City tempCity : tempProvince) {
                            if (TextUtils.equals(city, tempCity.getPickerViewText())) {
                                id2 = tempCity.getId();
                                mRegionId = id2;
                                break;
                            }
                        }
                    }
                }
                tvShopAddress.setText(addressDetail);
            }
        } else if (requestCode == 666 && data != null) {
            careListId = data.getStringExtra("careListId");
            careListName = data.getStringExtra("careListName");
            careId = data.getStringExtra("careId");
            String careName = data.getStringExtra("careName");
            tvShiChang.setText(careListName);
        }
    }

    /**
     * Sends the token, a fixed path field and the file under "image" as multipart. The returned
     * URL goes into the field that type selects and is shown with Glide. The type parameter is the
     * value captured at call time, so a later tap that changes the field does not redirect this
     * response.
     */
    private void uploadImage(String url, String type) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", CommonUtils.convertToRequestBody(UserUtils.getToken()));
        params.put("path", CommonUtils.convertToRequestBody("evaluate"));


        File file = new File(url);

        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        List<String> fileParams = new ArrayList<>();
        fileParams.add("image");
        List<MultipartBody.Part> fileBody = CommonUtils.filesToMultipartBodyParts(fileList, fileParams);
        ServerApiService apiService = (ServerApiService) ServerApi.getInstance(100).getApiService();
        apiService
                .uploadImage(params, fileBody)
                .compose(RxSchedulers.<BaseRespose<ImageUploadBean>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<ImageUploadBean>>(context) {


                    @Override
                    protected void _onNext(BaseRespose<ImageUploadBean> response) {
                        ImageUploadBean data = response.getData();
                        if ("1".equals(type)) {
                            storeLogo = data.getData();
                            GlideUtil.showImageView(storeLogo, ivStorelogo);
                        } else if ("2".equals(type)) {
                            menLogo = data.getData();
                            GlideUtil.showImageView(menLogo, ivMenLogo);
                        } else if ("3".equals(type)) {
                            xiuLogo = data.getData();
                            GlideUtil.showImageView(xiuLogo, ivXiuLogo);
                        }
                    }

                    @Override
                    protected void _onData(String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * The dialog cannot be dismissed by touching outside it. closeDialog is the only place here
     * that dismisses it.
     */
    public void showUploadDialog(String s) {
        mDataLoadingDialog = new DataLoadingDialog(this, false, s);
        mDataLoadingDialog.setCanceledOnTouchOutside(false);
        mDataLoadingDialog.show();
    }

    public void closeDialog() {
        // The field is nulled after dismissing, so repeated calls do nothing; any exception from
        // dismiss is logged and swallowed.
        try {
            if (mDataLoadingDialog != null) {
                mDataLoadingDialog.dismiss();
                mDataLoadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The checks run in a fixed order, and the first failure shows a toast and stops. The service
     * phone and the introduction are read but never required.
     */
    private void next() {
        etPhone = CommonUtils.getViewContent(etShopPhone);
        storeName = CommonUtils.getViewContent(etShopName);
        address = CommonUtils.getViewContent(tvShopAddress);
        tel = CommonUtils.getViewContent(etServicePhoneNumber);
        introdution = CommonUtils.getViewContent(etShopIntrodution);
        if (TextUtils.isEmpty(etPhone)) {
            ToastUtils.showShort("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(storeName)) {
            ToastUtils.showShort("请输入店铺名称");
            return;
        }
        if (TextUtils.isEmpty(storeLogo)) {
            ToastUtils.showShort("请选择门头照片");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请选择店铺地址");
            return;
        }
        if (TextUtils.isEmpty(careId)) {
            ToastUtils.showShort("请选择市场");
            return;
        }
        // While there are fewer than six photos the add slot is always present. A size of 1
        // therefore means no photo has been added yet.
        if (uploadList.size() <= 1) {
            Toast.makeText(AddBasicInfoSettingsActivity.this, "至少需要一张展示图！", Toast.LENGTH_LONG).show();
            closeDialog();
            return;
        }
        showUploadDialog("正在上传，请稍后");
        upload();
    }

    private void upload() {
        // Each call handles at most one photo. onSuccess calls this again after each swap, so the
        // chain ends only when no entry is an existing local file.
        int upIndex = needUpload();
        if (upIndex != -1) {
            upload(uploadList.get(upIndex), upIndex);
        } else {
            postTrade();
        }

    }

    /**
     * The placeholder, when present, fails exists() and is skipped. Entries already replaced by URLs
     * fail exists() and are skipped.
     */
    private int needUpload() {
        // The lowest index that still exists on disk is returned, so photos go up in list order.
        for (int i = 0; i < uploadList.size(); i++) {
            if (new File(uploadList.get(i)).exists()) {
                return i;
            }
        }
        return -1;
    }

    private void postTrade() {
        // The photos are joined with commas, leaving out the trailing add slot when it is there.
        // For example, [urlA, urlB, ""] becomes "urlA,urlB", while a full list of six joins all
        // six.
        implActivity.baseRegister(etPhone, storeName, storeLogo, tel, lng, lat, introdution, province, city, district, address,
                careId, TextUtils.join(",", uploadList.subList(0, TextUtils.isEmpty(uploadList.get(uploadList.size() - 1)) ? uploadList.size() - 1 : uploadList.size())), mRegionId, careListId);
    }

    public void upload(String url, int index) {
        // The index is saved so that onSuccess knows which entry to replace with the returned URL.
        this.uploadIndex = index;
        Type httpType = new TypeToken<BaseModel<ImageUploadBean>>() {
        }.getType();
        // UPLOAD_FILE is the info code onSuccess switches on to recognize this upload.
        BaseAsyncTask angetBidAsyncaTask = new BaseAsyncTask(this, httpType, InterfaceFinals.UPLOAD_FILE, false);
        HashMap<String, String> postParams = new HashMap<String, String>();
        postParams.put("image", url);
        angetBidAsyncaTask.execute(postParams);
    }

    @Override
    public void onSuccess(BaseModel baseModels) {
        // Responses are routed by the info code that was given to BaseAsyncTask.
        switch (baseModels.getInfCode()) {
            case InterfaceFinals.UPLOAD_FILE: {
                if (baseModels.getError_code() == 0) {
                    ImageUploadBean model = (ImageUploadBean) baseModels.getData();
                    String url = model.getUrl();
                    // Swapping the local path for the URL makes needUpload skip this entry on the
                    // next round.
                    uploadList.set(uploadIndex, url);
                    upload();
                } else {
                    // A failed upload ends the chain. Photos already swapped keep their URLs, so
                    // the next attempt sends only the remaining paths.
                    Toast.makeText(AddBasicInfoSettingsActivity.this, "上传图片失败！", Toast.LENGTH_LONG).show();
                    closeDialog();
                }
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void onCancel(BaseModel baseModels) {
    }

    @Override
    public void onFail(BaseModel baseModels) {
        // Any failure reported by the task stops the chain here and closes the progress dialog.
        Toast.makeText(AddBasicInfoSettingsActivity.this, "发布失败，请检查内容是否填完整！", Toast.LENGTH_LONG).show();
        closeDialog();
    }

    public void toEditStoreBaseMessageSuccess() {
        finish();
    }

    public void getStoreDetailSuccess(StoreDetailBean storeDetailBean) {
        // A null detail changes nothing, so the license row and the hint stay visible.
        if (storeDetailBean == null) {
            return;
        }
        this.mRegionId = storeDetailBean.getRegion_id();
        llBusinessLicense.setVisibility(View.GONE);
        tvHint.setVisibility(View.GONE);

    }

    private List<MyCityObj.Province> mOptions1Items = new ArrayList<>();
    private ArrayList<ArrayList<MyCityObj.City>> mOptions2Items = new ArrayList<>();

    public void updataCity(List<MyCityObj.Province> province, ArrayList<ArrayList<MyCityObj.City>> city) {
        // The lists are refilled in place. mOptions2Items.get(i) holds the cities of
        // mOptions1Items.get(i), and both the map-result matching and the picker rely on that
        // pairing.
        mOptions1Items.clear();
        mOptions2Items.clear();
        mOptions1Items.addAll(province);
        mOptions2Items.addAll(city);
    }

    /**
     * 弹出城市选择器
     */
    private void showPickerView() {
        if (mOptions2Items.size() < 1 || mOptions2Items.size() < 1) {
            return;
        }
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String city = "";
                String district = "";
                if (mOptions1Items.size() > 0) {
                    city = mOptions1Items.get(options1).getPickerViewText();//1级
                }
                // Level 2 is read only when the chosen province has cities. For a province with
                // none, district stays empty.
                if (mOptions2Items.size() > 0 && mOptions2Items.get(options1).size() > 0) {
                    district = mOptions2Items.get(options1).get(options2).getPickerViewText();//2级
                }
                String id1 = mOptions1Items.get(options1).getId();//1级
                String id2 = mOptions2Items.get(options1).get(options2).getId();//2级

                Log.e("pppppp", "onOptionsSelect: _______________________" + id1 + "   " + id2);
                //1级选择
                tvShopAddress.setText(city + district);
                // The level-2 id is used when it is present; otherwise the province id becomes the
                // region.
                if (TextUtils.isEmpty(id2)) {
                    //当前没有2级
                    mRegionId = id1;
                } else {
                    //当前有2级区域
                    mRegionId = id2;
                }

            }
        })
                .setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setTitleText("城市选择")
                .setDividerColor(Color.TRANSPARENT)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();

        pvOptions.setPicker(mOptions1Items, mOptions2Items);//二级选择器
        pvOptions.show();
        pvOptions.setSelectOptions(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its resources once the activity is destroyed.
        implActivity.ondestory();
    }

    //数据跳转
    public void baseRegister(String data) {
        // Called with the registration response. With isback set to 1 the data is forwarded to
        // AddPostTradeActivity; in every case a toast is shown and this activity finishes.
        if (isback!=0) {
            Intent intent=new Intent(getApplicationContext(), AddPostTradeActivity.class);
            intent.putExtra("data",(Serializable) data);
            startActivity(intent);
        }
        ToastUtils.showShort("注册成功");
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_info_settings_add;
    }


}
