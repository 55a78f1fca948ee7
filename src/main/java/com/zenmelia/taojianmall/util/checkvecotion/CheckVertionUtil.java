/*
 * Asks the server for the newest version code and, when it is higher than the installed one, shows
 * an update dialog whose kind depends on force_status. From that dialog it either installs an APK
 * already cached at path or downloads one there with OkGo and then launches the system installer.
 * checkcode starts the flow, showTishi picks the dialog, checkLocal marks a cached APK as pending
 * (type 1) or deletes it as stale (type 0), and the button handlers branch on type. Several
 * callbacks share newestCode, type, downLoad, cancleOutside and tiShiDialog, and mContext must be
 * an Activity whenever a dialog is built. onDestory cancels any download tagged with this
 * instance.
 */
package com.zenmelia.taojianmall.util.checkvecotion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.takephoto.uitl.TConstant;
import com.zenlenix.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.bean.CodeBean;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.widget.popwindow.TiShiDialog;

import java.io.File;
import java.util.Arrays;

public class CheckVertionUtil {

    private Context mContext;
    /**
     * Used both in path and in the FileCallback file name, so the download lands exactly at path.
     */
    final String name = "taojian";
    String url = com.zenmelia.taojianmall.api.ServerAddress.map("http://version.mall.example/version/taojian.apk");
    /**
     * The single cache location checked, deleted, downloaded to and installed from.
     */
    String path = TaoJianMallApplication.getContext().getCacheDir() + "/" + name + ".apk";
    private TiShiDialog tiShiDialog;
    /**
     * True for the optional dialog. When false, downLoadApp shows a progress bar in the dialog and
     * sets downLoad.
     */
    private boolean cancleOutside = true;
    /**
     * Stops downLoadApp from starting a second download; only set in the modes where cancleOutside
     * is false.
     */
    private boolean downLoad = false;
    private boolean mShowToast = false;
    /**
     * Set only by the two-argument constructor; it enables the "already latest" toast and the
     * third dialog branch in showTishi.
     */
    private boolean mFromSystemSet = false;
    /**
     * Result of the last checkLocal call, read by the dialog buttons: 0 means download, 1 means
     * install the cached APK.
     */
    private int type;
    /**
     * Server version code from the last response, or 0 before any. checkLocal treats cached APKs
     * older than this as stale.
     */
    private int newestCode;

    public TiShiDialog getTiShiDialog() {
        return tiShiDialog;
    }

    public boolean isCancleOutside() {
        return cancleOutside;
    }

    public CheckVertionUtil(Context mContext) {
        this.mContext = mContext;
    }

    public CheckVertionUtil(Context mContext, boolean mFromSystemSet) {
        this.mContext = mContext;
        this.mFromSystemSet = mFromSystemSet;
    }


    /**
     * Sends the platform name and the installed versionCode as a string, and passes the returned
     * CodeBean to showTishi. Error and data messages are only shown as toasts.
     */
    public void checkcode() {
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .checkcode("android", "" + getVersionCode())
                .compose(RxSchedulers.<BaseRespose<CodeBean>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<CodeBean>>(mContext) {

                    @Override
                    protected void _onNext(BaseRespose<CodeBean> codeBeanBaseRespose) {

                        CodeBean codeBean = codeBeanBaseRespose.getData();

                        showTishi(codeBean);

                    }

                    @Override
                    protected void _onData(String mBaseResponse) {
                        ToastUtils.showShort(mBaseResponse);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }


                });
    }


