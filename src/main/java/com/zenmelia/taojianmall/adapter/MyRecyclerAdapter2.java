/*
 * Supplies a RecyclerView with one row per EachIcon entry, each showing its label text and a
 * drawable resource image in the item_splist layout. Views are looked up once per holder in
 * onCreateViewHolder and filled for each position in onBindViewHolder. Image taps go to
 * OnItemClickLitener2, but only on rows bound after a listener was set.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.EachIcon;

import java.util.List;

public class MyRecyclerAdapter2 extends RecyclerView.Adapter<MyRecyclerAdapter2.ViewHolder>
{

    private LayoutInflater mInflater;
    /**
     * Kept by reference rather than copied; a null list fails in getItemCount.
     */
    private List<EachIcon> eachIconList;


    private OnItemClickLitener2 mOnItemClickLitener2;

    public void setOnItemClickLitener2(OnItemClickLitener2 mOnItemClickLitener2)
    {
        this.mOnItemClickLitener2 = mOnItemClickLitener2;
    }
    public MyRecyclerAdapter2(Context context,List<EachIcon> eachIconList)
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
        final View view = mInflater.inflate(
                R.layout.item_splist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mTextView = (TextView) view.findViewById(R.id.text);
        viewHolder.mImageView = (ImageView) view.findViewById(R.id.img);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position)
    {
        viewHolder.mTextView.setText(eachIconList.get(position).getIconStr());
        // getImageid must return a valid drawable resource id; setImageResource loads it at once,
        // so no placeholder or view reset is needed here.
        viewHolder.mImageView.setImageResource(eachIconList.get(position).getImageid());

        // If we have a click listener, set it on the child view
        if (mOnItemClickLitener2 != null)
        {
            // The handler goes on the image only; a tap reports the row's itemView and the
            // position fixed when this bind ran.
            viewHolder.mImageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mOnItemClickLitener2.onItemClick(viewHolder.itemView,position);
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
    public interface OnItemClickLitener2
    {
        void onItemClick(View view,int position);
    }

}
