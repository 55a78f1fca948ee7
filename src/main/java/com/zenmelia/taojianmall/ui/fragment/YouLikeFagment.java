/*
 * Requests twelve recommended goods, shows them in a list and opens the detail screen of the goods
 * the user taps. findView starts the YOU_LIKE_DATA request and computes one square LayoutParams
 * from the screen width, which onSuccess hands to the adapter. onSuccess replaces youLikeList with
 * the parsed list and attaches the adapter and click listener only when it has items. onItemClick
 * reads goods_id from that same list by position. YouLikeObj is the row bean the response is
 * parsed into.
 */
package com.zenmelia.taojianmall.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.adapter.YouLikeAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.DensityUtil;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.ItemListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * @desciption:猜你喜欢
 */
public class YouLikeFagment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ItemListView lv_you_like;
    /**
     * Replaced wholesale in onSuccess; onItemClick indexes it by clicked position, so it must stay
     * the list the adapter was built on.
     */
    private ArrayList<YouLikeObj> youLikeList = new ArrayList<>();
    /**
     * A single size object shared by every row the adapter creates.
     */
    private RelativeLayout.LayoutParams params;
    private YouLikeAdapter youLikeAdapter;
    public YouLikeFagment() {
        super(R.layout.fg_you_like, 0);
    }

    @Override
    protected void findView() {
        getYouLikeData();
        lv_you_like = (ItemListView) findViewById(R.id.lv_you_like);
        lv_you_like.setFocusable(false);
        params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager wm  = getActivity().getWindowManager();
        // Item width is half the display width minus 20dp in pixels; if dip2px gives 60px on a
        // 1080px-wide display, width is 540 − 60 = 480px.
        params.width = wm.getDefaultDisplay().getWidth()/2 - DensityUtil.dip2px(getActivity() , 20.0F);
        // Height copies width, so each item is square.
        params.height = params.width ;
        params.topMargin =  (int)getResources().getDimension(R.dimen.dp_5);
        params.bottomMargin = (int)getResources().getDimension(R.dimen.dp_5);
    }

    @Override
    protected void getData() {
    }
    /**
     * 获取猜你喜欢产品信息
     */
    private void getYouLikeData() {
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<ArrayList<YouLikeObj>>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type, InterfaceFinals.YOU_LIKE_DATA, true);
        HashMap<String, String> params = new HashMap<>();
        // num sets how many recommended goods the server returns; the only parameter sent.
        params.put("num", "12");
        task.execute(params);
    }
    /**
     * 调用成功，返回数据
     *
     * @param obj
     */
    @Override
    public void onSuccess(BaseModel obj) {
        if(obj.getInfCode() == InterfaceFinals.YOU_LIKE_DATA){
            // The cast holds because the TypeToken asked for ArrayList<YouLikeObj>; a null or
            // empty result attaches neither adapter nor listener.
            youLikeList = (ArrayList<YouLikeObj>) obj.getData();
            if(youLikeList!=null && youLikeList.size() >0){
                youLikeAdapter = new YouLikeAdapter(params,getActivity(),youLikeList);
                lv_you_like.setAdapter(youLikeAdapter);
                // The listener is attached only after a non-empty list is in place, so onItemClick
                // always finds youLikeList filled.
                lv_you_like.setOnItemClickListener(this);

            }
        }
    }

    @Override
    protected void refreshView() {

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The hosting activity is finished before the detail screen is started, so it does not
        // remain behind the new screen.
        getActivity().finish();
        Intent intent = new Intent(getActivity(),GoodsDeatailsActivity.class);
        intent.putExtra("goods_id", youLikeList.get(position).getGoods_id());
        startActivity(intent);
    }

    //猜你喜欢
    public static class YouLikeObj {
        /**
         * Every field is a String that Gson fills from the response field of the same name.
         */
        private String num;
        private String goods_id;
        private String goods_name;
        private String if_show;
        private String default_image;
        private String price;
        private String discount;
        /**
         * No-argument constructor that gives Gson an instance to fill field by field.
         */
        public YouLikeObj() {
        }
        public YouLikeObj(String num, String goods_id, String goods_name, String if_show, String default_image, String price, String discount) {
            this.num = num;
            this.goods_id = goods_id;
            this.goods_name = goods_name;
            this.if_show = if_show;
            this.default_image = default_image;
            this.price = price;
            this.discount = discount;
        }
        public String getNum() {
            return num;
        }
        public void setNum(String num) {
            this.num = num;
        }
        public String getGoods_id() {
            return goods_id;
        }
        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
        public String getGoods_name() {
            return goods_name;
        }
        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }
        public String getIf_show() {
            return if_show;
        }
        public void setIf_show(String if_show) {
            this.if_show = if_show;
        }
        public String getDefault_image() {
            return default_image;
        }
        public void setDefault_image(String default_image) {
            this.default_image = default_image;
        }
        public String getPrice() {
            return price;
        }
        public void setPrice(String price) {
            this.price = price;
        }
        public String getDiscount() {
            return discount;
        }
        public void setDiscount(String discount) {
            this.discount = discount;
        }
    }
}
