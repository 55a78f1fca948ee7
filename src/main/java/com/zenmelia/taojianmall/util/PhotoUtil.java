/*
 * Starts the camera or the gallery from a choice dialog and offers helpers for the picture that
 * comes back: its EXIF rotation, down-sampled decode options, a quarter turn and saving as JPEG.
 * The result arrives in the activity's onActivityResult under CAMERA_WITH_DATA or
 * PHOTO_PICKED_WITH_DATA. A camera shot's file name is built from picTime, which doTakePhoto
 * resets on each call, so that file can only be found again from picTime until the next shot is
 * started.
 */
package com.zenmelia.taojianmall.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Taking / picking a picture and fixing it up. doPickPhotoAction offers camera (request code 1,
 * the shot is written to &lt;external storage&gt;/&lt;picTime&gt;_pic.png) or gallery (request code 2).
 */
public class PhotoUtil {

    /**
     * Request codes passed to startActivityForResult; the activity matches them against the
     * requestCode it receives in onActivityResult.
     */
    public static final int CAMERA_WITH_DATA = 1;
    public static final int PHOTO_PICKED_WITH_DATA = 2;

    /** Time stamp naming the last camera shot. */
    public static String picTime = String.valueOf(System.currentTimeMillis());

    public static void doPickPhotoAction(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index into the item array: 0 is the camera item, and any
                        // other index opens the gallery.
                        if (which == 0) {
                            doTakePhoto(activity);
                        } else {
                            doPickPhotoFromGallery(activity);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    static void doTakePhoto(Activity activity) {
        // A fresh time stamp per shot gives each photo its own file; picTime is a static shared by
        // all callers, so starting a second shot replaces the name of the first.
        picTime = String.valueOf(System.currentTimeMillis());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without mounted external storage no EXTRA_OUTPUT is set, so nothing is written to the
        // <picTime>_pic.png file.
        if (hasSdcard()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(), picTime + "_pic.png")));
        }
        activity.startActivityForResult(intent, CAMERA_WITH_DATA);
    }

    static void doPickPhotoFromGallery(Activity activity) {
        // The null data Uri is replaced on the next line, which sets data and type together
        // because setting either one alone clears the other.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Rotation recorded in the picture's EXIF data: 0, 90, 180 or 270. */
    public static int getBitmapDegree(String path) {
        // Starting at 0 means an unreadable file, a missing tag or any other orientation value,
        // such as a mirrored one, reports no rotation.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /** Decode options that sample the picture down by inSampleSize. */
    public static BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        // inSampleSize 2 keeps every second pixel in each direction, so a 4000 x 3000 picture
        // decodes to 2000 x 1500 and needs a quarter of the memory.
        options.inSampleSize = inSampleSize;
        return options;
    }

    /** The bitmap turned by 90 degrees clockwise (null stays null). */
    public static Bitmap toturn(Bitmap img) {
        if (img == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // The 90-degree matrix swaps width and height, so a 400 x 300 bitmap becomes 300 x 400;
        // filter true smooths the resampling.
        return Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
    }

    /** Writes the bitmap to the file as JPEG, making its folder when missing. */
    public static void saveBit(File file, Bitmap bitmap) {
        if (file == null || bitmap == null) {
            return;
        }
        File dir = file.getParentFile();
        // The result of mkdirs is ignored; if the folder cannot be made, opening the stream throws
        // FileNotFoundException, which the IOException handler below logs.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // The data is JPEG at quality 90 of 100 whatever the file's extension, so a file named
            // .png still holds JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file even when compress or flush failed; an error
            // from close itself is ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
