package com.zenmelia.taojianmall.aahome.message.uiactivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.message.dagger.DaggerMyAllInfoActivityComponent;
import com.zenmelia.taojianmall.aahome.message.dagger.MyAllInfoActivityModel;
import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyAllInfoActivity;
import com.alretia.taojianmall.entity.MyInformation;

import javax.inject.Inject;

/**
 * 全部消息: one row per kind of message (system, logistics, comments, chat) with its unread count.
 * A row opens MyBInfoListActivity with the kind under "type", or the chat list.
 */
public class MyAllInfoActivity extends BaseInteractActivity implements View.OnClickListener {

    @Inject
    ImplMyAllInfoActivity implActivity;

    private TextView tv_xt_num, tv_wl_num, tv_pl_num;

    public MyAllInfoActivity() {
        super(R.layout.aaypf_act_my_all_info, false);
    }

    @Override
    protected void findView() {
        DaggerMyAllInfoActivityComponent.builder()//
                .myAllInfoActivityModel(new MyAllInfoActivityModel(this))//
                .build()//
                .inject(this);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("消息中心");
        tv_xt_num = (TextView) findViewById(R.id.tv_xt_num);
        tv_wl_num = (TextView) findViewById(R.id.tv_wl_num);
        tv_pl_num = (TextView) findViewById(R.id.tv_pl_num);
    }

    @Override
    protected void refreshView() {
        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.rl_xt).setOnClickListener(this);
        findViewById(R.id.rl_wl).setOnClickListener(this);
        findViewById(R.id.rl_pl).setOnClickListener(this);
        findViewById(R.id.rl_lt).setOnClickListener(this);
    }

    @Override
    protected void getData() {
    }

    /**
     * The counts are asked again on every return, so reading a list clears its badge here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        implActivity.getUserInform();
        implActivity.getSystemNum();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_xt://系统消息
                openList(MyBInfoListActivity.TYPE_SYSTEM);
                break;
            case R.id.rl_wl://物流消息
                openList(MyBInfoListActivity.TYPE_WULIU);
                break;
            case R.id.rl_pl://评论消息
                openList(MyBInfoListActivity.TYPE_PINLUN);
                break;
            case R.id.rl_lt://聊天消息
                startActivity(new Intent(this, MyInfoLTListActivity.class));
                break;
        }
    }

    private void openList(int type) {
        Intent intent = new Intent(this, MyBInfoListActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    public void getUserInformSuccess(MyInformation info) {
        showNum(tv_wl_num, info.getShip_no_read_count());
        showNum(tv_pl_num, info.getComment_no_read());
    }

    /**
     * Unread system messages; the same count the home screen shows on its message icon.
     */
    public void getSystemInfoSuccess(Integer num) {
        showNum(tv_xt_num, num == null ? 0 : num);
    }

    private void showNum(TextView tv, int num) {
        if (num > 0) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(num > 99 ? "99+" : String.valueOf(num));
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        implActivity.ondestory();
    }
}
