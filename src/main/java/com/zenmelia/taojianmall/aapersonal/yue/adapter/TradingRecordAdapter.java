/*
 * Binds a list of AccountLog entries to rows of the item_trading_record layout. BaseQuickAdapter
 * calls convert once for each row it shows, and convert fills that row's avatar, texts and amount
 * from the entry.
 */
package com.zenmelia.taojianmall.aapersonal.yue.adapter;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.me.bean.AccountLog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TradingRecordAdapter extends BaseQuickAdapter<AccountLog, BaseViewHolder> {

    public TradingRecordAdapter(List<AccountLog> data) {
        super(R.layout.item_trading_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountLog item) {
        // The cast throws ClassCastException if civ_head_image in the layout is not a
        // CircleImageView. GlideUtil.showHead then loads the portrait into it.
        CircleImageView civ= (CircleImageView) helper.getView(R.id.civ_head_image);
        GlideUtil.showHead(item.getPortrait(),civ);
        // The entry's memo, not a user name, fills tv_name.
        helper.setText(R.id.tv_name,item.getMemo());
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.setText(R.id.tv_money,item.getMoney());
    }
}
