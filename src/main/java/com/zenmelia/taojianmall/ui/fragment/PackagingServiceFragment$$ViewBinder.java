/*
 * ButterKnife binder that finds the three TextViews of PackagingServiceFragment by id and assigns
 * them to its package-private fields. findRequiredView fails when an id is missing from the
 * layout, and the quoted field name appears in that error. unbind clears the same fields so the
 * fragment no longer holds its views.
 */
package com.zenmelia.taojianmall.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class PackagingServiceFragment$$ViewBinder<T extends PackagingServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_baozhuang, "field 'tvBaozhuang'");
    target.tvBaozhuang = finder.castView(view, R.id.tv_baozhuang, "field 'tvBaozhuang'");
    view = finder.findRequiredView(source, R.id.tv_shouhou, "field 'tvShouhou'");
    target.tvShouhou = finder.castView(view, R.id.tv_shouhou, "field 'tvShouhou'");
    view = finder.findRequiredView(source, R.id.tv_jiageshuoming, "field 'tvJiageshuoming'");
    target.tvJiageshuoming = finder.castView(view, R.id.tv_jiageshuoming, "field 'tvJiageshuoming'");
  }

  @Override public void unbind(T target) {
    target.tvBaozhuang = null;
    target.tvShouhou = null;
    target.tvJiageshuoming = null;
  }
}
