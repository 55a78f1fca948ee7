/*
 * Binds LogoAndNameBean items to cells that show a name, an icon and an unread-count badge. The
 * three-argument constructor sets is_home and the screen width, so each cell is forced to one
 * fifth of the screen width. The one-argument constructor uses item_callcenter_list and leaves
 * cells at their layout width.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.adapter;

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

public class CallCenterLogoAndNameAdapter extends BaseQuickAdapter<LogoAndNameBean,BaseViewHolder> {

    private int screenWidth;
    private boolean is_home=false;
    public CallCenterLogoAndNameAdapter( int layoutResId , int screenWidth, List<LogoAndNameBean> data) {
        super(layoutResId, data);
        is_home=true;
        this.screenWidth=screenWidth;
    }
    public CallCenterLogoAndNameAdapter(List<LogoAndNameBean> data) {
        super(R.layout.item_callcenter_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LogoAndNameBean item) {
        if (is_home){
            RelativeLayout rlTop=helper.getView(R.id.rl_top_item);
            // Integer division, so a 1080-px screen gives 216 px per cell. The cast below requires
            // the cell's parameters to be GridLayoutManager ones, meaning the list must use a grid
            // layout.
            int wL = (screenWidth/5);
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rlTop.getLayoutParams();
            layoutParams.width = wL;
            rlTop.setLayoutParams(layoutParams);
        }
        helper.setText(R.id.tv_item_name,item.getItemName());
        // A null image URL falls back to the local drawable id from getItemLogo. Otherwise the URL
        // is loaded with GlideUtil.showRect.
        if (item.getItemImg()==null){
            helper.setImageResource(R.id.iv_item_logo,item.getItemLogo());
        }else {
            ImageView imageView = helper.getView(R.id.iv_item_logo);
            GlideUtil.showRect(item.getItemImg(),imageView);
        }
        TextView textView = helper.getView(R.id.tv_msg_nubmer);
        // The badge is shown only for counts above zero, as text such as "3". For 0 or less it is
        // set to GONE, which also resets a recycled cell that showed a badge before.
        if(item.getMsgNumber() > 0){
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getMsgNumber()+"");
        }else {
            textView.setVisibility(View.GONE);
        }
    }
}
