/*
 * Connects an AfterSaleDetailsActivity to its layout. bind finds the back button, the reply list
 * and the platform-dispute text view in the given source, stores them in the activity's
 * package-visible fields and routes the back button's clicks to onViewClicked. unbind clears those
 * three references again.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AfterSaleDetailsActivity$$ViewBinder<T extends AfterSaleDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
      // findRequiredView fails with the quoted field description when the layout lacks the id, so
      // a missing view shows up at bind time instead of as a later null.
      View localView = (View)finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
      target.mIvBack = ((ImageView)finder.castView(localView, R.id.iv_back, "field 'mIvBack'"));
      // Debouncing ignores a tap that comes right after another before the click is forwarded to
      // the activity.
      localView.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View clickedView)
        {
          target.onViewClicked(clickedView);
        }
      });
      target.mRvRecycler = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_recycler, "field 'mRvRecycler'"), R.id.rv_recycler, "field 'mRvRecycler'"));
      target.mTvtoPingtai = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_toPingtai, "field 'mTvtoPingtai'"), R.id.tv_toPingtai, "field 'mTvtoPingtai'"));
    }
    
    @Override
    public void unbind(T target)
    {
      // Only the fields assigned in bind are cleared; the listener already set on the back button
      // view stays attached.
      target.mIvBack = null;
      target.mRvRecycler = null;
      target.mTvtoPingtai = null;
    }
  }
