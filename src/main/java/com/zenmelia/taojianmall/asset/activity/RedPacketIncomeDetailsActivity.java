/*
 * Shows one red packet transaction. The activity is opened with a packet log id in its intent, and
 * initView sends that id to the RED_DETAIL interface through a BaseAsyncTask. onSuccess then fills
 * the text views from the returned RedPacketDetailObj and makes the service label open the dialer
 * with the returned number. Nothing is filled unless the response's error code is 0.
 */
package com.zenmelia.taojianmall.asset.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.RedPacketDetailObj;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public class RedPacketIncomeDetailsActivity extends BaseActivity {
    TextView tv_type;
    TextView tv_money;
    TextView tv_name;

    TextView tv_time;
    TextView tv_service;
    TextView tv_balance;
    TextView tv_goods_id;
    TextView tv_remark;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet_income_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("红包交易详情");
        // Reads the extra that activityStart sets. If the activity was started some other way,
        // this is null and goes into the request map as null.
        String packet_log_id = getIntent().getStringExtra("packet_log_id");
        getData(packet_log_id);
    }

    /**
     * 跳转到当前界面
     *
     * @param context      上下文
     * @param packet_log_id id
     */
    public static void activityStart(Context context, String packet_log_id) {
        Intent intent = new Intent(context, RedPacketIncomeDetailsActivity.class);
        intent.putExtra("packet_log_id", packet_log_id);
        context.startActivity(intent);
    }

    public void getData(String log_id) {
        // The anonymous TypeToken subclass keeps the generic type BaseModel<RedPacketDetailObj>,
        // which a plain class literal would lose to erasure.
        Type type = new TypeToken<BaseModel<RedPacketDetailObj>>() {
        }.getType();
        BaseAsyncTask<RedPacketDetailObj> task = new BaseAsyncTask<RedPacketDetailObj>(this, type, InterfaceFinals.RED_DETAIL, true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("packet_log_id", log_id);
        task.execute(map);
    }

    public void onSuccess(BaseModel baseModel) {
        // Any non-zero error code leaves every view unchanged.
        if (baseModel.getError_code() == 0) {

            Log.d("redpacketdetailactivity", "onSuccess: ");
            RedPacketDetailObj obj = (RedPacketDetailObj) baseModel.getData();
            String type = obj.getType();
            String s = "红包收入";
            // Only type "1" switches the label to the expense text; any other value keeps the
            // income text.
            boolean equals = type.equals("1");
            if (equals) {
                s = "红包支出";
            }
            tv_type.setText(s);
            tv_money.setText(obj.getMoney());
            tv_name.setText(obj.getMoney());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
            String time = obj.getCreate_time();
            // create_time is treated as epoch milliseconds. For example, "86400000" is one day
            // past the epoch and, in a UTC time zone, shows as "1970-01-02   00:00:00", with three
            // spaces between date and time. A null or empty value leaves tv_time as it was.
            if (time != null && !time.equals("")) {
                long time1 = Long.parseLong(time);

                String time2 = formatter.format(time1);
                tv_time.setText(time2);
            }
            // Copied into a final local so the anonymous listener can capture it. The listener is
            // replaced on every successful response.
            final String phoneNum = obj.getTel();
            tv_service.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v){
                    callPhone(phoneNum);
                }
            });
            tv_balance.setText(obj.getBalance());
            tv_goods_id.setText(obj.getOrder_sn());
            tv_remark.setText(obj.getRemark());
        }
    }

    public void onCancel(BaseModel baseModel) {
    }

    public void onFail(BaseModel baseModel) {
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