    /**
     * Falls back to "1.0.0" if the package lookup fails.
     */
    private String getVersion() {
        String versionName = "1.0.0";
        try {
            versionName = TaoJianMallApplication.getContext().getPackageManager().getPackageInfo(TaoJianMallApplication.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Falls back to 1 if the package lookup fails, so any server code above 1 would count as
     * newer.
     */
    private int getVersionCode() {
        int versionName = 1;
        try {
            versionName = TaoJianMallApplication.getContext().getPackageManager().getPackageInfo(TaoJianMallApplication.getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private void showTishi(CodeBean codeBean) {
        Log.e("ddddd", "showTishi: " + "________1_______________" + codeBean.getNum());

        Log.e("ddddd", "showTishi: " + "__________2_____________" + getVersionCode());

        int value;

        String num = codeBean.getNum();
        // A missing or non-numeric code ends the check silently, with no dialog and no cache
        // cleanup.
        if (!VerifyUtil.isNumeric(num)) {
            return;
        }

        value = Integer.parseInt(num);
        newestCode = value;

        // E.g. server 12 and installed 12: checkLocal still runs to delete a cached APK that is
        // now stale, and the toast appears only when the check was started from system settings.
        if (value <= getVersionCode()) {

            checkLocal();
            if (mFromSystemSet) {
                ToastUtils.showShort("已是最新版本");
            }
            return;
        }

        if (value > getVersionCode()) {
            String force_status = codeBean.getForce_status();
            // "3" is an optional update that can be postponed.
            if (force_status.equals("3")) {
                cancleOutside = true;
                tiShiDialog = new TiShiDialog((Activity) mContext, TiShiDialog.DIALOG_TYPE_TWO, cancleOutside);
                tiShiDialog.setText("版本更新提示", codeBean.getContent(), "暂 不", "更 新");

                tiShiDialog.setOnDialogButtonClickListener(new TiShiDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onSureClick() {
                        // The dialog closes first, then either a background download starts (type
                        // 0) or the pending cached APK is installed (type 1).
                        tiShiDialog.dismiss();
                        //关闭对话框，应用在后台下载新的版本。

                        if (type == 0) {

                            downLoadApp();

                            ToastUtils.showShort("应用正在后台更新");

                        } else if (type == 1) {
                            isAPK(path);
                        }

                    }

                    @Override
                    public void onCancleClick() {
                        tiShiDialog.dismiss();

                    }
                });

                tiShiDialog.show();
                // type is computed after tiShiDialog is assigned, so checkLocal can also switch
                // the dialog text to the install prompt when a pending APK exists.
                type = checkLocal();

            } else if (force_status.equals("2")) {
                cancleOutside = false;

                tiShiDialog = new TiShiDialog((Activity) mContext, TiShiDialog.DIALOG_TYPE_ONE, cancleOutside);
                tiShiDialog.setText("版本更新提示", codeBean.getContent(), "暂 不", "更 新");

                tiShiDialog.setOnDialogButtonClickListener(new TiShiDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onSureClick() {
                        // Instead of trusting type, checkLocal2 checks the cache again and then
                        // installs or downloads. The dialog stays open, so downLoadApp shows
                        // progress in it.
                        if (type == 0) {
                            checkLocal2();
                        } else if (type == 1) {
                            isAPK(path);
                        }


                    }

                    @Override
                    public void onCancleClick() {
                        tiShiDialog.dismiss();
                        ((Activity) mContext).finish();

                    }
                });

                tiShiDialog.show();
                type = checkLocal();
            } else if (mFromSystemSet) {
                cancleOutside = false;

                tiShiDialog = new TiShiDialog((Activity) mContext, TiShiDialog.DIALOG_TYPE_ONE, cancleOutside);
                tiShiDialog.setText("版本更新提示", codeBean.getContent(), "暂 不", "更 新");

                tiShiDialog.setOnDialogButtonClickListener(new TiShiDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onSureClick() {
                        if (type == 0) {
                            // The dialog stays open with a downloading message and a progress bar,
                            // because cancleOutside is false here.
                            tiShiDialog.setmDialogContent("正在下载新的版本");
                            downLoadApp();
                        } else if (type == 1) {
                            isAPK(path);
                        }

                    }

                    @Override
                    public void onCancleClick() {
                        // downLoad is true only while a download runs in this mode, so the toast
                        // appears only when a running download is actually cancelled.
                        if (downLoad) {
                            ToastUtils.showShort("已取消下载");
                        }
                        tiShiDialog.dismiss();
                        onDestory();

                    }
                });

                tiShiDialog.show();

                type = checkLocal();
            }

        }
    }

    // 0：本地无安装包（过期的安装包已删除），1：本地有待安装的新版本
    private int checkLocal() {
        File file = new File(path);
        if (file.exists()) {
            // Returns null for a file that cannot be parsed as a package; such a file is left in
            // place and 0 is returned.
            PackageInfo packageInfo = TaoJianMallApplication.getContext().getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                // E.g. installed 10, server 12: a cached 11 is deleted (11 < 12) and gives 0,
                // while a cached 12 gives 1.
                int versionCode = packageInfo.versionCode;
                Log.d("mmmmm", "isAPK: " + "___________本地apk  版本_______________________" + versionCode);
                Log.d("mmmmm", "isAPK: " + "_____________当前_____________________" + getVersionCode());

                // A cached APK newer than the installed version and not older than the server's
                // newest counts as pending (1). Any other one is stale, so it is deleted and 0 is
                // returned.
                if (versionCode <= getVersionCode() || versionCode < newestCode) {
                    file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                    return 0;
                } else {
                    // checkLocal also runs in the up-to-date branch, where no dialog may have been
                    // created yet.
                    if (tiShiDialog != null) {
                        tiShiDialog.setmDialogContent("已下载最新版本，请安装");
                    }
                    return 1;
                }

            }
        }
        return 0;
    }


    /**
     * Uses the same staleness test as checkLocal, but acts on it: a valid cached APK is installed
     * and the method returns, and otherwise any stale file is deleted and a download starts. It
     * leaves type and the dialog text unchanged.
     */
    private void checkLocal2() {
        File file = new File(path);
        if (file.exists()) {
            PackageInfo packageInfo = TaoJianMallApplication.getContext().getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                int versionCode = packageInfo.versionCode;


                if (versionCode <= getVersionCode() || versionCode < newestCode) {
                    file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }

                } else {
                    isAPK(path);
                    return;
                }

            }
        }
        downLoadApp();
    }


