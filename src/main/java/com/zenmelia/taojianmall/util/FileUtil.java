package com.zenmelia.taojianmall.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files for pictures the app takes or compresses before upload.
 */
public class FileUtil {

    /**
     * Writes the bitmap as JPEG to &lt;external storage&gt;/dirName/fileName (the folder is made
     * when missing) and returns that file; null when the bitmap is null or the write fails.
     */
    public static File saveBitmapToFile(Bitmap bitmap, String dirName, String fileName) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** A new, not yet existing path for a picture: &lt;external storage&gt;/taojian/IMG_&lt;millis&gt;.jpg */
    public static String generateImageFilePath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "taojian");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
