/*
 * A settings menu with rows for feedback, version update, calling customer service, about us and
 * help. When built, it asks the server for the latest Android version. onSuccess compares that
 * version with the installed version name and stores versionName, url and isUpdate. Tapping the
 * version row passes those three values to VersionUpdateActivity. If the row is tapped before the
 * reply arrives, the bundle carries the initial values "", "" and "0". The call row opens a
 * confirm dialog that places a phone call.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.FeedBackActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.HelpCenterActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.UserProtocolActivity;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.VersionObj;
import com.zenmelia.taojianmall.util.PackageManagerUtil;

import java.lang.reflect.Type;
import java.util.HashMap;

public class SettingActivity extends BaseInteractActivity implements View.OnClickListener {
    // bar
    private ImageView iv_return;
    private TextView tv_title;
    
    // 主体标签
    private LinearLayout ll_feedback;
    private LinearLayout ll_versionupdate;
    private LinearLayout ll_callus;
    private LinearLayout ll_about_us;
    private LinearLayout ll_help;
    private TextView tv_version;


    /**
     * Kept as a field so that the two button listeners built in showPopWindow can dismiss it. Each
     * call to showPopWindow replaces it with a new dialog.
     */
    private AlertDialog dialog;
    private String versionName = "";
    private String url = "";
    /**
     * "0" means the installed version is current and "1" means the server has a different one. It
     * stays "0" if no reply arrives or if the reply has no data.
     */
    private String isUpdate = "0";


    public SettingActivity() {
        super(R.layout.act_setting, false);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // VERSION_UPDATE matches the code given in versionUpdate. The reply's error code is not checked here,
        // only that data is non-null.
        switch (baseModel.getInfCode()) {
            case InterfaceFinals.VERSION_UPDATE:
                VersionObj data = (VersionObj) baseModel.getData();
                if (data != null) {
                    // The download URL is stored in both branches, even when no update is found.
                    url = data.getUrl();
                    // This is exact string equality, so any difference counts as a new version.
                    // Example: installed "1.2.0" against server "1.2" shows "发现新版本1.2" and sets
                    // isUpdate to "1".
                    if (PackageManagerUtil.getAppVersionName(this).equals(data.getNew_version())) {
                        tv_version.setText("已经是最新版本" + PackageManagerUtil.getAppVersionName(this));
                        versionName = PackageManagerUtil.getAppVersionName(this);
                        isUpdate = "0";
                    } else {
                        tv_version.setText("发现新版本" + data.getNew_version());
                        versionName = data.getNew_version();
                        isUpdate = "1";
                    }

                }
                break;
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("设置");

        // 主体标签
        ll_feedback = (LinearLayout) findViewById(R.id.ll_feedback);
        ll_feedback.setOnClickListener(this);
        ll_versionupdate = (LinearLayout) findViewById(R.id.ll_versionupdate);
        ll_versionupdate.setOnClickListener(this);
        ll_callus = (LinearLayout) findViewById(R.id.ll_callus);
        ll_callus.setOnClickListener(this);
        ll_about_us = (LinearLayout) findViewById(R.id.ll_about_us);
        ll_about_us.setOnClickListener(this);
        ll_help = (LinearLayout) findViewById(R.id.ll_help);
        ll_help.setOnClickListener(this);
        tv_version = (TextView) findViewById(R.id.tv_version);
        
        versionUpdate();
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_feedback:
                startActivity(FeedBackActivity.class);
                break;
            case R.id.ll_versionupdate:
                // VersionUpdateActivity receives the three values under the keys "versionName",
                // "url" and "isUpdate".
                Bundle bundle = new Bundle();
                bundle.putString("versionName", versionName);
                bundle.putString("url", url);
                bundle.putString("isUpdate", isUpdate);
                startActivity(VersionUpdateActivity.class, bundle);
                break;
            case R.id.ll_callus:
                showPopWindow();
                break;
            case R.id.ll_about_us:
                // The about page reuses UserProtocolActivity, which is told what to show by the
                // extra clause_key = "aboutus".
                Intent intent = new Intent(this, UserProtocolActivity.class);
                intent.putExtra("clause_key", "aboutus");
                startActivity(intent);
                break;
            case R.id.ll_help:
                startActivity(HelpCenterActivity.class);
                break;
        }
    }

    /**
     * 获取最新版本
     */
    private void versionUpdate() {
        Type type = new TypeToken<BaseModel<VersionObj>>() {
        }.getType();

        BaseAsyncTask<VersionObj> httpAsyncTask = new BaseAsyncTask<VersionObj>(this,
                type, InterfaceFinals.VERSION_UPDATE, true);

        HashMap<String, String> params = new HashMap<String, String>();
        // "android" is sent as the platform type for the version lookup.
        params.put("type", "android");
        httpAsyncTask.execute(params);
    }
    
    private void showPopWindow() {
        dialog = new AlertDialog.Builder(this).create();
        // setContentView is called after show(), because an AlertDialog installs its own layout
        // when it is first shown and would replace content set earlier. The buttons are then
        // looked up in the decor view.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_callus);
        View view = window.getDecorView();
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        // Clearing this flag lets the dialog window interact with the soft input method, which an
        // AlertDialog blocks by default when it holds no text field.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed first so that it is not left open behind the call screen.
                dialog.dismiss();
                Uri uri = Uri.parse("tel:" + "000-00000000");
                Intent intent = new Intent();
                // ACTION_CALL places the call directly to the number in uri instead of opening the
                // dialer, and needs the CALL_PHONE permission.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(uri);
                startActivity(intent);
            }
        });

    }

}
