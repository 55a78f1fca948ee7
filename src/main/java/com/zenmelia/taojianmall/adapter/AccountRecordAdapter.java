/*
 * Shows account transactions in a list, one row per Transaction with its memo, its time and a
 * signed, coloured amount. getView reuses a recycled row through the ViewHolder kept in the row's
 * tag, then fills that row from the item at the given position.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.Transaction;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class AccountRecordAdapter extends BaseListAdapter<Transaction> {

	public AccountRecordAdapter(Context context, ArrayList<Transaction> list) {
		super(context, list, -1);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		// A new row is inflated and its holder stored in the tag only once. Recycled rows take the
		// holder back from the tag, so the findViewById lookups are not repeated.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_accountrecord, null);
			holder.tv_redpacket = (TextView) convertView.findViewById(R.id.tv_redpacket);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_moneychange = (TextView) convertView.findViewById(R.id.tv_moneychange);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Transaction gt = (Transaction) getItem(position);
		holder.tv_redpacket.setText(gt.getMemo());
		holder.tv_time.setText(gt.getAdd_time());

		//格式化保留两位小数
		DecimalFormat df=new DecimalFormat("#,###.00");


		//根据金额的正负来进行区分，不同的颜色
		double onumber= new BigDecimal(gt.getMoney()).doubleValue();
		// Only a positive amount takes the first colour; zero and negative amounts take the
		// second. For example, -20 is shown as "-20.00元" in that second colour.
		if (onumber>0.0){
			holder.tv_moneychange.setTextColor(Color.parseColor("#e53a2b"));
		}else {
			holder.tv_moneychange.setTextColor(Color.parseColor("#2e8d2a"));
		}


		// Withdrawals get a "-" prefix and their own color; other rows get "+" only when the amount
		// is positive and keep the color chosen from the sign above.
		if("提现".equals(gt.getMemo())){
			holder.tv_moneychange.setText("-"+df.format(new BigDecimal(gt.getMoney()).doubleValue()) + "元");
			holder.tv_moneychange.setTextColor(Color.parseColor("#ED3C2D"));
		}else {
			holder.tv_moneychange.setText((onumber>0.0 ? "+" : "")+df.format(new BigDecimal(gt.getMoney()).doubleValue()) + "元");
		}
		return convertView;
	}

	private class ViewHolder {
		public TextView tv_redpacket, tv_time, tv_moneychange;
	}
}
