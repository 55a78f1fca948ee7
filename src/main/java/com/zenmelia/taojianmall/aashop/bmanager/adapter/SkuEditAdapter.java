/*
 * Binds each SKU spec row into an edit form with up to three price tiers (price, start and end
 * quantity) and up to two service-fee entries in each of three ensure groups. When the update
 * button is tapped, the form is validated, the tiers and ensure entries are serialised to JSON
 * with Gson, and both are passed with a single price to OnSaveClickListener. convert first clears
 * every field and resets visibility before refilling from the bean. The click handler reads the
 * fields at tap time but matches server ids from the bean's lists captured at bind, by position. A
 * listener must be set through setOnSaveClickListener before update is tapped, because save is
 * called on the field directly.
 */
package com.zenmelia.taojianmall.aashop.bmanager.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.bmanager.bean.PostEnsureBean;
import com.zenmelia.taojianmall.aashop.bmanager.bean.PostRangePriceBean;
import com.zenmelia.taojianmall.aashop.bmanager.bean.SkuBean;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.util.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

public class SkuEditAdapter extends BaseQuickAdapter<SkuBean.SpecBean, BaseViewHolder> {

    /**
     * Save callback, set by setOnSaveClickListener and called from the update button's click
     * handler.
     */
    private OnSaveClickListener mSaveClickListener;

