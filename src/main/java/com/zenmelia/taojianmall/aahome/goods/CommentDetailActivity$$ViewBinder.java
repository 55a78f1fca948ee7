/*
 * Binds CommentDetailActivity's views with ButterKnife: bind finds six required views by id, casts
 * each into the matching activity field, and sends the back button's clicks to onViewClicked
 * through a debouncing listener. unbind nulls the same six fields so the activity no longer holds
 * them.
 */
package com.zenmelia.taojianmall.aahome.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class CommentDetailActivity$$ViewBinder<T extends CommentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves two purposes here: the back button is stored in ivReturn and also gets the
    // click handler. The description string names both uses if the view is missing.
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = finder.<ImageView>castView(view, R.id.iv_return, "field 'ivReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.<TextView>castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.rv_more, "field 'rvMore'");
    target.rvMore = finder.<RecyclerView>castView(view, R.id.rv_more, "field 'rvMore'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.<EditText>castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.view_reflash, "field 'mView_reflash'");
    // The activity's findView sets its paging listener on this refresh container right after
    // binding, so this lookup has to succeed before that happens.
    target.mView_reflash = finder.<SmartRefreshLayout>castView(view, R.id.view_reflash, "field 'mView_reflash'");
  }

  @Override
  public void unbind(T target) {
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRegister = null;
    target.rvMore = null;
    target.et_content = null;
    target.mView_reflash = null;
  }
}
