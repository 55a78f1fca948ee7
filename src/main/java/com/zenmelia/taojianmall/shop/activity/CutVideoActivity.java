/*
 * Shows one local video in a player before cutting. start() passes a Video as a Serializable
 * extra. initView reads it back, copies its id, path and title into a VideoModel, and hands that
 * model, a new GSYVideoOptionBuilder and the bound player to VideoUtil.onBind. The player field
 * must already have been bound by the $$ViewBinder before initView uses it.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.commonutils.LogUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.zenmelia.taojianmall.R;
import com.quarotia.player.SampleCoverVideo;
import com.quarotia.player.VideoModel;
import com.quarotia.player.utils.VideoUtil;
import com.quarotia.video.bean.Video;

public class CutVideoActivity extends BaseActivity {
    private static final String VIDEO = "video";
    SampleCoverVideo videoPlayer;
    Video video;
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    public static void start(Activity activity, Video video) {
        Intent intent = new Intent(activity, CutVideoActivity.class);
        intent.putExtra(VIDEO, video);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("剪切");
        // A missing extra gives null here, and the getId call below would then fail, so this
        // screen must be opened through start().
        video = (Video) getIntent().getSerializableExtra(VIDEO);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        VideoModel videoModel = new VideoModel();
        // The numeric id is turned into a String by concatenating it with "", for example 42
        // becomes "42".
        videoModel.setTag(video.getId() + "");
        videoModel.setThumbImage(video.getPath());
        videoModel.setTitle(video.getTitle());
        videoModel.setUrl("file:///" + video.getPath());
        LogUtils.logd("msg:" + video.toString());
        VideoUtil.onBind(context, gsyVideoOptionBuilder, videoPlayer, videoModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cut_video;
    }
}
