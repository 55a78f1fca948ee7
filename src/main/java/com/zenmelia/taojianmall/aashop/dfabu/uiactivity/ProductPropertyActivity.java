/*
 * Lets the user set a product's category attributes, vehicle model and shipping origin, then hands
 * them back to the calling screen under result code 3. start packs the current choices into
 * extras. findView injects the presenter, wires the clicks and calls getClassify, which restores
 * those extras, may start a one-shot device location, and asks the presenter for the category's
 * filter data. getSxDataSuccess stores that data in chanpinShaixuan, marks the saved origin,
 * rebuilds the vehicle label, decides whether a vehicle is required and fills the attribute list.
 * Tapping a row opens a bottom picker that writes the chosen option back into propertyObjs, and
 * the confirm button validates everything and returns it.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zenlenix.basebean.BaseRespose;
import com.zenmelia.taojianmall.ApplicationManager;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.bmanager.bean.PostAttrBean;
import com.zenmelia.taojianmall.aashop.dfabu.dagger.DaggerProductPropertyActivityComponent;
import com.zenmelia.taojianmall.aashop.dfabu.dagger.ProductPropertyActivityModel;
import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplProductPropertyActivity;
import com.zenmelia.taojianmall.adapter.ProductPropertyAdapter;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.obj.FilterObj;
import com.zenmelia.taojianmall.obj.ScreenObj;
import com.zenmelia.taojianmall.ui.picker.LevelType;
import com.zenmelia.taojianmall.ui.picker.SelectSinglePicker;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;
import com.alretia.taojianmall.activity.FaHuoDiActivity;
import com.alretia.taojianmall.activity.Filter2Activity;
import com.alretia.taojianmall.entity.Brand2;
import com.alretia.taojianmall.entity.Carbase;
import com.alretia.taojianmall.entity.Carsize;
import com.alretia.taojianmall.entity.ChanpinShaixuan;
import com.alretia.taojianmall.entity.CommonCity;
import com.alretia.taojianmall.entity.FilterData2;
import com.alretia.taojianmall.entity.OtherProvinces;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductPropertyActivity extends BaseInteractActivity implements View.OnClickListener {

    @Inject
    ImplProductPropertyActivity implActivity;
    private Context context;
    private View layout;
    TextView tv_cancle,tv_confirm;
    private SelectSinglePicker singlePicker;
    private AlertDialog dialog;
    private AlertDialogButtom dialogButtom;

    private ImageView iv_return;
    private TextView tv_title;
    private TextView tv_right;
    private ListView lv_property;

    private TextView tv_login_out;
    private String cate_id = "";
    private String attr = "";
    /**
     * Attribute rows shown in the list, replaced by the server's catAttr list in getSxDataSuccess.
     * Each row's childId and value hold the picked option, and a row's index equals its list
     * position, which onItemClick relies on.
     */
    private List<FilterObj> propertyObjs = new ArrayList<>();
    private ProductPropertyAdapter adapter;
    /**
     * Confirm accepts either this id or a non-empty addr as the shipping origin.
     */
    private String commoncityid = "";//公共城市ID

    /**
     * Null until getSxDataSuccess runs. The vehicle and origin rows pass its lists to the next
     * screens, so they ignore taps while it is null.
     */
    private ChanpinShaixuan chanpinShaixuan;

    /**
     * True when the server's isCarSelect is "1". In that case confirm also needs a non-empty
     * car_year.
     */
    private boolean isneedmototype = false;

    /**
     * Vehicle label such as "Brand/Body/2015", returned to the caller on confirm.
     */
    private String carsizename = "";
    /**
     * Display name for commoncityid, filled from the server lists or from the origin screen.
     */
    private String commoncityidname = "";

    private String car_initial = ""; //车系ID 比如A
    private String car_brand_id = ""; //品牌ID
    private String car_basic_id = ""; //车类型ID 三厢车
    private String car_year = ""; //车型年份 2015

    // 以下代表定位的城市信息
    private String lat = ""; // 纬度
    private String lng = ""; // 经度
    private String citycode = ""; // 城市编码
    private String street = ""; // 地址信息
    private String addr = ""; // 具体地址信息（区分城市信息与自己具体的位置信息）

    private boolean firstGet = false;

    /**
     * Opens this screen with request code 3, and confirm answers with result code 3 and the same
     * keys. Here attr is a JSON array string whose objects carry an "id" per picked option, read
     * back in getSxDataSuccess; the result instead carries a list under "attr".
     */
    public static void start(Activity context, String id, String commoncityid, String car_initial, String car_brand_id, String car_basic_id, String car_year, String attr,
                             String lat,String lng,String citycode,String street,String addr) {
        Intent intent = new Intent(context, ProductPropertyActivity.class);
        intent.putExtra("cate_id", id);
        intent.putExtra("commoncityid", commoncityid);
        intent.putExtra("car_initial", car_initial);
        intent.putExtra("car_brand_id", car_brand_id);
        intent.putExtra("car_basic_id", car_basic_id);
        intent.putExtra("car_year", car_year);
        intent.putExtra("attr", attr);
        intent.putExtra("lat", lat);//纬度
        intent.putExtra("lng", lng);//经度
        intent.putExtra("citycode", citycode);//城市编号
        intent.putExtra("street", street);//地址信息
        intent.putExtra("addr", addr);//具体地址信息
        context.startActivityForResult(intent, 3);
    }

    public ProductPropertyActivity() {
        super(R.layout.act_product_property, false);
    }

    @Override
    protected void findView() {

        // Injection must run before getClassify below, because that method calls implActivity.
        DaggerProductPropertyActivityComponent.builder().productPropertyActivityModel(new ProductPropertyActivityModel(this)).build().inject(this);

        ApplicationManager.getInstance().addActivity(this);
        findViewById(R.id.ll_choosechexing).setOnClickListener(this);
        findViewById(R.id.ll_choosefhd).setOnClickListener(this);
        context=this;

        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("商品属性");

        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("确定");
        tv_right.setOnClickListener(this);

        lv_property = (ListView) findViewById(R.id.lv_property);

        // The list gets its adapter only once the filter data arrives, so it stays empty until
        // then.
        getClassify();

        lv_property.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // dataList is shared static state. It is emptied and refilled with only the tapped
                // attribute's options, in the same order as its children.
                TaoJianMallApplication.dataList.removeAll(TaoJianMallApplication.dataList);
                List<ScreenObj> childs = propertyObjs.get(position).getChild();
                for (int i = 0; i < childs.size(); i++) {
                    LevelType levelType=new LevelType();
                    levelType.setId(childs.get(i).getId());
                    levelType.setName(childs.get(i).getName());
                    TaoJianMallApplication.dataList.add(levelType);
                }
                // An attribute with no options shows a toast and opens no picker.
                if(TaoJianMallApplication.dataList.size()<=0){
                    showToast("没有商品属性！");
                    return;
                }
                // Each tap builds a fresh layout and dialog. The listeners reach singlePicker and
                // dialogButtom through fields, so every tap replaces the previous ones.
                layout = LayoutInflater.from(context).inflate(R.layout.dialog_select_date, null);
                tv_cancle = (TextView) layout.findViewById(R.id.tv_cancle);
                tv_confirm = (TextView) layout.findViewById(R.id.tv_confirm);
                singlePicker = (SelectSinglePicker) layout.findViewById(R.id.sp_select);
                tv_cancle.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogButtom.dissmiss();
                    }
                });
                tv_confirm.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes even when nothing is picked. An empty level code
                        // leaves the row's earlier choice unchanged.
                        dialogButtom.dissmiss();
                        if (TextUtils.isEmpty(singlePicker.getLevel_code_string())) {
                            return;
                        }
                        // The level code is the picked option's id (dataList's ids are the options' ids).
                        propertyObjs.get(position).setChildId(singlePicker.getLevel_code_string());
                        propertyObjs.get(position).setValue(singlePicker.getLevel_string());
                        // Redraws the list so the row shows the new value.
                        adapter.notifyDataSetChanged();
                    }
                });
                dialogButtom = new AlertDialogButtom(context, layout);
                dialogButtom.show();
            }
        });

    }

    /**
     * Restores state from the launch extras, where getString gives null for absent keys and
     * TextUtils.isEmpty treats null as empty. With no extras at all, cate_id stays "" and the
     * request is still made.
     */
    private void getClassify() {
        if (getIntent().getExtras() != null) {
            cate_id = getIntent().getExtras().getString("cate_id");
            attr = getIntent().getExtras().getString("attr");

            carsizename = getIntent().getExtras().getString("carsizename");
            TextView chexing = (TextView) findViewById(R.id.tv_chexing);
            chexing.setText(carsizename);

            commoncityid = getIntent().getExtras().getString("commoncityid");
            TextView fahuodi = (TextView) findViewById(R.id.tv_fahuodi);
            fahuodi.setText(commoncityidname);

            //定位城市
            lat = getIntent().getExtras().getString("lat");
            lng = getIntent().getExtras().getString("lng");
            citycode = getIntent().getExtras().getString("citycode");
            street = getIntent().getExtras().getString("street");
            addr = getIntent().getExtras().getString("addr");
            // A location address takes priority over the shared-city name on this label.
            if (!TextUtils.isEmpty(addr)) {
                fahuodi.setText(addr);
            }

            car_initial = getIntent().getExtras().getString("car_initial");
            car_brand_id = getIntent().getExtras().getString("car_brand_id");
            car_basic_id = getIntent().getExtras().getString("car_basic_id");
            car_year = getIntent().getExtras().getString("car_year");

            // Device location starts only when neither a location address nor a shared-city id
            // came in, for example on a first visit where both are empty.
            if(TextUtils.isEmpty(addr) && TextUtils.isEmpty(commoncityid)){
                initLocationOption();
            }
        }

        // Runs whether or not extras were present.
        implActivity.getSxData(cate_id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_choosechexing:
                // Both pickers need the server lists, so taps made before the data arrives are
                // ignored.
                if (chanpinShaixuan == null) {
                    break;
                }
                Intent intent = new Intent(this, Filter2Activity.class);
                intent.putExtra("car_initial", car_initial);
                intent.putExtra("car_brand_id", car_brand_id);
                intent.putExtra("car_basic_id", car_basic_id);
                intent.putExtra("car_year", car_year);
                intent.putExtra("listFilterData", (Serializable) chanpinShaixuan.getVehicleModel());
                // Request code 1011 is matched in onActivityResult to read the chosen vehicle
                // back.
                startActivityForResult(intent, 1011);
                break;
            case R.id.ll_choosefhd:
                if (chanpinShaixuan == null) {
                    break;
                }
                Intent intent1 = new Intent(this, FaHuoDiActivity.class);
                intent1.putExtra("CommonCity", (Serializable) chanpinShaixuan.getCommonCity());
                intent1.putExtra("OtherProvinces", (Serializable) chanpinShaixuan.getOtherProvinces());
                intent1.putExtra("shipping_area_id", commoncityid);
                // Request code 1012. The current commoncityid goes out as shipping_area_id.
                startActivityForResult(intent1, 1012);
                break;
            case R.id.tv_right:

                // Checks run in this order: required attributes, stopping at the first missing one
                // and naming it in the toast, then the vehicle when required, then the shipping
                // origin. Only attributes with a chosen option are collected, as attr_id and
                // option id pairs.
                List<PostAttrBean> postproperty = new ArrayList<>();
                for (int i = 0; i < propertyObjs.size(); i++) {
                    if ("1".equals(propertyObjs.get(i).getNecessary())) { //必选
                        if (TextUtils.isEmpty(propertyObjs.get(i).getChildId())) {
                            showToast("请选择" + propertyObjs.get(i).getName());
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(propertyObjs.get(i).getChildId())) {
                        postproperty.add(new PostAttrBean(propertyObjs.get(i).getAttr_id(), propertyObjs
                                .get(i).getChildId()));
                    }
                }

                if (isneedmototype) {
                    if (TextUtils.isEmpty(car_year)) {
                        showToast("请选择车型");
                        return;
                    }
                }

                // Either a shared-city id or a location address satisfies the shipping origin.
                if (TextUtils.isEmpty(commoncityid) && TextUtils.isEmpty(addr)) {
                    showToast("请选择发货地");
                    return;
                }

                Intent intent2 = new Intent();
                // The returned list is never empty. With no picks it holds one pair of empty
                // strings.
                if (postproperty.size() == 0) {
                    postproperty.add(new PostAttrBean("", ""));
                }
                intent2.putExtra("attr", (Serializable) postproperty);
                intent2.putExtra("commoncityid", commoncityid);
                intent2.putExtra("carsizename", carsizename);
                intent2.putExtra("commoncityidname", commoncityidname);

                intent2.putExtra("car_initial", car_initial);
                intent2.putExtra("car_brand_id", car_brand_id);
                intent2.putExtra("car_basic_id", car_basic_id);
                intent2.putExtra("car_year", car_year);

                //定位城市
                intent2.putExtra("lat", lat);
                intent2.putExtra("lng", lng);
                intent2.putExtra("citycode", citycode);
                intent2.putExtra("street", street);
                intent2.putExtra("addr", addr);

                // Result code 3 matches the request code that start uses.
                setResult(3, intent2);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked, not resultCode.
        if (requestCode == 1011 && data != null) {
            carsizename = data.getStringExtra("name");
            TextView chexing = (TextView) findViewById(R.id.tv_chexing);
            chexing.setText(carsizename);
            car_initial = data.getStringExtra("car_initial");         //车系ID 比如A
            car_brand_id = data.getStringExtra("car_brand_id");       //品牌ID
            car_basic_id = data.getStringExtra("car_basic_id");       //车类型ID 三厢车
            car_year = data.getStringExtra("car_year");               //车型年份 2015
        } else if (requestCode == 1012 && data != null) {
            commoncityid = data.getStringExtra("commoncityid");
            commoncityidname = data.getStringExtra("addressname");

            //定位城市
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            citycode = data.getStringExtra("citycode");
            street = data.getStringExtra("street");
            addr = data.getStringExtra("addr");
            // The label shows the shared-city name when an id came back, otherwise the address.
            // The location fields are overwritten from the intent in both cases.
            if (!TextUtils.isEmpty(commoncityid)) {
                TextView fahuodi = (TextView) findViewById(R.id.tv_fahuodi);
                fahuodi.setText(commoncityidname);
            } else {
                TextView fahuodi = (TextView) findViewById(R.id.tv_fahuodi);
                fahuodi.setText(addr);
            }
        }
    }

    @Override
    protected void getData() {

    }


    /**
     * Takes the filter data and brings the screen in line with the restored choices. The response
     * data and its commonCity, otherProvinces and vehicleModel lists must be non-null.
     */
    public void getSxDataSuccess(BaseRespose<ChanpinShaixuan> baseResponse) {

        chanpinShaixuan = baseResponse.getData();

        String commoncityname = "";

        // Marks the matching entry selected before the lists are passed to the origin screen. If
        // the id is in both lists, the province loop runs second and its name wins. If nothing
        // matches, the name becomes "".
        for (CommonCity city : chanpinShaixuan.getCommonCity()) {
            if (city.getId().equals(commoncityid)) {
                city.setSelected(true);
                commoncityname = city.getCommon_city();
                break;
            }
        }

        for (OtherProvinces other : chanpinShaixuan.getOtherProvinces()) {
            if (other.getId().equals(commoncityid)) {
                other.setSelected(true);
                commoncityname = other.getOther_provinces();
                break;
            }
        }
        commoncityidname = commoncityname;

        // A location address stays on the label instead of the list name.
        if (TextUtils.isEmpty(addr)) {
            TextView fahuodi = (TextView) findViewById(R.id.tv_fahuodi);
            fahuodi.setText(commoncityname);
        }

        // Walks initial, brand, body type and year, and appends a level only when the level above
        // it matched. Each level stops at its first match. Example: brand "X" and body "Y" match
        // but no year equals car_year, which gives "X/Y". With no brand match the label is "".
        String chexingname = "";
        for (FilterData2 filterData2 : chanpinShaixuan.getVehicleModel()) {
            if (filterData2.getName().equals(car_initial)) {
                for (Brand2 brand2 : filterData2.getBrand()) {
                    if (brand2.getBrand_id().equals(car_brand_id)) {
                        chexingname = chexingname + brand2.getBrand_name();
                        for (Carbase carbase : brand2.getCarbase()) {
                            if (carbase.getBasic_id().equals(car_basic_id)) {
                                chexingname = chexingname + "/" + carbase.getName();
                                for (Carsize carsize : carbase.getCarsize()) {
                                    if (carsize.getYear().equals(car_year)) {
                                        chexingname = chexingname + "/" + carsize.getYear();
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        TextView chexing = (TextView) findViewById(R.id.tv_chexing);
        chexing.setText(chexingname);
        chexing.invalidate();
        // The rebuilt label replaces any carsizename from the extras, so confirm returns this one.
        carsizename = chexingname;

        // Also hides the vehicle row when no vehicle is required.
        if ("1".equals(chanpinShaixuan.getIsCarSelect())) {
            isneedmototype = true;
            findViewById(R.id.ll_choosechexing).setVisibility(View.VISIBLE);
        } else {
            isneedmototype = false;
            findViewById(R.id.ll_choosechexing).setVisibility(View.GONE);
        }

        firstGet = true;

        try {
             JSONArray jsonArray=null;
            // An empty attr leaves jsonArray null, so no earlier picks are restored.
            if(!TextUtils.isEmpty(attr)){
                jsonArray = new JSONArray(attr);
            }
            propertyObjs = chanpinShaixuan.getCatAttr();

            if (propertyObjs != null) {

                if (jsonArray != null && jsonArray.length() > 0) {

                    // For each attribute, every child whose id equals some entry's "id" sets
                    // childId and value. Example: attr [{"id":"7"}] and a child with id "7" named
                    // "Red" give childId "7" and value "Red". When several children match, the
                    // last in child order wins. An entry without "id" throws JSONException, which
                    // ends the method before the adapter is set.
                    for (int i = 0; i < propertyObjs.size(); i++) {
                        for (int m = 0; m < propertyObjs.get(i).getChild().size(); m++) {
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject attrobject = jsonArray.getJSONObject(j);
                                if (propertyObjs.get(i).getChild().get(m).getId().equals(attrobject.getString("id"))) {
                                    propertyObjs.get(i).setChildId(attrobject.getString("id"));
                                    propertyObjs.get(i).setValue(propertyObjs.get(i).getChild().get(m).getName());
                                }
                            }
                        }
                    }
                }
                // The adapter is created only here. Rows exist only after this, so the
                // notifyDataSetChanged call in the picker always has an adapter.
                adapter = new ProductPropertyAdapter(this, propertyObjs);
                lv_property.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        firstGet = true;
    }


    /**************百度定位相关**************/

    private LocationClient mLocationClient;
    private MyLocationListener mMyLocationListener;
    private boolean regist;

    /**
     * Configures a client for high-accuracy fixes in bd09ll coordinates with address details,
     * registers the listener and starts it. regist records that onDestroy must unregister.
     */
    private void initLocationOption() {
        //定位服务的客户端
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类实例并配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        mMyLocationListener = new MyLocationListener();
        //注册监听函数
        mLocationClient.registerLocationListener(mMyLocationListener);
        regist = true;
        //高精度定位模式
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationOption.setCoorType("bd09ll");
        //设置发起定位请求的间隔，单位ms
        locationOption.setScanSpan(1000);
        locationOption.setIsNeedAddress(true);//可选，设置是否需要地址信息
        locationOption.setIsNeedLocationDescribe(true);       //可选，设置是否需要地址描述
//可选，设置是否需要设备方向结果
        locationOption.setNeedDeviceDirect(false);
        locationOption.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        locationOption.setIgnoreKillProcess(true);
//可选，设置是否在stop的时候杀死定位SDK的服务进程
        locationOption.setIsNeedLocationDescribe(true);      //可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        locationOption.setIsNeedLocationPoiList(true);
//可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        locationOption.SetIgnoreCacheException(false);
        locationOption.setOpenGps(true);    //可选，设置是否开启Gps定位
        locationOption.setIsNeedAltitude(false);  //可选，设置定位时是否需要海拔信息
        locationOption.setOpenAutoNotifyMode();   //设置打开自动回调位置模式
        locationOption.setOpenAutoNotifyMode(3000, 1, 1);
        // 设置按时间间隔定位并回调
        mLocationClient.setLocOption(locationOption);
        //启动定位
        mLocationClient.start();
    }

    /**
     * Fills the location fields from the first fix and shows the address. Null parts count as
     * empty text. A fix arriving after a shipping-origin pick overwrites lat, lng, citycode, street
     * and addr.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            location.getRadius();
            location.getCoorType();
            location.getLocType();
            String address = location.getAddrStr();
            String country = location.getCountry();
            String province = location.getProvince();
            String city = location.getCity();
            location.getDistrict();
            String street = location.getStreet();
            String cityCode = location.getAdCode();
            location.getPoiList();

            // Coordinates are stored as decimal text, for example 30.5 becomes "30.5".
            lng = longitude + "";
            lat = latitude + "";
            citycode = cityCode;
            // Example: country "A", province null, city "C" and street "D" give "ACD".
            ProductPropertyActivity.this.street = orEmpty(country) + orEmpty(province) + orEmpty(city) + orEmpty(street);
            ProductPropertyActivity.this.addr = orEmpty(address);
            TextView fahuodi = (TextView) findViewById(R.id.tv_fahuodi);
            fahuodi.setText(ProductPropertyActivity.this.addr);
            mLocationClient.stop();// 定位一次后停止
        }
    }

    /**
     * Maps null to "" so string concatenation never writes "null" into the address.
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (regist) {
            // regist is true only after initLocationOption ran, so mLocationClient is non-null
            // here.
            mLocationClient.unRegisterLocationListener(mMyLocationListener); //注销掉监听
            mLocationClient.stop(); //停止定位服务
        }
    }
}
