/*
 * Connects the views of a PersonalSettingActivity layout to the activity's fields and click
 * handler, and later clears those fields. bind looks up each id, casts the view into the matching
 * field, and attaches a DebouncingOnClickListener that forwards the tap to target.onViewClicked.
 * unbind nulls every field that bind filled. bind must run before the activity reads any of these
 * fields, because until then they are null.
 */
package com.zenmelia.taojianmall.aapersonal.personset;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife passes the activity as target, the object to search as source, and a finder that
 * knows how to look up ids in that source.
 */
public class PersonalSettingActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.personset.PersonalSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each listener captures only target and not view,
    // so reassigning view between steps does not change which handler a row calls.
    View view;
    // findRequiredView throws instead of returning null when the id is missing from the layout.
    // The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.civ_photo, "field 'civPhoto'");
    target.civPhoto = finder.castView(view, R.id.civ_photo, "field 'civPhoto'");
    view = finder.findRequiredView(source, R.id.tv_user_id, "field 'tvUserId'");
    target.tvUserId = finder.castView(view, R.id.tv_user_id, "field 'tvUserId'");
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tv_nick_name, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.tv_authentication_state, "field 'tvAuthenticationState'");
    target.tvAuthenticationState = finder.castView(view, R.id.tv_authentication_state, "field 'tvAuthenticationState'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    // rl_email both fills a field and receives a click listener, so its description names both
    // uses.
    view = finder.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onViewClicked'");
    target.rlEmail = finder.castView(view, R.id.rl_email, "field 'rlEmail'");
    // The debouncing listener ignores a second tap that arrives while the first is still being
    // handled, so a quick double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only click targets. No field holds them, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_photo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nick_name, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_authentication, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_update_phone_number, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_login_pwd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pay_manage, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the eight fields assigned in bind are set to null here. The click listeners attached in
   * bind are not removed.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.civPhoto = null;
    target.tvUserId = null;
    target.tvNickName = null;
    target.tvAuthenticationState = null;
    target.tvEmail = null;
    target.tvPhoneNumber = null;
    target.rlEmail = null;
  }
}
