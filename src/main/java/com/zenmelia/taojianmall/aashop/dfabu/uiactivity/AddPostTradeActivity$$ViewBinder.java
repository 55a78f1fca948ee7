/*
 * Connects the product-posting screen's views to the activity's fields and click handlers, and
 * clears those fields again. bind looks up each id in source through the Finder and casts the view
 * to the field's declared type. It then stores the view on target, and for clickable ids it
 * attaches a listener that forwards to onViewClicked or imgDeleteClick. unbind nulls the same
 * fields that bind assigned, so it only makes sense after a bind.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

@SuppressWarnings("all")
/**
 * A class calling methods in the target class that are annotated with butterknife annotations.
 *
 * Generated code is for internal use by ButterKnife. Modifying or relocating this file is
 * not supported and can cause unpredictable behavior including not being triggered when
 * annotations are added or removed.
 */
public class AddPostTradeActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aashop.dfabu.uiactivity.AddPostTradeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so an id missing from source makes the call throw,
   * with the quoted description in its message, instead of leaving a field null. The layout
   * holding these ids therefore has to be in place before bind runs.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the most recently found view so that, for a clickable id, the listener can be attached
    // after the field assignment. It is overwritten at each clickable id.
    View view;
    // The description names both the field and the handler because this one view serves both.
    // castView then converts it to the field's declared type, ImageView here, and fails with the
    // field name if the layout's view has another type.
    view = finder.findRequiredView(source, R.id.iv_smalltakephoto, "field 'ivSmallTake' and method 'onViewClicked'");
    target.ivSmallTake = finder.castView(view, R.id.iv_smalltakephoto, "field 'ivSmallTake'");
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across its instances and
    // re-enables it by posting to the main thread. A second tap on any of these views that arrives
    // before that post runs is dropped. The handler receives the clicked view, and onViewClicked
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A display-only view gets a field but no listener, so the lookup and the cast are nested in
    // one expression and the view variable is left alone.
    target.ivSmall = finder.castView(finder.findRequiredView(source, R.id.iv_smallphoto, "field 'ivSmall'"), R.id.iv_smallphoto, "field 'ivSmall'");
    view = finder.findRequiredView(source, R.id.sp_express, "field 'spExpress' and method 'onViewClicked'");
    target.spExpress = finder.castView(view, R.id.sp_express, "field 'spExpress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_aftersell, "field 'spAfterSell' and method 'onViewClicked'");
    target.spAfterSell = finder.castView(view, R.id.sp_aftersell, "field 'spAfterSell'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_classification, "field 'spClassification' and method 'onViewClicked'");
    target.spClassification = finder.castView(view, R.id.sp_classification, "field 'spClassification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_wrap, "field 'spWrap' and method 'onViewClicked'");
    target.spWrap = finder.castView(view, R.id.sp_wrap, "field 'spWrap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.tvSmallCount = finder.castView(finder.findRequiredView(source, R.id.tv_smallimg_count, "field 'tvSmallCount'"), R.id.tv_smallimg_count, "field 'tvSmallCount'");
    target.tvBigCount = finder.castView(finder.findRequiredView(source, R.id.tv_bigimg_count, "field 'tvBigCount'"), R.id.tv_bigimg_count, "field 'tvBigCount'");
    // llVedio is declared as LinearLayout, so castView checks the ll_vedio view against that type.
    view = finder.findRequiredView(source, R.id.ll_vedio, "field 'llVedio' and method 'onViewClicked'");
    target.llVedio = finder.castView(view, R.id.ll_vedio, "field 'llVedio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_post_trade_name, "field 'etName'"), R.id.et_post_trade_name, "field 'etName'");
    target.etMoney = finder.castView(finder.findRequiredView(source, R.id.et_money, "field 'etMoney'"), R.id.et_money, "field 'etMoney'");
    // r0 and r1 are RadioButtons. postTrade reads only r0.isChecked() to choose between the two
    // values it sends.
    target.r0 = finder.castView(finder.findRequiredView(source, R.id.r0, "field 'r0'"), R.id.r0, "field 'r0'");
    target.r1 = finder.castView(finder.findRequiredView(source, R.id.r1, "field 'r1'"), R.id.r1, "field 'r1'");
    // The nine checkboxes are bound without click listeners here. The activity registers itself as
    // their OnCheckedChangeListener in initView.
    target.cboxInvoice = finder.castView(finder.findRequiredView(source, R.id.cbox_invoice, "field 'cboxInvoice'"), R.id.cbox_invoice, "field 'cboxInvoice'");
    target.cboxCod = finder.castView(finder.findRequiredView(source, R.id.cbox_cod, "field 'cboxCod'"), R.id.cbox_cod, "field 'cboxCod'");
    target.cboxAfter = finder.castView(finder.findRequiredView(source, R.id.cbox_isafter, "field 'cboxAfter'"), R.id.cbox_isafter, "field 'cboxAfter'");
    target.cboxStoreInstall = finder.castView(finder.findRequiredView(source, R.id.cbox_store_install, "field 'cboxStoreInstall'"), R.id.cbox_store_install, "field 'cboxStoreInstall'");
    target.cbox7Day = finder.castView(finder.findRequiredView(source, R.id.cbox_7day, "field 'cbox7Day'"), R.id.cbox_7day, "field 'cbox7Day'");
    target.cbox15Day = finder.castView(finder.findRequiredView(source, R.id.cbox_15day, "field 'cbox15Day'"), R.id.cbox_15day, "field 'cbox15Day'");
    target.cbox24Hour = finder.castView(finder.findRequiredView(source, R.id.cbox_24hour, "field 'cbox24Hour'"), R.id.cbox_24hour, "field 'cbox24Hour'");
    target.cboxMonth = finder.castView(finder.findRequiredView(source, R.id.cbox_month, "field 'cboxMonth'"), R.id.cbox_month, "field 'cboxMonth'");
    target.cboxLianBao = finder.castView(finder.findRequiredView(source, R.id.cbox_lianBao, "field 'cboxLianBao'"), R.id.cbox_lianBao, "field 'cboxLianBao'");
    // tvPublic, tvPost and tvWait all forward to onViewClicked, which tells them apart by id. The
    // first two start publishing with different if_show values.
    view = finder.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
    target.tvPublic = finder.castView(view, R.id.tv_public, "field 'tvPublic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wait, "field 'tvWait' and method 'onViewClicked'");
    target.tvWait = finder.castView(view, R.id.tv_wait, "field 'tvWait'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cateName = finder.castView(finder.findRequiredView(source, R.id.tv_cateName, "field 'tv_cateName'"), R.id.tv_cateName, "field 'tv_cateName'");
    target.tv_shuXin = finder.castView(finder.findRequiredView(source, R.id.tv_shuXin, "field 'tv_shuXin'"), R.id.tv_shuXin, "field 'tv_shuXin'");
    target.tv_guiGeJiaGe = finder.castView(finder.findRequiredView(source, R.id.tv_guiGeJiaGe, "field 'tv_guiGeJiaGe'"), R.id.tv_guiGeJiaGe, "field 'tv_guiGeJiaGe'");
    target.tv_jieShao = finder.castView(finder.findRequiredView(source, R.id.tv_jieShao, "field 'tv_jieShao'"), R.id.tv_jieShao, "field 'tv_jieShao'");
    target.rv_photos = finder.castView(finder.findRequiredView(source, R.id.rv_photos, "field 'rv_photos'"), R.id.rv_photos, "field 'rv_photos'");
    // These four fields are declared as plain View, so the found view is assigned directly with no
    // castView step.
    target.iv_defoult = finder.findRequiredView(source, R.id.iv_defoult, "field 'iv_defoult'");
    target.llAddress = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.iv_defoultImageState = finder.findRequiredView(source, R.id.iv_defoultImageState, "field 'iv_defoultImageState'");
    target.iv_coverImageState = finder.findRequiredView(source, R.id.iv_coverImageState, "field 'iv_coverImageState'");
    // Method-only bindings start here: no field receives these views, so unbind has nothing to
    // clear for them, and the view is used only to attach the listener.
    view = finder.findRequiredView(source, R.id.iv_deletePhoto, "method 'imgDeleteClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgDeleteClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_select_video, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked opens a separate screen for each of these four ids. The specification and
    // introduction screens are started for a result, with request codes 4 and 5.
    view = finder.findRequiredView(source, R.id.ll_goods_type, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_goods_attribute, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_specification_and_price, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_introduce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_activity, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the 35 fields bind assigned, in the same order. The click listeners attached in
   * bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.ivSmallTake = null;
    target.ivSmall = null;
    target.spExpress = null;
    target.spAfterSell = null;
    target.spClassification = null;
    target.spWrap = null;
    target.tvAddress = null;
    target.tvSmallCount = null;
    target.tvBigCount = null;
    target.llVedio = null;
    target.etName = null;
    target.etMoney = null;
    target.r0 = null;
    target.r1 = null;
    target.cboxInvoice = null;
    target.cboxCod = null;
    target.cboxAfter = null;
    target.cboxStoreInstall = null;
    target.cbox7Day = null;
    target.cbox15Day = null;
    target.cbox24Hour = null;
    target.cboxMonth = null;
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
    target.llAddress = null;
    target.iv_defoultImageState = null;
    target.iv_coverImageState = null;
  }
}
