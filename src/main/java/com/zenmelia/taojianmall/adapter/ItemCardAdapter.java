/*
 * Shows a list of bank cards, each row giving the bank name, card number, holder name and a bank
 * logo loaded with Glide. It extends BaseAdapter directly, keeps its own context and card list,
 * and inflates rows through the system LayoutInflater.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BankCard;

import java.util.List;

public class ItemCardAdapter extends BaseAdapter {
    private Context context;

    private List<BankCard> mDatas = null;

    public ItemCardAdapter(Context context, List<BankCard> mDatas) {
        this.mDatas = mDatas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public BankCard getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are looked up once per inflated row and cached in the tag, and recycled rows reuse
        // them.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_card2_for_list, null);
            holder.tv_bankName = (TextView) convertView.findViewById(R.id.tv_bankName);
            holder.tv_cardNum = (TextView) convertView.findViewById(R.id.tv_cardNum);
            holder.car_for_person = (TextView) convertView.findViewById(R.id.car_for_person);
            holder.bank_icon_imgView = (ImageView) convertView.findViewById(R.id.bank_icon_imgView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BankCard bankCard = getItem(position);
        holder.tv_cardNum.setText(bankCard.getCard_no());
        holder.tv_bankName.setText(bankCard.getBank_name());
        // The holder name is set as hint text, which a TextView draws only while its own text is
        // empty.
        holder.car_for_person.setHint("持卡人：" + bankCard.getReal_name());
        // The logo URL is the base returned by ServerAddress.map with the card's logo path
        // appended unchanged, so no separator is added between them.
        Glide.with(context).load(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + bankCard.getLogo()).into(holder.bank_icon_imgView);
        return convertView;
    }

    class ViewHolder {
        public ImageView bank_icon_imgView;
        public TextView tv_bankName;
        public TextView tv_cardNum;
        private TextView car_for_person;
    }
}
