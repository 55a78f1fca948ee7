package com.zenmelia.taojianmall.aahome.vinquery.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.ui.popwindow.PhotoOrCameraPopWindow;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.vinquery.adapter.VinQueryHistoryAdapter;
import com.zenmelia.taojianmall.aahome.vinquery.bean.VinGetBean;
import com.zenmelia.taojianmall.aahome.vinquery.bean.VinResultBean;
import com.zenmelia.taojianmall.aahome.vinquery.dagger.DaggerVinQueryActivityComponent;
import com.zenmelia.taojianmall.aahome.vinquery.dagger.VinQueryActivityModel;
import com.zenmelia.taojianmall.aahome.vinquery.implpresent.ImplVinQueryActivity;
import com.zenmelia.taojianmall.aashop.jionshop.ApplyForOrgShopTwoActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * 车辆VIN码查询: a VIN typed in (or read from a photo) opens VinQueryResultActivity; earlier
 * results are listed below and open without a new query.
 */
public class VinQueryActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    ImplVinQueryActivity implActivity;

    private EditText mEtSearch;
    private RecyclerView recyclerView;
    private VinQueryHistoryAdapter mAdapter;
    private List<VinResultBean.ResultBean> mData = new ArrayList<>();

    public VinQueryActivity() {
        super(R.layout.act_vinquery);
    }

    @Override
    protected void findView() {
        DaggerVinQueryActivityComponent.builder()
                .vinQueryActivityModel(new VinQueryActivityModel(this)).build().inject(this);
        ((TextView) findViewById(R.id.tv_title)).setText("车辆VIN码查询");
        mEtSearch = (EditText) findViewById(R.id.et_search);
        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.iv_scan).setOnClickListener(this);
        findViewById(R.id.iv_search).setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VinQueryHistoryAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VinResultBean.ResultBean bean = mData.get(position);
                VinQueryResultActivity.start(VinQueryActivity.this, bean.getVin(), bean);
            }
        });
    }

    @Override
    protected void getData() {
    }

    /**
     * History is reloaded on every return, so a query made on the result screen shows up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        implActivity.getQueryHistory();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_scan:
                new PhotoOrCameraPopWindow(this, ApplyForOrgShopTwoActivity.class).showPopupWindow();
                break;
            case R.id.iv_search:
                query(mEtSearch.getText().toString().trim());
                break;
        }
    }

    /**
     * A VIN must have exactly 17 characters. A VIN already in the history opens its stored result;
     * any other is queried by the result screen.
     */
    private void query(String vincode) {
        if (TextUtils.isEmpty(vincode)) {
            ToastUtils.showShort("请输入车架号");
            return;
        }
        if (vincode.length() != 17) {
            ToastUtils.showShort("请输入17位的车架号");
            return;
        }
        mEtSearch.setText(vincode);
        for (VinResultBean.ResultBean resultBean : mData) {
            if (vincode.equals(resultBean.getVin())) {
                VinQueryResultActivity.start(this, vincode, resultBean);
                return;
            }
        }
        VinQueryResultActivity.start(this, vincode, null);
    }

    public void getQueryHistorySuccess(List<VinResultBean.ResultBean> data) {
        mData.clear();
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The photo picker answers with result code MySelectPhotoActivity.RESULT_CODE and the chosen paths under "images".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (resultCode == MySelectPhotoActivity.RESULT_CODE) {
            List<String> list = (List<String>) data.getSerializableExtra("images");
            if (list != null && !list.isEmpty()) {
                implActivity.upLoadImageLinshi(this, list.get(0), false, "");
            }
        }
    }

    /**
     * The uploaded photo's path goes on to VIN recognition.
     */
    public void getImageSuccess(String picPath) {
        implActivity.getVinCode(picPath);
    }

    public void getVinCodeSuccess(Response<VinGetBean> response) {
        String vincode = response.body().getVin();
        if (TextUtils.isEmpty(vincode)) {
            ToastUtils.showShort("车架号获取失败,请手动输入");
            return;
        }
        query(vincode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        implActivity.ondestory();
    }
}
