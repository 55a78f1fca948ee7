package com.quarotia.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player with a cover image, shown until the video plays.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;

    public SampleCoverVideo(Context context) {
        super(context);
        init(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Set as the player's thumb, which the player hides once the video plays.
        setThumbImageView(mCoverImage);
    }

    /**
     * Loads the cover from a url or a local path (a video path gives its first frame).
     */
    public void loadCoverImage(String url) {
        Glide.with(getContext().getApplicationContext()).load(url).into(mCoverImage);
    }
}
