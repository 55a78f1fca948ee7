package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

/**
 * Picks the shop's location. The map SDK is not part of this build, so the address is typed in:
 * province, city, district and street. The answer has result code 101 and the extras the callers
 * read: "poi" (the full address), "province", "city", "district", "addressDetail", "latitude",
 * "longitude" and "ctcode" (empty, as no position or region code is known).
 */
public class BaiduMapActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_province, et_city, et_district, et_address;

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
                if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(address)) {
                    showToast("请填写完整的地址");
                    return;
                }
                Intent data = new Intent();
                data.putExtra("poi", province + city + district + address);
                data.putExtra("province", province);
                data.putExtra("city", city);
                data.putExtra("district", district);
                data.putExtra("addressDetail", address);
                data.putExtra("latitude", "");
                data.putExtra("longitude", "");
                data.putExtra("ctcode", "");
                setResult(101, data);
                finish();
                break;
        }
    }
}
