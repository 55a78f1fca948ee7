/*
 * Backs a photo-picking grid: it keeps a list of local file paths, shows each one as a thumbnail,
 * and adds one trailing add tile while the list holds fewer than maxCount entries. Callers feed
 * paths through addItem or addDates, and both call notifyDataSetChanged so the grid rebuilds.
 * getCount then reports the size plus one for the add tile, and getView decides for each position
 * whether to draw the tile or load a photo. The inEdit flag picks a smaller item layout and a
 * different add icon.
 */
package com.alretia.taojianmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapterV2 extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Starts at -1, meaning nothing is chosen; it is only stored and returned here and is never
     * read by getView.
     */
    private int selectedPosition = -1;
    /**
     * Both constructors overwrite this 9 with the caller's limit.
     */
    private int maxCount = 9;
    private ArrayList<String> photoList;
    private boolean shape;
    private boolean mInEdit=false;


    public PhotoGridAdapterV2(Context mContext,int maxPhotoCount) {
        inflater = LayoutInflater.from(mContext);
        this.context = mContext;
        this.maxCount = maxPhotoCount;
        photoList = new ArrayList<>();
    }
    /**
     * Same as the two-argument form, but also sets mInEdit, which switches getView to the small
     * layout and the add_pic icon.
     */
    public PhotoGridAdapterV2(Context mContext,int maxPhotoCount,boolean inEdit) {
        inflater = LayoutInflater.from(mContext);
        this.context = mContext;
        this.maxCount = maxPhotoCount;
        photoList = new ArrayList<>();
        mInEdit=inEdit;
    }

    public boolean isShape() {
        return shape;
    }

    public void setShape(boolean shape) {
        this.shape = shape;
    }

    public void addItem(String file) {
        photoList.add(file);
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing but still refreshes the grid; otherwise every path is appended in
     * order, duplicates included.
     */
    public void addDates(List<String> list) {
        if (list == null) {
            notifyDataSetChanged();
            return;
        }
        photoList.addAll(list);
        notifyDataSetChanged();
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getDataCount() {
        return photoList.size();
    }

    /**
     * Returns the backing list itself, so a caller that changes it must call notifyDataSetChanged
     * to see the grid update.
     */
    public ArrayList<String> getDatas() {
        return photoList;
    }

    /**
     * With maxCount 9, three photos give four cells, the last being the add tile; nine photos give
     * nine cells and no tile.
     */
    @Override
    public int getCount() {
        if (photoList.size() < maxCount) {
            return photoList.size() + 1;
        } else {
            return photoList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View itemview;
        if (mInEdit) {
            itemview=inflater.inflate(R.layout.item_photo_small, parent, false);
        }else {
             itemview = inflater.inflate(R.layout.item_photo, parent, false);
        }
        itemview.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            holder = new ViewHolder();
            holder.image = (ImageView) itemview.findViewById(R.id.item_grida_image);
        itemview.setTag(holder);
        // The add tile is only the cell just past the last photo, and only while the list is below
        // maxCount; with three photos and maxCount 9, position 3 is the tile and positions 0 to 2
        // are photos.
        if (position == photoList.size() && photoList.size() < maxCount) {
            if (mInEdit) {
                holder.image.setImageResource(R.drawable.add_pic);
            }else {
                holder.image.setImageResource(R.drawable.icon_addpic_unfocused);
            }
        } else {
            displayImage(photoList.get(position), holder.image);
        }
        return itemview;
    }

    private void displayImage(String uri, ImageView itemImage) {
        ImageLoader.getInstance().displayImage("file://" + uri, itemImage);
    }


    public class ViewHolder {
        public ImageView image;
    }
}
