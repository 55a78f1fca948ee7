/*
 * Connects an EditGoodsActivity to the views of its inflated layout. bind finds each view by
 * resource id and stores it in the matching activity field. For clickable controls it also
 * attaches a debouncing listener that passes the click to the activity's onViewClicked, or to
 * imgDeleteClick for the thumbnail delete icon. unbind later sets to null every field that bind
 * filled. So bind must run before the activity reads any of these fields, and the fields must not
 * be used after unbind.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

/**
 * The fields this binder writes have package access on the activity, so the binder must stay in
 * the same package as EditGoodsActivity; the type parameter lets it bind a subclass too.
 */
public class EditGoodsActivity$$ViewBinder<T extends EditGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when an id is missing from source, so every
   * id listed here must exist in the layout the activity inflates. The quoted description is used
   * only in that exception's message, to name which binding failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local variable view is reused for every lookup; each castView call checks the
    // found view against the field's declared type before it is stored.
    view = finder.findRequiredView(source, R.id.iv_smalltakephoto, "field 'ivSmallTake' and method 'onViewClicked'");
    target.ivSmallTake = finder.castView(view, R.id.iv_smalltakephoto, "field 'ivSmallTake'");
    // Clicks go through DebouncingOnClickListener. Its enabled flag is shared by all its instances
    // and is turned back on by a task posted to the view, so a second tap on any debounced view
    // before that task runs is dropped. This keeps a double tap from, for example, starting the
    // publish flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // ivSmall only shows the picked or loaded thumbnail, so it gets no listener; taps that pick a
    // thumbnail go to ivSmallTake above.
    view = finder.findRequiredView(source, R.id.iv_smallphoto, "field 'ivSmall'");
    target.ivSmall = finder.castView(view, R.id.iv_smallphoto, "field 'ivSmall'");
    view = finder.findRequiredView(source, R.id.sp_express, "field 'spExpress' and method 'onViewClicked'");
    target.spExpress = finder.castView(view, R.id.sp_express, "field 'spExpress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_aftersell, "field 'spAfterSell' and method 'onViewClicked'");
    target.spAfterSell = finder.castView(view, R.id.sp_aftersell, "field 'spAfterSell'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_classification, "field 'spClassification' and method 'onViewClicked'");
    target.spClassification = finder.castView(view, R.id.sp_classification, "field 'spClassification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_wrap, "field 'spWrap' and method 'onViewClicked'");
    target.spWrap = finder.castView(view, R.id.sp_wrap, "field 'spWrap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The two count labels show text such as 1/1 and 3/6, which the activity rewrites whenever an
    // image is added or removed.
    view = finder.findRequiredView(source, R.id.tv_smallimg_count, "field 'tvSmallCount'");
    target.tvSmallCount = finder.castView(view, R.id.tv_smallimg_count, "field 'tvSmallCount'");
    view = finder.findRequiredView(source, R.id.tv_bigimg_count, "field 'tvBigCount'");
    target.tvBigCount = finder.castView(view, R.id.tv_bigimg_count, "field 'tvBigCount'");
    view = finder.findRequiredView(source, R.id.ll_vedio, "field 'llVedio' and method 'onViewClicked'");
    target.llVedio = finder.castView(view, R.id.ll_vedio, "field 'llVedio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The name input is read, not watched; generateParams pulls its text when a publish button is
    // tapped.
    view = finder.findRequiredView(source, R.id.et_post_trade_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_post_trade_name, "field 'etName'");
    // None of these checkboxes, or cboxMonth further down, gets a click binding here; the activity
    // registers itself as their checked-change listener in initView.
    view = finder.findRequiredView(source, R.id.cbox_invoice, "field 'cboxInvoice'");
    target.cboxInvoice = finder.castView(view, R.id.cbox_invoice, "field 'cboxInvoice'");
    view = finder.findRequiredView(source, R.id.cbox_cod, "field 'cboxCod'");
    target.cboxCod = finder.castView(view, R.id.cbox_cod, "field 'cboxCod'");
    view = finder.findRequiredView(source, R.id.cbox_isafter, "field 'cboxAfter'");
    target.cboxAfter = finder.castView(view, R.id.cbox_isafter, "field 'cboxAfter'");
    view = finder.findRequiredView(source, R.id.cbox_store_install, "field 'cboxStoreInstall'");
    target.cboxStoreInstall = finder.castView(view, R.id.cbox_store_install, "field 'cboxStoreInstall'");
    view = finder.findRequiredView(source, R.id.cbox_7day, "field 'cbox7Day'");
    target.cbox7Day = finder.castView(view, R.id.cbox_7day, "field 'cbox7Day'");
    view = finder.findRequiredView(source, R.id.cbox_15day, "field 'cbox15Day'");
    target.cbox15Day = finder.castView(view, R.id.cbox_15day, "field 'cbox15Day'");
    view = finder.findRequiredView(source, R.id.cbox_24hour, "field 'cbox24Hour'");
    target.cbox24Hour = finder.castView(view, R.id.cbox_24hour, "field 'cbox24Hour'");
    view = finder.findRequiredView(source, R.id.cbox_lianBao, "field 'cboxLianBao'");
    target.cboxLianBao = finder.castView(view, R.id.cbox_lianBao, "field 'cboxLianBao'");
    // tvPublic, tvPost and tvWait all forward to onViewClicked, which tells them apart by view id;
    // tvPublic and tvPost both start validation and upload, differing only in the if_show value
    // they set.
    view = finder.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
    target.tvPublic = finder.castView(view, R.id.tv_public, "field 'tvPublic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wait, "field 'tvWait' and method 'onViewClicked'");
    target.tvWait = finder.castView(view, R.id.tv_wait, "field 'tvWait'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cateName, "field 'tv_cateName'");
    target.tv_cateName = finder.castView(view, R.id.tv_cateName, "field 'tv_cateName'");
    view = finder.findRequiredView(source, R.id.tv_shuXin, "field 'tv_shuXin'");
    target.tv_shuXin = finder.castView(view, R.id.tv_shuXin, "field 'tv_shuXin'");
    view = finder.findRequiredView(source, R.id.tv_guiGeJiaGe, "field 'tv_guiGeJiaGe'");
    target.tv_guiGeJiaGe = finder.castView(view, R.id.tv_guiGeJiaGe, "field 'tv_guiGeJiaGe'");
    view = finder.findRequiredView(source, R.id.tv_jieShao, "field 'tv_jieShao'");
    target.tv_jieShao = finder.castView(view, R.id.tv_jieShao, "field 'tv_jieShao'");
    view = finder.findRequiredView(source, R.id.rv_photos, "field 'rv_photos'");
    target.rv_photos = finder.castView(view, R.id.rv_photos, "field 'rv_photos'");
    // These three fields are declared as plain View on the activity, so the found view is stored
    // directly with no castView; the activity only toggles their visibility.
    view = finder.findRequiredView(source, R.id.iv_defoult, "field 'iv_defoult'");
    target.iv_defoult = view;
    view = finder.findRequiredView(source, R.id.iv_defoultImageState, "field 'iv_defoultImageState'");
    target.iv_defoultImageState = view;
    view = finder.findRequiredView(source, R.id.iv_coverImageState, "field 'iv_coverImageState'");
    target.iv_coverImageState = view;
    view = finder.findRequiredView(source, R.id.cbox_month, "field 'cboxMonth'");
    target.cboxMonth = finder.castView(view, R.id.cbox_month, "field 'cboxMonth'");
    // From here on, views are bound for their click alone and have no activity field, so unbind
    // has nothing to clear for them. The delete icon goes to imgDeleteClick, which resets the
    // thumbnail state.
    view = finder.findRequiredView(source, R.id.iv_deletePhoto, "method 'imgDeleteClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.imgDeleteClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_select_video, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // These rows open the category, attribute, spec-and-price and description screens through the
    // matching cases in onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_goods_type, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_goods_attribute, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_specification_and_price, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_introduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_activity, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned, in the same order, dropping the activity's references
   * to the views; the click listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ivSmallTake = null;
    target.ivSmall = null;
    target.spExpress = null;
    target.spAfterSell = null;
    target.spClassification = null;
    target.spWrap = null;
    target.tvSmallCount = null;
    target.tvBigCount = null;
    target.llVedio = null;
    target.etName = null;
    target.cboxInvoice = null;
    target.cboxCod = null;
    target.cboxAfter = null;
    target.cboxStoreInstall = null;
    target.cbox7Day = null;
    target.cbox15Day = null;
    target.cbox24Hour = null;
    target.cboxLianBao = null;
    target.tvPublic = null;
    target.tvPost = null;
    target.tvWait = null;
    target.tv_cateName = null;
    target.tv_shuXin = null;
    target.tv_guiGeJiaGe = null;
    target.tv_jieShao = null;
    target.rv_photos = null;
    target.iv_defoult = null;
    target.iv_defoultImageState = null;
    target.iv_coverImageState = null;
    target.cboxMonth = null;
  }
}
