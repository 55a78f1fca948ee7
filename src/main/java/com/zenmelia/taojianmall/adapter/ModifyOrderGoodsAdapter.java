/*
 * Lists the goods of an order being modified, one row per item showing image, name, a price
 * formula, an editable discount and the amount left after that discount. getView binds each
 * GoodsInfo into a recycled row whose ViewHolder is stored as the view's tag, while the discount
 * EditText carries the row position as its own tag. On every edit, the row's MyTextWatcher reads
 * that position, caps the typed discount at price times quantity minus red packet, writes it into
 * the shared goodsList and refreshes the after-amount text. It then reports the position to the
 * BtnOnClickListenter given to the constructor.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.ModifyOrderObj;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;

import java.util.List;

public class ModifyOrderGoodsAdapter extends BaseAdapter {

    /**
     * The caller's list is kept, and the watchers change its items through setDiscount, so edited
     * discounts are visible to whoever owns it.
     */
    private List<ModifyOrderObj.GoodsInfo> goodsList;
    private Context mContext;
    /**
     * Invoked from afterTextChanged with the row position and 1 after each discount edit.
     */
    private BtnOnClickListenter clickListenter;

    public ModifyOrderGoodsAdapter(List<ModifyOrderObj.GoodsInfo> goodsList, Context mContext, BtnOnClickListenter clickListenter) {
        this.goodsList = goodsList;
        this.mContext = mContext;
        this.clickListenter = clickListenter;
    }


    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Price, quantity, red packet and discount must each parse as a number, or
        // Double.parseDouble throws while the row is bound.
        ModifyOrderObj.GoodsInfo obj = goodsList.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_modify_order_goods, null);

            holder.iv_goods_image = (ImageView) convertView.findViewById(R.id.iv_goods_image);
            holder.tv_goods_describe = (TextView) convertView.findViewById(R.id.tv_goods_describe);
            holder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.tv_after_amount = (TextView) convertView.findViewById(R.id.tv_after_amount);
            holder.et_discount = (EditText) convertView.findViewById(R.id.et_discount);
            holder.et_discount.setTag(position);
            // One watcher per inflated row, tied to the holder rather than a position, so it
            // follows whichever item the recycled row currently shows.
            holder.et_discount.addTextChangedListener(new MyTextWatcher(holder));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // the watcher reads the row position from this tag, so keep it current for recycled rows
            holder.et_discount.setTag(position);
        }

        // The image URL is the mapped base address with the item's image path appended.
        displayImage(holder.iv_goods_image, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall.example") + obj.getGoods_image());
        holder.tv_goods_describe.setText(obj.getGoods_name());
        // Shows the product and then the formula, e.g. price "10", quantity "3", red packet "5"
        // gives "￥25.0=10*3-5".
        holder.tv_amount.setText("￥" + (Double.parseDouble(obj.getPrice()) * Double.parseDouble(obj.getQuantity()) - Double.parseDouble(obj.getRed_packet()))+"="
                +obj.getPrice()+"*"+obj.getQuantity()+"-"+obj.getRed_packet());
        // This subtracts the discount from price times quantity without the red packet, e.g. price
        // 10, quantity 3, discount 4 gives "26.0".
        holder.tv_after_amount.setText(Double.parseDouble(obj.getPrice()) * Double.parseDouble(obj.getQuantity()) - Double.parseDouble(obj.getDiscount()) + "");
        // setText fires the watcher's afterTextChanged, so binding a row also reruns the cap and
        // notifies the listener.
        holder.et_discount.setText(obj.getDiscount());

        return convertView;
    }

    class MyTextWatcher implements TextWatcher {

        private ViewHolder mHolder;

        public MyTextWatcher(ViewHolder holder) {
            this.mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int postion = (Integer) mHolder.et_discount.getTag();
            // The cap is the row total less red packet, e.g. 10*3-5 gives 25.0.
            double totalPrice = Double.parseDouble(goodsList.get(postion).getPrice()) * Double.parseDouble(goodsList.get(postion).getQuantity())-Double.parseDouble(goodsList.get(postion).getRed_packet());
            if (VerifyUtil.isNumber(s.toString())) {
                // Typing 30 against a cap of 25.0 stores "25.0", and the after-amount shows 0.0.
                if (Double.parseDouble(s.toString()) > totalPrice) {
                    goodsList.get(postion).setDiscount(totalPrice + "");
                    // Only the capped case rebinds the list, so the field is redrawn with the
                    // stored cap instead of the typed value.
                    notifyDataSetChanged();
                }else{
                    goodsList.get(postion).setDiscount(s.toString());
                }
              mHolder.tv_after_amount.setText(totalPrice-Double.parseDouble(goodsList.get(postion).getDiscount())+"");
            } else {
                // When VerifyUtil.isNumber rejects the text, the stored discount becomes "0.00"
                // and the after-amount shows the whole capped total.
                goodsList.get(postion).setDiscount("0.00");
                mHolder.tv_after_amount.setText(totalPrice+"");
            }
            // Runs on every path, so the listener hears about each edit.
            clickListenter.onClickListener(postion,1,"","");

        }
    }

    public static class ViewHolder {
        public ImageView iv_goods_image;
        public TextView tv_goods_describe;
        public TextView tv_amount;
        public TextView tv_after_amount;
        public EditText et_discount;
    }

    /**
     * Loading, empty-URI and failed images all show the same placeholder; results are cached in
     * memory and on disk and decoded as RGB_565.
     */
    public DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.list_empturl)
            .resetViewBeforeLoading(true)
            .showImageForEmptyUri(R.drawable.list_empturl)
            .showImageOnFail(R.drawable.list_empturl)
            .showImageForEmptyUri(R.drawable.list_empturl)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    public void displayImage(ImageView imageView, String str) {
        ImageLoader.getInstance().displayImage(str, imageView, options);
    }

}
