/*
 * Connects four views in the activity's layout to the activity's fields, sets up the back button's
 * click handler, and clears those fields on unbind. bind must run before the fields are read, and
 * unbind undoes the field assignments.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.util.keybord.EditWithImageVIew;

public class DataCommentDetailActivity$$ViewBinder<T extends DataCommentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing; the description
    // string names the field and method in that failure.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = finder.castView(view, R.id.iv_return, "field 'mIvReturn'");
    // The debouncing listener sends each accepted click to onViewClicked, so a burst of taps on
    // the return icon is not handled as several clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_more, "field 'mRvMore'");
    target.mRvMore = finder.castView(view, R.id.rv_more, "field 'mRvMore'");
    view = finder.findRequiredView(source, R.id.rf_reflash, "field 'mRfReflash'");
    target.mRfReflash = finder.castView(view, R.id.rf_reflash, "field 'mRfReflash'");
    view = finder.findRequiredView(source, R.id.edit_with_iamge, "field 'mEditWithImageVIew'");
    target.mEditWithImageVIew = finder.castView(view, R.id.edit_with_iamge, "field 'mEditWithImageVIew'");
  }

  @Override
  public void unbind(T target) {
    target.mIvReturn = null;
    target.mRvMore = null;
    target.mRfReflash = null;
    target.mEditWithImageVIew = null;
  }
}
