/*
 * Queries the MediaStore external video table for id, title, file path and duration, sorted by
 * DATE_ADDED newest first, and turns each row into a Video. Without a context, or when the query
 * yields no cursor, it returns an empty list rather than null.
 */
package com.quarotia.video.provider;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.quarotia.video.bean.Video;
import com.quarotia.video.inteface.AbstructProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the videos on the device from the media store, newest first.
 */
public class VideoProvider implements AbstructProvider {
    private Context context;

    public VideoProvider(Context context) {
        this.context = context;
    }

    @Override
    public List<Video> getList() {
        List<Video> list = new ArrayList<>();
        if (context == null) {
            return list;
        }
        // Passing null selection arguments reads every video row, not a filtered subset.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE,
                        MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // ContentResolver.query can return null, for example when the provider is unavailable.
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                list.add(new Video(id, title, path, duration));
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
        return list;
    }
}
