package com.quarotia.player.utils;

import android.content.Context;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.quarotia.player.SampleCoverVideo;
import com.quarotia.player.VideoModel;

public class VideoUtil {
    /**
     * Sets the player up with the model: cover, url, title, and the tag and position that
     * GSYVideoManager reports while it plays.
     */
    public static void onBind(Context context, GSYVideoOptionBuilder builder, SampleCoverVideo player, VideoModel model) {
        player.loadCoverImage(model.getThumbImage());
        builder.setUrl(model.getUrl())
                .setVideoTitle(model.getTitle())
                .setPlayTag(model.getTag())
                .setPlayPosition(model.getPosition())
                .build(player);
    }
}
