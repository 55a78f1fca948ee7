/*
 * Lists BrandClassifyYearInfoObj years as tappable text rows, highlights the one selected row, and
 * passes taps with the row position to an optional OnCustomListener. The selection is an index set
 * from outside through setSelectedPosition. The adapter neither changes it on a tap nor redraws by
 * itself, so a refresh must be requested after setting it for the highlight to move.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BrandClassifyYearInfoObj;

import java.util.ArrayList;

public class YearAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<BrandClassifyYearInfoObj> brandClassifYearInfo;
    protected OnCustomListener listener;

    /**
     * -1 matches no position, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    /**
     * Keeps the caller's list reference, so getCount and getView see later edits to it.
     */
    public YearAdapter(Context brandClassifyFirstActivity, ArrayList<BrandClassifyYearInfoObj> brandClassifYearInfo) {
        this.mContext = brandClassifyFirstActivity;
        this.brandClassifYearInfo = brandClassifYearInfo;
    }

    @Override
    public int getCount() {
        return brandClassifYearInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            convertView = mInflater.inflate(R.layout.item_year, null);

            viewHolder.tv_year = (TextView) convertView.findViewById(R.id.tv_year);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_year.setText(brandClassifYearInfo.get(position).getYear());

        // Both branches set the background and the text colour, so a recycled row that was
        // highlighted returns to the normal colours when it shows another year.
        if (selectedPosition == position) {
            viewHolder.tv_year.setBackgroundColor(Color.parseColor("#F9F9F9"));
            viewHolder.tv_year.setTextColor(Color.parseColor("#ED3C2D"));
        } else {
            viewHolder.tv_year.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.tv_year.setTextColor(Color.parseColor("#333333"));
        }

        // The handler is set again on each bind so the captured position matches the year the
        // recycled row now shows.
        viewHolder.tv_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);
                }
            }
        });

        return convertView;
    }

    public void setOnCustomListener(OnCustomListener listener) {
        this.listener = listener;
    }

    /**
     * 点击哪个项目item_year
     */
    public void setSelectedPosition(int position) {
        // Only stores the index; no redraw is requested here.
        selectedPosition = position;
    }

    public final class ViewHolder {
        public TextView tv_year;
    }
}
