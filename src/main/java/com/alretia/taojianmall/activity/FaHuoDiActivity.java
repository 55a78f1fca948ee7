/*
 * Lets the user pick a shipping origin in one of two ways: from two grids of common cities and
 * other provinces passed in through the Intent, or from nearby places found by the Baidu location
 * SDK. findView wires the three lists and the toggle, and getData starts location and fills the
 * grids. findView must therefore run first, because getData notifies adapters that findView
 * creates. Grid taps keep one selection across both grids and btn_ok returns its id and name with
 * result code 1012. Tapping a nearby place instead returns the coordinates, area code and address
 * with the same code.
 */
package com.alretia.taojianmall.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.shuaihuo.adapter.LocationPoiAdapter;
import com.zenmelia.taojianmall.adapter.FilterFragmentItemAdapter;
import com.zenmelia.taojianmall.bean.BaseItem;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.alretia.taojianmall.entity.CommonCity;
import com.alretia.taojianmall.entity.OtherProvinces;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择发货地
 * <p/>
 */
public class FaHuoDiActivity extends BaseInteractActivity implements View.OnClickListener {
    /**
     * Filled by MyLocationListener from the latest fix and sent back when a nearby place is
     * tapped; empty strings until a fix arrives.
     */
    private String lat = "";
    private String lng = "";
    private String citycode = "";
    private String street = "";
    private String addr = "";

    /**
     * Id and name of the grid item tapped last, from either grid; an empty id makes btn_ok refuse
     * with a toast.
     */
    private String commoncityid = "";
    private String addressname = "";

    private RecyclerView rv_location;
    private LocationPoiAdapter mLocationPoiAdapter;
    /**
     * Same list instance the POI adapter displays, so the listener clears and refills it in place
     * rather than replacing it.
     */
    private List<Poi> poiList = new ArrayList<>();

    private String mShipping_area_id;
    /**
     * Read in findView; the value "99" hides the automatic-location section at startup.
     */
    private String type;
    private List<CommonCity> commonCityList;
    private List<OtherProvinces> otherProvincesList;
    /**
     * Hold CommonCity and OtherProvinces items typed as BaseItem so FilterFragmentItemAdapter can
     * show them; the click handlers cast them back, so each list must hold only its own type.
     */
    private List<BaseItem> listNormalCity = new ArrayList<>();
    private List<BaseItem> listOtherProvinces = new ArrayList<>();
    private RecyclerView rv_normalCity;
    private FilterFragmentItemAdapter mNormalCityAdapter;
    private RecyclerView rv_otherprovince;
    private FilterFragmentItemAdapter mOtherProvincesAdapter;
    private TextView commoncityTextView;
    private TextView otherprovinceTextView;
    private LocationClient mLocationClient;
    private MyLocationListener mMyLocationListener;

    public FaHuoDiActivity() {
        super(R.layout.aaypf_act_fahuodi, false);
    }

    @Override
    public void onSuccess(BaseModel result) {

    }

    @Override
    protected void findView() {
        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.v_content).setOnClickListener(this);

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("选择发货地");

