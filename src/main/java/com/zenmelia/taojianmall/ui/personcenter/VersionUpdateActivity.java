/*
 * Shows the size of the installed package and, when the caller reports an update, offers to
 * install it. findView reads versionName, url and isUpdate from the launching intent and labels
 * the update button. It then measures the app's own APK file through the package manager and shows
 * the size in megabytes. When isUpdate is "1", tapping the button opens a confirm dialog; its
 * accept button starts an ACTION_VIEW intent with the package-archive MIME type on url. onSuccess
 * handles a VERSION_UPDATE reply the same way, opening the reply's url when its new_version
 * differs from the installed version name.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.VersionObj;
import com.zenmelia.taojianmall.util.PackageManagerUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class VersionUpdateActivity extends BaseInteractActivity implements View.OnClickListener{

    private String versionName="";
    private TextView tv_apksize;
    private PackageManager packageManager;
    private BigDecimal apkSize;
    private String packageName;
    private ImageView iv_return;
    private String url="";
    /**
     * Flag from the caller: "1" enables the install dialog and "0" relabels the button as up to
     * date. Any other value, including null from a missing extra, does neither.
     */
    private String isUpdate="0";

    private TextView tv_title,tv_update;
    private AlertDialog dialog;

    public VersionUpdateActivity(){
        super(R.layout.act_versionupdate, false);
    }
    @Override
    public void onSuccess(BaseModel data) {
        if (data.getInfCode() == InterfaceFinals.VERSION_UPDATE) {
            VersionObj versionObj = (VersionObj) data.getData();
            // The versions are compared as strings for equality only, so any difference, higher or
            // lower, leads to the install intent.
            if (!PackageManagerUtil.getAppVersionName(this).equals(versionObj.getNew_version())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(
                                versionObj.getUrl())),
                        "application/vnd.android.package-archive");
                startActivity(intent);
            }
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        versionName=getIntent().getStringExtra("versionName");
        url= getIntent().getStringExtra("url");
        isUpdate= getIntent().getStringExtra("isUpdate");
        packageManager = getPackageManager();
        tv_apksize = (TextView) findViewById(R.id.tv_apksize);
        iv_return=(ImageView)findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("版本升级");
        tv_update=(TextView)findViewById(R.id.tv_update);
        tv_update.setOnClickListener(this);
        if("0".equals(isUpdate)){
            tv_update.setText("已是最新版本");
        }
        getLocalApkSize();
        // apkSize is set inside getLocalApkSize, so that call must come before this line reads it.
        tv_apksize.setText("安装包大小:"+apkSize.toString() + "MB");
    }
    private void getLocalApkSize() {
        try {
            // If the lookup throws NameNotFoundException, packageName keeps its previous value and
            // the scan below matches against that.
            packageName = packageManager.getPackageInfo(getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        // Scans the installed applications for the entry whose package name equals this app's. The
        // publicSourceDir of that entry is the APK path whose byte length is measured.
        List<ApplicationInfo> apps = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (int i = 0; i < apps.size(); i++) {
            ApplicationInfo apk = apps.get(i);
            if (apk.packageName.equals(packageName)) {
                String scrH = apk.publicSourceDir;
                apkSize = parseApkSize((int) new File(scrH).length());
            }
        }
    }
    /**
     * Converts bytes to megabytes and truncates to two decimals. 5,505,024 bytes is exactly 5.25
     * MB; 5,600,000 bytes is about 5.3406 MB and becomes 5.34. Because ROUND_DOWN truncates, 5.349
     * would also show as 5.34.
     */
    private BigDecimal parseApkSize(int apKSize) {
        BigDecimal size = new BigDecimal(apKSize/ (1024.0 * 1024.0));
        size = size.setScale(2,BigDecimal.ROUND_DOWN);
        return size;
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_update:
                if ("1".equals(isUpdate)) {
                    showDialog();
                }
                break;
        }
    }

    /**
     * 版本更新
     */
    private void versionUpdate() {
        // Requests VERSION_UPDATE with type=android; the reply is handled in onSuccess.
        Type gsonType = new TypeToken<BaseModel<VersionObj>>() {
        }.getType();
        BaseAsyncTask<BaseModel<VersionObj>> task = new BaseAsyncTask<BaseModel<VersionObj>>(this, gsonType, InterfaceFinals.VERSION_UPDATE, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type","android");
        task.execute(params);
    }
    /**
     * show() runs before setContentView because AlertDialog installs its own content when first
     * shown, which would otherwise replace this layout. The buttons are then looked up from the
     * decor view.
     */
    private void showDialog() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // Touching outside does not close the dialog, so only its buttons or the back key dismiss
        // it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_agree_refunds);
        View contentView = window.getDecorView();
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        TextView tv_txt = (TextView) contentView.findViewById(R.id.tv_txt);
        tv_txt.setText("确定安装最新版本吗？" + "\n" + "版本号  " + versionName);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets views inside the dialog bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //拒绝
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //同意
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same install intent as in onSuccess, but built from the url extra passed in by
                // the caller.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(
                                url)),
                        "application/vnd.android.package-archive");
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }
}
