/*
 * Renders a mixed list with BaseMultiItemQuickAdapter, where type 0 items are EnsureBean headers
 * and type 1 items are SelectSpecObj.EnsureList options drawn in a BaoZhangView. convert picks the
 * binding by item type and casts the item to the matching class. A click on an option's view is
 * forwarded to the listener from setOnBzItemClickListener, together with the id the view reports
 * and the option object.
 */
package com.zenmelia.taojianmall.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.EnsureBean;
import com.zenmelia.taojianmall.bean.EnsureSuperBean;
import com.zenmelia.taojianmall.obj.SelectSpecObj;
import com.zenmelia.taojianmall.widget.BaoZhangView;

import java.util.List;

public class EnsureAdapter extends BaseMultiItemQuickAdapter<EnsureSuperBean, BaseViewHolder> {

    private OnBzItemClickListener mListener;

    public EnsureAdapter(List<EnsureSuperBean> data) {
        super(data);
        // Item types are mapped to layouts here. Each item's getItemType must give 0 or 1 and
        // match the item's class, or the casts in convert throw ClassCastException.
        addItemType(0, R.layout.item_ensure_header);
        addItemType(1, R.layout.item_has_pic);
    }

    @Override
    protected void convert(BaseViewHolder holder, EnsureSuperBean item) {
        switch (item.getItemType()) {
            case 0:
                EnsureBean bean = (EnsureBean) item;
                holder.setText(R.id.bz_title,bean.getName());
                // When the ensure name is null, the bz_neirong text is cleared.
                if (bean.getEnsureName() != null){
                    holder.setText(R.id.bz_neirong,bean.getEnsureName());
                } else {
                    holder.setText(R.id.bz_neirong,"");
                }
                holder.setImageResource(R.id.bz_icon,bean.getPic());
                break;
            case 1:
                final SelectSpecObj.EnsureList ensureBeanObj = (SelectSpecObj.EnsureList) item;
                Log.e(TAG, "convert: ____________________________"+ ensureBeanObj.getName() );
                final BaoZhangView view = holder.getView(R.id.bz_view_content);
                view.setBaoZhangName(ensureBeanObj.getName());
                view.setBaoZhangPrice(ensureBeanObj.getPrice());
                // The check state comes from the item on every bind, so a recycled view shows this
                // option's selection and not the one it showed before.
                view.setCheck(ensureBeanObj.isSelected());
                view.setOnBzClickListener(new BaoZhangView.OnBzClickListener() {
                    @Override
                    public void dianJi(String id) {
                    // mListener is read when the click happens, so setOnBzItemClickListener must
                    // run before any option can be tapped.
                    mListener.baoZhangItemclick(id,ensureBeanObj);
                    }
                });
                break;
            default:
                break;
        }
    }
    /**
     * Callback that receives the id passed by BaoZhangView and the option bound to that view.
     */
    public interface OnBzItemClickListener {
        void baoZhangItemclick(String bzContent,SelectSpecObj.EnsureList objNameAndPrice);
    }

    public void setOnBzItemClickListener(OnBzItemClickListener listener) {
        this.mListener = listener;
    }
}
