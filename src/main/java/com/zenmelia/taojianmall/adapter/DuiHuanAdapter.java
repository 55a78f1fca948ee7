/*
 * Binds IntegralGoodsObj items to rows that show an image, the name and the points cost, recycling
 * rows through a ViewHolder tag. Each bind sets a fresh click listener on the row container. That
 * listener passes the row's position to the listener inherited from BaseListAdapter.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.IntegralGoodsObj;

import java.util.ArrayList;

public class DuiHuanAdapter extends BaseListAdapter<IntegralGoodsObj> {

	public DuiHuanAdapter(Context context, ArrayList<IntegralGoodsObj> goodslist) {
		super(context, goodslist, -1);
	}

	private class ViewHolder {
		public ImageView iv_commodity;
		public TextView tv_miaoshu;
		public TextView tv_pf;
		private LinearLayout ll_item_dh;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_duihuan, null);

			holder.iv_commodity = (ImageView) convertView
					.findViewById(R.id.iv_commodity);
			holder.tv_miaoshu = (TextView) convertView
					.findViewById(R.id.tv_miaoshu);
			holder.tv_pf = (TextView) convertView.findViewById(R.id.tv_pf);

			holder.ll_item_dh = (LinearLayout) convertView.findViewById(R.id.ll_item_dh);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The listener is set on every bind, not only on inflate, so a recycled row reports its
		// current position and not the one it was first built for.
		holder.ll_item_dh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null){
					listener.onCustomerListener(v, position);
				}
			}
		});
		// The image URL is the ServerAddress.map result with the item's image path appended.
		displayImage(holder.iv_commodity ,com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall-host.example")+mList.get(position).getDefault_image());
		holder.tv_miaoshu.setText(mList.get(position).getGoods_name());
		// The points cost gets the 积分 suffix, e.g. 50 shows as 50积分.
		holder.tv_pf.setText(mList.get(position).getIntegral() +"积分");
		return convertView;
	}
}
