/*
 * Binds each promotion entry into a card whose title is the promotion name followed by its end
 * time, with a two-column grid of that promotion's goods below it. Each bind gives the inner
 * RecyclerView its own ShopDiscountGoodsAdapter and fills it with the promotion's goods list.
 * Tapping a goods cell opens the goods detail screen with that goods id.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.shop.bean.PromIndexBean;

public class ShopDiscountAdapter extends BaseQuickAdapter<PromIndexBean, BaseViewHolder> {
    public ShopDiscountAdapter() {
        super(R.layout.item_shop_discount);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromIndexBean item) {
        // end_time is in seconds
        String transferLongToDate = TimeUtils.millis2String(CommonUtils.string2Long(item.getEnd_time()) * 1000);

        // The end time string is in seconds, so it is multiplied by 1000 to get milliseconds; for
        // example "1500" becomes 1500000. No separator is inserted, so the date text follows the
        // name directly.
        helper.setText(R.id.tv_name, item.getName() + transferLongToDate);
        RecyclerView rv_content = helper.getView(R.id.rv_content);
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps an earlier promotion's goods or click handler.
        ShopDiscountGoodsAdapter shopHomeGoodsListAdapter = new ShopDiscountGoodsAdapter();
        rv_content.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv_content.setAdapter(shopHomeGoodsListAdapter);

        shopHomeGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
            // The id is read from the inner adapter's data at the tapped position, not from the
            // outer promotion item.
            intent.putExtra("goods_id", shopHomeGoodsListAdapter.getItem(position).getGoods_id());
            mContext.startActivity(intent);
        });
        shopHomeGoodsListAdapter.setNewData(item.getGoods());
    }
}
