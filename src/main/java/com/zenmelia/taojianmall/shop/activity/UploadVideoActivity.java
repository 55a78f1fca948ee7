/*
 * Lets the user pick one device video from a three-column grid, previews it in a player, and
 * passes the selected video to CutVideoActivity. initView builds the grid and starts a worker
 * thread that reads the video list. The thread posts the list back to the main thread, where the
 * first item is marked selected and bound to the player. Tapping a cell moves the selection there
 * and rebinds the player. The lifecycle overrides pause, resume and release playback held by the
 * shared GSYVideoManager.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.base.BaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.adapter.VideoListAdapter;
import com.quarotia.player.SampleCoverVideo;
import com.quarotia.player.VideoModel;
import com.quarotia.player.utils.VideoUtil;
import com.quarotia.video.bean.Video;
import com.quarotia.video.provider.VideoProvider;

import java.util.List;

public class UploadVideoActivity extends BaseActivity {

    RecyclerView recyclerView;
    SampleCoverVideo videoPlayer;
    VideoListAdapter adapter;
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Created with the activity on the main thread, so runnables posted to it run there and may
     * touch views and the adapter.
     */
    private Handler mHandler = new Handler();//创建handler对象

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_video;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("上传视频");
        // Only the first selected video is sent on, because the loop breaks after it; if videos
        // exist but none is selected, nothing happens.
        setSave("下一步", 0, v -> {
            if (adapter.getData().size()==0){
                showToast("没有视频哦");
                return;
            }
            for (Video video:adapter.getData()){
                if (video.isSelect()){
                    CutVideoActivity.start(this,video);
                    break;
                }
            }

        });
        // The adapter must exist before the loader thread starts, because the posted runnable
        // calls adapter.setNewData.
        recyclerInit();
        new InitVideosThread().start();
        // The posted runnable still sees this builder, since it runs on the main thread only after
        // initView has returned.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    class InitVideosThread extends Thread {
        public InitVideosThread() {
        }

        public void run() {
            super.run();
            VideoProvider provider = new VideoProvider(UploadVideoActivity.this);
            // The list is read off the main thread, and only the result is handed back through
            // mHandler.
            final List<Video> list = provider.getList();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // With an empty list nothing is bound to the player, and the grid is set to
                    // the empty list.
                    if (list.size()>0){
                        list.get(0).setSelect(true);
                        Video item = list.get(0);
                        VideoModel videoModel = new VideoModel();
                        videoModel.setTag("" + item.getId());
                        videoModel.setPosition(0);
                        videoModel.setThumbImage(item.getPath());
                        videoModel.setTitle(item.getTitle());
                        videoModel.setUrl("file:///" + item.getPath());
                        VideoUtil.onBind(context, gsyVideoOptionBuilder, videoPlayer, videoModel);
                    }
                    adapter.setNewData(list);
                }
            });
        }
    }

    private void recyclerInit() {
        adapter = new VideoListAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setAdapter(adapter);
        // Clears every selection, marks the tapped position and redraws, then stops any current
        // playback before binding the tapped video at its position.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (Video video:adapter.getData()){
                video.setSelect(false);
            }
            adapter.getData().get(position).setSelect(true);
            adapter.notifyDataSetChanged();
            GSYVideoManager.releaseAllVideos();
            Video item = adapter.getItem(position);
            VideoModel videoModel = new VideoModel();
            videoModel.setTag("" + item.getId());
            videoModel.setPosition(position);
            videoModel.setThumbImage(item.getPath());
            videoModel.setTitle(item.getTitle());
            videoModel.setUrl("file:///" + item.getPath());
            VideoUtil.onBind(context, gsyVideoOptionBuilder, videoPlayer, videoModel);
        });
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases every video held by GSYVideoManager when the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
