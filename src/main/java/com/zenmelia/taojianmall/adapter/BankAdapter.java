/*
 * Shows a selectable list of banks, each row with a logo loaded by Glide and the bank name.
 * getView reuses recycled rows through the tag and fills them from the Bank at that position.
 */
package com.zenmelia.taojianmall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.Bank;

import java.util.List;

/**
 * @Description: 银行卡列表适配器
 */
public class BankAdapter extends BaseAdapter {

    private Context context;
    /**
     * May be null, in which case the list shows no rows.
     */
    private List<Bank> mDatas = null;

    public BankAdapter(Context context, List<Bank> banks) {
        this.context = context;
        this.mDatas = banks;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Bank getItem(int i) {
        // No null check here: getItem is reached only for positions below getCount, and getCount
        // is 0 when the list is null.
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_bank_selector, null);

            viewHolder = new ViewHolder();
            viewHolder.bank_logo_imageView = (ImageView) view.findViewById(R.id.bank_logo_imageView);
            viewHolder.bankNameTextView = (TextView) view.findViewById(R.id.bankNameTextView);

            view.setTag(viewHolder);
        }

        // The holder is read from the tag on both paths, including for a row that was just
        // inflated.
        viewHolder = (ViewHolder) view.getTag();

        Bank data = this.getItem(i);

        // The image address is ServerAddress.map applied to the base address, followed by the
        // bank's logo path; Glide loads it asynchronously into the recycled ImageView.
        Glide.with(context).load(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example")+ data.getLogo()).into(viewHolder.bank_logo_imageView);

        viewHolder.bankNameTextView.setText(data.getBank_name());

        return view;
    }

    class ViewHolder {

        public TextView bankNameTextView;
        public ImageView bank_logo_imageView;

    }
}
