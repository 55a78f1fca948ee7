/*
 * Shows TaoJianSeckilObj items as rows with a drawable image, a discount price and a crossed-out
 * original price, building on BaseListAdapter for the inflater and mList. Rows reuse a ViewHolder
 * kept in the view tag and get all three values again on each bind.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.TaoJianSeckilObj;

import java.util.ArrayList;

public class TaoJianSeckilAdapterl extends BaseListAdapter<TaoJianSeckilObj> {
    public TaoJianSeckilAdapterl(Context context, ArrayList<TaoJianSeckilObj> resultList) {
        super(context, resultList, -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        View view = null;
        if (convertView == null) {
            vh = new ViewHolder();
            view = mInflater.inflate(R.layout.item_taojianseckil, null);
            vh.iv_image = (ImageView) view.findViewById(R.id.iv_image);
            vh.tv_discountPrice = (TextView) view.findViewById(R.id.tv_discountPrice);
            vh.tv_originalPrice = (TextView) view.findViewById(R.id.tv_originalPrice);
            view.setTag(vh);
        } else {
            view = convertView;
            vh = (ViewHolder) view.getTag();
        }

        // getImageid is used as a drawable resource id, so items must carry a resource id rather
        // than a URL.
        vh.iv_image.setImageResource(mList.get(position).getImageid());
        // Prices are shown as returned, with only the ￥ sign in front.
        vh.tv_discountPrice.setText("￥"+mList.get(position).getDiscountPrice());
        vh.tv_originalPrice.setText("￥"+mList.get(position).getOriginalPrice());

        // setFlags replaces the paint's flags with strike-through plus anti-alias, and it runs for
        // every row, so a recycled row always keeps the line through the original price.
        vh.tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);    //设置中划线并加清晰
        vh.tv_originalPrice.getPaint().setAntiAlias(true);    //抗锯齿

        return view;
    }

    private class ViewHolder {
        public ImageView iv_image;
        public TextView tv_discountPrice;
        public TextView tv_originalPrice;
    }
}
