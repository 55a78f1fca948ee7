/*
 * Shows picked photos in a grid where the last entry of the list is normally an add slot. Filled
 * slots load an existing local file through Glide, or hand any other string to GlideUtil, and show
 * a delete icon. The add slot shows the add drawable and opens the picker. Both are registered as
 * child clicks, so the quick adapter's item-child click handler must tell delete from add by view
 * id.
 */
package com.zenmelia.taojianmall.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.io.File;
import java.util.List;

public class PhotoPickerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The capacity in slots. Once the list holds this many and its last entry is non-empty, no add
     * slot is drawn.
     */
    private int maxCount = 1; // 限制数量
    private List<String> photoList;

    public PhotoPickerAdapter(List<String> objects, int coutMax) {
        super(R.layout.item_photopicker, objects);
        maxCount = coutMax;
        photoList = objects;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Log.e(TAG, "convert: _________________" + item);
        int pos = helper.getAdapterPosition();

        // 选择数量达到限制后，最后一格也显示图片而不是加号
        if (photoList.size() == maxCount && !TextUtils.isEmpty(photoList.get(photoList.size() - 1))) {
            // A string naming an existing file is loaded as a file URI; anything else is passed to
            // GlideUtil unchanged.
            File file = new File(item);
            if (file.exists()) {
                Glide.with(mContext).load(Uri.fromFile(file)).into((ImageView) helper.getView(R.id.iv_photoPic));
            } else {
                GlideUtil.showImageView(item, (ImageView) helper.getView(R.id.iv_photoPic));
            }
            helper.setVisible(R.id.iv_deletePhoto, true);
            helper.addOnClickListener(R.id.iv_deletePhoto);
            return;
        }
        // 正常添加，最后一枚为加号
        if (pos != photoList.size() - 1) {
            File file = new File(item);
            if (file.exists()) {
                Glide.with(mContext).load(Uri.fromFile(file)).into((ImageView) helper.getView(R.id.iv_photoPic));
            } else {
                GlideUtil.showImageView(item, (ImageView) helper.getView(R.id.iv_photoPic));
            }
            // 显示删除按钮，添加删除按钮点击事件，用于触发删除时间
            helper.setVisible(R.id.iv_deletePhoto, true);
            helper.addOnClickListener(R.id.iv_deletePhoto);
        } else {
            helper.setImageResource(R.id.iv_photoPic, R.drawable.add_goods_pic);
            // 添加点击打开图片选择器时间
            helper.addOnClickListener(R.id.iv_photoPic);
            // 切换时需要移除删除按钮
            helper.setVisible(R.id.iv_deletePhoto, false);
        }
    }
}
