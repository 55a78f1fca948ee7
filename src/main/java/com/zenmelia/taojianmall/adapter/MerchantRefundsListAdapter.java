/*
 * Binds each refund entry of the supplied list to an item_merchant_refunds row, filling order
 * number, buyer name, refund time, price and carriage. Rows are recycled through a holder kept in
 * the view tag. The status label comes from each entry's own type.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.RefundListObj;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家退款列表Adapter
 */
public class MerchantRefundsListAdapter extends BaseAdapter {

	private Context mContext;
	private ImageLoader loader;
	/**
	 * The empty list is replaced by the constructor argument, which is kept by reference; a null
	 * argument makes getCount throw.
	 */
	private List<RefundListObj.RefundDetail> orderListObjs = new ArrayList<RefundListObj.RefundDetail>();
	/**
	 * Used only by displayImage; the image load in getView does not pass these placeholders or
	 * cache settings.
	 */
	public DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.list_empturl).resetViewBeforeLoading(true)
			.showImageForEmptyUri(R.drawable.list_empturl)
			.showImageOnFail(R.drawable.list_empturl)
			.showImageForEmptyUri(R.drawable.list_empturl).cacheInMemory(true)
			.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	private String status;
	public MerchantRefundsListAdapter(Context context, List<RefundListObj.RefundDetail> orderListObjs) {
		mContext = context;
		loader = ImageLoader.getInstance();
		this.orderListObjs = orderListObjs;
	}

	@Override
	public int getCount() {
		return orderListObjs.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, so item data must be read from the list itself.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RefundListObj.RefundDetail obj = orderListObjs.get(position);
		Viewholder viewholder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_refunds, null);
			viewholder = new Viewholder();
			viewholder.iv_goods_pic = (ImageView)convertView.findViewById(R.id.iv_goods_pic);
			viewholder.tv_order_no = (TextView)convertView.findViewById(R.id.tv_order_no);
            viewholder.tv_nickname = (TextView)convertView.findViewById(R.id.tv_nickname);
			viewholder.tv_status = (TextView)convertView.findViewById(R.id.tv_status);
			viewholder.tv_time = (TextView)convertView.findViewById(R.id.tv_time);
			viewholder.tv_price = (TextView)convertView.findViewById(R.id.tv_price);
			viewholder.tv_fare = (TextView)convertView.findViewById(R.id.tv_fare);
            convertView.setTag(viewholder);
		}else {
			viewholder = (Viewholder) convertView.getTag();
		}
        // Called without options, so the loader's configured default options apply. The goods
        // image path is appended to the prefix from ServerAddress.map.
        loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop-host.example")+obj.getGoods_image(),viewholder.iv_goods_pic);
		viewholder.tv_order_no.setText("订单号："+obj.getOrder_sn());
		viewholder.tv_nickname.setText("昵称："+obj.getBuyer_name());
		viewholder.tv_time.setText(obj.getRefund_time());
		viewholder.tv_price.setText("￥"+obj.getPrice());
		viewholder.tv_fare.setText("（含快递："+obj.getCarriage()+"）");
		// Type "1" is labelled refund and "2" after-sales. Any other type, including null, sets no
		// text, so a recycled row keeps its previous label.
		if("1".equals(obj.getType())){
			viewholder.tv_status.setText("退款");
		}else if("2".equals(obj.getType())){
			viewholder.tv_status.setText("售后");
		}
		return convertView;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	private static class Viewholder{
		ImageView iv_goods_pic;
		TextView tv_order_no,tv_nickname,tv_status,tv_time,tv_price,tv_fare;
	}

    /**
     * Loads any given URL into the given view using this adapter's options.
     */
    public void displayImage(ImageView imageView,String imgUrl){
        ImageLoader.getInstance().displayImage(imgUrl, imageView, options);
    }
}
