/*
 * Puts a two-video library behind the media authority and checks that the video upload screen
 * lists those videos in its grid and hands the picked one to the trim screen. PhoneVideos answers
 * every query with the same fixed rows; the test registers it under MediaStore.AUTHORITY before
 * the upload screen starts, so the screen's media queries reach it.
 */
package com.zenmelia.taojianmall.shop;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarotia.video.bean.Video;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.activity.CutVideoActivity;
import com.zenmelia.taojianmall.shop.activity.UploadVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class ShopVideoTest extends ShopTestCase {

    /** The phone's video library: two videos. */
    public static class PhoneVideos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Columns are id, title, file path and duration in milliseconds; selection, arguments
            // and sort order are ignored.
            MatrixCursor videos = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION});
            videos.addRow(new Object[]{1, "装车", "/sdcard/DCIM/a.mp4", 12000L});
            // 30000 ms makes the second video 30 seconds long, against 12 seconds for the first.
            videos.addRow(new Object[]{2, "刹车片安装", "/sdcard/DCIM/b.mp4", 30000L});
            return videos;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is given; these videos are only read through query.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert, delete and update change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Video upload (its entry is the goods screen's video button): the phone's videos in a grid, the
     * picked one previewed and handed to the trim screen.
     */
    @Test
    public void pickVideoAndOpenTrim() throws Exception {
        // Registered before the screen is built, so its first query already finds the provider.
        Robolectric.setupContentProvider(PhoneVideos.class, MediaStore.AUTHORITY);
        // The upload screen is opened as a logged-in user.
        logIn();
        UploadVideoActivity upload = Robolectric.buildActivity(UploadVideoActivity.class).setup().get();
        RecyclerView grid = upload.findViewById(R.id.recyclerView);
        // Both rows of the provider must reach the grid before a pick.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == 2);
        // Position 1 is the second row, "刹车片安装".
        clickItem(grid, 1);
        // Saving starts the trim screen with the picked video.
        upload.findViewById(R.id.save).performClick();
        CutVideoActivity trim = next(upload, CutVideoActivity.class);
        // The video travels as a serializable "video" extra whose title is that of the picked row.
        assertEquals("刹车片安装", ((Video) trim.getIntent().getSerializableExtra("video")).getTitle());
    }
}
