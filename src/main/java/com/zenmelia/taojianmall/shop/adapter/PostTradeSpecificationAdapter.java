/*
 * Binds the specification rows of a goods listing. Each row has a name, chosen from a template
 * picker or typed in, and a flow of tag values. A name change is reported to the
 * OnTagChangeListener with the row's previous name and level. A typed name also goes to the
 * activity's updateSpecificationName. Adding and deleting tags is handed to the activity by the
 * item's own position, and the adapter only renders item.getTags(). guiGe1 and guiGe2 hold the
 * current name of the first and second row. The listener must be set before any name change, since
 * mListener is called without a null check.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.utilcode.util.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.dfabu.GuiGeMuBanBean;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.SpecificationAndPriceActivity;
import com.zenmelia.taojianmall.obj.SpecificationObj;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;
import com.zenmelia.taojianmall.widget.popwindow.ShuRuDialog;
import com.zenmelia.taojianmall.widget.popwindow.TiShiDialog;

import java.util.ArrayList;
import java.util.List;

public class PostTradeSpecificationAdapter extends BaseQuickAdapter<SpecificationObj, BaseViewHolder> {
    /**
     * Owning activity, used as the context for the picker and dialogs and called for tag and name
     * changes. It is null with the no-argument constructor, which leaves the click handlers
     * without it.
     */
    private SpecificationAndPriceActivity mContext;
    /**
     * Current name of the row at position 0, while guiGe2 serves every other row. It is sent as
     * the old name in tagChange and as the row name to deletedTags. It stays empty until a setter
     * or a name change fills it.
     */
    private String guiGe1 = "";
    private String guiGe2 = "";
    /**
     * Template choices shown in the picker. The adapter keeps its own list and copies in whatever
     * setGuiGeMuBanList receives.
     */
    private List<GuiGeMuBanBean> mGuiGeMuBanList = new ArrayList<>();

    public PostTradeSpecificationAdapter() {
        super(R.layout.item_post_trade_specification);
    }

    public PostTradeSpecificationAdapter(SpecificationAndPriceActivity context, List<SpecificationObj> specificationObjList) {
        super(R.layout.item_post_trade_specification, specificationObjList);
        this.mContext = context;
        this.mGuiGeMuBanList.clear();
    }

    /**
     * Copies the entries instead of keeping the caller's list, so later edits to that list don't
     * reach the picker. A null argument throws NullPointerException from addAll.
     */
    public void setGuiGeMuBanList(List<GuiGeMuBanBean> guiGeMuBanList) {
        this.mGuiGeMuBanList.clear();
        this.mGuiGeMuBanList.addAll(guiGeMuBanList);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SpecificationObj item) {
        final TagFlowLayout flowLayout = (TagFlowLayout) helper.getView(R.id.id_flowlayout);


        // Position 0 is labelled as the first specification and every other position as the
        // second, so a third row would also read as the second.
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.tv_guige, "规格1:");
        } else {
            helper.setText(R.id.tv_guige, "规格2:");
        }


        // A row without a name shows the prompt text, and the add-tag handler checks for that text
        // to refuse new tags.
        if (item.getName() != null && !TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_sp_name0, item.getName());

        } else {
            helper.setText(R.id.tv_sp_name0, "模板选择");
        }
        // The delete button only tells the user to tap a tag instead; tags are deleted through the
        // tag-click dialog below.
        helper.getView(R.id.rbtn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("请点击对应的标签进行删除");
            }
        });

        helper.getView(R.id.tv_sp_name0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a template writes its name to the label and to the item. It then reports
                // the old and new name for this row's level and records the new name as the row's
                // current one.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        helper.setText(R.id.tv_sp_name0, mGuiGeMuBanList.get(options1).getName());
                        item.setName(mGuiGeMuBanList.get(options1).getName());
                        // The position is read when the pick happens. Position 0 maps to guiGe1
                        // and level 0, and anything else maps to guiGe2 and level 1.
                        if (helper.getAdapterPosition() == 0) {
                            Log.e(TAG, "onOptionsSelect: ________________________" + guiGe1);
                            Log.e(TAG, "onOptionsSelect: ________________________" + mGuiGeMuBanList.get(options1).getName());
                            // The old name must be sent before guiGe1 is overwritten; in the other
                            // order the listener would get the new name as both old and new.
                            mListener.tagChange(guiGe1, mGuiGeMuBanList.get(options1).getName(), 0);
                            guiGe1 = mGuiGeMuBanList.get(options1).getName();
                        } else {
                            mListener.tagChange(guiGe2, mGuiGeMuBanList.get(options1).getName(), 1);
                            guiGe2 = mGuiGeMuBanList.get(options1).getName();
                        }
                    }
                }).setCancelColor(0xffFF0000).setSubmitColor(0xffFF0000).setTitleText("模板选择")
                        .setDividerColor(0).setTextColorCenter(0xFF000000).setContentTextSize(18).build();
                pvOptions.setPicker(mGuiGeMuBanList);
                pvOptions.show();
                // The first template is preselected.
                pvOptions.setSelectOptions(0);
            }
        });

        helper.getView(R.id.rbtn_change_name).setOnClickListener(new View.OnClickListener() {
                                                                     @Override
                                                                     public void onClick(View v) {
                                                                         final ShuRuDialog shuRuDialog = new ShuRuDialog(mContext);
                                                                         shuRuDialog.setTv_title("修改规格名称");
                                                                         shuRuDialog.setOnDialogClickListener(new ShuRuDialog.OnDialogClickListener() {
                                                                             @Override
                                                                             public void onCancleClick() {
                                                                                 shuRuDialog.dismiss();
                                                                             }

                                                                             @Override
                                                                             public void onSuerClick(String content) {
                                                                                 shuRuDialog.dismiss();
                                                                                 // An empty entry is rejected with a toast, and
                                                                                 // nothing is changed.
                                                                                 if (TextUtils.isEmpty(content)) {
                                                                                     ToastUtils.showShort("规格名称不能为空");
                                                                                     return;
                                                                                 }

                                                                                 // The same old-then-new order as the picker keeps
                                                                                 // the listener's previous name correct for this row.
                                                                                 if (helper.getAdapterPosition() == 0) {
                                                                                     mListener.tagChange(guiGe1, content, 0);
                                                                                     guiGe1 = content;
                                                                                 } else {
                                                                                     mListener.tagChange(guiGe2, content, 1);
                                                                                     guiGe2 = content;
                                                                                 }
                                                                                 // The activity is addressed by item.getPosition(),
                                                                                 // the item's own index, not the adapter position
                                                                                 // used for the level.
                                                                                 mContext.updateSpecificationName(item.getPosition(), content);
                                                                                 item.setName(content);
                                                                             }
                                                                         });

                                                                         shuRuDialog.showDialog();
                                                                     }
                                                                 }
        );

        // Tag clicks below look up the tag text in this same list by the clicked index.
        final List<String> datas = item.getTags();
        flowLayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String data) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_flaglayout_tv, flowLayout, false);
                textView.setText(data);
                return textView;
            }
        });

        helper.getView(R.id.rbtn_add).setOnClickListener(new View.OnClickListener() {
            //增加标签
            @Override
            public void onClick(View v) {
                // Adding tags is refused while the label still shows the prompt text.
                if ("模板选择".equals(((TextView) helper.getView(R.id.tv_sp_name0)).getText().toString())) {
                    ToastUtils.showShort("请先选择规格");
                    return;
                }
                final ShuRuDialog shuRuDialog = new ShuRuDialog(mContext);
                shuRuDialog.setTv_title("增加标签");
                shuRuDialog.setOnDialogClickListener(new ShuRuDialog.OnDialogClickListener() {
                    @Override
                    public void onCancleClick() {
                        shuRuDialog.dismiss();
                    }

                    @Override
                    public void onSuerClick(String content) {
                        shuRuDialog.dismiss();
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.showShort("标签名称不能为空");
                            return;
                        }

                        // The new tag goes to the activity with the item's own position; this
                        // adapter never edits item.getTags() itself.
                        mContext.addTags(item.getPosition(), content);

                    }
                });

                shuRuDialog.showDialog();
            }
        });


        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            //标签点击监听--删除标签弹窗
            @Override
            public boolean onTagClick(View view, final int position, FlowLayout parent) {
                final TiShiDialog tiShiDialog = new TiShiDialog(mContext, 0);
                tiShiDialog.setText("删除提示", "确定删除标签:\n\n  " + datas.get(position), "取消", "确定");
                tiShiDialog.setOnDialogButtonClickListener(new TiShiDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onSureClick() {
                        tiShiDialog.dismiss();
                        // Deletion sends the item's position, this row's current name (guiGe1 for
                        // position 0, guiGe2 otherwise) and the tag's index.
                        mContext.deletedTags(item.getPosition(), helper.getAdapterPosition() == 0 ? guiGe1 : guiGe2, position);
                    }

                    @Override
                    public void onCancleClick() {
                        tiShiDialog.dismiss();
                    }
                });

                tiShiDialog.show();
                // Returns false, so TagFlowLayout is told the click was not consumed.
                return false;
            }
        });
    }


    /**
     * Receives the row's previous name, the new name, and 0 for the first row or 1 for the second.
     * On a row's first change the previous name is whatever a setter put there, or empty.
     */
    public interface OnTagChangeListener {
        void tagChange(String oleTAg, String newTag, int guiGeLevel);
    }


    private OnTagChangeListener mListener;

    public void setOnTagChangeListener(OnTagChangeListener listener) {
        this.mListener = listener;
    }


    /**
     * Seeds the first row's current name, which the next tagChange reports as old and deletedTags
     * receives.
     */
    public void setGuiGe1(String guiGe1) {
        this.guiGe1 = guiGe1;
    }

    /**
     * Seeds the current name of every row after the first, used the same way as guiGe1.
     */
    public void setGuiGe2(String guiGe2) {
        this.guiGe2 = guiGe2;
    }
}
