/*
 * Collects a merchant's legal-person name, ID number, two registration codes and four document
 * images, uploads each image as soon as it is chosen, and submits the form as a store
 * certification request. Tapping an image view stores its slot in pathFlag and opens the picker,
 * then a crop screen. The cropped file is shown and passed through myHandler to uplodeInfo. The
 * upload response puts the returned URL into the slot pathFlag names at that moment. Those URLs,
 * not local paths, are what verify checks and merchantAttestation sends. An existing certification
 * record prefills the form and decides whether it stays editable.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.githang.clipimage.ClipImageActivity;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeui.GlideApp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.finals.OtherFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.ImageUplodeObj;
import com.zenmelia.taojianmall.util.BitmapUtil;
import com.zenmelia.taojianmall.util.FileUtil;
import com.zenmelia.taojianmall.util.PictureUtils2;
import com.zenmelia.taojianmall.util.VerifyUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import me.iwf.photopicker.PhotoPicker;

public class MerchantActivity extends BaseInteractActivity implements View.OnClickListener {
    private ImageView iv_return, iv_yyzz, iv_idzm, iv_sfzfm, iv_proxy;
    private TextView tv_title, tv_approve, tv_info;
    private EditText ev_legalname, ev_legalnumber, ev_jgcode, ev_tyshxydm;
    /**
     * True from the moment myHandler starts an upload until onSuccess or onFail receives a
     * response. Only the thread started by the request code 3 branch waits on it.
     */
    private boolean isUpload;
    private ImageLoader loader;
    private AlertDialog dialog;
    /**
     * Name and file of the last PNG written by dealPhoto or the request code 3 branch. Each write
     * uses a fresh name made from a millisecond timestamp, under OtherFinals.DIR_IMG.
     */
    private String pictureName;
    private File tempFile;
    /**
     * Image slot that the current pick, crop and upload belong to: 100 for iv_yyzz, 200 for
     * iv_idzm, 201 for iv_sfzfm, 202 for iv_proxy. It is set in onClick and read again when
     * activity results and upload responses arrive, so the slot used is whichever one it names at
     * that time.
     */
    private int pathFlag;
    /**
     * path_yyzz, path_sfzzm, path_sfzfm and path_dlwts hold local file paths of saved images.
     * path_license, path_card_front, path_card_back and path_proxy hold the URLs returned by
     * upload code BASIC_UPLOAD, or values loaded from the existing auth record. Only the second set is sent
     * in merchantAttestation and checked in verify.
     */
    private String path_yyzz;
    private String path_sfzzm;
    private String path_sfzfm;
    private String path_dlwts;
    private String path_license;
    private String path_card_front;
    private String path_card_back;
    private String path_proxy;
    /**
     * Request code passed to ClipImageActivity and matched in onActivityResult to collect the
     * cropped file.
     */
    private static final int CLIP_PICTURE = 10022;

    public MerchantActivity() {
        super(R.layout.act_merchant, false);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // Responses are told apart by the request code given to BaseAsyncTask. Any other code
        // falls through with no action.
        switch (baseModel.getInfCode()) {

            case InterfaceFinals.BASIC_UPLOAD: {
                // A non-zero error_code leaves the slot's URL as it was, so verify keeps rejecting
                // an empty slot until an upload succeeds.
                if (baseModel.getError_code() == 0) {
                    ImageUplodeObj obj = (ImageUplodeObj) baseModel.getData();
                    if (pathFlag == 100) {
                        path_license = obj.getUrl();
                    } else if (pathFlag == 200) {
                        path_card_front = obj.getUrl();
                    } else if (pathFlag == 201) {
                        path_card_back = obj.getUrl();
                    } else if (pathFlag == 202) {
                        path_proxy = obj.getUrl();
                    }
                }
                // Cleared whatever the error code, which releases any thread still polling
                // isUpload.
                isUpload = false;
                break;

            }
            case InterfaceFinals.USER_STORECERTIFY: {
                if (baseModel.getError_code() == 0) {
                    // Only a zero error_code opens the confirmation dialog, whose button ends the
                    // activity.
                    showPopWindow();
                }
                break;
            }
        }
    }

    @Override
    public void onFail(BaseModel baseModel) {
        super.onFail(baseModel);
        // Cleared for every failed request, not only uploads, so a polling thread can go on.
        isUpload = false;
        if (baseModel.getInfCode() == InterfaceFinals.BASIC_UPLOAD) {
            // curImageUrl holds the local path of the last upload attempt, so the retry resends
            // the same file. With no recorded path, no dialog is shown.
            if (!TextUtils.isEmpty(curImageUrl))
                showAlertDialog("提示", "图片上传失败，是否重新上传？", "确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        uplodeInfo(curImageUrl);
                    }
                }, "取消", null);
        }
    }

    /**
     * Nothing to load here. The form is filled from getUserData() in findView.
     */
    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        loader = ImageLoader.getInstance();
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("商家认证");
        ev_legalname = (EditText) findViewById(R.id.ev_legalname);
        // The 20-character filter only limits typing. verify still requires a trimmed length of 2
        // to 6.
        ev_legalname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        ev_legalnumber = (EditText) findViewById(R.id.ev_legalnumber);
        // Limits the ID number to 18 characters. VerifyUtil.isCardID checks its format later in
        // verify.
        ev_legalnumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        ev_jgcode = (EditText) findViewById(R.id.ev_jgcode);
        ev_tyshxydm = (EditText) findViewById(R.id.ev_tyshxydm);
        tv_approve = (TextView) findViewById(R.id.tv_approve);
        tv_approve.setOnClickListener(this);
        tv_info = (TextView) findViewById(R.id.tv_info);
        iv_yyzz = (ImageView) findViewById(R.id.iv_yyzz);
        iv_yyzz.setOnClickListener(this);
        iv_idzm = (ImageView) findViewById(R.id.iv_idzm);
        iv_idzm.setOnClickListener(this);
        iv_sfzfm = (ImageView) findViewById(R.id.iv_sfzfm);
        iv_sfzfm.setOnClickListener(this);
        iv_proxy = (ImageView) findViewById(R.id.iv_proxy);
        iv_proxy.setOnClickListener(this);
        // With no auth record, the form starts empty and editable, with all upload slots null.
        if (getUserData().getAuth_store() == null) {
            tv_approve.setText("认证");
        } else {
            // The stored image URLs are copied into the upload slots first, so a resubmission
            // passes verify without picking the images again. A slot is replaced only when a new
            // upload succeeds.
            path_license = getUserData().getAuth_store().getLicense();
            path_card_front = getUserData().getAuth_store().getCard_front();
            path_card_back = getUserData().getAuth_store().getCard_back();
            path_proxy = getUserData().getAuth_store().getProxy();
            // Status "1" and status "2" both fill every field and disable every input and image
            // view, the submit label included, so no new submission can start from this screen.
            if (getUserData().getAuth_store().getAuth_status().equals("1")) {
                tv_approve.setText("待审核");
                tv_approve.setEnabled(false);
                ev_legalname.setEnabled(false);
                ev_legalnumber.setEnabled(false);
                ev_jgcode.setEnabled(false);
                ev_tyshxydm.setEnabled(false);
                iv_yyzz.setEnabled(false);
                iv_idzm.setEnabled(false);
                iv_sfzfm.setEnabled(false);
                iv_proxy.setEnabled(false);
                ev_legalname.setText(getUserData().getAuth_store().getName());
                ev_legalnumber.setText(getUserData().getAuth_store().getCardID());
                ev_jgcode.setText(getUserData().getAuth_store().getOrg_code());
                ev_tyshxydm.setText(getUserData().getAuth_store().getCredit_code());
                // Each image address is the mapped server base followed by the relative path
                // stored in the record.
                loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + getUserData().getAuth_store().getLicense(), iv_yyzz);
                loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + getUserData().getAuth_store().getCard_front(), iv_idzm);
                loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + getUserData().getAuth_store().getCard_back(), iv_sfzfm);
                loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + getUserData().getAuth_store().getProxy(), iv_proxy);
            } else if (getUserData().getAuth_store().getAuth_status().equals("2")) {
                tv_approve.setText("认证成功");
                tv_approve.setEnabled(false);
                ev_legalname.setEnabled(false);
                ev_legalnumber.setEnabled(false);
                ev_jgcode.setEnabled(false);
                ev_tyshxydm.setEnabled(false);
                iv_yyzz.setEnabled(false);
                iv_idzm.setEnabled(false);
                iv_sfzfm.setEnabled(false);
                iv_proxy.setEnabled(false);
                ev_legalname.setText(getUserData().getAuth_store().getName());
                ev_legalnumber.setText(getUserData().getAuth_store().getCardID());
                ev_jgcode.setText(getUserData().getAuth_store().getOrg_code());
                ev_tyshxydm.setText(getUserData().getAuth_store().getCredit_code());
                loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + getUserData().getAuth_store().getLicense(), iv_yyzz);
                loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + getUserData().getAuth_store().getCard_front(), iv_idzm);
                loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + getUserData().getAuth_store().getCard_back(), iv_sfzfm);
                loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + getUserData().getAuth_store().getProxy(), iv_proxy);
            } else if (getUserData().getAuth_store().getAuth_status().equals("3")) {
                tv_approve.setText("认证失败，重新认证");
                ev_legalname.setText(getUserData().getAuth_store().getName());
                ev_legalnumber.setText(getUserData().getAuth_store().getCardID());
                ev_jgcode.setText(getUserData().getAuth_store().getOrg_code());
                ev_tyshxydm.setText(getUserData().getAuth_store().getCredit_code());
                loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + getUserData().getAuth_store().getLicense(), iv_yyzz);
                loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + getUserData().getAuth_store().getCard_front(), iv_idzm);
                loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + getUserData().getAuth_store().getCard_back(), iv_sfzfm);
                loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + getUserData().getAuth_store().getProxy(), iv_proxy);
            }
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                // Hides the soft keyboard using this view's window token before the activity
                // closes.
                hideWindow(iv_return);
                finish();
                break;
            case R.id.tv_approve:
                // Submission runs only when every check in verify passes. verify shows its own
                // toast when a check fails.
                if (verify()) {
                    merchantAttestation();
                }
                break;
            case R.id.iv_yyzz:
                pathFlag = 100;
                gotoPickPhoto();
                break;
            case R.id.iv_idzm:
                // pathFlag is read only when the picker result arrives, so setting it after
                // starting the picker gives the same slot as setting it before.
                gotoPickPhoto();
                pathFlag = 200;
                break;

            case R.id.iv_sfzfm:
                pathFlag = 201;
                gotoPickPhoto();
                break;
            case R.id.iv_proxy:
                pathFlag = 202;
                gotoPickPhoto();
                break;

        }
    }

    private void gotoPickPhoto() {
        // Opens a single-photo picker with camera, preview and no GIFs. Its result returns under
        // PhotoPicker.REQUEST_CODE.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setPreviewEnabled(true)
                .setShowGif(false)
                .start(this);
    }

    /**
     * Path of the image most recently shown. The threads started below read this field when they
     * run, not when they are created, so they send whatever value it holds at that moment.
     */
    private String imag_parth = "";
    /**
     * Runs on the main thread. It marks an upload as running and then starts it, so the polling
     * thread in the crop branch keeps waiting until the response for code BASIC_UPLOAD arrives.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 starts an upload, with the image path carried in msg.obj.
            if (msg.what == 1) {
                isUpload = true;
                uplodeInfo((String) msg.obj);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            Uri uri = null;
            switch (requestCode) {
                case 2:// 点击图库返回
                    if (data == null) {
                        return;
                    }
                    uri = data.getData();
                    dealPhoto(uri);
                    // isPz records whether the last image took the camera route. The rotation step
                    // in dealPhoto and in the request code 3 branch reads it.
                    isPz = false;
                    break;
                case 1:// 点击拍照返回
                    // The image is looked up in the external storage root under
                    // PictureUtils2.picTime followed by _pic.png.
                    if (PictureUtils2.hasSdcard()) {
                        File tempFile = new File(Environment.getExternalStorageDirectory(),
                                PictureUtils2.picTime + "_pic.png");
                        uri = Uri.fromFile(tempFile);
                        dealPhoto(uri);
                        isPz = true;
                    } else {
                        showToast("未找到存储卡，无法存储照片！");
                    }
                    break;
                case 3:// 裁剪返回
                    try {
                        // The cropped bitmap arrives inline in the data extra. If data is null,
                        // the call throws and the outer catch absorbs it.
                        Bitmap bitm = data.getParcelableExtra("data");
                        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                            pictureName = String.valueOf(System.currentTimeMillis()) + "temp_pic.png";
                            tempFile = new File(OtherFinals.DIR_IMG, pictureName);
                            // Rotates by 90 degrees only when PictureUtils2.xzString is set and
                            // isPz is true.
                            if (PictureUtils2.xzString && isPz == true) {
                                bitm = PictureUtils2.rotateBitmapByDegree(bitm, 90);
                            }
                            // Removes any file with the same name so the PNG is written from
                            // scratch.
                            if (tempFile.exists()) {
                                tempFile.delete();
                            }
                            FileOutputStream out = null;
                            try {
                                out = new FileOutputStream(tempFile);
                                // PNG is lossless, so Android ignores the quality argument of 100.
                                bitm.compress(Bitmap.CompressFormat.PNG, 100, out);
                                out.flush();
                                out.close();
                                // Records the saved path in the local-path field of the active
                                // slot and shows the bitmap. The ID and proxy slots pass through
                                // getRoundedCornerBitmap with radius 0.
                                if (pathFlag == 100) {
                                    path_yyzz = tempFile.getAbsolutePath();
                                    iv_yyzz.setBackgroundColor(getResources().getColor(R.color.white));
                                    iv_yyzz.setImageBitmap(bitm);
                                    imag_parth = path_yyzz;
                                } else if (pathFlag == 200) {
                                    path_sfzzm = tempFile.getAbsolutePath();
                                    iv_idzm.setBackgroundColor(getResources().getColor(R.color.white));
                                    iv_idzm.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(bitm, 0));
                                    imag_parth = path_sfzzm;
                                } else if (pathFlag == 201) {
                                    path_sfzfm = tempFile.getAbsolutePath();
                                    iv_sfzfm.setBackgroundColor(getResources().getColor(R.color.white));
                                    iv_sfzfm.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(bitm, 0));
                                    imag_parth = path_sfzfm;
                                } else if (pathFlag == 202) {
                                    path_dlwts = tempFile.getAbsolutePath();
                                    iv_proxy.setBackgroundColor(getResources().getColor(R.color.white));
                                    iv_proxy.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(bitm, 0));
                                    imag_parth = path_dlwts;
                                }
                                // wait until the previous upload has finished
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Polls in 500 ms steps. For example, an upload that
                                        // clears isUpload 1.2 s in fails the checks at 0, 0.5 and
                                        // 1.0 s, and the loop exits at the 1.5 s check.
                                        while (isUpload) {
                                            try {
                                                Thread.sleep(500);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = imag_parth;
                                        myHandler.sendMessage(msg);
                                    }
                                }).start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case PhotoPicker.REQUEST_CODE:
                    // Only the first selected path is used. A null or empty list does nothing.
                    ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    if (photos != null && !photos.isEmpty()) {
                        // The crop shape depends on the slot. 100 and 202 use a 201:297 ratio, 200
                        // and 201 use 85:54, and all are capped at 720 px wide and written to a
                        // new path from FileUtil.
                        switch (pathFlag) {
                            case 100:
                                ClipImageActivity.prepare()
                                        .aspectX(201)
                                        .aspectY(297)
                                        .maxWidth(720)
                                        .inputPath(photos.get(0))
                                        .outputPath(FileUtil.generateImageFilePath())
                                        .startForResult(this, CLIP_PICTURE);
                                break;
                            case 200:
                            case 201:
                                ClipImageActivity.prepare()
                                        .aspectX(85)
                                        .aspectY(54)
                                        .maxWidth(720)
                                        .inputPath(photos.get(0))
                                        .outputPath(FileUtil.generateImageFilePath())
                                        .startForResult(this, CLIP_PICTURE);
                                break;
                            case 202:
                                ClipImageActivity.prepare()
                                        .aspectX(201)
                                        .aspectY(297)
                                        .maxWidth(720)
                                        .inputPath(photos.get(0))
                                        .outputPath(FileUtil.generateImageFilePath())
                                        .startForResult(this, CLIP_PICTURE);
                                break;
                        }

                    }
                    break;
                case CLIP_PICTURE:
                    // The output path is read back from the options bundle that ClipImageActivity
                    // returns.
                    ClipImageActivity.ClipOptions options = ClipImageActivity.ClipOptions.createFromBundle(data);
                    String path1 = options.getOutputPath();
                    ImageView imageView = null;
                    switch (pathFlag) {
                        case 100:
                            imageView = iv_yyzz;
                            break;
                        case 200:
                            imageView = iv_idzm;
                            break;
                        case 201:
                            imageView = iv_sfzfm;
                            break;
                        case 202:
                            imageView = iv_proxy;
                            break;
                    }
                    // An empty path, or a pathFlag outside the four slots, stops here before
                    // display and upload.
                    if (TextUtils.isEmpty(path1) || imageView == null)
                        return;
                    GlideApp.with(this).load(path1).into(imageView);
                    imag_parth = path1;
                    // Posting from a separate thread queues the upload on myHandler without
                    // waiting on isUpload, unlike the request code 3 branch.
                    new Thread(new Runnable() {
                                   @Override
                                   public void run() {
                                       Message msg = new Message();
                                       msg.what = 1;
                                       msg.obj = imag_parth;
                                       myHandler.sendMessage(msg);
                                   }
                               }
                    ).start();
                    break;
            }
        }
    }

    private boolean isPz = false;

    /**
     * Loads the chosen image at full size through the content resolver, saves it as a PNG under
     * OtherFinals.DIR_IMG, shows it in the slot named by pathFlag and queues its upload. Nothing
     * happens when external storage is not mounted. If loading fails, the toast appears, bitmap
     * stays null and the compress call throws inside the try, so nothing is saved, shown or
     * uploaded.
     */
    private void dealPhoto(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
        } catch (IOException e1) {
            showToast("无法获取图片！");
            e1.printStackTrace();
        }
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            pictureName = String.valueOf(System.currentTimeMillis()) + "temp_pic.png";
            tempFile = new File(OtherFinals.DIR_IMG, pictureName);
            if (PictureUtils2.xzString && isPz == true) {
                bitmap = PictureUtils2.rotateBitmapByDegree(bitmap, 90);
            }
            if (tempFile.exists()) {
                tempFile.delete();
            }
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(tempFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                if (pathFlag == 100) {
                    path_yyzz = tempFile.getAbsolutePath();
                    iv_yyzz.setBackgroundColor(getResources().getColor(R.color.white));
                    iv_yyzz.setImageBitmap(bitmap);
                    imag_parth = path_yyzz;
                } else if (pathFlag == 200) {
                    path_sfzzm = tempFile.getAbsolutePath();
                    iv_idzm.setBackgroundColor(getResources().getColor(R.color.white));
                    iv_idzm.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(bitmap, 0));
                    imag_parth = path_sfzzm;
                } else if (pathFlag == 201) {
                    path_sfzfm = tempFile.getAbsolutePath();
                    iv_sfzfm.setBackgroundColor(getResources().getColor(R.color.white));
                    iv_sfzfm.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(bitmap, 0));
                    imag_parth = path_sfzfm;
                } else if (pathFlag == 202) {
                    path_dlwts = tempFile.getAbsolutePath();
                    iv_proxy.setBackgroundColor(getResources().getColor(R.color.white));
                    iv_proxy.setImageBitmap(BitmapUtil.getRoundedCornerBitmap(bitmap, 0));
                    imag_parth = path_dlwts;
                }
                // This hand-off does not wait on isUpload, so it can start while another upload is
                // still running.
                new Thread(new Runnable() {
                               @Override
                               public void run() {
                                   Message msg = new Message();
                                   msg.what = 1;
                                   msg.obj = imag_parth;
                                   myHandler.sendMessage(msg);
                               }
                           }
                ).start();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 关闭软键盘
     */
    private void hideWindow(View view) {
        InputMethodManager imM = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The hide call is made only while the input method manager reports an active input
        // method.
        if (imM.isActive()) {
            imM.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }


    String curImageUrl;

    /**
     * Remembers the local path so onFail can offer a retry, and sends that path as the image
     * parameter. The task shows its progress message while it runs.
     */
    private void uplodeInfo(String url) {
        curImageUrl = url;
        // The TypeToken keeps the generic type so the response can be parsed into ImageUplodeObj,
        // whose getUrl supplies the slot URL.
        Type t = new TypeToken<BaseModel<ImageUplodeObj>>() {
        }.getType();
        // Request code BASIC_UPLOAD routes the response to the image branch of onSuccess and onFail.
        BaseAsyncTask<BaseModel<ImageUplodeObj>> task = new BaseAsyncTask<BaseModel<ImageUplodeObj>>(this, t,
                InterfaceFinals.BASIC_UPLOAD, true);

        task.setDialogMsg("正在上传图片...");
        HashMap<String, String> headers = new HashMap<String, String>();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("image", url);
        task.execute(headers, params);

    }

    /**
     * Sends the four text fields and the four image URLs. The images are server URLs from uploads
     * or from the prior record, never local paths. auth_id carries the existing record's id. It is
     * an empty string when there is no record or its id is null or empty, as on a first
     * certification.
     */
    private void merchantAttestation() {
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<BaseModel<Object>> task = new BaseAsyncTask<BaseModel<Object>>(this, type,
                InterfaceFinals.USER_STORECERTIFY, false);
        HashMap<String, String> params = new HashMap<String, String>();
        if (getUserData().getAuth_store() != null && getUserData().getAuth_store().getAuth_id() != null && !getUserData().getAuth_store().getAuth_id().equals("")) {
            params.put("auth_id", getUserData().getAuth_store().getAuth_id());
        } else {
            params.put("auth_id", "");
        }
        // path_proxy may still be null when sent, because verify does not require a proxy image.
        params.put("license", path_license);
        params.put("name", ev_legalname.getText().toString());
        params.put("cardID", ev_legalnumber.getText().toString());
        params.put("credit_code", ev_tyshxydm.getText().toString());
        params.put("org_code", ev_jgcode.getText().toString());
        params.put("card_front", path_card_front);
        params.put("card_back", path_card_back);
        params.put("proxy", path_proxy);
        task.execute(params);
    }


    /**
     * Checks run in a fixed order and stop at the first failure, with a toast for each: name
     * present, then ID number present and valid, credit code present, then license, card front and
     * card back URLs. The org code and proxy image are not checked. Example: a trimmed
     * one-character name skips the inner chain and reaches the final else.
     */
    private boolean verify() {
        if (TextUtils.isEmpty(ev_legalname.getText().toString().trim())) {
            showToast("法人姓名不能为空");
            return false;
        } else if (ev_legalname.getText().toString().trim().length() >= 2 && ev_legalname.getText().toString().trim().length() <= 6) {
            if (!VerifyUtil.isName(ev_legalname.getText().toString().trim())) {
                showToast("请输入正确的2-6位中文法人姓名");
                return false;
            } else if (TextUtils.isEmpty(ev_legalnumber.getText().toString().trim())) {
                showToast("法人身份证号码不能为空");
                return false;
            } else if (!VerifyUtil.isCardID(ev_legalnumber.getText().toString().trim())) {
                showToast("您输入的身份证号码无效");
                return false;
            } else if (TextUtils.isEmpty(ev_tyshxydm.getText().toString().trim())) {
                showToast("统一社会信用代码不能为空");
                return false;
            } else if (TextUtils.isEmpty(path_license)) {
                showToast("营业执照不能为空");
                return false;
            } else if (TextUtils.isEmpty(path_card_front)) {
                showToast("身份证正面不能为空");
                return false;
            } else if (TextUtils.isEmpty(path_card_back)) {
                showToast("身份证反面不能为空");
                return false;
            } else {
                return true;
            }
        } else {
            showToast("请输入正确的2-6位中文法人姓名");
            return false;
        }
    }

    /**
     * Shows a dialog that an outside touch cannot dismiss, using realname_dialog as its content.
     * setContentView is called after show, once the AlertDialog has built its own window, so the
     * custom layout replaces it.
     */
    private void showPopWindow() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.realname_dialog);
        View view = window.getDecorView();
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_affirm);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText("已提交申请");
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window interact with the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Callers receive result code 1006 with no result Intent attached, then the
                // activity finishes.
                setResult(1006);
                finish();
            }
        });
    }


}
