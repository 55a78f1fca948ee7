/*
 * Binds each TopListObj in the list to one item_toplist row, filling the title, an icon loaded
 * from the item's URL, and the creation time.
 */
package com.zenmelia.taojianmall.aahome.toptoutiao.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.TopListObj;

import java.util.List;

public class TopListAdapter  extends BaseQuickAdapter<TopListObj, BaseViewHolder> {

    /**
     * The list goes to the base adapter as the row data, and item_toplist is inflated for every
     * row.
     */
    public TopListAdapter(List<TopListObj> data) {
        super(R.layout.item_toplist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopListObj item) {
        helper.setText(R.id.tv_title, item.getName());
        // The view is cast to ImageView because GlideUtil.showImageView takes one, so R.id.iv_icon
        // must be an ImageView in item_toplist.
        GlideUtil.showImageView(item.getUrl(),(ImageView)helper.getView(R.id.iv_icon),0);
        helper.setText(R.id.tv_time,item.getCreate_at());

    }
}
