/*
 * Starts the pick in onCreate, either the camera or the gallery depending on the Type extra, with
 * compression enabled. It ends from the TakePhoto callbacks: success hands back the first image's
 * compressed path, and failure or cancel finishes with nothing set.
 */
package com.zenlenix.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zenlenix.takephoto.compress.CompressConfig;
import com.zenlenix.takephoto.model.LubanOptions;
import com.zenlenix.takephoto.model.TResult;

import java.io.File;

/**
 * Picks one image (camera or gallery, as PerfectPopWindow asks) and returns its compressed file
 * path under "path" with result code MySelectPhotoActivity.RESULT_CODE.
 */
public class SelectOnePhotoActivity extends TakePhotoActivity {

    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, SelectOnePhotoActivity.class);
        intent.putExtra("Type", type);
        activity.startActivityForResult(intent, MySelectPhotoActivity.REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TakePhoto takePhoto = getTakePhoto();
        // These limits drive TakePhoto.compress, which halves the decode size while a side stays
        // at 1000 or more, then lowers JPEG quality toward 200 * 1024 = 204800 bytes.
        takePhoto.onEnableCompress(CompressConfig.ofLuban(new LubanOptions.Builder().setMaxHeight(1000)
                .setMaxWidth(1000).setMaxSize(200 * 1024).create()), false);
        if (MySelectPhotoActivity.CAMERA.equals(getIntent().getStringExtra("Type"))) {
            // The capture file is named by the current time in milliseconds and goes to the
            // external cache, or to the internal cache when that is unavailable.
            File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                    System.currentTimeMillis() + ".jpg");
            takePhoto.onPickFromCapture(Uri.fromFile(file));
        } else {
            takePhoto.onPickFromGallery();
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        Intent intent = new Intent();
        // Only the first image is returned, and its compress path is set because compression was
        // enabled in onCreate.
        intent.putExtra(MySelectPhotoActivity.PATH, result.getImages().get(0).getCompressPath());
        setResult(MySelectPhotoActivity.RESULT_CODE, intent);
        finish();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Finishing without setResult gives the caller RESULT_CANCELED.
        finish();
    }

    @Override
    public void takeCancel() {
        finish();
    }
}
