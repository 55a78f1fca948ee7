/*
 * Binds each merchant order in the supplied list to one item_merchant_order row, showing goods
 * image, order number, buyer nickname, time, quantity, amount and carriage. Rows are recycled
 * through a holder kept in the view tag, so the view lookups run only once per inflated row. The
 * status label does not come from the order itself. It comes from the adapter-wide code set by
 * setStatus, so every row shows the same label, and a new code shows on the next redraw.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.MerchantOrderListObj;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家订单列表Adapter
 */
public class MerchantOrderListAdapter extends BaseAdapter {

	private Context mContext;
	private ImageLoader loader;
	/**
	 * Replaced by the constructor argument, which is kept by reference. Later changes to that list
	 * show after notifyDataSetChanged, and a null argument makes getCount throw.
	 */
	private List<MerchantOrderListObj> orderListObjs = new ArrayList<MerchantOrderListObj>();
	/**
	 * Used by getView and displayImage. One placeholder drawable covers loading, empty URI and
	 * failure. Results are cached in memory and on disk, and RGB_565 decodes at 2 bytes per pixel
	 * instead of 4.
	 */
	public DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.list_empturl).resetViewBeforeLoading(true)
			.showImageForEmptyUri(R.drawable.list_empturl)
			.showImageOnFail(R.drawable.list_empturl)
			.showImageForEmptyUri(R.drawable.list_empturl).cacheInMemory(true)
			.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	private String status;
	private int type = 1;
	public MerchantOrderListAdapter(Context context, List<MerchantOrderListObj> orderListObjs) {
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
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MerchantOrderListObj obj = orderListObjs.get(position);
		Viewholder viewholder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_order, null);
			viewholder = new Viewholder();
			viewholder.iv_goods_pic = (ImageView)convertView.findViewById(R.id.iv_goods_pic);
			viewholder.tv_order_no = (TextView)convertView.findViewById(R.id.tv_order_no);
            viewholder.tv_nickname = (TextView)convertView.findViewById(R.id.tv_nickname);
			viewholder.tv_status = (TextView)convertView.findViewById(R.id.tv_status);
			viewholder.tv_time = (TextView)convertView.findViewById(R.id.tv_time);
			viewholder.tv_goods_num = (TextView)convertView.findViewById(R.id.tv_goods_num);
			viewholder.tv_price = (TextView)convertView.findViewById(R.id.tv_price);
			viewholder.tv_fare = (TextView)convertView.findViewById(R.id.tv_fare);
            convertView.setTag(viewholder);
		}else {
			viewholder = (Viewholder) convertView.getTag();
		}
		// A value starting with "http" (which also matches "https") is loaded as it is. Any other
		// value is treated as a path and appended to the prefix from ServerAddress.map, so
		// "goods/1.jpg" becomes that prefix followed by "goods/1.jpg".
		if(obj.getGoods_image()!=null && obj.getGoods_image().startsWith("http")){
			loader.displayImage(obj.getGoods_image(),viewholder.iv_goods_pic,options);
		}else{
			// A null image is only logged with the order id; the load on the next line still runs.
			if(obj.getGoods_image()==null){
				Log.d("MerchantOrder", "getView: "+obj.getGoods_image()+obj.getOrder_id());
			}
			loader.displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop-host.example")+obj.getGoods_image(),viewholder.iv_goods_pic,options);
		}
		viewholder.tv_order_no.setText("订单号："+obj.getOrder_sn());
		viewholder.tv_nickname.setText("昵称："+obj.getBuyer_nick_name());
		viewholder.tv_time.setText(obj.getAdd_time());
		viewholder.tv_goods_num.setText(obj.getQuantity());
		viewholder.tv_price.setText("￥"+obj.getGoods_amount());
		viewholder.tv_fare.setText("（含快递："+obj.getCarriage()+"）");
		// Codes 0, 1 and 3 show in progress, 4 and 5 show completed, and 6 and 7 show closed. For
		// any other code, including null, no text is set, so the label keeps what the inflated or
		// recycled row already had.
		if("0".equals(status)){
			viewholder.tv_status.setText("进行中");
		}else if("1".equals(status)){
			viewholder.tv_status.setText("进行中");
		}else if("3".equals(status)){
			viewholder.tv_status.setText("进行中");
		}else if("4".equals(status)){
			viewholder.tv_status.setText("已完成");
		}else if("5".equals(status)){
			viewholder.tv_status.setText("已完成");
		}else if("6".equals(status)){
			viewholder.tv_status.setText("已关闭");
		}else if("7".equals(status)){
			viewholder.tv_status.setText("已关闭");
		}
		return convertView;
	}

	public void setStatus(String status,int type) {
		this.status = status;
		this.type = type;
	}
	private static class Viewholder{
		ImageView iv_goods_pic;
		TextView tv_order_no,tv_nickname,tv_status,tv_time,tv_price,tv_goods_num,tv_fare;
	}

    public void displayImage(ImageView imageView,String imgUrl){
        ImageLoader.getInstance().displayImage(imgUrl, imageView, options);
    }
}
