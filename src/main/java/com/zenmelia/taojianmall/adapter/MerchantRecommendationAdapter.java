/*
 * Shows up to nine recommended goods from the inherited list, each with image, name and price, and
 * passes a tap on a row to the inherited listener along with the row position.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.MerchantRecommendationObj;

import java.util.ArrayList;

/**
 * 商家推荐商品的Adapter，最多显示9个
 */
public class MerchantRecommendationAdapter extends BaseListAdapter<MerchantRecommendationObj> {

	public MerchantRecommendationAdapter(Context context,ArrayList<MerchantRecommendationObj> list) {
		super(context, list, -1);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, and longer lists are cut to nine: 12 items show 9, and 4
		// items show 4.
		int len = mList == null ? 0 : mList.size();
		return len>9 ?9:len;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_merchant_recommendation,
					null);
			holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
			holder.tv_commodity = (TextView) convertView.findViewById(R.id.tv_commodity);
			holder.tv_originalPrice = (TextView) convertView.findViewById(R.id.tv_originalPrice);
			holder.item_merchant_recomm = (RelativeLayout) convertView.findViewById(R.id.item_merchant_recomm);
			holder.tv_discount = (TextView)convertView.findViewById(R.id.tv_discount);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The image path is appended to the ServerAddress.map prefix and loaded through the
		// inherited displayImage.
		displayImage(holder.iv_image, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop-host.example")+ mList.get(position).getDefault_image());
		holder.tv_commodity.setText(mList.get(position).getGoods_name());
		// This is an exact string match, so only the literal "0.00" means no discount, and then
		// only the price is shown. Any other value shows the discount as the main price, with the
		// price struck through beside it.
		if("0.00".equals(mList.get(position).getDiscount())){
			holder.tv_originalPrice.setText("￥"+mList.get(position).getPrice());
			holder.tv_discount.setText("");
		}else{
			holder.tv_originalPrice.setText("￥"+mList.get(position).getDiscount());
			holder.tv_discount.setText("￥"+mList.get(position).getPrice());;
			// setFlags replaces the paint's flags with strike-through plus anti-aliasing. The
			// no-discount branch does not clear them, but its text is empty, so nothing is drawn.
			holder.tv_discount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			holder.tv_discount.getPaint().setAntiAlias(true);//抗锯齿
		}
		// A new listener is set on each bind, so the captured position always matches the item the
		// recycled row now shows.
		holder.item_merchant_recomm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != listener) {
					listener.onCustomerListener(v, position);
				}
			}
		});
		return convertView;
	}

	private class ViewHolder {
		public ImageView iv_image;
		public TextView tv_commodity, tv_originalPrice, tv_discount;
		public RelativeLayout item_merchant_recomm;
	}
}
