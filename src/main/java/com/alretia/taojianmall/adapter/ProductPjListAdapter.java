/*
 * Lists ProductPj items, one per row, through CommonAdapter's convert, and lets the user open
 * ProductPJActivity for a single product. Each row's evaluate button starts that activity for a
 * result on the Activity passed in, with the product and the row position as extras. The result
 * then comes back to that Activity's onActivityResult.
 */
package com.alretia.taojianmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.ProductPJActivity;
import com.alretia.taojianmall.entity.ProductPj;

import java.util.List;

public class ProductPjListAdapter<T> extends CommonAdapter<T> {

    /**
     * Held so the evaluate button can call startActivityForResult on it; the result returns to
     * this Activity with request code 1011.
     */
    private Activity activity;

    public ProductPjListAdapter(Context context, List<T> mDatas, int layoutId,Activity activity) {
        super(context, mDatas, layoutId);
        this.activity = activity;
    }


    @Override
    public void convert(ViewHolder helper, final T item,int position) {
        // Every item in the list must be a ProductPj, or this cast throws ClassCastException.
        final ProductPj product = (ProductPj)item;
        helper.setText(R.id.tv_product_name,product.getGoods_name());
        // A null spec shows only the label with nothing after it; a null price_order likewise
        // shows only the currency sign.
        helper.setText(R.id.tv_product_rl,"规格："+(product.getSpec() == null? "":product.getSpec()));
        helper.setText(R.id.tv_product_num,"X"+ product.getQuantity());
        helper.setText(R.id.tv_product_price, "￥"+ (product.getPrice_order() != null ? product.getPrice_order() : ""));
        displayImage((ImageView) helper.getView(R.id.iv_market_icon),product.getDefault_image(), R.drawable.bg_img);
        helper.getView(R.id.bt_evaluate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductPJActivity.class);
                intent.putExtra("ProductPj",product);
                intent.putExtra("position",position);
                // Request code 1011 marks this request when the result reaches the Activity's
                // onActivityResult.
                activity.startActivityForResult(intent,1011);
            }
        });

        // "1".equals treats a null is_comment as not "1", so the button shows; INVISIBLE hides the
        // button but keeps its space in the row.
        if("1".equals(product.getIs_comment())){
            helper.getView(R.id.bt_evaluate).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.bt_evaluate).setVisibility(View.VISIBLE);
        }

    }
}
