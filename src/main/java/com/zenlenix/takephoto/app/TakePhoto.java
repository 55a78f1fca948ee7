/*
 * Starts a system capture or pick intent from the host activity and remembers what the result will
 * need, namely the capture Uri and the compress config. onActivityResult later gathers the
 * returned Uris and copies content Uris into the cache directory. It compresses each file when a
 * config was set and reports one of takeSuccess, takeFail or takeCancel. A pick method must run
 * before the host forwards its onActivityResult, because capture results read the stored Uri.
 */
package com.zenlenix.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenlenix.takephoto.compress.CompressConfig;
import com.zenlenix.takephoto.model.CropOptions;
import com.zenlenix.takephoto.model.LubanOptions;
import com.zenlenix.takephoto.model.TImage;
import com.zenlenix.takephoto.model.TResult;
import com.zenlenix.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks images with the system camera or gallery and hands them, compressed when a
 * CompressConfig is set, to the TakeResultListener. The result comes through
 * onActivityResult of the hosting activity. Crop options are kept but no crop screen is shown:
 * the picked image is returned as it is.
 */
public class TakePhoto {

    /**
     * Receives the outcome of a pick.
     */
    public interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }

    /**
     * These codes mark the requests that onActivityResult handles, and any other code passing
     * through the host is ignored.
     */
    static final int PICK_FROM_CAPTURE = 1001;
    static final int PICK_FROM_GALLERY = 1002;
    static final int PICK_MULTIPLE = 1003;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;
    private CropOptions cropOptions;
    /**
     * Set by the capture methods and read only for capture results, where the camera writes to
     * this Uri instead of returning one.
     */
    private Uri outPutUri;

    public TakePhoto(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        startForResult(intent, PICK_FROM_CAPTURE);
    }

    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.cropOptions = options;
        onPickFromCapture(outPutUri);
    }

    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startForResult(intent, PICK_FROM_GALLERY);
    }

    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        onPickFromGallery();
    }

    public void onPickMultiple(int limit) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // limit only switches multiple selection on or off, and the number of images returned is
        // up to the picker app.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        startForResult(intent, PICK_MULTIPLE);
    }

    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        this.cropOptions = options;
        onPickMultiple(limit);
    }

    private void startForResult(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // When no app can take the intent, startActivityForResult throws, and the failure is
            // reported at once with an empty result.
            listener.takeFail(new TResult(new ArrayList<TImage>()), "没有可用的应用");
        }
    }

    /**
     * Called by the hosting activity with its onActivityResult arguments.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_CAPTURE && requestCode != PICK_FROM_GALLERY && requestCode != PICK_MULTIPLE) {
            return;
        }
        // Every result other than OK, a failed capture included, counts as a cancel.
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (requestCode == PICK_FROM_CAPTURE) {
            uris.add(outPutUri);
        } else if (data != null) {
            // Multiple selection answers in ClipData, which takes priority over the single data
            // Uri. A gallery result with no data leaves the list empty and ends in takeFail.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            // The first IOException stops the whole batch, and takeFail receives only the images
            // finished before it.
            for (Uri uri : uris) {
                TImage image = new TImage(toFile(uri).getAbsolutePath());
                if (compressConfig != null) {
                    image.setCompressPath(compress(image.getOriginalPath()));
                }
                images.add(image);
            }
        } catch (IOException e) {
            listener.takeFail(new TResult(images), e.getMessage());
            return;
        }
        if (images.isEmpty()) {
            listener.takeFail(new TResult(images), "没有获取到图片");
        } else {
            listener.takeSuccess(new TResult(images));
        }
    }

    /**
     * A file Uri is used as it is; a content Uri is copied into the cache directory.
     */
    private File toFile(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("没有获取到图片");
        }
        // File Uris, such as the capture target, already point to a path and are used directly.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Any other Uri is copied to a new pick_*.jpg temp file in the cache directory, whatever
        // the real image format, so the later steps can work on a path.
        File out = File.createTempFile("pick_", ".jpg", activity.getCacheDir());
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("没有获取到图片");
        }
        OutputStream os = null;
        try {
            os = new FileOutputStream(out);
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } finally {
            in.close();
            if (os != null) {
                os.close();
            }
        }
        return out;
    }

    /**
     * Scales the image to fit the Luban limits and lowers the JPEG quality until the file fits
     * maxSize. Returns the original path when the image cannot be decoded.
     */
    private String compress(String path) throws IOException {
        LubanOptions options = compressConfig.getLubanOptions();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        if (options.getMaxWidth() > 0 && options.getMaxHeight() > 0) {
            // sample doubles while halving once more still leaves a side at or over the limit. For
            // example, 4000x3000 with limits of 1000 goes 1, 2, 4 and stops there, since 4000/8 is
            // 500, so the bitmap is decoded at about 1000x750.
            while (bounds.outWidth / (sample * 2) >= options.getMaxWidth()
                    || bounds.outHeight / (sample * 2) >= options.getMaxHeight()) {
                sample *= 2;
            }
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            return path;
        }
        // Quality starts at 90 and drops by 10 while the output exceeds maxSize, stopping at 10
        // even if the file is still too large. A maxSize of 0 or less keeps the first encoding.
        int quality = 90;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        while (options.getMaxSize() > 0 && bos.size() > options.getMaxSize() && quality > 10) {
            quality -= 10;
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }
        // The encoded bytes are now in bos, so the bitmap's memory is released before the file is
        // written.
        bitmap.recycle();
        File out = File.createTempFile("compress_", ".jpg", activity.getCacheDir());
        FileOutputStream fos = new FileOutputStream(out);
        try {
            fos.write(bos.toByteArray());
        } finally {
            fos.close();
        }
        // Unless the raw file is to be kept, the source is deleted: the cache copy for a content
        // Uri, or the file itself for a file Uri such as a capture.
        if (!compressConfig.isReserveRaw() && !path.equals(out.getAbsolutePath())) {
            new File(path).delete();
        }
        return out.getAbsolutePath();
    }
}
