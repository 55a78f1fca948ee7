/*
 * Binds name-and-icon tiles with an optional count badge, in one of two setups. In the first, a
 * caller-supplied layout is sized so five tiles fit across a given width. In the second, a default
 * layout is used at its natural size.
 */
package com.zenmelia.taojianmall.app.home.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.LogoAndNameBean;

import java.util.List;

/**
 * 功 能：显示logo和抬头的
 */
public class MyLogoAndNameAdapter extends BaseQuickAdapter<LogoAndNameBean, BaseViewHolder> {


    //用来判断是否是个人中心和首页的布局
    private boolean is_home = false;
    //传入进来的宽度
    private int screenWidth;
    /**
     * Takes a layout resource id and an available width. This is the only constructor that sets
     * is_home, which turns on width sizing in convert.
     */
    public MyLogoAndNameAdapter(int go,int width,List<LogoAndNameBean> data) {
        super(go, data);
        this.is_home = true;
        this.screenWidth = width;
    }

    public MyLogoAndNameAdapter(List<LogoAndNameBean> data) {
        super(R.layout.item_myfragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogoAndNameBean item) {

        if(is_home){
            RelativeLayout rl_top_item = helper.getView(R.id.rl_top_item);
            // Each tile gets a fifth of the given width by integer division; for example, 1080
            // gives 216. The cast needs the tile to sit in a GridLayoutManager-driven list.
            int width = (screenWidth) / 5;
            GridLayoutManager.LayoutParams linearLayoutParams = (GridLayoutManager.LayoutParams)
                    rl_top_item.getLayoutParams();
            linearLayoutParams.width = width;
            rl_top_item.setLayoutParams(linearLayoutParams);
        }


        helper.setText(R.id.tv_item_name, item.getItemName());
        // Without itemImg, the icon comes from the itemLogo resource id. With itemImg, the image
        // is loaded through GlideUtil.showRect.
        if (item.getItemImg() == null) {
            helper.setImageResource(R.id.iv_item_logo, item.getItemLogo());
        } else {
            ImageView imageView = helper.getView(R.id.iv_item_logo);
            GlideUtil.showRect(item.getItemImg(), imageView);
        }

        TextView tvSsgz = helper.getView(R.id.tv_msg_nubmer);
        if (item.getMsgNumber()>0){
            tvSsgz.setVisibility(View.VISIBLE);
            tvSsgz.setText(""+item.getMsgNumber());
        }else {
            tvSsgz.setVisibility(View.GONE);
        }
    }
}
