/*
 * Lets a caller pick images by camera or gallery through the TakePhoto base activity, with
 * optional cropping and Luban compression, and sends back their compressed file paths. A caller
 * uses start, which packs size, count, crop flag, type and a target class into the intent and
 * launches this screen for REQUEST_CODE. onCreate reads those extras, and selectPhoto sets
 * compression, gallery and crop options before opening the chosen picker. The base class callbacks
 * then end the screen: cancel and failure just finish, and success returns the paths with
 * RESULT_CODE.
 */
package com.zenlenix.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.zenlenix.takephoto.compress.CompressConfig;
import com.zenlenix.takephoto.model.CropOptions;
import com.zenlenix.takephoto.model.LubanOptions;
import com.zenlenix.takephoto.model.TImage;
import com.zenlenix.takephoto.model.TResult;
import com.zenlenix.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MySelectPhotoActivity extends TakePhotoActivity {

    public static final String PHOTO = "PHOTO";
    public static final String CAMERA = "CAMERA";
    public static final int REQUEST_CODE = 1021;
    public static final int RESULT_CODE = 6666;
    public static final String PATH = "path";
    /**
     * Temporary JPEG target for camera capture and single-image crop, replaced on each selectPhoto
     * call.
     */
    File file;
    private int mWith = 800;
    private int mHeight = 1000;
    private int mMaxNum = 1;
    private boolean mNeedCaiJian;
    /**
     * Static fallback for the target class, shared by every instance, so the most recent start
     * call sets it.
     */
    private static Class<?> mCls;

    /**
     * 图片选择框
     *
     * @param activity 界面
     * @param cls      返回图片list的界面跳转
     * @param with     宽度
     * @param height   高度
     * @param maxNum   最多张数
     * @param caiJian  是否需要裁剪
     * @param type     类型 相机或者拍照
     */
    public static void start(Activity activity, Class<?> cls, int with,
                             int height, int maxNum, boolean caiJian, String type) {
        Intent intent = new Intent(activity, MySelectPhotoActivity.class);
        intent.putExtra("with", with);
        intent.putExtra("height", height);
        intent.putExtra("maxNum", maxNum);
        intent.putExtra("caiJian", caiJian);
        intent.putExtra("Type", type);
        intent.putExtra("cls", cls);
        // Kept in the static as well, so takeSuccess still has a class if the intent extra reads
        // back null.
        mCls = cls;
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNeedCaiJian = getIntent().getBooleanExtra("caiJian", false);
        mWith = getIntent().getIntExtra("with", 800);
        mHeight = getIntent().getIntExtra("height", 1000);
        mMaxNum = getIntent().getIntExtra("maxNum", 1);
        // A null bundle means first creation; after recreation the picker is not opened again.
        selectPhoto(getTakePhoto(), savedInstanceState == null);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        finish();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        finish();
    }

    /**
     * 选择成功后的界面跳转及返回值处理
     *
     * @param result 成功后的图片地址
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        ArrayList<TImage> images = result.getImages();
        // images.size() is also the number of paths returned.
        Log.e("mmmmm", "takeSuccess: ______________________" + images.size());
        List<String> list = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            // Paths keep the order of the images in the result; only the compressed path is taken.
            list.add(images.get(i).getCompressPath());
        }
        Log.e("ppppp", "takeSuccess: ___________2________" + mCls);

        for (int i = 0; i < list.size(); i++) {
            Log.e("ppppp", "takeSuccess: _______1____________" + list.get(i));
        }

        Intent intent;
        // A Class object is Serializable, which is why it can travel as an intent extra.
        Class<?> cls = (Class<?>) getIntent().getSerializableExtra("cls");
        intent = new Intent(this, cls != null ? cls : mCls);
        // The ArrayList is passed as Serializable under the key "images".
        intent.putExtra("images", (Serializable) list);
        setResult(RESULT_CODE, intent);
        finish();
    }

    private void selectPhoto(TakePhoto takePhoto, boolean open) {
        // The file name is the current time in milliseconds, giving a path such as
        // temp/<millis>.jpg under external storage.
        file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // The temp folder is created on first use so the camera or crop output has somewhere to
        // go.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);

        /*******   大小设置   ******/
        CompressConfig config = CompressConfig.ofLuban(new LubanOptions.Builder().setMaxHeight(1000).
                setMaxWidth(1000).setMaxSize(200 * 1024).create());
        // 200 * 1024 above caps compressed output at 204800 bytes, within 1000 by 1000 pixels.
        config.enableReserveRaw(true);

        takePhoto.onEnableCompress(config, false);
        /******** 是否使用 takePhoto自带的相册  *******/
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(false);
        takePhoto.setTakePhotoOptions(builder.create());
        /*********  裁剪功能的使用   ********/
        CropOptions.Builder cropBuilder = new CropOptions.Builder();
        cropBuilder.setOutputX(mWith).setOutputY(mHeight);
        // Aspect uses the same numbers as the output, so the defaults 800 and 1000 give a 4:5
        // crop.
        cropBuilder.setAspectX(mWith).setAspectY(mHeight);
        cropBuilder.setWithOwnCrop(true);
        // A recreated screen keeps these settings for the pending result but opens no second picker.
        if (!open) return;
        String type = getIntent().getStringExtra("Type");
        if (CAMERA.equals(type)) {
            //拍照，需要时裁剪
            if (mNeedCaiJian) takePhoto.onPickFromCaptureWithCrop(imageUri, cropBuilder.create());
            else takePhoto.onPickFromCapture(imageUri);
        } else if (PHOTO.equals(type)) {
            //从相册中选择多张
            if (mMaxNum > 1){
                // Multiple selection uses no imageUri; the count limits how many images can be
                // picked.
                if (mNeedCaiJian) takePhoto.onPickMultipleWithCrop(mMaxNum, cropBuilder.create());
                else takePhoto.onPickMultiple(mMaxNum);
            } else {
                //从相册中选择一张，需要时裁剪
                if (mNeedCaiJian) takePhoto.onPickFromGalleryWithCrop(imageUri, cropBuilder.create());
                else takePhoto.onPickFromGallery();
            }

        }else {
            // A missing or unknown Type only shows this message and leaves the screen open.
            Toast.makeText(this,  "缺少Type请用意图传入...", Toast.LENGTH_SHORT).show();
        }
    }

}
