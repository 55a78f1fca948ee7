/*
 * Binds icon-and-label entries for a RecyclerView grid via BaseQuickAdapter and shows an optional
 * count badge. The second constructor turns on a home mode, in which each row's width is forced to
 * one fifth of the given screen width.
 */
package com.zenmelia.taojianmall.adapter;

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

public class LogoAndNameAdapter extends BaseQuickAdapter<LogoAndNameBean, BaseViewHolder> {
    private int screenWidth;


    public LogoAndNameAdapter(List<LogoAndNameBean> params) {
        super(R.layout.item_home_top_list, params);
    }

    /**
     * Only the three-argument constructor sets this; with the single-list constructor, screenWidth
     * stays 0 and is not read.
     */
    private boolean is_home = false;

    //screenWidth需要传入，每项宽度为其五分之一
    public LogoAndNameAdapter(int layout, int screenWidth, List<LogoAndNameBean> params) {
        super(layout, params);
        is_home = true;
        this.screenWidth = screenWidth;
    }

    @Override
    protected void convert(BaseViewHolder vh, LogoAndNameBean mExperienceDatasNew) {
        if (is_home) {
            RelativeLayout rl_top_item = vh.getView(R.id.rl_top_item);
            // Integer division, e.g. 1080 / 5 = 216 pixels; the cast below holds only when
            // rl_top_item is the row's root and the list uses a GridLayoutManager.
            int width = screenWidth / 5;
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) rl_top_item.getLayoutParams();
            params.width = width;
            rl_top_item.setLayoutParams(params);
        }
        vh.setText(R.id.tv_item_name, mExperienceDatasNew.getItemName());
        // A null remote image falls back to the local drawable id from getItemLogo; otherwise
        // GlideUtil.showRect loads the image.
        if (mExperienceDatasNew.getItemImg() == null) {
            vh.setImageResource(R.id.iv_item_logo, mExperienceDatasNew.getItemLogo());
        } else {
            ImageView iv_item_logo = vh.getView(R.id.iv_item_logo);
            GlideUtil.showRect(mExperienceDatasNew.getItemImg(), iv_item_logo);
        }

        TextView tv_msg_nubmer = vh.getView(R.id.tv_msg_nubmer);
//设置小红点数字
        if (mExperienceDatasNew.getMsgNumber() > 0) {
            tv_msg_nubmer.setVisibility(View.VISIBLE);
            tv_msg_nubmer.setText("" + mExperienceDatasNew.getMsgNumber());
        } else {
            tv_msg_nubmer.setVisibility(View.GONE);
        }
    }
}
