package com.zenmelia.taojianmall.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Starts the camera or the gallery for a screen that uploads pictures. The camera writes to
 * {@link #file_camera}; the caller reads it back in onActivityResult.
 */
public class GetImg {

    /** Request code of the camera. */
    public static final int go_to_camera_code = 1;
    /** Request code of the gallery. */
    public static final int go_to_gallery_code = 2;

    /** Where the last camera shot is written. */
    public static File file_camera = new File(Environment.getExternalStorageDirectory(), "taojian_camera.jpg");

    private Activity activity;

    public GetImg(Activity activity) {
        this.activity = activity;
    }

    /** Opens the camera; the shot goes to file_camera (request code 1). */
    public void goToCamera() {
        File dir = file_camera.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file_camera));
        activity.startActivityForResult(intent, go_to_camera_code);
    }

    /** Opens the gallery (request code 2); the picked Uri comes back in the result Intent. */
    public void goToGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, go_to_gallery_code);
    }
}
