/*
 * Lets the user pick a nearby place: it starts the Baidu location client, lists the points of
 * interest from the first fix, and returns the chosen one's name to the caller. findView binds the
 * views and wires the adapter to poiList. getData sets the title and starts locating, and
 * MyLocationListener refills poiList and stops the client after one result. Tapping a row finishes
 * with result code 201 and the name under the "poi" extra. The caller must therefore start this
 * screen for a result; start() uses plain startActivity and gets nothing back.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.shuaihuo.adapter.LocationPoiAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocationChooesActivity extends BaseActivity {
    RecyclerView recycler;
    TextView tv_right;
    TextView tvTitle;
    private LocationClient mLocationClient;
    private MyLocationListener mMyLocationListener;

    //recycler
    private List<Poi> poiList = new ArrayList<>();
    private LocationPoiAdapter mLocationPoiAdapter;

    public LocationChooesActivity() {
        super(R.layout.act_address_location, false);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, LocationChooesActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void getData() {
        // Uses tvTitle, which relies on findView having already bound the views.
        tvTitle.setText("所在地区");
        initLocationOption();

    }

    @Override
    protected void findView() {
        // Must come first: recycler is null until ButterKnife binds it.
        ButterKnife.bind(this);
        mLocationPoiAdapter = new LocationPoiAdapter(poiList);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mLocationPoiAdapter);

        mLocationPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes poiList, the same list the adapter shows, so the row and the
                // name match.
                intent.putExtra("poi", poiList.get(position).getName());
                // 201 is the code the caller must check; the extra carries only the place name.
                setResult(201, intent);
                finish();
            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    /**
     * 初始化定位参数配置
     */
    private void initLocationOption() {
        //定位服务的客户端。宿主程序在客户端声明此类，并调用，目前只支持在主线程中启动
        mLocationClient = new LocationClient(getApplicationContext());
        //定位参数配置
        LocationClientOption locationOption = new LocationClientOption();
        // Kept in a field so onDestroy can unregister this same instance.
        mMyLocationListener = new MyLocationListener();
        //注册监听函数
        mLocationClient.registerLocationListener(mMyLocationListener);
        //可选，设置定位模式，默认高精度LocationMode.Hight_Accuracy：高精度；
        // LocationMode. Battery_Saving：低功耗；LocationMode. Device_Sensors：仅使用设备；
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        locationOption.setScanSpan(1000);
        //可选，设置是否需要地址信息，默认不需要
        locationOption.setIsNeedAddress(true);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        locationOption.setOpenGps(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        locationOption.setLocationNotify(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        locationOption.setIgnoreKillProcess(true);
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        locationOption.SetIgnoreCacheException(false);
        //可选，默认false，设置是否需要POI结果，可以在BDLocation
        //.getPoiList里得到
        locationOption.setIsNeedLocationPoiList(true);
        //可选，默认false，设置定位时是否需要海拔信息，默认不需要
        locationOption.setIsNeedAltitude(false);
        //设置打开自动回调位置模式，该开关打开后，期间只要定位SDK
        //检测到位置变化就会主动回调给开发者
        locationOption.setOpenAutoNotifyMode();
        //可选，设置是否需要位置描述信息
        locationOption.setIsNeedLocationDescribe(true);
        //可选，坐标系类型，百度手机地图SDK默认使用BD09LL坐标，
        //如果需要获取标准的GPS坐标请配置该参数
        //gcjo2:国测局坐标，bd09:百度墨卡托坐标，bd09ll经纬度坐标
        locationOption.setCoorType("bd09ll");
        locationOption.setNeedDeviceDirect(false);
        //设置locationClientOption
        mLocationClient.setLocOption(locationOption);
        //开始定位
        mLocationClient.start();
    }

    /**
     * Called by the SDK with each fix. Only the POI list is used; the other values are read into
     * locals and not used further.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            //以下只列举部分获取经纬度相关（常用）的结果信息
            //更多结果信息获取说明，请参照类参考中BDLocation类中的说明
            double latitude = location.getLatitude();//获取纬度信息
            double longitude = location.getLongitude();//获取经度信息
            float radius = location.getRadius();//获取定位精度，默认值为0.0f
            String coorType = location.getCoorType();
            //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
            int errorCode = location.getLocType();
            String addr = location.getAddrStr();//获取详细地址信息
            String country = location.getCountry();
            String province = location.getProvince();
            String city = location.getCity();
            String district = location.getDistrict();
            String street = location.getStreet();
            List<Poi> poiList = location.getPoiList();

            // The field needs the outer-class qualifier because the local poiList above shadows
            // it.
            LocationChooesActivity.this.poiList.clear();
            // A fix with no POIs leaves the list empty instead of keeping earlier rows.
            if (poiList != null) {
                LocationChooesActivity.this.poiList.addAll(poiList);
            }
            mLocationPoiAdapter.notifyDataSetChanged();
            // Stopping here makes the screen show a single fix instead of updating every second.
            mLocationClient.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the instance registered in initLocationOption, then stops the client, which
        // the listener may already have stopped.
        mLocationClient.unRegisterLocationListener(mMyLocationListener);
        mLocationClient.stop();
        //退出定位服务，关闭定位SDK
    }
}
