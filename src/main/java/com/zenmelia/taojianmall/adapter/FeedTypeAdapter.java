/*
 * Lists FanKuiTypeBean feedback types as rows with a label and a check mark; the row whose
 * position equals Index shows the checked image. Row taps go to the listener inherited from
 * BaseListAdapter, and the caller records the choice with setSelect.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.FanKuiTypeBean;
import com.zenmelia.taojianmall.obj.FeedBackType;

import java.util.ArrayList;
import java.util.List;

public class FeedTypeAdapter extends BaseListAdapter<FanKuiTypeBean> {
	/**
	 * -1 leaves every row unchecked.
	 */
	private int Index = -1;
	private List<FeedBackType> arrayList = new ArrayList<>();

	public FeedTypeAdapter(Context context,
			List<FanKuiTypeBean> list) {
		super(context, list, -1);
	}

	/**
	 * 设置条目选中
	 */
	public void setSelect(int position) {
		// Only stores the index. Rows change their check mark the next time getView binds them.
		this.Index = position;
		if (mList != null) {
			mList.size();
		}
	}

	private class ViewHolder {
		public TextView tv_type;
		public ImageView iv_check;
		public LinearLayout ll_item;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_feedtype, null);

			holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
			holder.iv_check = (ImageView) convertView
					.findViewById(R.id.iv_check);
			holder.ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The label is the bean's value, rewritten on each bind of a recycled row.
		holder.tv_type.setText(mList.get(position).getValue());
		holder.ll_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onCustomerListener(v, position);
			}
		});

		// Both images are set on each bind, so a recycled row drops the check mark of the row it
		// showed before.
		if (Index == position) {
			holder.iv_check.setBackgroundResource(R.drawable.check);
		} else {
			holder.iv_check.setBackgroundResource(R.drawable.uncheck);
		}

		return convertView;
	}
}
