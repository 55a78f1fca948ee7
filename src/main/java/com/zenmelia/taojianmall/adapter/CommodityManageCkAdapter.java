/*
 * Binds rows the same way as the selling list but inflates item_ckz. Items are Strings, views are
 * cached in a tagged holder, and three buttons send their clicks to the base adapter's listener
 * with the clicked view and the row position. All three buttons pass the same position, so the
 * receiver must branch on the view, for example its id, to know which action was pressed.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

import java.util.ArrayList;

public class CommodityManageCkAdapter extends BaseListAdapter<String> {
    public CommodityManageCkAdapter(Context ctx, ArrayList<String> list) {
        super(ctx, list, -1);
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        ViewHolder holder;
        if (v == null) {
            holder = new ViewHolder();
            v = mInflater.inflate(R.layout.item_ckz, null);
            holder.iv_cp = (ImageView) v.findViewById(R.id.iv);
            holder.tv_title = (TextView) v.findViewById(R.id.tv_title);
            holder.tv_jg = (TextView) v.findViewById(R.id.tv_jg);
            holder.tv_ys = (TextView) v.findViewById(R.id.tv_ys);
            holder.tv_collect = (TextView) v.findViewById(R.id.tv_collect);
            holder.tv_look = (TextView) v.findViewById(R.id.tv_look);
            holder.tv_delete = (TextView) v.findViewById(R.id.tv_delete);
            holder.tv_down = (TextView) v.findViewById(R.id.tv_down);
            holder.ll_csz = (LinearLayout) v.findViewById(R.id.ll_csz);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        // Listeners are replaced on each bind because a reused view may now stand for another row,
        // and the captured final position keeps each tap tied to the row on screen.
        holder.tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets rows render and be tapped before any listener is registered.
                if (listener != null) {
                    listener.onCustomerListener(v, position);
                }
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);
                }
            }
        });
        holder.tv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);
                }
            }
        });
        return v;
    }

    /**
     * Caches a row's child lookups, filled once when the layout is inflated.
     */
    private class ViewHolder {
        public ImageView iv_cp;
        public TextView tv_title, tv_collect, tv_jg, tv_ys, tv_down,tv_delete,tv_look;
        private LinearLayout ll_csz;
    }

}
