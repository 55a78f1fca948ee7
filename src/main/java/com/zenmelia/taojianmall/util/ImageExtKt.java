/*
 * Builds one Glide request per load call from its flags. For picking, selectImages adds a
 * windowless fragment that opens a content chooser from onCreate, turns each returned Uri into a
 * File, removes itself and then calls back. The fragment gets maxCount and the callback through
 * fields set before it is added, so onCreate must find them already set. A Uri is resolved through
 * the media DATA column first and is copied into the cache folder when no path is found.
 */
package com.zenmelia.taojianmall.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image helpers of the shop decoration screens (the facade class of ImageExt.kt): loading a
 * picture into an ImageView with Glide, and picking pictures from the gallery.
 */
public class ImageExtKt {

    /** Receives the picked pictures; the return value is ignored. */
    public interface OnImagesSelected {
        /**
         * Called only with a non-empty list, once per pick.
         */
        Object invoke(List<File> images);
    }

    /**
     * Loads url into the view. placeholder / error are drawable ids (0 for none); isCircle crops
     * to a circle, isCenterCrop scales with centerCrop, roundingRadius &gt; 0 rounds the corners
     * (pixels), isGif loads the url as an animated GIF, skipMemoryCache bypasses the memory and
     * disk caches.
     */
    public static void load(ImageView imageView, String url, int placeholder, int error, boolean isCircle,
                            boolean isCenterCrop, int roundingRadius, boolean isGif, boolean skipMemoryCache) {
        if (imageView == null) {
            return;
        }
        // Each option is applied only when its argument asks for it, so 0 ids and radius 0 keep
        // Glide's defaults.
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        if (isCenterCrop) {
            options = options.centerCrop();
        }
        // circleCrop takes precedence, so with isCircle true the rounding radius is ignored.
        if (isCircle) {
            options = options.circleCrop();
        } else if (roundingRadius > 0) {
            // A later transform call replaces the centerCrop set above, so CenterCrop is chained
            // before RoundedCorners to keep both; e.g. radius 12 with isCenterCrop crops first,
            // then rounds 12px corners.
            options = isCenterCrop
                    ? options.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(roundingRadius)))
                    : options.transform(new RoundedCorners(roundingRadius));
        }
        // Both the memory and the disk cache are skipped, so each load of this url goes back to
        // its source.
        if (skipMemoryCache) {
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        RequestBuilder<?> builder = isGif
                ? Glide.with(imageView.getContext()).asGif().load(url)
                : Glide.with(imageView.getContext()).load(url);
        builder.apply(options).into(imageView);
    }

    /**
     * Opens the gallery and hands up to maxCount picked pictures (as files) to the callback.
     * Nothing is called when the pick is cancelled.
     */
    public static void selectImages(Activity activity, int maxCount, OnImagesSelected callback) {
        // The support fragment manager needs a FragmentActivity; any other activity or a null
        // callback returns without opening anything.
        if (!(activity instanceof FragmentActivity) || callback == null) {
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        PickFragment fragment = new PickFragment();
        // The fields are set directly rather than through arguments; onCreate reads them once the
        // fragment is added.
        fragment.maxCount = maxCount;
        fragment.callback = callback;
        // commitAllowingStateLoss lets the pick start even after the activity state was saved; the
        // tag only labels the fragment.
        fm.beginTransaction().add(fragment, "ImageExtKt.pick").commitAllowingStateLoss();
    }

    /** Headless fragment that starts the gallery and receives its result. */
    public static class PickFragment extends Fragment {
        static final int REQUEST_PICK = 0x1e7;
        /**
         * The default of 1 keeps single selection when the field is not set.
         */
        int maxCount = 1;
        OnImagesSelected callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment without a callback, such as one not added through selectImages, opens no
            // chooser.
            if (callback == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Multiple selection is offered only for maxCount above 1; the result is still handled
            // both as ClipData and as a single Uri.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            List<File> files = new ArrayList<>();
            // A cancelled or empty result leaves files empty, so the callback below is skipped.
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getClipData() != null) {
                    // The loop stops once maxCount files are collected, and Uris that yield no
                    // file don't count; e.g. maxCount 3 with 5 items where the second fails takes
                    // items 1, 3 and 4.
                    for (int i = 0; i < data.getClipData().getItemCount() && files.size() < maxCount; i++) {
                        addFile(files, data.getClipData().getItemAt(i).getUri());
                    }
                } else {
                    // This single-Uri branch adds at most one file, whatever maxCount is.
                    addFile(files, data.getData());
                }
            }
            // The fragment removes itself before calling back, whether or not anything was picked.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (!files.isEmpty() && callback != null) {
                callback.invoke(files);
            }
        }

        /**
         * Takes the DATA column path of a content Uri first; when that is empty, a content Uri is
         * copied into the cache and any other scheme uses the Uri path as it is.
         */
        private void addFile(List<File> files, Uri uri) {
            if (uri == null) {
                return;
            }
            String path = null;
            if ("content".equals(uri.getScheme()) && getActivity() != null) {
                Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null) {
                    // The column index is checked because a provider may not expose DATA.
                    if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                        path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    }
                    cursor.close();
                }
            }
            if (TextUtils.isEmpty(path)) {
                // A content Uri with no path adds only its cached copy, or nothing when the copy
                // fails.
                if ("content".equals(uri.getScheme())) {
                    File copy = copyToCache(uri);
                    if (copy != null) {
                        files.add(copy);
                    }
                    return;
                }
                path = uri.getPath();
            }
            if (!TextUtils.isEmpty(path)) {
                files.add(new File(path));
            }
        }

        /**
         * Copies the stream into a new cache file named by nanoTime, so repeated picks get
         * separate files; on an I/O or permission error the partial file is deleted and null
         * returned.
         */
        private File copyToCache(Uri uri) {
            if (getActivity() == null) {
                return null;
            }
            File file = new File(getActivity().getCacheDir(), "pick_" + System.nanoTime());
            InputStream in = null;
            OutputStream out = null;
            try {
                in = getActivity().getContentResolver().openInputStream(uri);
                if (in == null) {
                    return null;
                }
                out = new FileOutputStream(file);
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return file;
            } catch (IOException | SecurityException e) {
                file.delete();
                return null;
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }
    }
}
