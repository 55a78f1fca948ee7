/*
 * Backs a list of the goods on an order-confirmation screen. Each row shows the goods image, name,
 * specification, a price, the quantity and up to three ensure-service lines. Rows are recycled: a
 * ViewHolder is built once per inflated view and stored in its tag, and every call to getView
 * rebinds all of its fields from goodsList at the given position. The visibility of the service
 * lines is reset on every bind, so a reused row never keeps lines left over from an earlier item.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.ComfirmOrderBean;

import java.util.List;

public class ConfirmOrderAdapter extends BaseAdapter {

    /**
     * The same list object the caller passed in; getCount reads its size on every call, so it must
     * not be null.
     */
    private List<ComfirmOrderBean.GoodsBean> goodsList;
    private Context context;

    public ConfirmOrderAdapter(List<ComfirmOrderBean.GoodsBean> goodsBeanList, Context context) {
        this.goodsList = goodsBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return goodsList.size();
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
        // Holds the cached child views for this row, whether the row is freshly inflated or
        // recycled.
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_confirm_order, null);
            holder.iv_goods_image = (ImageView) convertView
                    .findViewById(R.id.iv_goods_image);
            holder.tv_goods_describe = (TextView) convertView
                    .findViewById(R.id.tv_goods_describe);
            holder.tv_goods_specifications = (TextView) convertView
                    .findViewById(R.id.tv_goods_specifications);
            holder.tv_goods_favorable_price = (TextView) convertView
                    .findViewById(R.id.tv_goods_favorable_price);
            holder.tv_goods_number = (TextView) convertView
                    .findViewById(R.id.tv_goods_number);
            holder.tv_ensure_content_qm = (TextView) convertView
                    .findViewById(R.id.tv_ensure_content_qm);
            holder.tv_ensure_content_yw = (TextView) convertView
                    .findViewById(R.id.tv_ensure_content_yw);
            holder.tv_ensure_content_yc = (TextView) convertView
                    .findViewById(R.id.tv_ensure_content_yc);
            holder.tv_ensure_number_qm = (TextView) convertView
                    .findViewById(R.id.tv_ensure_number_qm);
            holder.tv_ensure_number_yw = (TextView) convertView
                    .findViewById(R.id.tv_ensure_number_yw);
            holder.tv_ensure_number_yc = (TextView) convertView
                    .findViewById(R.id.tv_ensure_number_yc);
            holder.v_content_yc = convertView
                    .findViewById(R.id.v_content_yc);
            holder.v_content_yw = convertView
                    .findViewById(R.id.v_content_yw);
            holder.v_content_qm = convertView
                    .findViewById(R.id.v_content_qm);
            // Stores the holder on the row so a recycled convertView skips the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideUtil.showImageView(goodsList.get(position).getDefault_image(),holder.iv_goods_image);
        holder.tv_goods_describe.setText(goodsList.get(position).getGoods_name());
        // The specification line joins item1 and item2 after the "规格：" label, for example
        // "规格：red,XL".
        holder.tv_goods_specifications.setText("规格："+goodsList.get(position).getItem1()+","+goodsList.get(position).getItem2());
        // This is an exact string comparison: only the discount text "0.00" falls back to the
        // regular price, and any other text (for example "12.50") is shown as "￥12.50" in the same
        // view.
        if (goodsList.get(position).getDiscount().equals("0.00")) {
            holder.tv_goods_favorable_price.setText("￥"+goodsList.get(position).getPrice());
        } else {
            holder.tv_goods_favorable_price.setText("￥"+goodsList.get(position).getDiscount());
        }
        holder.tv_goods_number.setText("x"+goodsList.get(position).getQuantity());
        // Ensure services are optional per item; a null list leaves all three service lines
        // hidden.
        List<ComfirmOrderBean.GoodsBean.EnsureService> ensureServiceList = goodsList.get(position).getEnsure_service();
        // All three service lines are hidden first because convertView may come from an item that
        // had more services than this one.
        holder.v_content_yc.setVisibility(View.GONE);
        holder.v_content_yw.setVisibility(View.GONE);
        holder.v_content_qm.setVisibility(View.GONE);
        if(ensureServiceList!=null){
            // Index 0 fills the qm line, index 1 the yw line and any later index the yc line with
            // entry 2, so at most the first three services are ever shown.
            for (int i= 0; i < ensureServiceList.size(); i++) {
                if(i==0){
                    holder.v_content_qm.setVisibility(View.VISIBLE);
                    holder.tv_ensure_content_qm.setText(ensureServiceList.get(0).getName());
                    // The price is shown next to the quantity rather than multiplied by it, for
                    // example "￥ 5.00 x 3".
                    holder.tv_ensure_number_qm.setText("￥ "+ensureServiceList.get(0).getPrice()+" x "+goodsList.get(position).getQuantity());
                }else if(i==1){
                    holder.v_content_yw.setVisibility(View.VISIBLE);
                    holder.tv_ensure_content_yw.setText(ensureServiceList.get(1).getName());
                    holder.tv_ensure_number_yw.setText("￥ "+ensureServiceList.get(1).getPrice()+" x "+goodsList.get(position).getQuantity());
                }else{
                    holder.v_content_yc.setVisibility(View.VISIBLE);
                    holder.tv_ensure_content_yc.setText(ensureServiceList.get(2).getName());
                    holder.tv_ensure_number_yc.setText("￥ "+ensureServiceList.get(2).getPrice()+" x "+goodsList.get(position).getQuantity());
                }

            }
        }

        return convertView;
    }

    /**
     * Caches every child view of one row so that binding only sets text and visibility; the three
     * v_content_* views are the containers that are shown or hidden for each service line.
     */
    public static class ViewHolder {
        public ImageView iv_goods_image;
        public TextView tv_goods_describe;
        public TextView tv_goods_specifications;
        public TextView tv_goods_favorable_price;
        public TextView tv_goods_number;
        public TextView tv_ensure_content_qm;
        public TextView tv_ensure_content_yw;
        public TextView tv_ensure_content_yc;
        public TextView tv_ensure_number_qm;
        public TextView tv_ensure_number_yw;
        public TextView tv_ensure_number_yc;
        private View v_content_yc;
        private View v_content_yw;
        private View v_content_qm;
    }

}
