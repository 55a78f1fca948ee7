/*
 * Drives a shop list screen through a chain of asynchronous requests whose replies all arrive in
 * onSuccess. initView reads the category from the intent and takes the city data cached on the
 * application. mListener's onLocationChanged passes coordinates to getData, which sends a
 * REPAIR_INDEX request built from cate_id and region_id. The reply replaces repairIndex.
 * Confirming a city in the picker dialog changes region_id and calls getLocation again, so later
 * requests use the new region.
 */
package com.zenmelia.taojianmall.home.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.ShopListAdapter;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.zenmelia.taojianmall.obj.RepairIndexObj;
import com.zenmelia.taojianmall.ui.picker.SelectCityPicker;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShopListActivity extends BaseActivity implements InternetCallback {

    TextView title;
    RelativeLayout rlNotification;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;
    RelativeLayout rlCity;
    TextView tvCity;
    RelativeLayout rlSort;
    TextView tvMap;
    ShopListAdapter adapter;
    /**
     * Sent as the cate_id parameter of every REPAIR_INDEX request. initView overwrites it with the
     * "cate_id" intent extra.
     */
    String cate_id = "";
    /**
     * Replaced as a whole by the list in each successful REPAIR_INDEX reply, not appended to.
     */
    ArrayList<RepairIndexObj> repairIndex = new ArrayList<>();
    MyCityObj city = null;
    /**
     * Set again each time the city dialog is built. The confirm button reads the chosen region
     * from it.
     */
    private SelectCityPicker city_select;
    Location location;
    LocationManager locationManager;
    String locationProvider;

    Map<String, String> city2id = new HashMap<>();
    /**
     * Used as the region_id request parameter until the user confirms a city in the dialog.
     */
    String region_id = "2132";

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cate_id = getIntent().getStringExtra("cate_id");
        title.setText("门店列表");
        city = TaoJianMallApplication.myCities;
        // City data is cached on the application and must not be null here. With an empty province
        // list, the cities are fetched first (code GET_CITY) and location lookup continues from
        // onSuccess. Otherwise location is looked up at once.
        if (city.getProvince() == null || city.getProvince().size() == 0) {
            getCity();
        } else {
            getLocation(this);
        }
        // Switched to the content state at once, whether or not the requests started above have
        // returned.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Single click handler for the five ids bound in the view binder. rl_sort and tv_map only show
     * a toast, and iv_delete hides the notification bar for the rest of this screen's life.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                selectCitys();
                break;
            case R.id.rl_sort:
                ToastUtils.showLong("等待数据齐全");
                break;
            case R.id.tv_map:
                ToastUtils.showLong("等待数据齐全");
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.iv_delete:
                rlNotification.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Requests the city list under interface code GET_CITY with no parameters. onSuccess caches the
     * result and then moves on to location lookup.
     */
    public void getCity() {
        BaseAsyncTask baseAsyncTask;
        // The anonymous subclass keeps the generic argument BaseModel<MyCityObj> at runtime, which
        // a plain class literal would lose.
        Type type = new TypeToken<BaseModel<MyCityObj>>() {
        }.getType();
        baseAsyncTask = new BaseAsyncTask(this, type
                , InterfaceFinals.GET_CITY, true);
        Map<String, String> pragTask = new HashMap<String, String>();
        baseAsyncTask.execute(pragTask);
    }

    /**
     * For request code 1, location lookup continues only if exactly two results came back and both
     * are granted. Any other outcome shows a toast and closes the screen.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length == 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    getLocation(this);
                } else {
                    Toast.makeText(this, "没有权限使用不了该功能", Toast.LENGTH_SHORT).show();
                    finish();
                }
        }
    }

    private void getLocation(Context context) {
    }

    /**
     * Only onLocationChanged acts. Its parameter shadows the location field, so that field is not
     * updated by location events.
     */
    LocationListener mListener = new LocationListener() {
        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        public void onStatusChanged(String provider, int status, Bundle extras)
        {
        }

        // Provider被enable时触发此函数，比如GPS被打开
        public void onProviderEnabled(String provider) {
        }

        // Provider被disable时触发此函数，比如GPS被关闭
        public void onProviderDisabled(String provider) {
        }

        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        public void onLocationChanged(Location location) {
            //经纬度
            getData(location);
        }
    };

    /**
     * Logs the coordinates, then stops with a toast if there is no network. Otherwise it sends one
     * REPAIR_INDEX request. All parameters go as strings.
     */
    private void getData(Location location) {
        Log.d("shoplist", "getData: " + "纬度：" + location.getLatitude() + "经度：" + location.getLongitude());
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        BaseAsyncTask baseAsyncTask;
        Type type = new TypeToken<BaseModel<ArrayList<RepairIndexObj>>>() {
        }.getType();
        baseAsyncTask = new BaseAsyncTask(this, type
                , InterfaceFinals.REPAIR_INDEX, true);
        Map<String, String> pragTask = new HashMap<String, String>();
        // Concatenating with an empty string turns each double into text, e.g. longitude 116.397
        // becomes "116.397".
        pragTask.put("lng", location.getLongitude() + "");
        pragTask.put("lat", location.getLatitude() + "");
        // Always asks for page 0 with 10 items. Nothing in this class requests a later page.
        pragTask.put("page", 0 + "");
        pragTask.put("pageSize", 10 + "");
        pragTask.put("region_id", region_id);
        pragTask.put("sort", "1");
        pragTask.put("cate_id", cate_id);
        baseAsyncTask.execute(pragTask);
    }

    @Override
    public void onSuccess(BaseModel model) {
        // GET_CITY carries the city list and REPAIR_INDEX the shop list. Any other code is ignored.
        switch (model.getInfCode()) {
            case InterfaceFinals.GET_CITY:
                // Stored on the application as well, so a later visit with a non-empty province
                // list skips the GET_CITY request.
                TaoJianMallApplication.myCities = (MyCityObj) model.getData();
                // The activity keeps its own reference too, matching what initView would have read
                // from the application.
                city=(MyCityObj) model.getData();
                getLocation(this);
                break;
            case InterfaceFinals.REPAIR_INDEX:
                // This cast matches the type token that getData gave the REPAIR_INDEX request.
                repairIndex = (ArrayList<RepairIndexObj>) model.getData();
                break;
        }
    }

    /**
     * Failed requests of either code get no handling here, so the screen stays in its current
     * state.
     */
    @Override
    public void onFail(BaseModel model) {

    }

    /**
     * Cancellation is only logged, under a tag for each interface code, and the request is not
     * retried.
     */
    @Override
    public void onCancel(BaseModel model) {
        switch (model.getInfCode()) {
            case InterfaceFinals.GET_CITY:
                Log.d("get_city", "onCancel: " + model.getMessage());
                break;
            case InterfaceFinals.REPAIR_INDEX:
                Log.d("repair_index", "onCancel: " + model.getMessage());
                break;
        }
    }

    /**
     * 选择城市
     */
    private void selectCitys() {
        // The dialog is built from the layout again on every call, so choices made earlier are not
        // carried over.
        View dailogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_city, null);
        TextView tvCancle = (TextView) dailogView.findViewById(R.id.tv_cancle);
        final TextView tvConfirm = (TextView) dailogView.findViewById(R.id.tv_confirm);
        city_select = (SelectCityPicker) dailogView.findViewById(R.id.sp_select);
        final AlertDialogButtom dialogButtom = new AlertDialogButtom(this, dailogView);
        tvCancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog, leaving region_id and the city label
                // unchanged.
                dialogButtom.dissmiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogButtom.dissmiss();
                // The region id and display text are copied from the picker after the dialog is
                // dismissed. Location lookup is then repeated so the next request carries the new
                // region_id.
                region_id = city_select.getRegionId();
                tvCity.setText(city_select.getLevel_string());
                getLocation(ShopListActivity.this);
            }
        });
        dialogButtom.show();
    }

}
