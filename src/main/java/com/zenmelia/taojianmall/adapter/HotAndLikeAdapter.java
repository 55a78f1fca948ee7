/*
 * Binds GuessULikeBean goods into cards with a name, a price and an image, and opens
 * GoodsDeatailsActivity with the goods id when a card is tapped. Each card is sized from the
 * screen width so that three fit across, and images load through GlideUtil.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.bean.GuessULikeBean;

import java.util.List;

public class HotAndLikeAdapter extends BaseQuickAdapter<GuessULikeBean,BaseViewHolder> {
    public HotAndLikeAdapter(List<GuessULikeBean> mList) {
        super(R.layout.item_hot_and_like,mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GuessULikeBean item) {
        helper.setText(R.id.tv_content,item.getGoods_name())
                .setText(R.id.tv_price,item.getPrice());
        //按屏幕宽度设置条目尺寸
        try {
            View view_ll=helper.getView(R.id.ll);
            // On a 1080 px wide screen the card becomes 360 px wide and 540 px tall; any exception
            // here is swallowed, and the card keeps its layout size.
            int width=helper.getConvertView().getContext().getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layparam= view_ll.getLayoutParams();
            layparam.width=width/3;
            layparam.height=width/2;
            view_ll.setLayoutParams(layparam);
        }catch (Exception e){}
        //加载图片
        if (item.getDefault_image().contains("http")){
            GlideUtil.showImageView(item.getDefault_image(), (ImageView)helper.getView(R.id.iv_image));
        }else {
            GlideUtil.showImageView(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.tao-o.com")+item.getDefault_image(), (ImageView)helper.getView(R.id.iv_image));
        }
        // The listener sits on the whole item view, and item is final, so a tap opens the goods
        // this card was last bound to.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
                intent.putExtra("goods_id", item.getGoods_id());
                mContext.startActivity(intent);
            }
        });
    }
}
