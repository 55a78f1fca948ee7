package com.zenmelia.taojianmall.ui.actvity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

/**
 * 扫一扫: the barcode of a part leads to SweepResultActivity, which lists the goods carrying it.
 * No camera decoder is built in, so the code is typed into the box.
 */
public class CommonScanActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_barcode;

    @Override
    protected int getLayoutId() {
        return R.layout.act_common_scan;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("扫一扫");
        et_barcode = (EditText) findViewById(R.id.et_barcode);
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
                String barcode = et_barcode.getText().toString().trim();
                if (TextUtils.isEmpty(barcode)) {
                    showToast("请输入条形码");
                    return;
                }
                Intent intent = new Intent(this, SweepResultActivity.class);
                intent.putExtra("barcode", barcode);
                startActivity(intent);
                // The result screen replaces this one, as after a real scan.
                finish();
                break;
        }
    }
}
