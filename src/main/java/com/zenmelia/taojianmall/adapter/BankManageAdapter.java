/*
 * Lists the user's bank cards, AlipayListBean accounts and WechatListBean accounts in one list. A
 * row's item type picks its layout and binding. Every row, whatever its kind, opens
 * BankInfoActivity with its own item when tapped. convert casts each item to the bean class that
 * goes with its type, so type and class must agree, or the cast fails.
 */
package com.zenmelia.taojianmall.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.BankManagerBean;
import com.zenmelia.taojianmall.bean.BaseMultiItem;
import com.zenmelia.taojianmall.me.activity.BankInfoActivity;
import com.zenmelia.taojianmall.util.CommonUtils;

import java.util.List;

public class BankManageAdapter extends BaseMultiItemQuickAdapter<BaseMultiItem, BaseViewHolder> {

    /**
     * Types 1 and 2 share the item_al_wxpay layout; only the icon and the label text set in
     * convert tell them apart.
     */
    public BankManageAdapter(List<BaseMultiItem> data) {
        super(data);
        addItemType(0, R.layout.item_bank);
        addItemType(1, R.layout.item_al_wxpay);
        addItemType(2, R.layout.item_al_wxpay);

    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItem item) {
        switch (item.getItemType()) {
            case 0:
                BankManagerBean.BankListBean podcasterListBean=(BankManagerBean.BankListBean)item;
                // GlideUtil loads the original logo into the icon view. The bank number is masked
                // by CommonUtils, not by hideCardNo below.
                GlideUtil.showImageView(podcasterListBean.getLogo_origin(), (ImageView) helper.getView(R.id.iv_bank));
                helper.setText(R.id.tv_bankNmae, podcasterListBean.getBank_name());
                helper.setText(R.id.tv_bankType, podcasterListBean.getType_name());
                helper.setText(R.id.tv_bankNo, CommonUtils.hiddenBankNumber(podcasterListBean.getBank_no()));
                // The click listener is set again on every bind, so a recycled row always opens
                // the item it currently shows.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BankInfoActivity.start(mContext,item);
                    }
                });
                break;
            case 1:
                BankManagerBean.AlipayListBean alipayListBean=(BankManagerBean.AlipayListBean)item;
                helper.setImageResource(R.id.iv_bank,R.drawable.zfb_zf);
                // Falls back to the account when the nickname is null or empty.
                if (alipayListBean.getNickname()!=null&&alipayListBean.getNickname().length()>0){
                    helper.setText(R.id.tv_name, alipayListBean.getNickname());
                }else {
                    helper.setText(R.id.tv_name, alipayListBean.getAccount());
                }
                // This passes the same BaseMultiItem to BankInfoActivity as the bank rows, so that
                // screen receives items of all three kinds.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BankInfoActivity.start(mContext,item);
                    }
                });
                break;
            case 2:
                BankManagerBean.WechatListBean wechatListBean = (BankManagerBean.WechatListBean) item;
                helper.setImageResource(R.id.iv_bank,R.drawable.wx_zf);
                // The nickname label prefix is added only when the nickname is shown.
                if (wechatListBean.getNickname()!=null&&wechatListBean.getNickname().length()>0){
                    // For example, the nickname "Ann" is shown as "昵称 Ann", while the account is
                    // shown with no prefix.
                    helper.setText(R.id.tv_name, "昵称 "+wechatListBean.getNickname());
                }else {
                    helper.setText(R.id.tv_name, wechatListBean.getAccount());
                }
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BankInfoActivity.start(mContext,item);
                    }
                });
                break;

        }
    }
    /**
     * Masks all but the last four characters with "*". For example, "6222123456789012" becomes
     * twelve stars followed by "9012". Input of four characters or fewer is returned as is, and a
     * null string throws on length().
     */
    public String hideCardNo(String cardNo) {
        int len = cardNo.length();
        int lastLen = 4; //后面显示明文的长度
        StringBuffer tmp = new StringBuffer();
        for (int i = 0; i < len; i++) {
            if (i >= 0 && i < len - lastLen) {
                tmp.append("*");
            } else {
                tmp.append(cardNo.charAt(i));
            }
        }
        return tmp.toString();
    }
}
