/*
 * Binds a list of BaseItem filter options to one text cell layout for BaseQuickAdapter. convert
 * reads each item's type code, casts the item to the entity that code stands for, shows that
 * entity's label, and styles the cell by its selected flag: white text on the selected background,
 * or grey text on the plain one. Selection is kept in the entities themselves, and the adapter
 * only reflects it, so a caller changes the flag and then refreshes the adapter.
 */
package com.zenmelia.taojianmall.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.BaseItem;
import com.alretia.taojianmall.entity.Brand2;
import com.alretia.taojianmall.entity.Carbase;
import com.alretia.taojianmall.entity.Carsize;
import com.alretia.taojianmall.entity.CommonCity;
import com.alretia.taojianmall.entity.FilterData2;
import com.alretia.taojianmall.entity.OtherProvinces;

import java.util.List;

public class FilterFragmentItemAdapter extends BaseQuickAdapter<BaseItem, BaseViewHolder> {


    /**
     * Type codes for the six kinds of item. The switch in convert matches the literal values 0 to
     * 5, not these fields, so the numbers here and the case labels have to be kept equal by hand.
     */
    public static int ITEM_CITY = 0;
    public static int ITEM_PROVICE = 1;// 其他省
    public static int ITEM_ZIMU = 2;//字母
    public static int ITEM_BRAND = 3;//加载品牌
    public static int ITEM_CARBASE = 4;//基础车款列表
    public static int ITEM_YEAR = 5;//年款


    /**
     * Every row uses the same layout, and the kinds differ only in which entity field supplies the
     * text.
     */
    public FilterFragmentItemAdapter(List<BaseItem> data) {
        super(R.layout.item_fragment_fiter, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseItem item) {
        // Looked up once so each branch can restyle the same TextView that setText fills.
        TextView tv_item_fiter = helper.getView(R.id.tv_item_fiter);

        // An item whose type code is outside 0 to 5 matches no case, so its recycled cell keeps
        // whatever text and colours it last showed.
        switch (item.getItemType()) {
            case 0:
                // The cast holds only if items reporting type 0 really are CommonCity; any other
                // class throws ClassCastException here.
                CommonCity commonCity = (CommonCity) item;
                helper.setText(R.id.tv_item_fiter, commonCity.getCommon_city());
                // Colour and background are both set in both branches because holders are reused;
                // setting only the selected state would leave a highlight on a recycled cell that
                // now holds an unselected item.
                if (commonCity.isSelected()) {
                    tv_item_fiter.setBackground(mContext.getResources().getDrawable(R.drawable.item_bg_fragment_fiter_true));
                    tv_item_fiter.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tv_item_fiter.setTextColor(Color.parseColor("#FF555555"));
                    tv_item_fiter.setBackground(mContext.getResources().getDrawable(R.drawable.item_bg_fragment_fiter));
                }
                break;
            case 1:
                // Type 1, the other provinces, is styled the same way as the city case.
                OtherProvinces otherProvinces = (OtherProvinces) item;
                helper.setText(R.id.tv_item_fiter, otherProvinces.getOther_provinces());
                if (otherProvinces.isSelected()) {
                    tv_item_fiter.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_item_fiter.setBackground(mContext.getResources().getDrawable(R.drawable.item_bg_fragment_fiter_true));
                } else {
                    tv_item_fiter.setTextColor(Color.parseColor("#FF555555"));
                    tv_item_fiter.setBackground(mContext.getResources().getDrawable(R.drawable.item_bg_fragment_fiter));
                }
                break;
            case 2:
                // Type 2, which the constants mark as letters, is labelled by FilterData2's name.
                FilterData2 filterData2 = (FilterData2) item;
                helper.setText(R.id.tv_item_fiter, filterData2.getName());
                if (filterData2.isSelected()) {
                    tv_item_fiter.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_item_fiter.setBackground(mContext.getResources().getDrawable(R.drawable.item_bg_fragment_fiter_true));
                } else {
                    tv_item_fiter.setTextColor(Color.parseColor("#FF555555"));
                    tv_item_fiter.setBackground(mContext.getResources().getDrawable(R.drawable.item_bg_fragment_fiter));
                }
                break;
            case 3:
                // Type 3, brands, is labelled by brand name.
                Brand2 brand2 = (Brand2) item;
                helper.setText(R.id.tv_item_fiter, brand2.getBrand_name());
                if (brand2.isSelected()) {
                    tv_item_fiter.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_item_fiter.setBackground(mContext.getResources().getDrawable(R.drawable.item_bg_fragment_fiter_true));
                } else {
                    tv_item_fiter.setTextColor(Color.parseColor("#FF555555"));
                    tv_item_fiter.setBackground(mContext.getResources().getDrawable(R.drawable.item_bg_fragment_fiter));
                }
                break;
            case 4:
                // Type 4, base car styles, is labelled by name.
                Carbase carbase = (Carbase) item;
                helper.setText(R.id.tv_item_fiter, carbase.getName());
                if (carbase.isSelected()) {
                    tv_item_fiter.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_item_fiter.setBackground(mContext.getResources().getDrawable(R.drawable.item_bg_fragment_fiter_true));
                } else {
                    tv_item_fiter.setTextColor(Color.parseColor("#FF555555"));
                    tv_item_fiter.setBackground(mContext.getResources().getDrawable(R.drawable.item_bg_fragment_fiter));
                }
                break;
            case 5:
                // Type 5 uses the Carsize year value as the cell text.
                Carsize carsize = (Carsize) item;
                helper.setText(R.id.tv_item_fiter, carsize.getYear());
                if (carsize.isSelected()) {
                    tv_item_fiter.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_item_fiter.setBackground(mContext.getResources().getDrawable(R.drawable.item_bg_fragment_fiter_true));
                } else {
                    tv_item_fiter.setTextColor(Color.parseColor("#FF555555"));
                    tv_item_fiter.setBackground(mContext.getResources().getDrawable(R.drawable.item_bg_fragment_fiter));
                }
                break;
        }

    }


}
