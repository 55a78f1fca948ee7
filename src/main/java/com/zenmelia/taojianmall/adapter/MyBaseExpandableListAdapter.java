/*
 * Shows a shopping cart as an expandable list. Each group is a store taken from the groups list,
 * and its children are that store's goods, found in the children map by the store's store_id.
 * Group and child rows are recycled through holders kept as view tags. Every bind attaches new
 * click listeners that first write the checked state into the model object and then pass the
 * positions to the callbacks registered through the setters. A child row shows a normal panel or
 * an editing quantity panel depending on the item's editing flag. It shows an unavailable panel
 * instead when if_show is not "1" or is_delete is "1". Each child also fills a nested RecyclerView
 * with its install services, ensure services and presents. The check, count and remove callbacks
 * must be set before rows are tapped, because the listeners call them directly.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.obj.NewShoppingCartObj;
import com.zenmelia.taojianmall.obj.SpecObj;
import com.zenmelia.taojianmall.shop.adapter.CartServiceAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyBaseExpandableListAdapter extends BaseExpandableListAdapter {

    private static final String TAG = "MyBaseEtAdapter";
    /**
     * Store-level rows, indexed by group position. The caller's list is stored without copying, so
     * changes the caller makes are visible here, and removals made in getGroupView are visible to
     * the caller.
     */
    private ArrayList<NewShoppingCartObj> groups;
    /**
     * Goods lists keyed by store_id. getChild expects an entry for every group's store_id;
     * getChildrenCount treats a missing entry as zero children.
     */
    private Map<String, ArrayList<NewShoppingCartObj.GoodsBeanX>> children;
    private Context mContext;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    private SideslipRemoveInterface sideslipRemoveInterface;
    int totalCount = 0;
    double totalPrice = 0;
    private int index = -1;
    private int chilkPosstion;
    private ChileItemInterface chileItemInterface;
    private String spec_id;
    private String store_id;
    private String goods_id;
    private String t_id;
    private String rec_id;
    private String quantity;
    private String price;
    /**
     * Keeps references to the caller's list and map rather than copies.
     */
    public MyBaseExpandableListAdapter(Context context, ArrayList<NewShoppingCartObj> groups, Map<String, ArrayList<NewShoppingCartObj.GoodsBeanX>> children) {
        this.mContext = context;
        this.groups = groups;
        this.children = children;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public void setChileItemInterface(ChileItemInterface chileItemInterface) {
        this.chileItemInterface = chileItemInterface;
    }

    public interface ChileItemInterface {
        public void setChileItem(String spec_id, String goods_id, String store_id, String rec_id, String quantity, String price, String t_id);
    }

    public void setSideslipRemoveInterface(SideslipRemoveInterface sideslipRemoveInterface) {
        this.sideslipRemoveInterface = sideslipRemoveInterface;
    }

    /**
     * Receives the positions of the child whose delete view (R.id.delete) was tapped.
     */
    public interface SideslipRemoveInterface {
        public void sideslipButton(int groupPosition, int childPosition);
    }

    //增加数量的回调接口
    public interface ModifyCountInterface {
        /**
         * showCountView is the quantity view belonging to the panel whose button was tapped, so
         * the receiver can update the number that is on screen. isChecked is the row checkbox's
         * state at the moment of the tap.
         */
        public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        /**
         * Called when the quantity text itself is tapped rather than a plus or minus button.
         */
        public void editQuinty(int groupPosition, int childPosition, View showCountView, boolean isChecked);
    }

    //选择接口
    public interface CheckInterface {
        /**
         * By the time this is called, the group's choosed flag already holds isChecked.
         */
        public void checkGroup(int groupPosition, boolean isChecked);

        /**
         * By the time this is called, the child's choosed flag already holds isChecked.
         */
        public void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    //得到子item需要关联的数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Resolves the group's store_id and then indexes that store's goods list. The map must
        // hold a list for the id, because children.get returns null otherwise.
        String storeId = groups.get(groupPosition).getStore_id();
        return children.get(storeId).get(childPosition);
    }

    //得到子item的ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    //设置子item的组件
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        final ChildViewHolder holder;
        // Inflates the row and looks up its views only for a new row; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            holder = new ChildViewHolder();
            view = View.inflate(mContext, R.layout.child_layout, null);
            holder.cb_child_item = (CheckBox) view.findViewById(R.id.cb_child_item);
            // Saves the checkbox's original button drawable. Unavailable rows set the drawable to
            // null, so an available item shown in the same recycled view needs it restored.
            holder.cbButtonDrawable = CompoundButtonCompat.getButtonDrawable(holder.cb_child_item);
            holder.iv_goods_image = view.findViewById(R.id.iv_goods_image);
            holder.id_ll_normal = view.findViewById(R.id.id_ll_normal);
            holder.id_ll_edtoring = view.findViewById(R.id.id_ll_edtoring);
            holder.tv_goods_describe = view.findViewById(R.id.tv_goods_describe);
            holder.tv_goods_specifications = view.findViewById(R.id.tv_goods_specifications);
            holder.tv_favorable_price = view.findViewById(R.id.tv_favorable_price);
            holder.tv_original_price = view.findViewById(R.id.tv_original_price);
            holder.rl_view = view.findViewById(R.id.rl_view);
            holder.tv_minus1 = view.findViewById(R.id.tv_minus1);
            holder.et_goods_number1 = view.findViewById(R.id.et_goods_number1);
            holder.tv_plus1 = view.findViewById(R.id.tv_plus1);
            holder.tv_minus2 = view.findViewById(R.id.tv_minus2);
            holder.et_goods_number2 = view.findViewById(R.id.et_goods_number2);
            holder.tv_plus2 = view.findViewById(R.id.tv_plus2);
            holder.rl_selection_specifications = view.findViewById(R.id.rl_selection_specifications);
            holder.tv_specifications = view.findViewById(R.id.tv_specifications);
            holder.tv_ifshow = view.findViewById(R.id.tv_ifshow);
            holder.id_ll_null = view.findViewById(R.id.id_ll_null);
            holder.tv_goods_name = view.findViewById(R.id.tv_goods_name);
            holder.tv_goods_num = view.findViewById(R.id.tv_goods_num);
            holder.tv_hint = view.findViewById(R.id.tv_hint);
            holder.tv_delete = (TextView) view.findViewById(R.id.delete);
            holder.rl_service=view.findViewById(R.id.rl_service);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ChildViewHolder) view.getTag();
        }
        final NewShoppingCartObj.GoodsBeanX goodsInfo = (NewShoppingCartObj.GoodsBeanX) getChild(groupPosition, childPosition);
        if (goodsInfo != null) {
            // The row uses a click listener, not a check-change listener, so this programmatic
            // setChecked does not fire any callback.
            holder.cb_child_item.setChecked(goodsInfo.isChoosed());

            // A new listener is attached on every bind so that the captured goodsInfo and
            // positions match the item now shown, not the item the recycled view held before.
            holder.cb_child_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // By the time the click is delivered the checkbox has already toggled, so
                    // isChecked is the new state. The model is updated before checkChild so the
                    // callback reads a consistent model.
                    goodsInfo.setChoosed(((CheckBox) view).isChecked());
                    holder.cb_child_item.setChecked(goodsInfo.isChoosed());
                    checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) view).isChecked());
                }
            });
            // Four layouts result from editing or normal mode crossed with available or
            // unavailable. Available means if_show is "1" and is_delete is not "1". For example,
            // if_show "1" with is_delete "1" counts as unavailable.
            if (goodsInfo.isEditing()) {//如果编辑状态
                if ("1".equals(goodsInfo.getIf_show()) && !"1".equals(goodsInfo.getIs_delete())) {
                    holder.tv_ifshow.setVisibility(View.GONE);
                    holder.cb_child_item.setEnabled(true);
                    holder.cb_child_item.setVisibility(View.VISIBLE);
                    // Restores the drawable saved at inflate time, in case this recycled view last
                    // showed an unavailable item whose drawable was set to null.
                    holder.cb_child_item.setButtonDrawable(holder.cbButtonDrawable);
                    holder.id_ll_normal.setVisibility(View.GONE);
                    holder.id_ll_edtoring.setVisibility(View.VISIBLE);
                    holder.id_ll_null.setVisibility(View.GONE);
                } else {
                    holder.tv_ifshow.setVisibility(View.VISIBLE);
                    holder.cb_child_item.setVisibility(View.GONE);
                    holder.cb_child_item.setButtonDrawable(null);
                    // Unchecks only the view; goodsInfo's choosed flag is left as it was.
                    holder.cb_child_item.setChecked(false);
                    holder.cb_child_item.setEnabled(false);
                    holder.id_ll_null.setVisibility(View.VISIBLE);
                    holder.tv_goods_name.setText(goodsInfo.getGoods_name());
                    // An is_delete of "1" picks the invalid hint and image. Any other unavailable
                    // item, where if_show is not "1", gets the off-shelf hint and image.
                    if ("1".equals(goodsInfo.getIs_delete())) {
                        holder.tv_hint.setText("抱歉，商品已经失效");
                        holder.tv_ifshow.setImageResource(R.drawable.yishixiao);
                    } else {
                        holder.tv_hint.setText("抱歉，商品已经下架");
                        holder.tv_ifshow.setImageResource(R.drawable.yixiajia);
                    }
                    holder.tv_goods_num.setText("x" + goodsInfo.getQuantity());
                    holder.id_ll_normal.setVisibility(View.GONE);
                    holder.id_ll_edtoring.setVisibility(View.GONE);
                }
            } else {
                // Uses the same availability test as the editing branch. Here an available item
                // shows id_ll_normal instead of the editing panel.
                if ("1".equals(goodsInfo.getIf_show()) && !"1".equals(goodsInfo.getIs_delete())) {
                    holder.tv_ifshow.setVisibility(View.GONE);
                    holder.cb_child_item.setEnabled(true);
                    holder.cb_child_item.setVisibility(View.VISIBLE);
                    holder.cb_child_item.setButtonDrawable(holder.cbButtonDrawable);
                    holder.id_ll_normal.setVisibility(View.VISIBLE);
                    holder.id_ll_edtoring.setVisibility(View.GONE);
                    holder.id_ll_null.setVisibility(View.GONE);
                } else {
                    holder.tv_ifshow.setVisibility(View.VISIBLE);
                    holder.cb_child_item.setVisibility(View.GONE);
                    holder.cb_child_item.setButtonDrawable(null);
                    holder.cb_child_item.setChecked(false);
                    holder.cb_child_item.setEnabled(false);
                    holder.id_ll_null.setVisibility(View.VISIBLE);
                    holder.tv_goods_name.setText(goodsInfo.getGoods_name());
                    if ("1".equals(goodsInfo.getIs_delete())) {
                        holder.tv_hint.setText("抱歉，商品已经失效");
                        holder.tv_ifshow.setImageResource(R.drawable.yishixiao);
                    } else {
                        holder.tv_hint.setText("抱歉，商品已经下架");
                        holder.tv_ifshow.setImageResource(R.drawable.yixiajia);
                    }
                    holder.tv_goods_num.setText("x" + goodsInfo.getQuantity());
                    holder.id_ll_normal.setVisibility(View.GONE);
                    holder.id_ll_edtoring.setVisibility(View.GONE);
                }
            }
            // Each minus, plus and number view passes its own paired quantity view. A tap
            // therefore reports the count view of the panel it came from.
            holder.tv_minus1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    modifyCountInterface.doDecrease(groupPosition, childPosition, holder.et_goods_number1, holder.cb_child_item.isChecked());
                }
            });//商品减
            holder.tv_minus2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    modifyCountInterface.doDecrease(groupPosition, childPosition, holder.et_goods_number2, holder.cb_child_item.isChecked());
                }
            });

            holder.tv_plus1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    modifyCountInterface.doIncrease(groupPosition, childPosition, holder.et_goods_number1, holder.cb_child_item.isChecked());
                }
            });
            holder.tv_plus2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    modifyCountInterface.doIncrease(groupPosition, childPosition, holder.et_goods_number2, holder.cb_child_item.isChecked());
                }
            });
            holder.et_goods_number1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    modifyCountInterface.editQuinty(groupPosition, childPosition, holder.et_goods_number1, holder.cb_child_item.isChecked());
                }
            });//编辑数量
            holder.et_goods_number2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    modifyCountInterface.editQuinty(groupPosition, childPosition, holder.et_goods_number2, holder.cb_child_item.isChecked());
                }
            });
            // Only positions are passed; the receiver is left to locate and remove the item.
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sideslipRemoveInterface.sideslipButton(groupPosition, childPosition);
                }
            });
            holder.iv_goods_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the details screen only for available items. A tap on an unavailable
                    // item's image does nothing.
                    if ("1".equals(goodsInfo.getIf_show()) && !"1".equals(goodsInfo.getIs_delete())) {
                        Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
                        intent.putExtra("goods_id", goodsInfo.getGoods_id());
                        mContext.startActivity(intent);
                    }
                }
            });//展示商品详情
            GlideUtil.showImageView(goodsInfo.getDefault_image(),holder.iv_goods_image);
            holder.tv_goods_describe.setText(goodsInfo.getGoods_name());
            // Joins item1 and item2 with a colon. For example, item1 "Color" and item2 "Red" give
            // "规格：Color:Red".
            holder.tv_goods_specifications.setText("规格：" + goodsInfo.getItem1() + ":" + goodsInfo.getItem2());



            // Only an empty discount or the exact string "0.00" counts as no discount. Otherwise
            // the discount is shown as the current price and the original price is struck through.
            if (!TextUtils.isEmpty(goodsInfo.getDiscount()) && !"0.00".equals(goodsInfo.getDiscount())) {
                holder.tv_favorable_price.setVisibility(View.VISIBLE);
                holder.tv_original_price.setVisibility(View.VISIBLE);
                holder.tv_favorable_price.setText("￥" + goodsInfo.getDiscount());
                holder.tv_original_price.setText("￥" + goodsInfo.getPrice());
                // setFlags replaces all of the paint's flags with strike-through plus anti-alias.
                holder.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                // Both branches set the visibility of both price views, because a recycled row may
                // still carry the other branch's state.
                holder.tv_favorable_price.setVisibility(View.VISIBLE);
                holder.tv_original_price.setVisibility(View.GONE);
                holder.tv_favorable_price.setText("￥" + goodsInfo.getPrice());
            }
            //设置数量
            holder.et_goods_number1.setText(goodsInfo.getQuantity() + "");
            // Concatenating with an empty string turns the quantity into text before it is set.
            holder.et_goods_number2.setText(goodsInfo.getQuantity() + "");
            holder.tv_specifications.setText(goodsInfo.getItem1()+
                    ":"+goodsInfo.getItem2() );

            // service　数据源

            List<NewShoppingCartObj.InstallServiceBean> install_service = goodsInfo.getInstall_service();
            // These lists are iterated directly, so each must be non-null; an empty list just adds
            // nothing.
            List<NewShoppingCartObj.EnsureServiceBean> ensure_service = goodsInfo.getEnsure_service();
            List<NewShoppingCartObj.Present> present = goodsInfo.getPresent();


            // A flat list of service rows in a fixed order: install services, then ensure
            // services, then presents.
            ArrayList<CartServiceAdapter.CartServiceHolder> list = new ArrayList<>();

            for (NewShoppingCartObj.InstallServiceBean installServiceBean : install_service){
                CartServiceAdapter.CartServiceHolder holder1 = new CartServiceAdapter.CartServiceHolder();
                holder1.type="【"+installServiceBean.getCate_name()+"】";
                holder1.remark="";
                holder1.price=installServiceBean.getPrice();
                list.add(holder1);
            }
            for (NewShoppingCartObj.EnsureServiceBean ensureServiceBean : ensure_service){
                CartServiceAdapter.CartServiceHolder holder2 =new CartServiceAdapter.CartServiceHolder();
                holder2.type="【"+ensureServiceBean.getName()+"】";
                holder2.remark="";
                // Formats the unit price times the quantity without any arithmetic. For example,
                // price "10" and quantity 2 give "¥ 10 x 2".
                holder2.price="¥ "+ensureServiceBean.getPrice()+" x "+goodsInfo.getQuantity();
                list.add(holder2);
            }

            for (NewShoppingCartObj.Present presentBean : present){
                CartServiceAdapter.CartServiceHolder holder3 =new CartServiceAdapter.CartServiceHolder();
                holder3.type="【"+presentBean.getGoods_name()+"】";
                holder3.remark="";
                // Presents carry no price, so their price column is left blank.
                holder3.price="";

                list.add(holder3);
            }

            // Builds a new adapter and layout manager on every bind, replacing whatever the
            // recycled row's RecyclerView held.
            CartServiceAdapter cartServiceAdapter=new CartServiceAdapter(list);
            holder.rl_service.setLayoutManager(new LinearLayoutManager(mContext));
            holder.rl_service.setHasFixedSize(true);
            holder.rl_service.setAdapter(cartServiceAdapter);
        }
        return view;
    }

    /**
     * Returns true at the first SpecObj whose isIschcx is true. An empty list, or one with no such
     * entry, returns false.
     */
    private boolean isMethodCheck(ArrayList<SpecObj> list) {
        boolean isCheck = false;
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).isIschcx()) {
                isCheck = true;
                break;
            }
        }
        return isCheck;
    }

    @Override
    public int getGroupCount() {
        // A null groups list is treated as no groups.
        return groups == null ? 0 : groups.size();
    }

    //获取当前分组的子元素个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // A store_id with no entry in children yields zero children rather than an error.
        String storeId = groups.get(groupPosition).getStore_id();
        ArrayList<NewShoppingCartObj.GoodsBeanX> goods = children.get(storeId);
        return goods == null ? 0 : goods.size();
    }

    //得到父item需要关联的数据
    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    //得到父item的ID
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //设置父item组件
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            // convertView is reassigned so that the freshly inflated row is what gets returned.
            convertView = View.inflate(mContext, R.layout.parent_layout, null);
            holder.tv_store_name = convertView.findViewById(R.id.tv_store_name);
            holder.cbGroupItem = convertView.findViewById(R.id.cb_group_item);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        final NewShoppingCartObj group = (NewShoppingCartObj) getGroup(groupPosition);
        if (group != null) {
            holder.tv_store_name.setText(group.getStore_name());
            // The listener is attached before setChecked; being a click listener, it is not fired
            // by that programmatic call.
            holder.cbGroupItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stores the new state on the group model before notifying checkGroup.
                    group.setChoosed(((CheckBox) v).isChecked());
                    checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());
                }
            });
            holder.cbGroupItem.setChecked(group.isChoosed());
        } else {
            // A null entry at this position is removed from the shared groups list, and the row is
            // returned without being bound.
            groups.remove(groupPosition);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps on a row are handled only by the listeners on its
        // individual views.
        return false;
    }

    /*组ViewHolder*/
    private class GroupViewHolder {
        TextView tv_store_name;
        CheckBox cbGroupItem;
    }

    /*子ViewHolder*/
    private class ChildViewHolder {
        CheckBox cb_child_item;
        Drawable cbButtonDrawable;
        ImageView iv_goods_image;
        RelativeLayout id_ll_normal,id_ll_null,id_ll_edtoring;
        TextView tv_goods_describe,tv_goods_name;
        TextView tv_goods_specifications;
        TextView tv_present;
        TextView tv_favorable_price;
        TextView tv_service;
        TextView tv_service_tips;
        TextView tv_present_tips;
        TextView tv_original_price;
        RelativeLayout rl_view;
        TextView tv_minus1;
        TextView et_goods_number1;
        TextView tv_plus1;
        TextView tv_minus2;
        TextView et_goods_number2;
        TextView tv_plus2;
        RelativeLayout rl_selection_specifications;
        TextView tv_specifications;
        ImageView tv_ifshow;
        TextView tv_goods_num;
        TextView tv_hint;
        TextView tv_delete;
        RecyclerView rl_service;
    }

}
