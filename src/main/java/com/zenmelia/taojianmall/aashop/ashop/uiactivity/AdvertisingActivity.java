/*
 * Lets a shop user take or pick an advert picture, set a goods id and submit both with a name. The
 * picture's local path reaches imgUrl through onActivityResult, from the camera under request code
 * 1 or from PhotoPicker. The goods id reaches goodId through an input dialog, and the name is read
 * into advName when saving. As the InternetCallback, onSuccess moves from one step to the next by
 * the code each request was tagged with. Failures are only logged, and a cancel does nothing.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlenix.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.BitmapUtil;
import com.zenmelia.taojianmall.util.FileUtil;
import com.zenmelia.taojianmall.util.GetImg;
import com.zenmelia.taojianmall.util.PhotoUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import me.iwf.photopicker.PhotoPicker;

/**
 * Screen for placing a community advert. Saving first uploads the image (request UPLOAD_FILE), and only
 * that success sends the advert itself (request POST_ADVERTIMENT) with its name, image and goods id.
 */
public class AdvertisingActivity extends BaseActivity implements InternetCallback {

    /**
     * 保存
     */
    TextView tvSave;
    /**
     * 广告位图片
     */
    ImageView ivAdvImg;
    /**
     * 广告位名称
     */
    TextView etName;
    /**
     * 预览
     */
    QMUIRoundButton rbtnPreview;
    /**
     * 设置商品id
     */
    QMUIRoundButton rbtnSetUrl;
    /**
     * 添加广告位图片按钮
     */
    ImageView ivAddImgBtn;

