/*
 * Confirms exchanging points for one goods item passed as the serializable "info" extra. The user
 * picks a shipping address in ShippingAddressActivity, and its result fills the address block and
 * address_id. The confirm button does nothing but warn until address_id is set, then asks for
 * confirmation in a dialog. Accepting sends a USER_INTEGRAL request carrying the goods id, its
 * price in points and address_id. On success, onSuccess shows the server message, posts a
 * SignDetail event on the default EventBus and finishes. A USER_INFO reply, requested by
 * getUserInfo, stores the user's points in TaoJianMallApplication.my_integral and closes this
 * screen along with IntegralGoodsDetailsActivity.activity when that reference is set.
 */
package com.zenmelia.taojianmall.ui.personcenter.jifen;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.bean.SignDetail;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.IntegralGoodsDetailsObj;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.ui.personcenter.IntegralGoodsDetailsActivity;
import com.zenmelia.taojianmall.ui.personcenter.ShippingAddressActivity;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ConfirmJinfenExchangeActivity extends BaseInteractActivity implements View.OnClickListener{

    private ImageView iv_back;
    private RelativeLayout rl_xzshdz,rl_no_shdz,rl_shdz;
    private ImageView iv_goods_image;
    private TextView tv_consignee,tv_consignee_phone,tv_consignee_address,tv_goods_name,tv_integral;
    private Button bt_confirm_order;
    private IntegralGoodsDetailsObj info;

    /**
     * Empty until an address result arrives. TextUtils.isEmpty guards the confirm button, so a
     * null from the result extras blocks it too.
     */
    private String address_id="";
    private AlertDialog dialog;
    public ConfirmJinfenExchangeActivity(){
        super(R.layout.act_exchange,false);
    }
    @Override
    public void onSuccess(BaseModel data) {
            // Two responses arrive here: USER_INFO (user info) and USER_INTEGRAL (exchange result). Each acts only
            // when error code is 0.
            switch (data.getInfCode()){
                case InterfaceFinals.USER_INFO:
                    if(data.getError_code() == 0){
                        User user=(User)data.getData();
                        setUserData(user);
                        // my_integral is a static field, so the new balance is visible to other
                        // screens that read it.
                        TaoJianMallApplication.my_integral=user.getIntegral();
                        // IntegralGoodsDetailsActivity.activity is a static reference and is
                        // checked for null before it is finished.
                        if(IntegralGoodsDetailsActivity.activity!=null){
                            IntegralGoodsDetailsActivity.activity.finish();
                        }
                        finish();
                    }
                    break;
                case InterfaceFinals.USER_INTEGRAL:
                    if(data.getError_code() == 0){
                        showToast(data.getMessage());
                        EventBus.getDefault().post(new SignDetail());
                        finish();
                    }
                    break;
            }
    }

    /**
     * Requests USER_INFO with no parameters; the reply is handled by the USER_INFO branch of
     * onSuccess.
     */
    private void getUserInfo() {
        Type gsonType = new TypeToken<BaseModel<User>>() {
        }.getType();
        BaseAsyncTask<BaseModel<User>> task = new BaseAsyncTask<BaseModel<User>>(this, gsonType, InterfaceFinals.USER_INFO, false);
        HashMap<String, String> params = new HashMap<String, String>();
        task.execute(params);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        // When the extra is absent, info is null and the goods views keep their layout defaults.
        info=(IntegralGoodsDetailsObj)getIntent().getSerializableExtra("info");
        iv_back=(ImageView)findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        rl_xzshdz=(RelativeLayout)findViewById(R.id.rl_xzshdz);
        rl_xzshdz.setOnClickListener(this);
        rl_no_shdz=(RelativeLayout)findViewById(R.id.rl_no_shdz);
        rl_shdz=(RelativeLayout)findViewById(R.id.rl_shdz);
        iv_goods_image=(ImageView)findViewById(R.id.iv_goods_image);
        tv_consignee=(TextView)findViewById(R.id.tv_consignee);
        tv_consignee_phone=(TextView)findViewById(R.id.tv_consignee_phone);
        tv_consignee_address=(TextView)findViewById(R.id.tv_consignee_address);
        tv_goods_name=(TextView)findViewById(R.id.tv_goods_name);
        tv_integral=(TextView)findViewById(R.id.tv_integral);
        bt_confirm_order=(Button)findViewById(R.id.bt_confirm_order);
        bt_confirm_order.setOnClickListener(this);

        if(info!=null){
            // The goods image path from info is appended to the base address returned by
            // ServerAddress.map.
            displayImage(iv_goods_image,com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall.example")+info.getDefault_image());
            tv_goods_name.setText(info.getGoods_name());
            tv_integral.setText(info.getPrice()+"积分");
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_xzshdz:
                Intent intent=new Intent(this,ShippingAddressActivity.class);
                // Request code 210 is passed here, but onActivityResult tests only the result
                // code.
                startActivityForResult(intent,210);
                break;
            case R.id.bt_confirm_order:
                // Until an address has been chosen, the confirm button only shows a prompt and
                // never opens the dialog.
                if(TextUtils.isEmpty(address_id)){
                    showToast("请选择收货地址");
                    return;
                }
                showPopWindow();
                break;
        }
    }

    /**
     * 积分兑换商品
     */
    private void getIntegralGoods() {
        // Without a network the request is not sent and the screen stays open, so the user can
        // confirm again later.
        if(!NetworkUtils.isNetworkConnected(this)){
            showToast("无网络链接");
            return;
        }
        Type gsonType = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<BaseModel<Object>> task = new BaseAsyncTask<BaseModel<Object>>(this, gsonType, InterfaceFinals.USER_INTEGRAL, false);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("goods_id",info.getGoods_id());
        // The item's price is sent as the number of points to spend.
        params.put("integral",info.getPrice());
        params.put("address_id",address_id);
        task.execute(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 500 marks a chosen address. Its extras supply consignee, phone_mob, address
        // and detailed_address (joined with no separator), and addr_id. Any other result leaves
        // the shown address and address_id unchanged.
        if(resultCode==500){
            // The filled address block replaces the no-address placeholder.
            rl_shdz.setVisibility(View.VISIBLE);
            rl_no_shdz.setVisibility(View.GONE);
            tv_consignee.setText("收货人："+data.getExtras().getString("consignee"));
            tv_consignee_phone.setText(data.getExtras().getString("phone_mob"));
            tv_consignee_address.setText("收货地址："+data.getExtras().getString("address")+data.getExtras().getString("detailed_address"));

            address_id=data.getExtras().getString("addr_id");
        }
    }

    /**
     * Builds the confirm dialog the same way as the version screen: show() comes before
     * setContentView, and the buttons are looked up from the decor view.
     */
    private void showPopWindow(){
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window   window   = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_agree_refunds);
        View contentView = window.getDecorView();
        TextView tv_cancel=(TextView)contentView.findViewById(R.id.tv_cancel);
        TextView tv_sure=(TextView)contentView.findViewById(R.id.tv_sure);
        TextView tv_txt=(TextView)contentView.findViewById(R.id.tv_txt);
        // For a price of "500" the message reads 确定使用500积分, a line break, then 兑换该商品吗？.
        tv_txt.setText("确定使用"+info.getPrice()+"积分"+"\n"+"兑换该商品吗？");
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //拒绝
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //同意
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is started before the dialog closes. A successful USER_INTEGRAL response posts
                // the event and finishes the screen.
                getIntegralGoods();
                dialog.dismiss();
            }
        });
    }

}
