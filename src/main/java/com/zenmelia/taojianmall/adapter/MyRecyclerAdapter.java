/*
 * Supplies a RecyclerView with one row per Images entry, each showing the entry's name and an
 * image loaded from its URL through Universal Image Loader. Rows are inflated in
 * onCreateViewHolder, which looks up the text and image views once and keeps them on the holder.
 * onBindViewHolder then fills them for each position and, when a listener was set beforehand,
 * sends image taps to it.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.Images;

import java.util.List;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.ViewHolder>
{

    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up once the
     * adapter is notified; a null list fails in getItemCount.
     */
    private List<Images> eachIconList;


    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Only rows bound after this call get the tap handler, because onBindViewHolder checks the
     * listener when it binds; set it before attaching the adapter, or rebind, to cover rows
     * already on screen.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickListener)
    {
        this.mOnItemClickLitener = mOnItemClickListener;
    }
    public MyRecyclerAdapter(Context context,List<Images> eachIconList)
    {
        mInflater = LayoutInflater.from(context);
        this.eachIconList=eachIconList;
    }

    @Override
    public int getItemCount()
    {
        return eachIconList.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passing false keeps the row out of parent, since RecyclerView attaches it itself, while
        // parent still supplies the layout params for the root.
        final View view = mInflater.inflate(
                R.layout.item_horlistview, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mTextView = (TextView) view.findViewById(R.id.text);
        viewHolder.mImageView = (ImageView) view.findViewById(R.id.img);
        return viewHolder;
    }
    /**
     * Rebuilds the options on every call. Reset clears a recycled view so its old picture does not
     * show while the new URL loads, and RGB_565 uses 2 bytes per pixel instead of the 4 that
     * ARGB_8888 uses.
     */
    public void displayImage(ImageView image,String url){
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                //uri为空时显示R.drawable.emptyuri
                .showImageForEmptyUri(R.drawable.emptyuri)
                //image加载失败时显示的图片
                .showImageOnFail(R.drawable.emptyuri)
                .cacheInMemory(true)
                .resetViewBeforeLoading(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        ImageLoader.getInstance().displayImage(url,image,options);
    }
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position)
    {
        viewHolder.mTextView.setText(eachIconList.get(position).getName());
        displayImage(viewHolder.mImageView,eachIconList.get(position).getUrl());
        // If we have a click listener, set it on the child view
        if (mOnItemClickLitener != null)
        {
            // The handler goes on the image only, not the whole row, yet it reports the row's
            // itemView and the position captured when this bind ran.
            viewHolder.mImageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView,position);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;

        public TextView mTextView;

        public ViewHolder(View view) {
            super(view);
        }
    }
    /**
     * Implemented by the host screen to learn which row's image was tapped.
     */
    public interface OnItemClickLitener
    {
        void onItemClick(View view,int position);
    }

}
