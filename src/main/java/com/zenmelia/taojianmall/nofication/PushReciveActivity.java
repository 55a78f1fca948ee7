/*
 * Shows a pushed message as a screen with a text and two buttons, and on confirm opens the page
 * that matches the message. onCreate first lets the window draw under the status bar, then
 * inflates the layout and binds the views. It then reads a NotifactionBean and a title string from
 * the launching intent, and only the title is shown. Cancel closes the screen with a fade. Confirm
 * switches on the bean's source code, starts the chosen activity with the same bean, and closes
 * this screen.
 */
package com.zenmelia.taojianmall.nofication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.CommoditySelectionListActivity;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aahome.month.CreditworthinessActivity;
import com.zenmelia.taojianmall.aahome.month.MonthBillDetailActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimpleOrderDetailActivity;
import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopDetailActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderDetailActivity;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;

public class PushReciveActivity extends AppCompatActivity {
    //内容
    TextView content;
    //取消按钮
    TextView btCancle;
    //确定按钮
    TextView btTrue;
    /**
     * Holds the payload read from the launching intent under NotificationUtil.DATA_FROM_PUSH. The
     * confirm branch reads it and passes it on unchanged to the next screen.
     */
    private NotifactionBean bean;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this);
        setContentView(R.layout.push_reciver_activity);
        // Binding must come after setContentView, because the binder looks the views up in the
        // inflated layout and throws if they are not there yet.
        ButterKnife.bind(this);
        Intent intent=getIntent();
        bean = (NotifactionBean) intent.getSerializableExtra(NotificationUtil.DATA_FROM_PUSH);
        // The shown text comes from the "title" extra, not from the bean. If that extra is
        // missing, getStringExtra returns null and the TextView shows an empty text.
        title=getIntent().getStringExtra("title");
        content.setText(title);
    }

    /**
     * Makes the status bar transparent and lets content extend under it, choosing the method by
     * API level. API 19 to 20 set the translucent-status window flag. Lollipop and later color the
     * bar transparent and draw its background themselves. On API 23 and later the second block
     * also runs after the first.
     */
    private void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
        // This call replaces the visibility flags set above rather than adding to them. On API 23
        // and later the final set is layout-fullscreen plus light status bar, and layout-stable is
        // no longer set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    // 由 PushReciveActivity$$ViewBinder 绑定到取消和确定按钮
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancle:
                finish();
                // Called right after finish so that closing uses the fade pair instead of the
                // default window animation.
                overridePendingTransition(R.anim.activity_alpa_in,R.anim.activity_alpa_out);
                break;
            case R.id.bt_true:
                // A value outside 0 to 7 matches no case, so nothing opens and the screen stays on
                // display. Every listed case goes through the private startActivity helper, which
                // also finishes this screen.
                switch (bean.getSource()) {
                    case 0:
                        //待付款
                        startActivity(PendingPaymentActivity.class);
                        break;
                    case 1:
                        //商城订单详情
                        if ("idle".equalsIgnoreCase(bean.getOrder_type())) {
                            startActivity(SimpleOrderDetailActivity.class);
                        } else {
                            startActivity(MerchantOrderDetailActivity.class);
                        }
                        break;
                    case 2:
                        //店铺管理（道具）
                        startActivity(MyShopHomeActivity.class);
                        break;
                    case 3:
                        //商品详情
                        startActivity(GoodsDeatailsActivity.class);
                        break;
                    case 4:
                        //选品优惠详情
                        startActivity(CommoditySelectionListActivity.class);
                        break;
                    case 5:
                        //头头文章
                        startActivity(TopDetailActivity.class);
                        break;
                    case 6:
                        //信用分
                        startActivity(CreditworthinessActivity.class);
                        break;
                    case 7:
                        //月结账单
                        startActivity(MonthBillDetailActivity.class);
                        break;
                }
                break;
        }
    }

    /**
     * Builds an explicit intent for the given class and forwards the same bean under the same
     * extra key, so the next screen reads it the way this one did. It then finishes this screen,
     * so pressing back does not return here.
     */
    private void startActivity(Class clas){
        Intent  intent=new Intent(PushReciveActivity.this,clas);
        intent.putExtra(NotificationUtil.DATA_FROM_PUSH,bean);
        startActivity(intent);
        finish();
    }
}
