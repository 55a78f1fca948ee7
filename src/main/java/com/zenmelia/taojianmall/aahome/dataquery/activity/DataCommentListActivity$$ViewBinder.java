/*
 * Looks up each required view of a DataCommentListActivity by id, casts it into the matching
 * field, and routes back-button clicks to the activity's onViewClicked; unbind clears the same
 * four fields.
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

public class DataCommentListActivity$$ViewBinder<T extends DataCommentListActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent, so any layout used with
    // this activity must contain all four ids.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn' and method 'onViewClicked'");
    target.mIvReturn = finder.castView(view, R.id.iv_return, "field 'mIvReturn'");
    // DebouncingOnClickListener drops rapid repeat clicks; target is final so the listener can
    // reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_more, "field 'mRvMore'");
    target.mRvMore = finder.castView(view, R.id.rv_more, "field 'mRvMore'");
    view = finder.findRequiredView(source, R.id.edit_with_iamge, "field 'mEditWithImageVIew'");
    target.mEditWithImageVIew = finder.castView(view, R.id.edit_with_iamge, "field 'mEditWithImageVIew'");
    view = finder.findRequiredView(source, R.id.rf_reflash, "field 'mRfReflash'");
    target.mRfReflash = finder.castView(view, R.id.rf_reflash, "field 'mRfReflash'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field bound above so the views are no longer held through them; any new binding
    // in bind needs a matching line here.
    target.mIvReturn = null;
    target.mRvMore = null;
    target.mEditWithImageVIew = null;
    target.mRfReflash = null;
  }
}
