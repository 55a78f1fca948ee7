/*
 * Binds each Scategory to the fixed aaypf_listitem_moresc row, showing its category name and
 * address and loading its logo through GlideUtil into the ImageView with id tv_state.
 */
package com.alretia.taojianmall.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.alretia.taojianmall.entity.Scategory;

import java.util.List;

public class MoreShiChangAdapter extends BaseQuickAdapter<Scategory, BaseViewHolder> {

    public MoreShiChangAdapter(List<Scategory> data) {
        super(R.layout.aaypf_listitem_moresc, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Scategory item) {
        helper.setText(R.id.tv_name,item.getCate_name());
        helper.setText(R.id.tv_addr,item.getAddr());
        // The view under tv_state must be an ImageView in that layout, or this cast fails.
        ImageView imageView = (ImageView) helper.getView(R.id.tv_state);
        GlideUtil.showImageView(item.getScategtory_logo(),imageView);
    }
}