        rv_location = (RecyclerView) findViewById(R.id.rv_location);
        mLocationPoiAdapter = new LocationPoiAdapter(poiList);
        rv_location.setHasFixedSize(true);
        rv_location.setLayoutManager(new LinearLayoutManager(this));
        rv_location.setAdapter(mLocationPoiAdapter);
        mLocationPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The address sent back is the street prefix from the fix plus the tapped place's
                // name, not the addr field.
                Intent intent = new Intent();
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("citycode", citycode);
                intent.putExtra("street", street);
                intent.putExtra("addr", street + poiList.get(position).getName());
                setResult(1012, intent);
                finish();
            }
        });


        rv_normalCity = (RecyclerView) findViewById(R.id.rv_normalCity);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rv_normalCity.setLayoutManager(gridLayoutManager);
        mNormalCityAdapter = new FilterFragmentItemAdapter(listNormalCity);
        rv_normalCity.setAdapter(mNormalCityAdapter);
        mNormalCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every province, then marks only this position among the cities, so at
                // most one item is selected across both grids; both adapters refresh because both
                // grids may have changed.
                CommonCity commonCity = (CommonCity) listNormalCity.get(position);

                commoncityid = commonCity.getId();
                addressname = commonCity.getCommon_city();

                for (BaseItem baseItem : listOtherProvinces) {
                    OtherProvinces otherProvinces = (OtherProvinces) baseItem;
                    otherProvinces.setSelected(false);
                }

                for (int i = 0; i < listNormalCity.size(); i++) {
                    CommonCity normalCity = (CommonCity) listNormalCity.get(i);
                    if (i == position) {
                        normalCity.setSelected(true);
                    } else {
                        normalCity.setSelected(false);
                    }
                }
                mNormalCityAdapter.notifyDataSetChanged();
                mOtherProvincesAdapter.notifyDataSetChanged();
            }
        });

        GridLayoutManager otherGridLayoutManager = new GridLayoutManager(this, 4);
        rv_otherprovince = (RecyclerView) findViewById(R.id.rv_otherprovince);
        rv_otherprovince.setLayoutManager(otherGridLayoutManager);
        mOtherProvincesAdapter = new FilterFragmentItemAdapter(listOtherProvinces);
        rv_otherprovince.setAdapter(mOtherProvincesAdapter);
        mOtherProvincesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Mirror of the city handler: clears every city and selects only this province,
                // keeping one selection overall.
                OtherProvinces otherProvinces = (OtherProvinces) listOtherProvinces.get(position);

                commoncityid = otherProvinces.getId();
                addressname = otherProvinces.getOther_provinces();

                for (BaseItem baseItem : listNormalCity) {
                    CommonCity commonCity = (CommonCity) baseItem;
                    commonCity.setSelected(false);
                }

                for (int i = 0; i < listOtherProvinces.size(); i++) {
                    OtherProvinces provinces = (OtherProvinces) listOtherProvinces.get(i);
                    if (i == position) {
                        provinces.setSelected(true);
                    } else {
                        provinces.setSelected(false);
                    }
                }
                mNormalCityAdapter.notifyDataSetChanged();
                mOtherProvincesAdapter.notifyDataSetChanged();

            }
        });

        type = getIntent().getStringExtra("type");

        // With type "99" the auto/manual toggle and the nearby list are hidden and only the manual
        // grids show.
        if ("99".equals(type)) {
            findViewById(R.id.v_content).setVisibility(View.GONE);//切换到自动定位
            findViewById(R.id.rv_location).setVisibility(View.GONE);
            findViewById(R.id.v_content2).setVisibility(View.VISIBLE);//切换到手工定位
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void getData() {
        // Location starts before the grids are filled; its result arrives later through
        // MyLocationListener.
        initLocationOption();

        // Both extras are required, since addAll on a missing list throws NullPointerException.
        commonCityList = (List<CommonCity>) getIntent().getSerializableExtra("CommonCity");
        otherProvincesList = (List<OtherProvinces>) getIntent().getSerializableExtra("OtherProvinces");
        listNormalCity.addAll(commonCityList);
        listOtherProvinces.addAll(otherProvincesList);
        mNormalCityAdapter.notifyDataSetChanged();
        mOtherProvincesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.btn_ok:
                // Only a grid selection counts here; a nearby-place choice returns directly from
                // its own click handler.
                if (TextUtils.isEmpty(commoncityid)) {
                    showToast("请选择发货地！");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("commoncityid", commoncityid);
                intent.putExtra("addressname", addressname);
                setResult(1012, intent);
                finish();
                break;
            case R.id.v_content:
                // The branch is chosen from the label text. While it reads "切换至自动定位" it contains
                // "自动", so the nearby list is shown, the manual grids are hidden and the label
                // flips to offer manual mode. The next tap reverses this.
                TextView tv_location = (TextView) findViewById(R.id.tv_location);
                if (tv_location.getText().toString().contains("自动")) {
                    tv_location.setText("切换至手动定位");
                    findViewById(R.id.rv_location).setVisibility(View.VISIBLE);
                    findViewById(R.id.v_content2).setVisibility(View.GONE);
                } else {
                    tv_location.setText("切换至自动定位");
                    findViewById(R.id.rv_location).setVisibility(View.GONE);
                    findViewById(R.id.v_content2).setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives fixes from the LocationClient started in initLocationOption and copies each one
     * into the activity's fields and POI list.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            location.getRadius();
            location.getCoorType();
            location.getLocType();
            String addressStr = location.getAddrStr();
            String countryStr = location.getCountry();
            String privinceStr = location.getProvince();
            String cityStr = location.getCity();
            location.getDistrict();
            String getStreetStr = location.getStreet();
            String cityId = location.getAdCode();
            // This local shadows the field, which is why the field is reached below as
            // FaHuoDiActivity.this.poiList.
            List<Poi> poiList = location.getPoiList();
            lng = longitude + "";
            lat = latitude + "";
            citycode = cityId;
            // Country, province, city and street names joined with no separator; the adapter and
            // the POI click handler use this as the prefix of every address.
            street = countryStr + privinceStr + cityStr + getStreetStr;
            addr = addressStr + "";

            // The old places are cleared even when this fix has no POI list, leaving the nearby
            // list empty.
            FaHuoDiActivity.this.poiList.clear();
            if (poiList != null) FaHuoDiActivity.this.poiList.addAll(poiList);
            mLocationPoiAdapter.setJieDao(street + " ");
            mLocationPoiAdapter.notifyDataSetChanged();
            // Stops the client after handling a fix, so the periodic scan set below does not keep
            // updating the list.
            mLocationClient.stop();
        }
    }
    //定位开始
    private void initLocationOption() {
        // The client is created here rather than in findView, so onDestroy relies on getData
        // having run.
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption locationOption = new LocationClientOption();
        mMyLocationListener = new MyLocationListener();
        // The listener is registered before start so the first result reaches it; address and POI
        // options are enabled because the listener reads the street, the area code and the nearby
        // places.
        mLocationClient.registerLocationListener(mMyLocationListener);
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationOption.setCoorType("bd09ll");
        locationOption.setScanSpan(1000);
        locationOption.setIsNeedAddress(true);
        locationOption.setIsNeedLocationDescribe(true);
        locationOption.setNeedDeviceDirect(false);
        locationOption.setLocationNotify(true);
        locationOption.setIgnoreKillProcess(true);
        locationOption.setIsNeedLocationDescribe(true);
        locationOption.setIsNeedLocationPoiList(true);
        locationOption.SetIgnoreCacheException(false);
        locationOption.setOpenGps(true);
        locationOption.setIsNeedAltitude(false);
        locationOption.setOpenAutoNotifyMode();
        locationOption.setOpenAutoNotifyMode(3000, 1, 1);
        mLocationClient.setLocOption(locationOption);
        mLocationClient.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters and stops so the client no longer calls back into this finished activity.
        mLocationClient.unRegisterLocationListener(mMyLocationListener);
        mLocationClient.stop();
    }
}
