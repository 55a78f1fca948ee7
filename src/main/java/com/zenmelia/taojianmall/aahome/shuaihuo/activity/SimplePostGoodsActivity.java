/*
 * Builds a form for posting an idle goods item, or for editing one when the intent carries a
 * ShuaiHuoItem. The form holds up to six photos, a name, a condition, a price, a shipping option,
 * a category and a shipping location. The photo grid's adapter and the activity share uploadList,
 * which ends in an empty-string placeholder tile while there are fewer than six photos; bigCount
 * counts only the real photos. On post, check validates the form and splits the photos into paths
 * to upload and server paths to keep, then hands the upload to the injected presenter.
 * imageUpLoadComplete joins the photo names and submits the item as new or edited, and the
 * isSimple*Success methods report the outcome. The category arrives as a sticky EventBus event,
 * and the address comes from a single Baidu location fix.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.ui.popwindow.PhotoOrCameraPopWindow;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.EvenSimpleGoodsChange;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.ShuaiHuoItem;
import com.zenmelia.taojianmall.aahome.shuaihuo.dagger.DaggerSimplePostGoodsActivityComponent;
import com.zenmelia.taojianmall.aahome.shuaihuo.dagger.SimplePostGoodsActivityModel;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplSimplePostGoodsActivity;
import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.PostTradeActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductClassifyActivity;
import com.zenmelia.taojianmall.adapter.PhotoPickerAdapter;
import com.zenmelia.taojianmall.bean.evenbus.EvenGoodsBean;
import com.zenmelia.taojianmall.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimplePostGoodsActivity extends BaseActivity {
    TextView tvTitle;//标题
    TextView tv_right;
    RecyclerView rv_photos;// 图像列表
    private PhotoPickerAdapter mPhotoPickerAdapter;//最大6张的图片选择器列表
    TextView tvBigCount;
    TextView tv_location;
    TextView tv_spfl;
    View iv_coverImageState;
    View iv_goodsNameState;
    EditText et_post_trade_name;
    View iv_goodsPriceState;
    EditText et_price;
    View iv_goodsYunfeiState;
    View iv_goodsLeimuState, iv_goodsLeimuText, ll_goods_type;

    RadioGroup rg_goods;
    RadioGroup rg_yunfei;
    RadioButton cbox_qx, cbox_es, cbox_qt, cbox_by, cbox_yfdf;


    /**
     * Full address from the location fix; check refuses to post while it is null or empty.
     */
    private String maddr;
    private String goods_name;
    private String cover;
    /**
     * Condition code "1", "2" or "3", set only by the rg_goods listener.
     */
    private String is_new;
    /**
     * Coordinates kept as decimal strings; both stay null until the first location fix arrives.
     */
    private String lat;
    private String lng;
    private String mcitycode;
    /**
     * Country, province, city and street joined with no separator, as built in onReceiveLocation;
     * it must be non-empty before posting.
     */
    private String mstreet;
    private String city;

    private String price;
    /**
     * cate_id comes from the category event or from the edited item; template_id is "0" or "1",
     * set by the shipping radio listener.
     */
    private String cate_id, template_id;

    /**
     * The same list object is handed to PhotoPickerAdapter, so any change here must be followed by
     * notifyDataSetChanged. Example: two photos give [a, b, ""], and six photos give six paths
     * with no placeholder.
     */
    private List<String> uploadList = new ArrayList<>();
    /**
     * needList holds the paths handed to the upload; localList holds the server paths kept as they
     * are in edit mode, which are prepended to the upload result.
     */
    private List<String> needList = new ArrayList<>();
    private List<String> localList = new ArrayList<>();


    private LocationClient mLocationClient = null;
    private MyLocationListener mMyLocationListener;
    /**
     * Set once the location listener is registered, so onDestroy unregisters only a listener that
     * exists.
     */
    private boolean regist;
    /**
     * Number of real photos, from 0 to 6, kept in step with uploadList by every add and delete
     * path.
     */
    private int bigCount = 0;

    /**
     * Non-null means edit mode, which changes the title, how photos are split at upload time, and
     * which submit call is made.
     */
    private ShuaiHuoItem mShuaiHuoItem;
    /**
     * Opens the form in edit mode; the extra key must match the one getData reads.
     */
    public static void start(Context context, ShuaiHuoItem shuaiHuoItem) {
        Intent starter = new Intent(context, SimplePostGoodsActivity.class);
        starter.putExtra("shuaiHuoItem", shuaiHuoItem);
        context.startActivity(starter);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SimplePostGoodsActivity.class);
        context.startActivity(starter);
    }

    public SimplePostGoodsActivity() {
        super(R.layout.act_simple_post_goods, false);
    }


    /**
     * Sets the default titles first so that edit mode can override them. Location tracking starts
     * in both modes.
     */
    @Override
    protected void getData() {
        tvTitle.setText("闲置发布");
        tv_right.setText("发布说明");
        mShuaiHuoItem = (ShuaiHuoItem)getIntent().getSerializableExtra("shuaiHuoItem");
        if(mShuaiHuoItem!=null){
            tvTitle.setText("商品编辑");
            initView();
        }
        initLocationOption();
    }

    /**
     * Rebuilds the photo list from the item's comma-separated cover. Example: "a,b" gives [a, b,
     * ""] and bigCount 2, while "a" gives [a, ""] and bigCount 1. An empty cover leaves bigCount
     * unchanged. This uses the adapter, so it must run after findView has created it.
     */
    private void initView() {
        cover = mShuaiHuoItem.getCover();
        // Drops the placeholder that findView added, so the list does not end up with two.
        uploadList.clear();
        if (cover.length() > 0) {
            if (cover.contains(",")) {
                String[] split = cover.split(",");
                List<String> thumbList = Arrays.asList(split);
                uploadList.addAll(thumbList);
                bigCount=thumbList.size();
            } else {
                uploadList.add(cover);
                bigCount=1;
            }
        }
        if(bigCount!=6){
            uploadList.add("");
        }
        iv_coverImageState.setVisibility(View.VISIBLE);
        tvBigCount.setText(bigCount + "/6");
        // The adapter already holds uploadList, so a notify is enough to show the new paths.
        mPhotoPickerAdapter.notifyDataSetChanged();
        et_post_trade_name.setText(mShuaiHuoItem.getGoodsName());

        // Checking a button fires the rg_goods listener that findView attached, and that listener
        // sets is_new. Any other code leaves nothing checked, so check will ask for a type.
        switch (mShuaiHuoItem.getIsNew()){
            case "1":
                cbox_qx.setChecked(true);
                break;
            case "2":
                cbox_es.setChecked(true);
                break;
            case "3":
                cbox_qt.setChecked(true);
                break;
        }
        et_price.setText(mShuaiHuoItem.getPrice());
        Log.e("ffff", "initView: ________________________"+mShuaiHuoItem.getTemplateId() );
        // As with the condition, checking a button runs the rg_yunfei listener, which sets
        // template_id and shows the shipping mark.
        switch (mShuaiHuoItem.getTemplateId()){
            case "0":
                cbox_by.setChecked(true);
                break;
            case "1":
                cbox_yfdf.setChecked(true);
                break;
        }
        iv_goodsLeimuText.setVisibility(View.GONE);
        tv_spfl.setVisibility(View.VISIBLE);
        iv_goodsLeimuState.setVisibility(View.VISIBLE);
        tv_spfl.setText(mShuaiHuoItem.getCateName());
        // Taking cate_id from the item lets check pass without the user choosing a category again.
        cate_id=mShuaiHuoItem.getCateId();
    }

    @Inject
    ImplSimplePostGoodsActivity mActivity;
    /**
     * Injects the presenter, binds the views, then registers for events. Registering can deliver a
     * pending sticky category event straight away, and that handler needs the bound views.
     */
    @Override
    protected void findView() {
        DaggerSimplePostGoodsActivityComponent.builder()
                .simplePostGoodsActivityModel(new SimplePostGoodsActivityModel(this))
                .build().inject(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        rv_photos.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts the grid with just the add tile.
        uploadList.add("");
        mPhotoPickerAdapter = new PhotoPickerAdapter(uploadList, 6);
        rv_photos.setAdapter(mPhotoPickerAdapter);

        mPhotoPickerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Removing a photo at six leaves five with no add tile, so the placeholder is
                    // added back. Example: [p1..p6] after one delete becomes [p1..p5, ""].
                    case R.id.iv_deletePhoto:
                        uploadList.remove(position);
                        bigCount--;
                        tvBigCount.setText(bigCount + "/6");
                        if (bigCount == 0) {
                            iv_coverImageState.setVisibility(View.GONE);
                        }
                        if (bigCount == 5) {
                            uploadList.add("");
                        }
                        mPhotoPickerAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_photoPic:
                        // Only the placeholder tile opens the picker; tapping a real photo does
                        // nothing.
                        String photoUrl = uploadList.get(position);
                        if (TextUtils.isEmpty(photoUrl)) {
                            if(bigCount==6){
                                Toast.makeText(SimplePostGoodsActivity.this, "不能超过6张图片！", Toast.LENGTH_LONG).show();
                            }else {
                                PhotoOrCameraPopWindow pop = new PhotoOrCameraPopWindow(
                                        SimplePostGoodsActivity.this, PostTradeActivity.class,true);
                                // The list size includes the placeholder, so the picker's limit is
                                // the free slots. Example: [a, b, ""] has size 3, giving a limit
                                // of 6 - 2 = 4.
                                pop.setMaxNum(6 - (uploadList.size() - 1));
                                pop.showPopupWindow();
                            }
                        }

                        break;
                }
            }
        });
        et_post_trade_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    iv_goodsNameState.setVisibility(View.GONE);
                } else {
                    iv_goodsNameState.setVisibility(View.VISIBLE);
                }
            }
        });

        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns on every edit that leaves text the check rejects, but clearing the field
                // hides the mark without a warning.
                if (CommonUtils.isPrice(s.toString())) {
                    iv_goodsPriceState.setVisibility(View.VISIBLE);
                } else {
                    if (!TextUtils.isEmpty(s.toString()))
                        ToastUtils.showShort("价格输入有误");
                    iv_goodsPriceState.setVisibility(View.GONE);
                }
            }
        });
        rg_goods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.cbox_qx:
                        is_new = "1";
                        break;
                    case R.id.cbox_es:
                        is_new = "2";
                        break;
                    case R.id.cbox_qt:
                        is_new = "3";
                        break;
                }
            }
        });

        rg_yunfei.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked shipping option counts as done, so the mark shows before the switch
                // runs.
                iv_goodsYunfeiState.setVisibility(View.VISIBLE);
                switch (checkedId) {
                    case R.id.cbox_by:
                        template_id = "0";
                        break;
                    case R.id.cbox_yfdf:
                        template_id = "1";
                        break;
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent, such as a cancelled pick, changes nothing.
        if (data == null) {
            return;
        }
        // The picker's REQUEST_CODE is the request code whose result carries an "images" list.
        if (requestCode == MySelectPhotoActivity.REQUEST_CODE) {
            List<String> thumbList = (List<String>) data.getSerializableExtra("images");
            if (thumbList != null && thumbList.size() > 0) {
                // The picker is opened only from the add tile, which exists only below six photos,
                // so the last entry is the placeholder. Dropping it puts the new paths after the
                // old ones. Example: [a, ""] plus [b, c] gives [a, b, c], then bigCount 3 and [a,
                // b, c, ""].
                uploadList.remove(uploadList.size() - 1);
                uploadList.addAll(thumbList);
                bigCount = uploadList.size();
                if (bigCount != 6) {
                    uploadList.add("");
                }
                iv_coverImageState.setVisibility(View.VISIBLE);
                tvBigCount.setText(bigCount + "/6");
            }
            mPhotoPickerAdapter.notifyDataSetChanged();
        } else if (requestCode == 101) {
            String locationPoi = data.getStringExtra("poi");
            tv_location.setText(mstreet+locationPoi);
        }
    }
    /**
     * The single click target for the five views wired in the binder.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                this.finish();
                break;
            case R.id.tv_right:
                XieYiReadActivity.start(this, "idle_goods");
                break;
            case R.id.ll_goods_type:
                // The chosen category comes back through the sticky EvenGoodsBean event rather
                // than through an activity result.
                startActivity(ProductClassifyActivity.class);
                break;
            case R.id.tv_post:
                check();
                break;
            case R.id.location:
                Intent intent = new Intent(this, LocationChooesActivity.class);
                startActivityForResult(intent, 101);
                break;
        }
    }

    /**
     * Sticky delivery lets an event posted before this activity registered still arrive when it
     * registers, and main-thread delivery makes the view updates here valid. Only events of type 0
     * are used.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(EvenGoodsBean evenGoodsBean) {
        if (evenGoodsBean.getType() == 0) {
            cate_id = evenGoodsBean.getCate_id();
            iv_goodsLeimuText.setVisibility(View.GONE);
            tv_spfl.setVisibility(View.VISIBLE);
            iv_goodsLeimuState.setVisibility(View.VISIBLE);
            tv_spfl.setText(evenGoodsBean.getCate_name());
        }
    }

    /**
     * Guards run in form order, and the first one that fails shows its message and stops. Only
     * when all pass are the photo lists built and the upload started.
     */
    private void check() {

        if (bigCount < 1) {
            ToastUtils.showShort("请先上传商品图片");
            return;
        }

        if (TextUtils.isEmpty(et_post_trade_name.getText().toString().trim())) {
            ToastUtils.showShort("请输入商品的名称");
            return;
        }
        // -1 means no button in the group is checked.
        if (rg_goods.getCheckedRadioButtonId() == -1) {
            ToastUtils.showShort("请选择商品的类型");
            return;
        }
        if (TextUtils.isEmpty(et_price.getText().toString().trim())) {
            ToastUtils.showShort("请输入商品的价格");
            return;
        }
        if (!CommonUtils.isPrice(et_price.getText().toString().trim())) {
            ToastUtils.showShort("请输入格式正确的商品价格");
            return;
        }
        if (rg_yunfei.getCheckedRadioButtonId() == -1) {
            ToastUtils.showShort("请选择运费的类型");
            return;
        }
        if (TextUtils.isEmpty(cate_id)) {
            ToastUtils.showShort("请选择商品分类");
            return;
        }
        // Both values come only from the location callback, so posting is blocked until a fix has
        // arrived.
        if (TextUtils.isEmpty(mstreet)||TextUtils.isEmpty(maddr)) {
            ToastUtils.showShort("请选择发货地址");
            return;
        }
        needList.clear();
        localList.clear();
        if (uploadList.size() > 0) {
            // The list holds at most one placeholder, so a single remove is enough.
            if (uploadList.contains("")) {
                uploadList.remove("");
            }
            // In edit mode, a path that is not a local file and contains "Uploads" is treated as
            // already on the server and kept as it is; every other path is uploaded. For a new
            // item, every photo is uploaded.
            if (mShuaiHuoItem!=null) {
                // 已上传到服务器的图片直接保留，其余的需要上传
                for (String path : uploadList) {
                    Log.e("fffff", "check: ________________"+path );
                    if (!new File(path).exists() && path.contains("Uploads")) {
                        localList.add(path);
                    } else {
                        needList.add(path);
                    }
                }
            } else
                needList.addAll(uploadList);
            // The adapter shares uploadList, so the placeholder goes back once the lists are built.
            if (bigCount != 6) {
                uploadList.add("");
            }

            for (String s : needList) {
                Log.e("fffffffffff", "check: _____________________________"+s );
            }
            // In edit mode needList can be empty when every photo was kept from the server.
            mActivity.upLoadImage(this,needList);
        }
    }
    /**
     * The name and price are read again at this point, so edits made while the upload ran are the
     * ones submitted.
     */
    public void imageUpLoadComplete(String namejoin) {
        Log.e("ddd", "imageUpLoadComplete: __________________________"+namejoin );
        goods_name = et_post_trade_name.getText().toString().trim();
        price = et_price.getText().toString().trim();
        if(localList!=null&&localList.size()>0) {
            for (int i = localList.size() - 1; i >= 0; i--) {
                String s = localList.get(i);
                // Kept paths are put in front from last to first, so their order is kept.
                // Example: localList [A, B] with namejoin "x" gives "A,B,x".
                namejoin = s + "," + namejoin;
            }
        }
        // An empty result leaves cover as it was, which in edit mode is the item's original cover
        // from initView.
        if (!TextUtils.isEmpty(namejoin)) {
            cover = namejoin;
        }
        // Edit mode sends the goods id with the same fields; otherwise a new item is posted.
        if(mShuaiHuoItem!=null){
            mActivity.simpleEditGoods(mShuaiHuoItem.getGoodsId(),cover,goods_name,cate_id,template_id,is_new,price,lat,lng,mcitycode,mstreet,maddr);
        }else
        mActivity.simplePostGoods(cover, goods_name, cate_id, template_id, is_new, price, lat, lng, mcitycode, mstreet, maddr);
    }

    /**
     * On success it posts EvenSimpleGoodsChange so other screens can refresh, then closes; on
     * failure the form stays open for another try.
     */
    public void isSimplePostGoodsSuccess(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("发布成功");
            EventBus.getDefault().post(new EvenSimpleGoodsChange(true));
            this.finish();
        } else {
            ToastUtils.showShort("发布失败");
        }
    }
    /**
     * Unlike posting, a successful edit closes the form without posting a change event.
     */
    public void isSimpleEditGoodsSuccess(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("编辑成功");
            this.finish();
        } else {
            ToastUtils.showShort("编辑失败");
        }
    }

    //百度定位部分
    private void initLocationOption() {
        //定位服务的客户端，目前只支持在主线程中启动
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类实例并配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        // The listener is kept in a field so onDestroy can unregister the same instance.
        mMyLocationListener = new MyLocationListener();
        //注册监听函数
        mLocationClient.registerLocationListener(mMyLocationListener);
        // Set straight after registering, so the cleanup in onDestroy matches what was done here.
        regist = true;
        //可选，设置定位模式，高精度，低功耗，仅设备
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        locationOption.setCoorType("bd09ll");

        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        locationOption.setScanSpan(1000);
        //可选，设置是否需要地址信息
        locationOption.setIsNeedAddress(true);
        //可选，是否需要位置描述信息，默认为不需要，即参数为false
        locationOption.setIsNeedLocationDescribe(true);
        //可选，是否需要设备方向结果，默认false
        locationOption.setNeedDeviceDirect(false);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        locationOption.setLocationNotify(true);
        //可选，设置是否在stop的时候杀死定位服务进程，默认不杀死
        locationOption.setIgnoreKillProcess(true);
        locationOption.setIsNeedLocationDescribe(true);
        //可选，是否需要周边POI信息
        locationOption.setIsNeedLocationPoiList(true);
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        locationOption.SetIgnoreCacheException(false);
        //可选，设置是否使用gps
        locationOption.setOpenGps(true);
        locationOption.setIsNeedAltitude(false);

        locationOption.setOpenAutoNotifyMode();//设置定位模式
        // Both auto-notify calls run before setLocOption, so the option object carries them when
        // it is applied.
        locationOption.setOpenAutoNotifyMode(3000, 1, 1);//设置开启 自动回调位置模式
        mLocationClient.setLocOption(locationOption);
        //启动定位
        mLocationClient.start();
    }


    /**
     * Copies the first fix into the fields that check and the submit calls read, then stops the
     * client. The result is a single fix even though a repeating scan was configured.
     */
    public class MyLocationListener extends BDAbstractLocationListener {


        /**
         * 实现定位回调，告知定位结果
         *
         * @param bdLocation 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            //获取定位类型、定位结果
            double latitude = bdLocation.getLatitude();
            double longitude = bdLocation.getLongitude();
            float radius = bdLocation.getRadius();    // 获取定位精度，默认值为0.0f
            String coorType = bdLocation.getCoorType();    // 获取经纬度坐标类型
            int errorCode = bdLocation.getLocType();    // 获取定位类型
            String addr = bdLocation.getAddrStr();    // 获取详细地址信息
            String country = bdLocation.getCountry();    // 获取国家
            String province = bdLocation.getProvince();    // 获取省份
            String city = bdLocation.getCity();    // 获取城市
            String adCode = bdLocation.getAdCode();
            String cityCode = bdLocation.getCityCode();
            String district = bdLocation.getDistrict();    // 获取区县
            String streetNumber = bdLocation.getStreet();    // 获取街道信息
            List<Poi> poiList = bdLocation.getPoiList();
            Log.e("Location", "onReceiveLocation: \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014addr\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + addr);
            Log.e("Location", "onReceiveLocation: \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014country\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + country);
            Log.e("Location", "onReceiveLocation: \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014province\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + province);
            Log.e("Location", "onReceiveLocation: \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014city\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + city);
            Log.e("Location", "onReceiveLocation: \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014district\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + district);
            Log.e("Location", "onReceiveLocation: \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014street\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + streetNumber);
            Log.e("Location", "onReceiveLocation: \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014adCode\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + adCode);
            Log.e("Location", "onReceiveLocation: \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014ctcode\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + cityCode);
            // The POI names are only joined for the log; nothing else uses them.
            String poiNames = "";
            for (int i = 0; poiList != null && i < poiList.size(); i++) {
                poiNames += poiList.get(i).getName() + ",";
            }
            Log.e("Location", "onReceiveLocation: \u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014street\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014" + poiNames);

            lat = latitude + "";
            lng = longitude + "";
            // The city code sent to the server is the adCode, not the cityCode.
            mcitycode = orEmpty(adCode);


            // Null parts become empty. Example: country "X", province null, city "Y" and street
            // "Z" give "XYZ".
            mstreet = orEmpty(country) + orEmpty(province) + orEmpty(city) + orEmpty(streetNumber);
            SimplePostGoodsActivity.this.city = city;
            maddr = orEmpty(addr);
            // In edit mode the label is left as it is, but the new address still replaces the
            // stored fields.
            if(mShuaiHuoItem ==null) {
                tv_location.setText(addr);
            }
            // Stopping after the first result keeps the fields from changing while the user fills
            // in the form.
            mLocationClient.stop();
        }
    }


    /**
     * Used so that a missing part from the fix adds nothing instead of the text "null".
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Releases what was set up: the presenter first, then the location listener if it was
     * registered, and last the EventBus registration made in findView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mActivity.ondestory();
        if (regist) {
            //退出时销毁定位
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
            mLocationClient.stop();
        }
        EventBus.getDefault().unregister(this);

    }
}
