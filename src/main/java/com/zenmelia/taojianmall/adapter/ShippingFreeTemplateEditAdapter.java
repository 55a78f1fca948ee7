/*
 * Edits freight rules in place. Each row's four number fields get a Watcher tied to the row's
 * Holder, and the Holder's position tells the Watcher which rule object to change, so typed text
 * updates the list items directly. getView sets that position only after it fills the fields, so
 * its own setText calls are not written back. setDisplayMode, setShowDelete and settId only store
 * values that are read during binding and start no refresh, so only rows bound afterwards reflect
 * them.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.obj.ShippingTemplateRuleObj;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;

import java.util.List;

/**
 * Rows of a freight template: the region (tapping it asks the OnCustomListener to pick regions
 * for that row), the first count and its fee, the extra count and its fee (typed values are
 * written straight into the row object), and a delete button that reports
 * onClickListener(position, 0, tdid, tid) to the BtnOnClickListenter. In display mode nothing can
 * be edited; setShowDelete hides or shows the delete buttons.
 */
public class ShippingFreeTemplateEditAdapter extends BaseListAdapter<ShippingTemplateRuleObj> {

    private final BtnOnClickListenter btnListener;
    private OnCustomListener customListener;
    private boolean displayMode = false;
    private boolean showDelete = true;
    private String tId;

    public ShippingFreeTemplateEditAdapter(Context context, List<ShippingTemplateRuleObj> list, BtnOnClickListenter listener) {
        super(context, list, -1);
        this.btnListener = listener;
    }

    public void setOnCustomListener(OnCustomListener listener) {
        this.customListener = listener;
    }

    public void setDisplayMode(boolean displayMode) {
        this.displayMode = displayMode;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /** Id of the template the rows belong to. */
    public void settId(String tId) {
        this.tId = tId;
    }

    /**
     * position is the list index the row shows, or -1 while the row is being bound; the Watchers
     * read it on every text change.
     */
    private static class Holder {
        TextView tvArea, tvDelete;
        EditText edtWithNum, edtPrice, edtAddNum, edtAddPrice;
        int position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        if (convertView == null) {
            holder = new Holder();
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (10 * mContext.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            holder.tvArea = new TextView(mContext);
            holder.tvArea.setTextColor(Color.parseColor("#1c1c1c"));
            row.addView(holder.tvArea);
            LinearLayout fees = new LinearLayout(mContext);
            holder.edtWithNum = field(fees, "首件(个)");
            holder.edtPrice = field(fees, "首费(元)");
            holder.edtAddNum = field(fees, "续件(个)");
            holder.edtAddPrice = field(fees, "续费(元)");
            row.addView(fees);
            holder.tvDelete = new TextView(mContext);
            holder.tvDelete.setText("删除");
            holder.tvDelete.setTextColor(Color.parseColor("#e83b2d"));
            row.addView(holder.tvDelete);
            // Watchers are attached once, when the row is made, and stay with it through
            // recycling; the second argument picks the field: 0 first count, 1 first fee, 2 extra
            // count, 3 extra fee.
            holder.edtWithNum.addTextChangedListener(new Watcher(holder, 0));
            holder.edtPrice.addTextChangedListener(new Watcher(holder, 1));
            holder.edtAddNum.addTextChangedListener(new Watcher(holder, 2));
            holder.edtAddPrice.addTextChangedListener(new Watcher(holder, 3));
            convertView = row;
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final ShippingTemplateRuleObj obj = mList.get(position);
        // Set to -1 first so the setText calls below, which fire afterTextChanged, are ignored;
        // otherwise a recycled row would copy the new rule's values into the rule it showed
        // before.
        holder.position = -1;
        holder.tvArea.setText(obj.getArea_name() == null || obj.getArea_name().length() == 0 ? "请选择地区" : obj.getArea_name());
        holder.edtWithNum.setText(obj.getWith_num());
        holder.edtPrice.setText(obj.getPrice());
        holder.edtAddNum.setText(obj.getAdd_num());
        holder.edtAddPrice.setText(obj.getAdd_price());
        // From here on, typing in this row changes the rule at this position.
        holder.position = position;
        holder.edtWithNum.setEnabled(!displayMode);
        holder.edtPrice.setEnabled(!displayMode);
        holder.edtAddNum.setEnabled(!displayMode);
        holder.edtAddPrice.setEnabled(!displayMode);
        // Delete shows only when deleting is allowed and the list is editable; its click listener
        // is still attached when hidden, but a GONE view takes no taps.
        holder.tvDelete.setVisibility(showDelete && !displayMode ? View.VISIBLE : View.GONE);
        // In display mode the area has no click listener, so no region can be picked.
        holder.tvArea.setOnClickListener(displayMode ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customListener != null) {
                    customListener.onCustomerListener(v, position);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null) {
                    // Sends the row position, a constant 0, the rule's tdid and the template id
                    // from settId, which is null if settId was never called.
                    btnListener.onClickListener(position, 0, obj.getTdid(), tId);
                }
            }
        });
        return convertView;
    }

    private EditText field(LinearLayout parent, String hint) {
        EditText et = new EditText(mContext);
        et.setHint(hint);
        // Numeric keyboard that allows a decimal point; without the signed flag no minus sign can
        // be typed.
        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        parent.addView(et, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return et;
    }

    /** Writes one fee field back into the row object of the holder's current position. */
    private class Watcher implements TextWatcher {
        private final Holder holder;
        private final int field;

        Watcher(Holder holder, int field) {
            this.holder = holder;
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips writing while the row is bound (position -1) and when the list has shrunk
            // below the stored position.
            if (holder.position < 0 || holder.position >= mList.size()) {
                return;
            }
            ShippingTemplateRuleObj obj = mList.get(holder.position);
            // Values are trimmed before they are stored, so " 5 " is saved as "5", and an emptied
            // field stores an empty string.
            String v = s.toString().trim();
            switch (field) {
                case 0:
                    obj.setWith_num(v);
                    break;
                case 1:
                    obj.setPrice(v);
                    break;
                case 2:
                    obj.setAdd_num(v);
                    break;
                default:
                    obj.setAdd_price(v);
                    break;
            }
        }
    }
}
