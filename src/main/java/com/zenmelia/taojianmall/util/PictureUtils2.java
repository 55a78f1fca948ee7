package com.zenmelia.taojianmall.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Picture choice with cropping, for avatars and certificate photos. Request codes: 1 camera (the
 * shot is &lt;external storage&gt;/&lt;picTime&gt;_pic.png), 2 gallery, 3 crop (the cropped
 * bitmap comes back as the "data" extra).
 */
public class PictureUtils2 {

    public static final int CAMERA = 1;
    public static final int GALLERY = 2;
    public static final int CROP = 3;

    /** Time stamp naming the last camera shot. */
    public static String picTime = String.valueOf(System.currentTimeMillis());

    /** Whether a camera shot should be turned by 90 degrees after cropping. */
    public static boolean xzString = false;

    /**
     * Shows the camera / gallery choice. rotate sets {@link #xzString}; cameraOnly skips the
     * choice and opens the camera.
     */
    public static void doPickPhotoAction(final Activity activity, boolean rotate, boolean cameraOnly) {
        xzString = rotate;
        if (cameraOnly) {
            takePhoto(activity);
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            takePhoto(activity);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK, null);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            activity.startActivityForResult(intent, GALLERY);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static void takePhoto(Activity activity) {
        picTime = String.valueOf(System.currentTimeMillis());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (hasSdcard()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(), picTime + "_pic.png")));
        }
        activity.startActivityForResult(intent, CAMERA);
    }

    /** Starts the system crop of the picture, square 300 x 300, result as "data" (request code 3). */
    public static void crop(Activity activity, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, CROP);
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The bitmap turned by the given degrees (the original when turning fails). */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        if (bm == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            return bm;
        }
    }
}
