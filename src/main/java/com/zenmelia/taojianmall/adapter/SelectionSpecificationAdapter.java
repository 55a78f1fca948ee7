/*
 * Shows SpecObj options in a dialog as rows with the spec text and a check image chosen from the
 * object's isIschcx flag. Clicking a row only reports its position to the CheckInterfaces
 * listener; the adapter changes no flag itself, so a row's icon changes once the listener updates
 * the flags and the list is redrawn.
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
import com.zenmelia.taojianmall.obj.SpecObj;

import java.util.ArrayList;

public class SelectionSpecificationAdapter extends BaseAdapter {// 弹出窗 规格
    private Context mContext;
    private ArrayList<SpecObj> methodList;
    /**
     * Must be set before any row is clicked, or the click throws NullPointerException.
     */
    private CheckInterfaces checkInterface;

    public void setCheckInterface(CheckInterfaces checkInterface) {
        this.checkInterface = checkInterface;
    }

    public SelectionSpecificationAdapter(Context context, ArrayList<SpecObj> methodList) {
        this.mContext = context;
        this.methodList = methodList;
    }

    @Override
    public int getCount() {
        return methodList.size();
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
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holdView = null;
        if (view == null) {
            holdView = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_item_method, null);
            holdView.item = (RelativeLayout) view.findViewById(R.id.item);
            holdView.tv_method = (TextView) view.findViewById(R.id.tv_method);
            holdView.cb_method = (ImageView) view.findViewById(R.id.cb_method);
            view.setTag(holdView);
        } else {
            holdView = (ViewHolder) view.getTag();
        }
        holdView.tv_method.setText(methodList.get(position).getSpec());
        // Set on every bind because a recycled row would otherwise keep the previous option's
        // icon.
        if (methodList.get(position).isIschcx()) {
            holdView.cb_method.setImageResource(R.drawable.btn_checks);
        } else {
            holdView.cb_method.setImageResource(R.drawable.btn_unchecks);
        }
        // A new listener is attached on each bind, so a recycled row reports its current position
        // rather than the one it was created for.
        holdView.item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                checkInterface.checkGroup(position);

            }
        });

        return view;
    }

    public final class ViewHolder {
        public TextView tv_method;
        public ImageView cb_method;
        public RelativeLayout item;
    }

    /**
     * Receives the clicked row's position; the implementer decides which SpecObj flags to change.
     */
    public interface CheckInterfaces {
        public void checkGroup(int postion);

    }
}
