/*
 * Shows a splash screen that fills the window and loads its image either from a URL cached in
 * preferences or by asking the injected mImplActivity for one. It then gates startup behind a
 * one-time privacy dialog. After the dialog is accepted, now or on an earlier launch, runtime
 * permissions are requested, and start() runs whichever way they resolve. start() reports device
 * info, runs a three-second skip countdown and fetches the city list into static fields of
 * TaoJianMallApplication. The countdown, or a tap on the counter, opens HomeActivity and finishes
 * this screen; the public getPicFirst and getpicSuccess methods update the image.
 */
package com.zenmelia.taojianmall.app.home.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.app.home.implpresent.ImplSplashActivity;
import com.zenmelia.taojianmall.dagger.activity.DaggerSplashActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.SplashActivityModel;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.zenmelia.taojianmall.obj.SplashPictureObj;
import com.zenmelia.taojianmall.util.SPUtil;
import com.zenmelia.taojianmall.widget.dialog.PrivacyDialog;
import com.zenmelia.taojianmall.widget.popwindow.TiShiDialog;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity {
    private static final int REQUEST_READ_PHONE_STATE = 10000;
    private static final long SPLASH_DELAY_MILLIS = 4000;
    private static final int GO_HOME = 1000;
    private Context mContext;
    @Inject
    ImplSplashActivity mImplActivity;
    private ImageView ivSplash;
    private TextView number;
    /**
     * Seconds left on the skip counter; the timer task decrements it once per second and it is
     * never reset, so the countdown runs only once per activity instance.
     */
    private int time = 3;
    /**
     * Created in start(), so it stays null until the permission result arrives; onDestroy checks
     * for null before cancelling.
     */
    private Timer timer;
    private RxPermissions mRxPermissions;

    private LocationClient mLocationClient;
    private MyLocationListener mMyLocationListener;
    /**
     * Set true only in initLocationOption, right after the listener is registered.
     */
    private boolean regist;


    /**
     * Shared by every splash image load; the bundled splash drawable is both placeholder and error
     * image, so it shows while a remote URL loads or if the load fails, and DiskCacheStrategy.ALL
     * keeps the download on disk for later launches.
     */
    RequestOptions options = new RequestOptions()
            .fitCenter()
            .dontAnimate()
            .placeholder(R.drawable.splash)
            .error(R.drawable.splash)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("SplashActivity", "SplashActivity：start3" + new Date().getTime());
        mContext = this;
        // The layout must be set before fullScreen and findView, since findView looks up ivSplash
        // and number in it.
        setContentView(R.layout.act_splash);
        fullScreen(this);
        // findView must run before getData, which uses the injected mImplActivity, mRxPermissions
        // and ivSplash that it sets up.
        findView();
        getData();
        Log.i("SplashActivity", "SplashActivity：start4" + new Date().getTime());
    }

    protected void findView() {
        // Injection fills mImplActivity, which getData calls as soon as this method returns.
        DaggerSplashActivityComponent.builder().splashActivityModel(new SplashActivityModel(this)).build().inject(this);

        ivSplash = (ImageView) findViewById(R.id.iv_splash);
        number = (TextView) findViewById(R.id.number);
        mRxPermissions = new RxPermissions(SplashActivity.this);

        // Tapping the counter skips the wait; the timer is cancelled first so a pending tick
        // cannot call goHome a second time.
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timer.cancel();
                goHome();
            }
        });
    }


    /**
     * Lets content draw under a transparent status bar: API 21+ uses layout-fullscreen flags and a
     * transparent bar colour, API 19–20 falls back to the translucent-status window flag, and
     * older versions are left unchanged.
     */
    private void fullScreen(Activity activity) {//4.4全屏的问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= 21) {
                View decorView = activity.getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//由窗口绘制系统栏背景
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);//将状态栏设置为透明
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
        // setSystemUiVisibility replaces the whole flag set, so on API 23+ this drops
        // LAYOUT_STABLE from the earlier call and adds LIGHT_STATUS_BAR, which draws dark status
        // bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    protected void getData() {
        // The last URL saved by getpicSuccess; when it is empty mImplActivity is asked for one,
        // otherwise the cached URL is shown and no new URL is requested here.
        String splash = SPUtil.getStringPreference(SplashActivity.this, "splash", "");
        if (TextUtils.isEmpty(splash)) {
            mImplActivity.getSplashPic();
        } else {
            Glide.with(SplashActivity.this).load(splash).apply(options).into(ivSplash);
        }
        // The flag is saved only when the user accepts, so the dialog returns on every launch
        // until then; both the accept path and the already-accepted path end in checkPermission.
        boolean privacy = SPUtil.getBoolean(SplashActivity.this, "privacy", false);
        if (!privacy) {
            PrivacyDialog privacyDialog = new PrivacyDialog(SplashActivity.this);
            privacyDialog.setOnDialogClickListener(new PrivacyDialog.OnDialogClickListener() {
                @Override
                public void onFinish() {
                    askFinish();
                }

                @Override
                public void onEnter() {
                    SPUtil.saveBoolean(SplashActivity.this, "privacy", true);
                    checkPermission();
                }
            });
            // Not cancelable, so back or an outside tap cannot skip the choice.
            privacyDialog.setCancelable(false);
            privacyDialog.show();
        } else {
            checkPermission();
        }


    }

    private void askFinish() {
        // The button passed as positive only dismisses this alert; the one passed as negative
        // finishes the activity.
        showAlertDialog("提示", "确定退出？", "再看看", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, "退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    protected AlertDialog showAlertDialog(String title, String message, String positiveString, DialogInterface.OnClickListener positiveListener, String negativeString,
                                          DialogInterface.OnClickListener negativeListener) {
        // Builds and shows the two-button alert in one step and returns the dialog already on
        // screen.
        return new android.app.AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(positiveString, positiveListener).setNegativeButton(
                negativeString, negativeListener).show();
    }

    /**
     * 粗略信息-WIFI或移动基站的方式定位 -ACCESS_COARSE_LOCATION，精确信息-GPS定位 -ACCESS_FINE_LOCATION
     * 存储卡对应权限：
     * android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_PHONE_STATE && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }


    private void checkPermission() {
        // RxPermissions emits one combined result for the five permissions, true only if every one
        // is granted; start() runs either way, with a toast when any was refused.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    start();
                } else {
                    ToastUtils.showShort("未授权权限，部分功能将不能正常使用!");
                    start();
                }

            }
        });
    }


    private void showRationaleDialog() {
        // Shows a notice with its close control hidden; confirming finishes the activity and
        // cancelling does nothing.
        final TiShiDialog dialog = new TiShiDialog(this, 0, false, 9);
        dialog.setText("温馨提示", "未授权权限，部分功能将不能正常使用!", "", "");
        dialog.hideClose();

        dialog.setOnDialogButtonClickListener(new TiShiDialog.OnDialogButtonClickListener() {
            @Override
            public void onCancleClick() {

            }


            @Override
            public void onSureClick() {
                finish();
            }
        });
        dialog.show();
    }

    private void start() {
        // mTimerTask is a single field instance, and Timer.schedule throws IllegalStateException
        // for a task that was already scheduled, so start must run only once per activity.
        mImplActivity.sendDeviceInfo();
        /**
         * 启动定时
         */
        timer = new Timer();
        number.setText("跳过3秒");
        number.setVisibility(View.VISIBLE);
        // First tick after one second, then one every second: the label goes from 3 to 2, 1, 0,
        // and the third tick, about three seconds after start, opens the home screen.
        timer.schedule(mTimerTask, 1000, 1000);
        getCity();

    }

    /**
     * 定时任务
     */
    TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            // Timer runs its task on a background thread, so the text update and the activity
            // switch are posted to the UI thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    time--;
                    number.setText("跳过" + time + "秒");
                    if (time <= 0) {
                        // Cancelling stops further ticks so goHome is not called again while the
                        // activity finishes.
                        timer.cancel();
                        goHome();
                    }
                }
            });

        }
    };

    /**
     * 获取城市列表
     */
    private void getCity() {
        ServerApiService apiStores = (ServerApiService) ServerApi.getInstance(100).getApiService();
        apiStores.getcity().compose(RxSchedulers.<BaseRespose<MyCityObj>>io_main()).subscribe(new RxSubscriber<BaseRespose<MyCityObj>>(mContext, false) {

            @Override
            protected void _onNext(BaseRespose<MyCityObj> myCityObjBaseRespose) {

                // Only error_code "0" replaces TaoJianMallApplication.myCities; any other code
                // leaves the previous list. The constant-first equals also handles a null code.
                if ("0".equals(myCityObjBaseRespose.getError_code())) {
                    TaoJianMallApplication.myCities = myCityObjBaseRespose.getData();
                }
            }

            @Override
            protected void _onData(String data) {
                ToastUtils.showShort(data);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 基站定位
     **/
    private void initLocationOption() {
        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        // 声明LocationClient类
        LocationClientOption option = new LocationClientOption();

        /***
         * 定位类
         ***/
        mMyLocationListener = new MyLocationListener();

        // 注册监听函数
        mLocationClient.registerLocationListener(mMyLocationListener);
        // Stays false unless this method has run.
        regist = true;

        // 设置定位参数 包括：定位模式（高精度定位模式，低功耗定位模式和仅用设备定位模式），返回坐标类型，是否打开GPS，是否当GPS无效时按照设备定位结果，
        // 是否需要显示位置信息，是否需要位置描述，是否需要周边POi信息等
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // Asks for a fix every 3000 ms; with bd09ll set above, the listener receives coordinates
        // of that type.
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);
        option.setIsNeedAltitude(false);
        option.setOpenAutoNotifyMode();
        option.setOpenAutoNotifyMode(3000, 1, 1);
        mLocationClient.setLocOption(option);

        // 启动定位sdk
        mLocationClient.start();

    }

    /**
     * finish removes the splash from the back stack, so pressing back from HomeActivity does not
     * return here.
     */
    private void goHome() {
        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        finish();
    }
    /**
     * 获取图片地址失败
     */
    public void getPicFirst() {
        String splash = SPUtil.getStringPreference(SplashActivity.this, "splash", "");
        if (TextUtils.isEmpty(splash)) {
            // With no cached URL the bundled drawable is set directly, without going through
            // Glide.
            ivSplash.setImageResource(R.drawable.splash);
        } else {
            Glide.with(SplashActivity.this).load(splash).apply(options).into(ivSplash);
        }
    }

    public void getpicSuccess(SplashPictureObj obj) {
        // A null result or empty URL is ignored and the current image stays; a valid URL is shown
        // and saved under "splash", so later launches load it in getData without asking
        // mImplActivity.
        if (obj!=null&&!TextUtils.isEmpty(obj.getUrl())){
            Glide.with(SplashActivity.this).load(obj.getUrl()).apply(options).into(ivSplash);
            SPUtil.setStringPreference(SplashActivity.this,"splash",obj.getUrl());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null when start never ran, as when the user exits from the privacy dialog;
        // cancelling stops a pending tick from opening HomeActivity after this screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        mImplActivity.ondestory();
    }

    /**
     * 基站定位
     **/
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Stored in static fields of TaoJianMallApplication, so each fix overwrites the last
            // one and is readable without a reference to this activity.
            TaoJianMallApplication.lat = location.getLatitude();
            TaoJianMallApplication.lng = location.getLongitude();
            float radius = location.getRadius();    // 获取定位精度，默认值为0.0f
            String coorType = location.getCoorType();
            // 获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
            int errorCode = location.getLocType();
            // 获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            String addr = location.getAddrStr();    // 获取详细地址信息
            String country = location.getCountry();    // 获取国家
            String province = location.getProvince();    // 获取省份
            String city = location.getCity();    // 获取城市
            String countyCode = location.getAdCode();    // 获取adcode
            String ctyCode = location.getCityCode();
            String countyCd = location.getCountryCode();
            String district = location.getDistrict();    // 获取区县
            String street = location.getStreet();    // 获取街道信息
            location.getPoiList();    // 获取定位周边POI信息

            // Only province, city and district are kept along with the coordinates; the other
            // values read above are only logged or dropped.
            TaoJianMallApplication.province = province;
            TaoJianMallApplication.city = city;
            TaoJianMallApplication.district = district;


            Log.e("Location", "onReceiveLocation: —————————————countryCode————————————" + countyCd);
            Log.e("Location", "onReceiveLocation: —————————————ctcode————————————" + ctyCode);
            Log.e("Location", "onReceiveLocation: —————————————adCode————————————" + countyCode);

            Log.e("Location", "onReceiveLocation: —————————————city————————————" + city);
            Log.e("Location", "onReceiveLocation: —————————————district————————————" + district);
            Log.e("Location", "onReceiveLocation: —————————————street————————————" + street);
            Log.e("Location", "onReceiveLocation: —————————————adCode————————————" + countyCode);
            Log.e("Location", "onReceiveLocation: —————————————ctcode————————————" + ctyCode);
        }


    }
}