    public SkuEditAdapter(List<SkuBean.SpecBean> dataBeans) {
        super(R.layout.item_sku_attribute_edit_layout, dataBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SkuBean.SpecBean item) {

        // The three ensure group containers start visible and are set to GONE below when their
        // group is empty or ensure is null.
        View v_qmbz = helper.getView(R.id.v_qmbz);
        View v_ywbz = helper.getView(R.id.v_ywbz);
        View v_ycbz = helper.getView(R.id.v_ycbz);
        v_qmbz.setVisibility(View.VISIBLE);
        v_ywbz.setVisibility(View.VISIBLE);
        v_ycbz.setVisibility(View.VISIBLE);

        // These are the second-slot rows of each group; they are made INVISIBLE when the group has
        // only one entry.
        View llout_base1 = helper.getView(R.id.ll_service1);
        View llout_base3 = helper.getView(R.id.ll_service3);
        View llout_base5 = helper.getView(R.id.ll_service5);
        llout_base1.setVisibility(View.VISIBLE);
        llout_base3.setVisibility(View.VISIBLE);
        llout_base5.setVisibility(View.VISIBLE);

        final EditText et_spec_price1 = helper.getView(R.id.tv_spec_price1);
        final EditText et_spec_price2 = helper.getView(R.id.tv_spec_price2);
        final EditText et_spec_price3 = helper.getView(R.id.tv_spec_price3);
        final EditText et_numStart1 = helper.getView(R.id.et_numStart1);
        final EditText et_numStart2 = helper.getView(R.id.et_numStart2);
        final EditText et_numStart3 = helper.getView(R.id.et_numStart3);
        final EditText et_numEnd1 = helper.getView(R.id.et_numEnd1);
        final EditText et_numEnd2 = helper.getView(R.id.et_numEnd2);
        final EditText et_numEnd3 = helper.getView(R.id.et_numEnd3);
        final EditText et_service0 = helper.getView(R.id.et_service0);
        final EditText et_service1 = helper.getView(R.id.et_service1);
        final EditText et_service2 = helper.getView(R.id.et_service2);
        final EditText et_service3 = helper.getView(R.id.et_service3);
        final EditText et_service4 = helper.getView(R.id.et_service4);
        final EditText et_service5 = helper.getView(R.id.et_service5);
        // Views are recycled, so without this reset a row with fewer tiers or services would keep
        // values typed into another row.
        et_spec_price1.setText("");
        et_spec_price2.setText("");
        et_spec_price3.setText("");
        et_numStart1.setText("");
        et_numStart2.setText("");
        et_numStart3.setText("");
        et_numEnd1.setText("");
        et_numEnd2.setText("");
        et_numEnd3.setText("");

        et_service0.setText("");
        et_service1.setText("");
        et_service2.setText("");
        et_service3.setText("");
        et_service4.setText("");
        et_service5.setText("");

        final SkuBean.SpecBean.EnsureBean ensure = item.getEnsure();
        // Each group (all, unexp, delay) fills slot 0 and, if present, slot 1; entries past the
        // second are not shown. For example, an all list of size 3 shows only its first two
        // entries.
        if (ensure != null) {
            List<SkuBean.SpecBean.EnsureBean.AllBean> all = ensure.getAll();
            List<SkuBean.SpecBean.EnsureBean.UnexpBean> unexp = ensure.getUnexp();
            List<SkuBean.SpecBean.EnsureBean.DelayBean> delay = ensure.getDelay();

            if (all != null && all.size() >= 1) {
                helper.setText(R.id.tv_service0, all.get(0).getName());
                et_service0.setText(all.get(0).getPrice());
                if (all.size() > 1) {
                    helper.setText(R.id.tv_service1, all.get(1).getName());
                    et_service1.setText(all.get(1).getPrice());
                } else {
                    // INVISIBLE hides the second slot while it still takes its place in the
                    // layout, unlike GONE.
                    llout_base1.setVisibility(View.INVISIBLE);
                }
            } else {
                // A null or empty all list hides the whole first group.
                v_qmbz.setVisibility(View.GONE);
            }

            if (unexp != null && unexp.size() >= 1) {
                helper.setText(R.id.tv_service2, unexp.get(0).getName());
                et_service2.setText(unexp.get(0).getPrice());
                if (unexp.size() > 1) {
                    helper.setText(R.id.tv_service3, unexp.get(1).getName());
                    et_service3.setText(unexp.get(1).getPrice());
                } else {
                    llout_base3.setVisibility(View.INVISIBLE);
                }
            } else {
                v_ywbz.setVisibility(View.GONE);
            }

            if (delay != null && delay.size() >= 1) {
                helper.setText(R.id.tv_service4, delay.get(0).getName());
                et_service4.setText(delay.get(0).getPrice());
                if (delay.size() > 1) {
                    helper.setText(R.id.tv_service5, delay.get(1).getName());
                    et_service5.setText(delay.get(1).getPrice());
                } else {
                    llout_base5.setVisibility(View.INVISIBLE);
                }
            } else {
                v_ycbz.setVisibility(View.GONE);
            }
        } else {
            v_qmbz.setVisibility(View.GONE);
            v_ywbz.setVisibility(View.GONE);
            v_ycbz.setVisibility(View.GONE);
        }

        // Tiers map by index onto the three rows, and entries past the third are not shown. The
        // same list is reused at save time to pick up tier ids.
        final List<SkuBean.RangePriceBean> rangePrice = item.getRangePrice();

        if (rangePrice != null && rangePrice.size() > 0) {
            if (rangePrice.size() > 0) {
                et_spec_price1.setText(rangePrice.get(0).getPrice());
                et_numStart1.setText(rangePrice.get(0).getRangeStart());
                et_numEnd1.setText(rangePrice.get(0).getRangeEnd());
            }
            if (rangePrice.size() > 1) {
                et_spec_price2.setText(rangePrice.get(1).getPrice());
                et_numStart2.setText(rangePrice.get(1).getRangeStart());
                et_numEnd2.setText(rangePrice.get(1).getRangeEnd());
            }
            if (rangePrice.size() > 2) {
                et_spec_price3.setText(rangePrice.get(2).getPrice());
                et_numStart3.setText(rangePrice.get(2).getRangeStart());
                et_numEnd3.setText(rangePrice.get(2).getRangeEnd());
            }
        }

        // For example, item1 "Red" with item2 "XL" shows on two lines; a null or empty item2 shows
        // item1 alone.
        String spec_string = "";
        if (item.getItem2() != null && !item.getItem2().equals("")) {
            spec_string = item.getItem1() + "\n" + item.getItem2();
        } else {
            spec_string = item.getItem1();
        }

        helper.setText(R.id.tv_spec_content, spec_string).
                setText(R.id.tv_spec_id, "商品ID：" + item.getSpecPriceId());
        // The handler captures this bind's fields, item, rangePrice and ensure, so its save uses
        // the row bound when it was attached.
        helper.getView(R.id.rbtn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PostRangePriceBean> rangeList = new ArrayList<>();
                String priceStr1 = et_spec_price1.getText().toString().trim();
                String priceStr2 = et_spec_price2.getText().toString().trim();
                String priceStr3 = et_spec_price3.getText().toString().trim();
                // Price format is checked for all three tiers before completeness. An empty price
                // skips this check, and the first bad price stops the whole save.
                if (!TextUtils.isEmpty(priceStr1) && !CommonUtils.isPrice(priceStr1)) {
                    ToastUtils.showShort("阶段一价格输入有误");
                    return;
                }
                if (!TextUtils.isEmpty(priceStr2) && !CommonUtils.isPrice(priceStr2)) {
                    ToastUtils.showShort("阶段二价格输入有误");
                    return;
                }
                if (!TextUtils.isEmpty(priceStr3) && !CommonUtils.isPrice(priceStr3)) {
                    ToastUtils.showShort("阶段三价格输入有误");
                    return;
                }

                String numStart1 = et_numStart1.getText().toString().trim();
                String numStart2 = et_numStart2.getText().toString().trim();
                String numStart3 = et_numStart3.getText().toString().trim();
                String numEnd1 = et_numEnd1.getText().toString().trim();
                String numEnd2 = et_numEnd2.getText().toString().trim();
                String numEnd3 = et_numEnd3.getText().toString().trim();
                // A tier takes part if any of its three fields is filled, and then all three must
                // be filled. Tiers are checked independently, so tier 2 can be sent while tier 1
                // is left empty.
                if (!TextUtils.isEmpty(priceStr1) || !TextUtils.isEmpty(numStart1) || !TextUtils.isEmpty(numEnd1)) {
                    if (TextUtils.isEmpty(priceStr1)) {
                        ToastUtils.showShort("请输入第一阶梯的价格");
                        // The field is made focusable before requestFocus, since Android ignores a
                        // focus request on a view that cannot take focus. The early return drops
                        // everything gathered so far.
                        et_spec_price1.setFocusable(true);
                        et_spec_price1.setFocusableInTouchMode(true);
                        et_spec_price1.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(numStart1)) {
                        ToastUtils.showShort("请输入第一阶梯的起始数量");
                        et_numStart1.setFocusable(true);
                        et_numStart1.setFocusableInTouchMode(true);
                        et_numStart1.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(numEnd1)) {
                        ToastUtils.showShort("请输入第一阶梯的终止数量");
                        et_numEnd1.setFocusable(true);
                        et_numEnd1.setFocusableInTouchMode(true);
                        et_numEnd1.requestFocus();
                        return;
                    }
                    // The posted tier carries the id of the bound tier at the same index, or an
                    // empty id when the bean had fewer tiers. The constructor takes the end
                    // quantity before the start.
                    if (rangePrice != null && rangePrice.size() > 0) {
                        rangeList.add(new PostRangePriceBean(rangePrice.get(0).getId(), priceStr1, numEnd1, numStart1));
                    } else {
                        rangeList.add(new PostRangePriceBean("", priceStr1, numEnd1, numStart1));
                    }
                }
                if (!TextUtils.isEmpty(priceStr2) || !TextUtils.isEmpty(numStart2) || !TextUtils.isEmpty(numEnd2)) {
                    if (TextUtils.isEmpty(priceStr2)) {
                        ToastUtils.showShort("请输入第二阶梯的价格");
                        et_spec_price2.setFocusable(true);
                        et_spec_price2.setFocusableInTouchMode(true);
                        et_spec_price2.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(numStart2)) {
                        ToastUtils.showShort("请输入第二阶梯的起始数量");
                        et_numStart2.setFocusable(true);
                        et_numStart2.setFocusableInTouchMode(true);
                        et_numStart2.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(numEnd2)) {
                        ToastUtils.showShort("请输入第二阶梯的终止数量");
                        et_numEnd2.setFocusable(true);
                        et_numEnd2.setFocusableInTouchMode(true);
                        et_numEnd2.requestFocus();
                        return;
                    }
                    // Index 1 is used only when the bound list has at least two tiers; otherwise
                    // the posted tier has an empty id.
                    if (rangePrice != null && rangePrice.size() > 1) {
                        rangeList.add(new PostRangePriceBean(rangePrice.get(1).getId(), priceStr2, numEnd2, numStart2));
                    } else {
                        rangeList.add(new PostRangePriceBean("", priceStr2, numEnd2, numStart2));
                    }
                }
                if (!TextUtils.isEmpty(priceStr3) || !TextUtils.isEmpty(numStart3) || !TextUtils.isEmpty(numEnd3)) {

                    if (TextUtils.isEmpty(priceStr3)) {
                        ToastUtils.showShort("请输入第三阶梯的价格");
                        et_spec_price3.setFocusable(true);
                        et_spec_price3.setFocusableInTouchMode(true);
                        et_spec_price3.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(numStart3)) {
                        ToastUtils.showShort("请输入第三阶梯的起始数量");
                        et_numStart3.setFocusable(true);
                        et_numStart3.setFocusableInTouchMode(true);
                        et_numStart3.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(numEnd3)) {
                        ToastUtils.showShort("请输入第三阶梯的终止数量");
                        et_numEnd3.setFocusable(true);
                        et_numEnd3.setFocusableInTouchMode(true);
                        et_numEnd3.requestFocus();
                        return;
                    }

                    // Index 2 is used only when the bound list has three or more tiers; otherwise
                    // the posted tier has an empty id.
                    if (rangePrice != null && rangePrice.size() > 2) {
                        rangeList.add(new PostRangePriceBean(rangePrice.get(2).getId(), priceStr3, numEnd3, numStart3));
                    } else {
                        rangeList.add(new PostRangePriceBean("", priceStr3, numEnd3, numStart3));
                    }
                }

                // Ensure entries are rebuilt from the lists captured at bind. When ensure was
                // null, all three lists are null and ensureList stays empty.
                List<SkuBean.SpecBean.EnsureBean.AllBean> allS = ensure != null ? ensure.getAll() : null;
                List<SkuBean.SpecBean.EnsureBean.UnexpBean> unexpS = ensure != null ? ensure.getUnexp() : null;
                List<SkuBean.SpecBean.EnsureBean.DelayBean> delayS = ensure != null ? ensure.getDelay() : null;
                List<PostEnsureBean> ensureList = new ArrayList<>();

                // Each entry keeps its cate and ensure ids and takes the fee as typed, even when
                // empty. The last argument tags the group: "1" for all, "2" for unexp, "3" for
                // delay.
                if (allS != null && allS.size() > 0) {
                    if (allS.size() > 0) {
                        ensureList.add(new PostEnsureBean(allS.get(0).getCateId(), allS.get(0).getEnsureId(), et_service0.getText().toString().trim(), "1"));
                    }
                    if (allS.size() > 1) {
                        ensureList.add(new PostEnsureBean(allS.get(1).getCateId(), allS.get(1).getEnsureId(), et_service1.getText().toString().trim(), "1"));
                    }
                }
                if (unexpS != null && unexpS.size() > 0) {
                    if (unexpS.size() > 0) {
                        ensureList.add(new PostEnsureBean(unexpS.get(0).getCateId(), unexpS.get(0).getEnsureId(), et_service2.getText().toString().trim(), "2"));
                    }
                    if (unexpS.size() > 1) {
                        ensureList.add(new PostEnsureBean(unexpS.get(1).getCateId(), unexpS.get(1).getEnsureId(), et_service3.getText().toString().trim(), "2"));
                    }
                }
                if (delayS != null && delayS.size() > 0) {
                    if (delayS.size() > 0) {
                        ensureList.add(new PostEnsureBean(delayS.get(0).getCateId(), delayS.get(0).getEnsureId(), et_service4.getText().toString().trim(), "3"));
                    }
                    if (delayS.size() > 1) {
                        ensureList.add(new PostEnsureBean(delayS.get(1).getCateId(), delayS.get(1).getEnsureId(), et_service5.getText().toString().trim(), "3"));
                    }
                }

                // Gson turns an empty list into "[]", so the callback always gets a JSON array
                // string.
                String ensureStr = new Gson().toJson(ensureList);

                String rangeStr = new Gson().toJson(rangeList);
                // et_numEnd1 only supplies a view for hiding the keyboard; any field of the row
                // would do.
                KeyBoardUtils.closeKeybord(et_numEnd1, mContext);

                // empty tiers count as Integer.MAX_VALUE so the lowest filled tier price is sent
                double price1 = TextUtils.isEmpty(priceStr1) ? Integer.MAX_VALUE : Double.parseDouble(priceStr1);
                double price2 = TextUtils.isEmpty(priceStr2) ? Integer.MAX_VALUE : Double.parseDouble(priceStr2);
                double price3 = TextUtils.isEmpty(priceStr3) ? Integer.MAX_VALUE : Double.parseDouble(priceStr3);

                // This takes the smallest of the three prices. For example, tier prices "12.5", ""
                // and "10" become 12.5, Integer.MAX_VALUE and 10.0, so price is 10.0.
                double price = price1 < price2 ? price1 : price2;
                price = price < price3 ? price : price3;

                // Equality holds only when all three price fields were empty; the bean's own price
                // is then sent instead.
                if (price == Integer.MAX_VALUE) {
                    mSaveClickListener.save(item.getSpecPriceId(), item.getPrice(), item.getStock(), ensureStr, rangeStr);
                } else {
                    // Concatenating the double gives its Java string form, so a typed "10" is sent
                    // as "10.0".
                    mSaveClickListener.save(item.getSpecPriceId(), price + "", item.getStock(), ensureStr, rangeStr);
                }
            }
        });
    }

    /**
     * Sets or replaces the single save callback used by every row.
     */
    public void setOnSaveClickListener(OnSaveClickListener listener) {
        mSaveClickListener = listener;
    }

    /**
     * save receives the spec price id, the price (lowest tier price or the bean's price), the
     * bean's stock as reserve, and the ensure and tier JSON arrays.
     */
    public interface OnSaveClickListener {
        void save(String specPriceId, String price, String reserve, String ensureStr, String rangeStr);
    }
}
