/*
 * A screen for adding a payout account in one of two modes, 0 or 1, chosen by the int extra that
 * start passes. findView injects the presenter and binds the views, and getData then shows the
 * matching pane and labels. In mode 0 the authorize button starts a ShareSDK WeChat login.
 * onComplete stores the user's id, icon and name in fields and posts a message, which
 * handleMessage uses to show the icon and name. Submitting checks those fields and the typed
 * account, hands everything to the presenter, and the presenter reports success through
 * addWxPayNumberSuccess.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.OpenAuthTask;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.mob.tools.utils.UIHandler;
import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.yue.dagger.AddWxCardActivityModel;
import com.zenmelia.taojianmall.aapersonal.yue.dagger.DaggerAddWxCardActivityComponent;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplAddWxCardActivity;
import com.zenmelia.taojianmall.util.ThirdLoginUtil;
import com.zenmelia.taojianmall.widget.XieYiView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AddWxCardActivity extends BaseActivity implements PlatformActionListener, Handler.Callback {

    /**
     * This is the only `what` value ever posted; handleMessage tells the outcomes apart by arg1: 1
     * for complete, 2 for error, 3 for cancel.
     */
    private static final int MSG_ACTION_CCALLBACK = 0;
    /**
     * The intent extra key shared by start and getData.
     */
    private static String TYPE = "add_type";
    RelativeLayout mRlLeft;
    TextView mTitle;
    TextView mSave;
    XieYiView widgetXieYi;
    ImageView mIvUserPayIcon;
    TextView mTvIvUserPayName;
    TextView mTvLogin;
    EditText et_zfb;
    View wx_content;
    View zfb_content;
    TextView tv_typeNumber;
    @Inject
    ImplAddWxCardActivity implActivity;
    private String thirdType;
    /**
     * These are filled by onComplete after WeChat authorization and stay empty until then. The
     * mode 0 submit check relies on headimg and nickname being non-empty.
     */
    private String openid = "";
    private String headimg = "";
    private String account = "";
    private String nickname = "";
    private int mType = 0; // 0表示微信

    public AddWxCardActivity() {
        super(R.layout.acivity_add_wx_card, false);
    }

    /**
     * type 0 opens mode 0 and type 1 opens mode 1; getData reads the value back under the same
     * key.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AddWxCardActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void getData() {


        // A missing extra falls back to 0. Any value other than 0 or 1 matches no case and leaves
        // the layout's own visibility and text. This method uses views bound in findView, so it
        // must run after findView.
        mType = getIntent().getIntExtra(TYPE, 0);
        switch (mType) {
            case 0:
                mTitle.setText("添加微信");
                wx_content.setVisibility(View.VISIBLE);
                zfb_content.setVisibility(View.GONE);
                tv_typeNumber.setText("微信账号");
                break;

            case 1:
                mTitle.setText("添加支付宝");
                wx_content.setVisibility(View.GONE);
                zfb_content.setVisibility(View.VISIBLE);
                tv_typeNumber.setText("支付宝账号");
                break;
        }

    }

    @Override
    protected void findView() {
        // Injection has to come first because onViewClicked and onDestroy both use implActivity.
        DaggerAddWxCardActivityComponent.builder().addWxCardActivityModel(new AddWxCardActivityModel(this)).build().inject(this);
        // Binding must happen before widgetXieYi is used on the next lines and before getData
        // touches any view.
        ButterKnife.bind(this);
        widgetXieYi.setTvXieYiContent("《添加银行卡-支付宝-微信账户协议》");
        widgetXieYi.setType("bank_card");

    }

    public void getWxInfo() {
        thirdType = Wechat.NAME;
        // The login only starts when the WeChat client is installed; otherwise the user sees a
        // toast and the stored user fields stay as they were.
        if (ThirdLoginUtil.isWxInstall(this)) {
            ThirdLoginUtil.thirdLogin(thirdType, this);
        } else {
            Toast.makeText(this, "请安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    public void getAliInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");
        // The outcome arrives in openAuthCallback below, which only writes it to the log and sets
        // no field.
        new OpenAuthTask(AddWxCardActivity.this).execute(
                "__alipaysdkdemo__", OpenAuthTask.BizType.AccountAuth, map,
                openAuthCallback, false);
    }

    final OpenAuthTask.Callback openAuthCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int resultCode, String memo, Bundle bundle) {
            Log.e("ddd", "onResult: ______________________________________" + String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, memo,
                    bundleToString(bundle)));
        }
    };

    /**
     * Each key becomes a "key=>value" line; for example, a bundle holding code=200 gives
     * "code=>200" followed by a newline. A null bundle gives the text "null", so the log call
     * still has something to print.
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }

        StringBuilder s = new StringBuilder();
        for (String key : bundle.keySet()) {
            s.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return s.toString();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The fields are set before the message is posted, so the submit check already sees them
        // by the time handleMessage runs.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        PlatformDb db = platform.getDb();
        headimg = db.getUserIcon();//微信用户头像
        openid = db.getUserId();
        nickname = db.getUserName();
        db.getTokenSecret();
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Here obj carries the Throwable instead of the Platform, which is why handleMessage
        // checks the type before it reads the platform name.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 2;
        msg.obj = throwable;
        UIHandler.sendMessage(msg, this);

    }

    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // on error the message carries a Throwable instead of a Platform
        Platform platform = msg.obj instanceof Platform ? (Platform) msg.obj : null;
        Log.e("dd", "handleMessage: ______________" + (platform != null ? platform.getName() : msg.obj));
        int arg1 = msg.arg1;
        // arg1 selects the outcome; any other value falls through and does nothing.
        switch (arg1) {
            case 1:
                // This cast holds because only onComplete posts arg1 1, and it always puts a
                // Platform in obj.
                platform = (Platform) msg.obj;
                Platform plat = platform;
                GlideUtil.showImageView(plat.getDb().getUserIcon(), mIvUserPayIcon);
                mTvIvUserPayName.setText(plat.getDb().getUserName());
                break;
            case 2:
                Toast.makeText(this, "获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(this, getString(R.string.cancel), Toast.LENGTH_SHORT).show();
                break;

        }
        // Returning false reports the message as not consumed.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        implActivity.ondestory();
    }

    public void onViewClicked(View view) {
        String zfbNumber;
        // The text is read on every click, even for views that ignore it. Despite its name,
        // zfbNumber holds the account typed in either mode.
        zfbNumber = et_zfb.getText().toString().trim();

        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.bt_souQuanWx:
                getWxInfo();
                break;
            case R.id.bt_souQuanZfb:
                getAliInfo();
                break;
            case R.id.tv_login:
                switch (mType) {
                    case 0: // 微信
                        // Mode 0 needs authorization first: headimg and nickname stay empty until
                        // onComplete fills them, so an early submit only shows a toast and
                        // returns.
                        if (TextUtils.isEmpty(headimg) || TextUtils.isEmpty(nickname)) {
                            ToastUtils.showShort("请先授权获取用户信息");
                            return;
                        }
                        if (TextUtils.isEmpty(zfbNumber)) {
                            ToastUtils.showShort("请输入微信账号信息");
                            return;
                        }
                        // The fourth argument tells the presenter the account kind: "2" here and
                        // "1" in mode 1.
                        implActivity.addWxPayNumber(openid, headimg, zfbNumber, "2", nickname);
                        break;
                    case 1:  //支付宝
                        if (TextUtils.isEmpty(zfbNumber)) {
                            ToastUtils.showShort("请输入支付宝账号信息");
                            return;
                        }
                        // Mode 1 checks only the typed account. openid, headimg and nickname are
                        // sent as they stand, which means empty strings unless a WeChat
                        // authorization completed earlier on this screen.
                        implActivity.addWxPayNumber(openid, headimg, zfbNumber, "1", nickname);
                        break;

                }

                break;
        }
    }

    /**
     * The presenter calls this after the add succeeds; it closes the screen.
     */
    public void addWxPayNumberSuccess() {
        ToastUtils.showShort("添加成功");
        finish();
    }

}
