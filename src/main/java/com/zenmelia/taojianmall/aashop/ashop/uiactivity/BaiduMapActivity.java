/*
 * Runs one location lookup when the screen is built and lets the seller confirm or type over the
 * address it yields. initView starts the location client. Its listener writes the fix into the
 * four fields and into lat, lng and ctcode, then stops the client. onClick reads those same fields
 * on confirm, so a confirm before any fix sends empty coordinates.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

/**
 * Picks the shop's location. The map SDK is not part of this build: the location client's fix
 * fills in the position and the province, city, district and street, which can be typed over. The
 * answer has result code 101 and the extras the callers read: "poi" (the full address),
 * "province", "city", "district", "addressDetail", "latitude", "longitude" and "ctcode" (the fix's
 * region code; empty without a fix, as the callers find the region by its names).
 */
public class BaiduMapActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_province, et_city, et_district, et_address;
    private LocationClient mLocationClient;
    /**
     * These start as empty strings, so the result extras are never null when no usable fix has
     * arrived.
     */
    private String lat = "", lng = "", ctcode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.act_baidu_map;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("选择位置");
        et_province = (EditText) findViewById(R.id.et_province);
        et_city = (EditText) findViewById(R.id.et_city);
        et_district = (EditText) findViewById(R.id.et_district);
        et_address = (EditText) findViewById(R.id.et_address);
        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // Without address details the fix would carry no province, city, district or street to
        // fill the fields.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                int type = location.getLocType();
                // Only GPS, network and offline fixes count; any other type code stops the client
                // and leaves the fields for the user to type.
                if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation
                        && type != BDLocation.TypeOffLineLocation) {
                    mLocationClient.stop();
                    return;
                }
                // Coordinates become strings by concatenation, e.g. 30.25 becomes "30.25".
                lat = location.getLatitude() + "";
                lng = location.getLongitude() + "";
                ctcode = location.getAdCode() == null ? "" : location.getAdCode();
                et_province.setText(location.getProvince());
                et_city.setText(location.getCity());
                et_district.setText(location.getDistrict());
                et_address.setText(location.getStreet());
                // Stopping after the first usable fix keeps later fixes from overwriting what the
                // user has typed since.
                mLocationClient.stop();
            }
        });
        mLocationClient.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This also stops the client when the screen closes before any fix arrived.
        mLocationClient.stop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_sure:
                String province = et_province.getText().toString().trim();
                String city = et_city.getText().toString().trim();
                String district = et_district.getText().toString().trim();
                String address = et_address.getText().toString().trim();
                // District may be empty; province, city and the street line are required.
                if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(address)) {
                    showToast("请填写完整的地址");
                    return;
                }
                Intent data = new Intent();
                // The parts are joined with no separator: province "A", city "B", an empty
                // district and address "C" give "ABC".
                data.putExtra("poi", province + city + district + address);
                data.putExtra("province", province);
                data.putExtra("city", city);
                data.putExtra("district", district);
                data.putExtra("addressDetail", address);
                data.putExtra("latitude", lat);
                data.putExtra("longitude", lng);
                data.putExtra("ctcode", ctcode);
                // The code is 101 rather than RESULT_OK, and the callers match on 101.
                setResult(101, data);
                finish();
                break;
        }
    }
}