    /*
     * 下载新的版本到应用缓存，下载完成后调起安装
     * */
    private void downLoadApp() {

        // This guard only holds in the modes where cancleOutside is false, since only those set
        // downLoad to true.
        if (downLoad == true) {
            return;
        }

        // Removes any previous file at path before a new copy is written there.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        if (!cancleOutside) {
            downLoad = true;
            tiShiDialog.setProgressVisibility();
        }

        // The tag lets onDestory cancel this request through cancelTag(this).
        GetRequest<File> request = OkGo.<File>get(url)
                .tag(this);
        // The directory plus name + ".apk" resolves to the same file as path, which onSuccess then
        // installs.
        request.execute(new FileCallback(TaoJianMallApplication.getContext().getCacheDir().getAbsolutePath() + "/", name + ".apk") {
            @Override
            public void onSuccess(Response<File> response) {
                // In the system-settings mode the dialog closes on success. In the forced mode it
                // stays up and only its text changes to the install prompt.
                if (mFromSystemSet) {
                    tiShiDialog.dismiss();
                }
                downLoad = false;
                tiShiDialog.setmDialogContent("已下载最新版本，请安装");

                isAPK(path);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                downLoad = false;
                ToastUtils.showShort("新版本下载失败");
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);

                // E.g. currentSize 3,000,000 of totalSize 12,000,000 gives 25. Here the value is
                // only logged; the dialog bar below is updated only when cancleOutside is false.
                long percent = (progress.currentSize * 100) / (progress.totalSize);
                Log.d("mmmmm", "isAPK: " + "___________本地apk  版本_____________________" + percent);
                if (!cancleOutside) {
                    tiShiDialog.setProgress((int) (progress.currentSize * 100 / progress.totalSize));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Runs after success or error, so downLoad is cleared either way and a later tap
                // can start a new download.
                downLoad = false;

            }
        });
    }

    /**
     * Only names ending in ".apk" are handled. A file whose package name or signatures differ from
     * this app is deleted instead of installed.
     */
    private void isAPK(String path) {
        final File apkFile = new File(path);
        //调起系统安装本地APK，失败时删除该文件
        if (apkFile.getName().endsWith(".apk")) {
            if (!isSignedLikeThisApp(apkFile)) {
                apkFile.delete();
                ToastUtils.showShort("新版本下载失败");
                return;
            }
            try {
                // Gives other users read access, which the installer needs when it opens the file
                // through a plain file Uri.
                Runtime.getRuntime().exec("chmod 755 " + apkFile).waitFor();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    uri = FileProvider.getUriForFile(TaoJianMallApplication.getInstance(),
                            TConstant.getFileProviderName(TaoJianMallApplication.getInstance()), apkFile);
                } else {
                    uri = Uri.fromFile(apkFile);
                }

                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // Needed because the installer is started from the Application context rather than
                // from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TaoJianMallApplication.getInstance().startActivity(intent);
            } catch (Exception e) {
                // Any failure to set permissions or start the installer deletes the file, so the
                // next check downloads it again.
                apkFile.delete();
                e.printStackTrace();
            }
        }
    }

    /**
     * Accepts the archive only if it parses, declares this app's package name, and has a non-empty
     * signature array equal, element by element and in order, to the installed app's signatures. A
     * failed lookup of the installed package gives false.
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        PackageManager pm = TaoJianMallApplication.getContext().getPackageManager();
        String packageName = TaoJianMallApplication.getContext().getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !packageName.equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && installed.signatures != null
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Cancels every OkGo request tagged with this instance, which stops a download in progress.
     */
    public void onDestory() {
        OkGo.getInstance().cancelTag(this);
    }
}