    /**
     * Supplies a number from 0 to 99 that is mixed into saved file names next to the user token
     * and the current millis.
     */
    private Random rand = new Random();
    private String advName;
    /**
     * Local path of the compressed picture saved under the "taojian" folder; null until a picture
     * is chosen, and replaced by each later choice.
     */
    private String imgUrl;
    private GetImg getImg;
    /**
     * Set only by the OK button of the input dialog; stays null if that dialog was never
     * confirmed, and is then sent as such.
     */
    private String goodId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getImg = new GetImg(this);
        // The title-bar save view is relabelled and shown because it serves as this screen's
        // submit button.
        tvSave.setText("提交审核");
        tvSave.setVisibility(View.VISIBLE);
        setTitle("社区广告投放");
    }

    //上传广告图片
    public void upload() {
        // UPLOAD_FILE tags this request, and onSuccess switches on the same code to start the
        // next step. imgUrl here is the local file path stored by onActivityResult, and stays null
        // if no picture was chosen.
        TypeToken<BaseModel<Object>> typeToken = new TypeToken<BaseModel<Object>>() {
        };
        Type type = typeToken.getType();
        BaseAsyncTask<BaseModel<Object>> baseAsyncTask = new BaseAsyncTask<>(this, type,
                InterfaceFinals.UPLOAD_FILE, false);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("image", imgUrl);
        baseAsyncTask.execute(mMap);
    }

    //提交广告位消息
    public void submit() {
        // The name is read now, because the POST_ADVERTIMENT request is only built later in onSuccess and must
        // use the text present at submit time.
        advName = etName.getText().toString();
        upload();
    }

    @Override
    public void onSuccess(BaseModel data) {
        // A reply whose code matches neither case is ignored.
        switch (data.getInfCode()) {
            case InterfaceFinals.POST_ADVERTIMENT:
                showToast("操作成功");
                // The advert was accepted, so the screen closes without setting a result for the
                // caller.
                finish();
                break;
            case InterfaceFinals.UPLOAD_FILE:
                // The upload answers the picture's address (url) and its path on the server (data).
                // imgUrl keeps the local path, and the server path is only used for this request.
                String serverPath = (String) ((java.util.Map<?, ?>) data.getData()).get("data");
                Log.d("imgUrl", "imgUrl: " + serverPath);
                //图片上传成功后，使用返回的地址提交广告位
                HashMap<String, String> mMap = new HashMap<>();
                TypeToken<BaseModel<Object>> typeToken = new TypeToken<BaseModel<Object>>() {
                };
                Type type = typeToken.getType();
                BaseAsyncTask<BaseModel<Object>> baseAsyncTask = new BaseAsyncTask<>(context, type,
                        InterfaceFinals.POST_ADVERTIMENT, true);
                mMap.put("name", advName);
                mMap.put("image", serverPath);
                // goodId may still be null here when no id was entered in the dialog.
                mMap.put("goods_id", goodId);
                baseAsyncTask.execute(mMap);
                break;
        }
    }

    @Override
    public void onFail(BaseModel data) {
        // Only logged: the user sees no message, and after a failed upload the advert request is
        // never made.
        Log.d("post adv", "onFail: " + data.getMessage());
    }

    @Override
    public void onCancel(BaseModel data) {

    }

    /**
     * Target of every ButterKnife listener; each bound id maps to one action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                submit();
                break;
            case R.id.et_adv_name:
                // Tapping the name field copies its text early, but submit reads it again, so the
                // name sent is the one present when saving.
                advName = etName.getText().toString();
                break;
            case R.id.rbtn_preview:
                // Preview only shows a notice.
                Toast.makeText(this, "该功能暂时未对外开放！", Toast.LENGTH_LONG).show();
                break;
            case R.id.rbtn_set_url:
                showInputDialog("设置商品id");
                break;
            case R.id.iv_add_adv_photo:
                addType();
                break;
        }
    }

    /**
     * Shows a bottom dialog with camera, album and cancel choices. The storage state is read once,
     * when the dialog opens, and the camera choice shows an error toast instead of starting when
     * external storage is not mounted.
     */
    private void addType() {
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_posttrade, null);
        final AlertDialogButtom alertDialogButtom = new AlertDialogButtom(this, view);
        alertDialogButtom.show();
        TextView tv_post_camera = (TextView) view.findViewById(R.id.tv_post_camera);
        TextView tv_post_photo = (TextView) view.findViewById(R.id.tv_post_photo);
        TextView tv_post_cancle = (TextView) view.findViewById(R.id.tv_post_cancle);
        tv_post_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogButtom.dissmiss();
            }
        });
        tv_post_camera.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                alertDialogButtom.dissmiss();
                if (!sdCardExist) {
                    showToast("存储卡异常");
                } else {
                    getImg.goToCamera();
                    alertDialogButtom.dissmiss();
                }
            }
        });
        tv_post_photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialogButtom.dissmiss();
                // One photo only, with no camera tile and no GIFs; the choice comes back to
                // onActivityResult under PhotoPicker.REQUEST_CODE.
                PhotoPicker.builder().setPhotoCount(1).setShowCamera(false).setShowGif(false).
                        setPreviewEnabled(true).start(AdvertisingActivity.this, PhotoPicker.REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is handled as a camera capture read back from GetImg.file_camera. resultCode is
        // not consulted, so each branch relies on its own null checks to stop.
        switch (requestCode) {
            case 1:
                // 第一步：设置缓存的图片引用地址
                Uri uriFromFile = Uri.fromFile(GetImg.file_camera);// 拿到拍照后的照片
                Bitmap bitmap = BitmapUtil.compressImageFromFile(uriFromFile.getPath());
                // 若在onActivityResult中获得Bitmap,bitmap 为空，则返回
                if (bitmap == null) {
                    return;
                }
                // 第三步：更正图片旋转角度90度，并保存到缓存path
                int bitmapDegree = PhotoUtil.getBitmapDegree(uriFromFile.getPath());
                if (bitmapDegree == 90) {
                    BitmapFactory.Options options = PhotoUtil.getBitmapOption(5);
                    Bitmap bitMap = BitmapFactory.decodeFile(uriFromFile.getPath(), options);
                    bitmap = PhotoUtil.toturn(bitMap);
                    if (GetImg.file_camera.exists()) {
                        GetImg.file_camera.delete();
                    }
                    PhotoUtil.saveBit(GetImg.file_camera, bitmap);
                }
                // 第四步：将拍照的bitmap保存到本地文件
                imgUrl = FileUtil.saveBitmapToFile(bitmap, "taojian",
                        "post_advertiment_" + UserUtils.getToken() + rand.nextInt(100)
                                + (new Date().getTime()) + ".jpg").getPath();
                ivAdvImg.setImageBitmap(bitmap);
                break;
            case PhotoPicker.REQUEST_CODE:
                if (data == null)
                    return;
                ArrayList<String> arrayList = data.getStringArrayListExtra(PhotoPicker.
                        KEY_SELECTED_PHOTOS);
                if (arrayList == null)
                    return;
                // Only the first selected path is used, and setPhotoCount(1) already limits the
                // choice to one.
                Bitmap bitmap_scr = BitmapUtil.compressImageFromFile(arrayList.get(0));
                // When compression gives no bitmap, imgUrl and the preview keep any earlier
                // picture.
                if (bitmap_scr != null) {
                    imgUrl = FileUtil.saveBitmapToFile(bitmap_scr, "taojian",
                            "post_advertiment" + UserUtils.getToken() + rand.nextInt(100)
                                    + (new Date().getTime()) + ".jpg").getPath();
                    ivAdvImg.setImageBitmap(bitmap_scr);
                }
                break;
        }
    }

    /**
     * Asks for the goods id in a plain text field. Only OK stores it; closing the dialog another
     * way leaves goodId unchanged. The text is not checked, so an empty id can be stored.
     */
    private void showInputDialog(String title) {
        final EditText editText = new EditText(this);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
        inputDialog.setTitle(title).setView(editText);
        inputDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goodId = editText.getText().toString();
                    }
                }).show();
    }
}
