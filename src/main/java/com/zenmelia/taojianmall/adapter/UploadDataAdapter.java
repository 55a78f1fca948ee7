/*
 * Binds BaseMessage upload entries to item_upload_data rows through BaseQuickAdapter, which calls
 * convert for each row with its view helper. Each bind picks a type icon from getFileType, sets
 * the progress bar value, then sets the delete button, state text and progress visibility from
 * getLoadType, and fills in the name, size and uploader. ib_delete is registered for child clicks
 * in load types 0 and 2 and disabled in types 1, 3 and 4.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BaseMessage;
import com.zenmelia.taojianmall.widget.NumberProgressBar;

import java.util.ArrayList;
import java.util.List;

public class UploadDataAdapter extends BaseQuickAdapter<BaseMessage, BaseViewHolder> {

    public Context mContext;
    public ArrayList<BaseMessage> uploadDataList;
    protected OnCustomListener listener;

    /**
     * The given list becomes BaseQuickAdapter's data, and the row layout is fixed to
     * item_upload_data.
     */
    public UploadDataAdapter(List<BaseMessage> mData) {
        super(R.layout.item_upload_data, mData);
    }

    @Override
    protected void convert(final BaseViewHolder helper, BaseMessage item) {

        // File types 0 to 3 map to zip, PDF, Word and image icons; other values set no icon on
        // this bind.
        switch (item.getFileType()) {    //取得资料的图标类型
            case 0:    //压缩包
                helper.setImageResource(R.id.icon_type, R.drawable.zip_upload);
                break;
            case 1:    //PDF文档
                helper.setImageResource(R.id.icon_type, R.drawable.pdf);
                break;
            case 2:    //Word文档
                helper.setImageResource(R.id.icon_type, R.drawable.word);
                break;
            case 3:    //图片
                helper.setImageResource(R.id.icon_type, R.drawable.pic_upload);
                break;
        }

        ((NumberProgressBar) helper.getView(R.id.pbProgress)).setProgress(item.getProgress());    //进度条的
        // Type 0 (waiting) hides the bar with GONE and leaves delete enabled; 1 (uploading) shows
        // the bar and disables delete; 2 (failed) re-enables the button with the failure icon for
        // a retry; 3 and 4 show the complete icon with the button disabled. Each case sets the
        // enabled state, so a recycled row does not keep an old one.
        switch (item.getLoadType()) {    //ICON，状态的图片
            case 0:    //0 等待上传
                helper.getView(R.id.pbProgress).setVisibility(View.GONE);
                helper.addOnClickListener(R.id.ib_delete);
                helper.getView(R.id.ib_delete).setEnabled(true);
                helper.setImageResource(R.id.ib_delete, R.drawable.delete_blue);
                helper.setText(R.id.tv_state, "等待上传");
                break;
            case 1:    //1正在上传 不能删除
                helper.setVisible(R.id.pbProgress, true);
                helper.getView(R.id.ib_delete).setEnabled(false);
                helper.setImageResource(R.id.ib_delete, R.drawable.delete_blue);
                helper.setText(R.id.tv_state, "正在上传");
                break;
            case 2:    //上传失败 重新上传
                helper.setVisible(R.id.pbProgress, true);
                helper.addOnClickListener(R.id.ib_delete);
                helper.getView(R.id.ib_delete).setEnabled(true);
                helper.setImageResource(R.id.ib_delete, R.drawable.upload_failed);
                helper.setText(R.id.tv_state, "重新上传");
                break;
            case 3:    //3上传成功，等待提交
                helper.setVisible(R.id.pbProgress, true);
                helper.getView(R.id.ib_delete).setEnabled(false);
                helper.setImageResource(R.id.ib_delete, R.drawable.upload_complete);
                helper.setText(R.id.tv_state, "等待提交");
                break;
            case 4:    //提交成功
                helper.setVisible(R.id.pbProgress, true);
                helper.getView(R.id.ib_delete).setEnabled(false);
                helper.setImageResource(R.id.ib_delete, R.drawable.upload_complete);
                helper.setText(R.id.tv_state, "提交成功");
                break;
        }
        helper.setText(R.id.tv_tile, item.getName());
        // Size and user name are shown as returned, each after a fixed label.
        helper.setText(R.id.tv_size, "文件大小:" + item.getSize());
        helper.setText(R.id.tv_name, "文件来自:" + item.getUserName());
    }
}
