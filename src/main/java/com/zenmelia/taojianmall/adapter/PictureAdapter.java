/*
 * Shows one grid cell per chosen picture path plus a trailing add cell, and passes a tap on the
 * add cell to OnAddPictrue with the row it was built for. The paths array is set once, so showing
 * a newly added picture takes a new adapter.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenmelia.taojianmall.R;

/**
 * Picture grid of one evaluated goods (row fristIndex): the chosen pictures, then an "add" cell
 * while fewer than maxCount are chosen. Tapping the add cell asks OnAddPictrue.add(fristIndex,
 * number of pictures) for another picture.
 */
public class PictureAdapter extends BaseAdapter {

    /** Asks for one more picture for goods row fristIndex, to go at secondIndex. */
    public interface OnAddPictrue {
        void add(int fristIndex, int secondIndex);
    }

    private final Context context;
    private final String[] paths;
    private final int fristIndex;
    /**
     * Upper bound on pictures; at or above it no add cell is shown.
     */
    private final int maxCount;
    private final OnAddPictrue addPictrue;

    public PictureAdapter(Context context, String[] paths, int fristIndex, int maxCount, OnAddPictrue addPictrue) {
        this.context = context;
        this.paths = paths == null ? new String[0] : paths;
        this.fristIndex = fristIndex;
        this.maxCount = maxCount;
        this.addPictrue = addPictrue;
    }

    @Override
    public int getCount() {
        // With maxCount 3, two paths give 3 cells (the last is the add cell), and three paths give
        // 3 cells with no add cell.
        return paths.length < maxCount ? paths.length + 1 : paths.length;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so it yields null.
        return position < paths.length ? paths[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // Cells are 70 dp square, e.g. 140 px at density 2.
        int size = (int) (70 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (position < paths.length) {
            Glide.with(context).load(paths[position]).into(imageView);
            // Clears any add listener left on a recycled view that was the add cell before.
            imageView.setOnClickListener(null);
        } else {
            imageView.setImageResource(R.drawable.add_pic);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addPictrue != null) {
                        // The new picture's index is the current count, e.g. 2 when two pictures
                        // are chosen.
                        addPictrue.add(fristIndex, paths.length);
                    }
                }
            });
        }
        return imageView;
    }
}
