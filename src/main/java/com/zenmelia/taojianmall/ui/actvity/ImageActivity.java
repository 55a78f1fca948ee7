/*
 * Takes or picks a photo, crops it to a square with the system crop activity, shows it in an
 * ImageView and saves it to external storage. Requests chain through onActivityResult. A camera
 * shot (PHOTOHRAPH) or a gallery pick (PHOTOZOOM) both lead to startPhotoZoom, and its crop result
 * (PHOTORESOULT) carries the bitmap in the "data" extra. The bitmap is parked in tes and written
 * by savePic on a worker thread. The saved path then goes to myHandler, which shows it in a toast
 * on the main thread.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.util.SelectPicPopupWindow;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageActivity extends Activity {

    private Uri tempuri;
    private String temppath;
    private int createnum = 0;
    private String TAG = "ImageActivity";

    /* 请求码 */
    private static final int CAMERA_WITH_DATA = 50;
    private static final int PHOTO_PICKED_WITH_DATA = 60;
    private static final int CUT_PHOTO = 70;
    public static final int PHOTORESOULT = 3;// 结果
    public static final int PHOTOZOOM = 2; // 缩放
    public static final int PHOTOHRAPH = 1;// 拍照
    /**
     * These request codes are the ones onActivityResult tests. NONE is compared against
     * resultCode, not requestCode, and equals Activity.RESULT_CANCELED (0), so a cancelled step
     * stops the chain.
     */
    public static final int NONE = 0;
    public static final String IMAGE_UNSPECIFIED = "image/*";

    SelectPicPopupWindow menuWindow; // 自定义的弹出框类

    ImageView tv;
    /**
     * Built during field initialisation on the thread that creates the activity, so handleMessage
     * runs there and may touch the UI. Message what 1 carries the saved path string produced by
     * savePic.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:// 显示保存的图片路径
                    String imgaePath = (String) msg.obj;
                    Toast.makeText(ImageActivity.this, imgaePath,
                            Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_main);
        tv = (ImageView) findViewById(R.id.text);
        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Evaluated when the activity object is constructed, so the path is fixed for its lifetime.
     */
    File PHOTO_DIR = new File(Environment.getExternalStorageDirectory() + File.separator + "pop"); // 缓存图片的目录，此处为"pop"
    private File tempFile;
    private File finalfile;

    // 为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick =new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.btn_take_photo:

                    // Named by the current time in milliseconds, so two shots a millisecond apart
                    // or more get different names.
                    String filename = System.currentTimeMillis() + ".jpg"; // 首先保存图片
                    if (!PHOTO_DIR.exists()) {
                        // mkdir creates only the last directory level and its result is not
                        // checked.
                        PHOTO_DIR.mkdir();
                    }
                    File cameraFile = new File(PHOTO_DIR, filename);

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(cameraFile));

                    // 照相获取图片

                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera writes to temp.jpg at the root of external storage.
                    // onActivityResult rebuilds the same path to read the shot back, so the two
                    // paths must stay identical.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
                    startActivityForResult(intent, PHOTOHRAPH);

                    break;
                case R.id.btn_pick_photo:
                    // 点击选择照片逻辑
                    Intent cropintent = new Intent(Intent.ACTION_PICK, null);
                    cropintent
                            .setDataAndType(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    IMAGE_UNSPECIFIED);
                    startActivityForResult(cropintent, PHOTOZOOM);
                    break;
                default:
                    break;
            }
        }

    };

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 操作被取消
        if (resultCode == NONE)
            return;
        // Handled before the null check on data, because a camera given EXTRA_OUTPUT may return no
        // Intent; the file on disk is the result.
        if (requestCode == PHOTOHRAPH) {
            // 拍照保存的文件在根目录下
            File picture = new File(Environment.getExternalStorageDirectory()
                    + "/temp.jpg");
            startPhotoZoom(Uri.fromFile(picture));
        }

        if (data == null)
            return;

        if (requestCode == PHOTOZOOM) {
            // 读取相册缩放图片
            startPhotoZoom(data.getData());
        }
        if (requestCode == PHOTORESOULT) {
            // 处理结果
            Bundle extras = data.getExtras();
            // The bitmap is only present because startPhotoZoom asks for return-data. If either
            // the extras or the "data" parcelable is missing, nothing is shown or saved.
            if (extras != null && extras.getParcelable("data") != null) {
                Bitmap photo = extras.getParcelable("data");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                tv.setImageBitmap(photo);
                // Kept in a field so the worker thread below can reach it. A second crop finishing
                // before the thread runs would replace it.
                tes = photo;

                // File writing runs off the main thread; the path is handed back through myHandler
                // because a Toast must be shown from a thread with a looper.
                new Thread(new Runnable() {
                    public void run() {
                        String imgaePath = savePic(tes);// 获取图片路径
                        Log.i(TAG, String.valueOf(imgaePath));
                        // 结束后通过handler显示路径
                        Message message = new Message();
                        message.what = 1;
                        message.obj = imgaePath;
                        myHandler.sendMessage(message);
                    }
                }).start();
            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    Bitmap tes;

    /**
     * Asks the crop activity for a 1:1 crop. outputX and outputY end at 80 because each later
     * putExtra with the same key replaces the earlier 40.
     */
    public void startPhotoZoom(Uri uri) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop 显示的是否能裁剪操作，设置为true 为可以，不设置或者为false 表示不可以裁剪
        intent.putExtra("crop", "true");
        // aspectX ,aspectY 是宽高和比 outputX ,outputY 是裁剪图片宽高
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 40);
        intent.putExtra("outputY", 40);
        intent.putExtra("outputX", 80);
        intent.putExtra("outputY", 80);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTORESOULT);

    }

    /**
     * Writes the bitmap into the "tr" folder on external storage as ppp<millis>.jpg and returns
     * its path. Returns null when the output stream cannot be opened. An IOException from flush or
     * close is logged, but the already-set path is still returned.
     */
    public String savePic(Bitmap b)//保存图片
    {
        FileOutputStream fos = null;
        String strFileName = null;
        try {
            Log.i(TAG, "start savePic");
            String fileName = "ppp" + System.currentTimeMillis() + ".jpg"; // 以当前时间命名文件，避免重复
            File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "tr");
            if (!dir.exists()) dir.mkdir();
            File file = new File(dir, fileName);
            // Clears any file left with the same name so the new stream starts from an empty file.
            if (file.exists()) {
                file.delete();
            }
            fos = new FileOutputStream(file);
            strFileName = file.getPath();
            Log.i(TAG, "strFileName 1= " + file.getPath());
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Log.i(TAG, "save pic OK!");
        } catch (FileNotFoundException e) {
            Log.i(TAG, "FileNotFoundException");
            e.printStackTrace();
        } catch (IOException e) {
            Log.i(TAG, "IOException");
            e.printStackTrace();
        }
        return strFileName;
    }


}
