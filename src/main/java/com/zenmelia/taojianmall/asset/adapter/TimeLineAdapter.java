/*
 * Draws each TimeLineBean as one step of a horizontal timeline: a time label, a left and a right
 * line segment, and a center dot. The flags first, last and complete choose colors, drawables and
 * visibility.
 */
package com.zenmelia.taojianmall.asset.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.asset.bean.TimeLineBean;

import java.util.List;

/*****************************************
 * 功能描述:时间轴
 ******************************************/
public class TimeLineAdapter extends BaseQuickAdapter<TimeLineBean, BaseViewHolder> {
    public TimeLineAdapter(List<TimeLineBean> data) {
        super(R.layout.item_time_line, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TimeLineBean item) {

        //设置时间
        helper.setText(R.id.tv_time,item.getTime());

        //设置线
        if (item.isFirst()){
            // Each branch sets a background, so a recycled row never keeps a color from an earlier
            // item. The first item's left segment and the last item's right segment take 01a0fb;
            // every other segment takes e83b2d.
            helper.setBackgroundRes(R.id.view_left,R.color.text_color_01a0fb);
        }else {
            helper.setBackgroundRes(R.id.view_left,R.color.text_color_e83b2d);
        }
        if (item.isLast()){
            helper.setBackgroundRes(R.id.view_right,R.color.text_color_01a0fb);
        }else {
            helper.setBackgroundRes(R.id.view_right,R.color.text_color_e83b2d);
        }

        //设置圆点
        if (item.isComplete()){
            // A complete step shows iv_fen, the lan circle drawable and 01a0fb time text. Any
            // other step hides iv_fen and uses the hond circle and e83b2d. Setting all three in
            // both branches keeps recycled rows consistent.
            helper.setVisible(R.id.iv_fen,true);
            helper.setTextColor(R.id.tv_time,helper.convertView.getContext().getColor(R.color.text_color_01a0fb));
            helper.setImageResource(R.id.iv_center,R.drawable.shape_lan_circlr);
        }else {
            helper.setVisible(R.id.iv_fen,false);
            helper.setImageResource(R.id.iv_center,R.drawable.shape_hond_circlr);
            helper.setTextColor(R.id.tv_time,helper.convertView.getContext().getColor(R.color.text_color_e83b2d));
        }
    }
}
