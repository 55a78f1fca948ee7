/*
 * Supplies the rows of a list of pending-payment entries. Each row is inflated from the item
 * layout and reused through a holder stored in the view's tag. A click on the whole row is passed,
 * with its position, to whichever OnCustomListener was registered.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.PendingPaymentObj;

import java.util.ArrayList;

public class PendingPaymentAdapter extends BaseAdapter {
    public Context mContext;
    public ArrayList<PendingPaymentObj> pendingPaymentInfo;

    public PendingPaymentAdapter(Context mContext, ArrayList<PendingPaymentObj> pendingPaymentInfo) {
        super();
        this.mContext = mContext;
        this.pendingPaymentInfo = pendingPaymentInfo;
    }

    @Override
    public int getCount() {
        // The row count follows the list given to the constructor, so that list must not be null;
        // BaseAdapter shows changes to it only after notifyDataSetChanged.
        return pendingPaymentInfo.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when the list has no view to recycle; a recycled view already
        // carries its holder in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pending_payment, null);
            convertView.setTag(holder);
        } else {
            holder = (PendingPaymentAdapter.ViewHolder) convertView.getTag();
        }

        // The click listener is replaced on every bind, so a recycled row reports the position it
        // shows now rather than the one it was built for. The field is read at click time, so a
        // listener set later still takes effect.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);

                }
            }
        });
        return convertView;
    }

    /**
     * Shared by all rows; while it is null, clicks are ignored.
     */
    protected OnCustomListener listener;

    public void setOnCustomListener(OnCustomListener listener) {
        this.listener = listener;
    }

    public final class ViewHolder {
        public TextView tv_data_size;
        public TextView tv_geshi;
        public TextView tv_title;
        public ImageView iv_image;
        public RelativeLayout rl_item;
    }
}
