/*
 * Binds a list of YouLikeObj goods into rows that show an image, a name and a price, and opens
 * GoodsDeatailsActivity with the goods id when a row is tapped. Rows are recycled through a
 * ViewHolder kept in each row's tag, while mList, mInflater, mContext and displayImage come from
 * BaseListAdapter.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.obj.YouLikeObj;

import java.util.ArrayList;

public class GuessYouLikeAdapter extends BaseListAdapter<YouLikeObj> {
    /**
     * Layout params for the image in every row. A single instance is shared by all rows, so the
     * caller sizes every image at once through it.
     */
    private RelativeLayout.LayoutParams params;

    public GuessYouLikeAdapter(RelativeLayout.LayoutParams params, Context context, ArrayList<YouLikeObj> mList) {
        super(context, mList, 0);
        this.params = params;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_guess_you_like, null);
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tv_commodity = (TextView) convertView.findViewById(R.id.tv_commodity);
            holder.tv_originalPrice = (TextView) convertView.findViewById(R.id.tv_originalPrice);
            holder.item_guess_you_like = (RelativeLayout) convertView.findViewById(R.id.item_guess_you_like);
            holder.tv_discount = (TextView) convertView.findViewById(R.id.tv_discount);
            // Applied only when a row is first inflated; a recycled row keeps the params it
            // already carries.
            holder.iv_image.setLayoutParams(params);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The item's image path is appended to what ServerAddress.map returns for a fixed base
        // address, so the path is expected to be relative.
        displayImage(holder.iv_image, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.tao-o.com") + mList.get(position).getDefault_image());
        holder.tv_commodity.setText(mList.get(position).getGoods_name());
        //原价
        if ("0.00".equals(mList.get(position).getDiscount())) {
            holder.tv_originalPrice.setText("￥" + mList.get(position).getPrice());
            holder.tv_discount.setText("");
        } else {
            holder.tv_originalPrice.setText("￥" + mList.get(position).getDiscount());
            holder.tv_discount.setText("￥" + mList.get(position).getPrice());
            // setFlags replaces all paint flags, which is why anti-aliasing is added back on the
            // next line. The strike flag stays on a recycled row that later takes the no-discount
            // branch, but that row's text is empty.
            holder.tv_discount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_discount.getPaint().setAntiAlias(true);//抗锯齿
        }
        // A new listener is set on every bind, so a recycled row opens the goods at the position
        // it now shows.
        holder.item_guess_you_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
                intent.putExtra("goods_id", mList.get(position).getGoods_id());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }


    private class ViewHolder {
        public ImageView iv_image;
        public TextView tv_commodity;
        public TextView tv_originalPrice;
        public RelativeLayout item_guess_you_like;
        public TextView tv_discount;
    }

}
