/*
 * Shows local Video items as rows, each with a formatted duration and a thumbnail loaded from the
 * item's file path; the data list is supplied after construction.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.quarotia.video.bean.Video;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class VideoListAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    public VideoListAdapter() {
        super(R.layout.item_video_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {

        // Splits the duration in milliseconds into hours, leftover minutes and leftover seconds.
        // For example, 3723000 ms gives 1 h, 62 - 60 = 2 min and 3723 - 3720 = 3 s, shown as
        // 01:02:03; hours above 99 simply print wider.
        helper.setText(R.id.tv_time, String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(item.getDuration()),
                TimeUnit.MILLISECONDS.toMinutes(item.getDuration()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(item.getDuration())),
                TimeUnit.MILLISECONDS.toSeconds(item.getDuration()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(item.getDuration()))));

        ImageView imageView = (ImageView) helper.getView(R.id.iv_pic);

        GlideUtil.showImageView(Uri.fromFile(new File(item.getPath())), imageView);
    }
}
