/*
 * Hosts the app's five bottom tabs in one container, creating each tab fragment on its first
 * selection and afterwards only hiding and showing it, so each page keeps its state. Tab clicks
 * and incoming intents both go through setSelection, which needs findView and the fragment manager
 * set up first. Alongside the tabs it keeps the chat login going: a sticky login event starts a
 * chat login that creates the account when it is missing, and a connection listener handles a
 * login from another device. On resume it refreshes message counts and the bill dot, and a double
 * Back press broadcasts an action that closes activities.
 */
package com.zenmelia.taojianmall.app.home.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.utilcode.util.SPUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.NetUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.app.home.HasBill;
import com.zenmelia.taojianmall.app.home.fragment.ClassifyFragment;
import com.zenmelia.taojianmall.app.home.fragment.HomeFragment;
import com.zenmelia.taojianmall.app.home.fragment.MyFragment;
import com.zenmelia.taojianmall.app.home.fragment.ShoppingCartFragment;
import com.zenmelia.taojianmall.bean.IsLoginBean;
import com.zenmelia.taojianmall.filter.FinishBroadcast;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.ui.chat.ChatHelper;
import com.zenmelia.taojianmall.ui.fragment.CommunityFragment;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.util.checkvecotion.CheckVertionUtil;
import com.zenmelia.taojianmall.widget.popwindow.PuTongDialog;

import java.io.File;

import org.apache.http.util.TextUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 *
 */

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = "HomeActivity";
    public final static int HOME = 1;
    public final static int CLASSIFY = 2;
    public final static int COMMUNITY = 3;
    public final static int SHOPPINGCART = 4;
    public final static int myTaoJian = 5;

    /**
     * Read once by onCreate; left at its default 0 it selects the home tab.
     */
    private int type;

    private FragmentManager fragmentManager;
    /**
     * Replaced by a fresh transaction on each setSelection call and committed before that call
     * returns.
     */
    private FragmentTransaction transaction;


    // 五个页面

    // 首页
    private HomeFragment homeFragment;
    private LinearLayout ll_home;
    // 分类
    private ClassifyFragment classifyFragment;
    private LinearLayout ll_classify;
    //淘社区
    private CommunityFragment communityFragment;
    private LinearLayout ll_community;
    // 购物车
    private ShoppingCartFragment shoppingCartFragment;
    private LinearLayout ll_shoppingcart;
    //我的淘
    private MyFragment myTaoJianFragment;
    private View ll_mytaojian;

    /**
     * Red dot whose visibility getPointData sets from the server's has_bill flag.
     */
    private View pointRed;

    /**
     * One Toast reused by showToast, so a new message replaces the text instead of queueing
     * another toast.
     */
    private Toast mToast;
    /**
     * Receiver for the close-all action; registered in onCreate and unregistered in onDestroy, so
     * both calls must stay paired.
     */
    private FinishBroadcast broadcast;
    private final boolean isConnected = false;

    /**
     * May be null, which onDestroy and dispatchTouchEvent check for.
     */
    private CheckVertionUtil checkVertionUtil;
    /**
     * Last bill flag reply received by getPointData.
     */
    private HasBill hasBill;
    /**
     * Kept so onDestroy can remove the same listener instance that onCreate added.
     */
    private MyConnectionListener connectionListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this);
        setContentView(R.layout.act_home);
        // Registering here means a sticky IsLoginBean posted earlier is delivered at once to
        // onGetStickyEvent, which may start a chat login.
        EventBus.getDefault().register(this);
        // The update check runs only when a network is present at creation and is not retried
        // later in this activity; offline, checkVertionUtil stays null.
        if (NetUtil.isNetConnected(this)) {
            checkVertionUtil = new CheckVertionUtil(this);
            checkVertionUtil.checkcode();//App升级检测
        }
        connectionListener = new MyConnectionListener();
        // The listener is added on a worker thread; its disconnect callback moves its UI work onto
        // the main thread itself.
        new Thread(new Runnable() {
            public void run() {
                EMClient.getInstance().addConnectionListener(connectionListener);
            }
        }).start();


        // findView and the fragment manager must both be ready before setSelection, which touches
        // the tab views and begins a transaction.
        findView();
        fragmentManager = getSupportFragmentManager();
        TaoJianMallApplication.isHomeActivityOpen = true;
        registerBoradcastReceiver(100);//创建广播
        setSelection(type);

        // Hooks chat message arrivals to the per-tab message count refresh.
        messageReciver();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra yields 5, which is ignored and keeps the current tab; values below 5
        // switch tabs, e.g. type 3 opens the cart, while a negative value falls to setSelection's
        // default branch and shows home.
        int indexm = intent.getIntExtra("type", 5);
        if (indexm < 5) {
            setSelection(indexm);
        }
    }

    /**
     * 全屏显示
     *
     * @param activit
     */
    private void fullScreen(Activity activit) {
        // On KitKat the status bar is made translucent; from Lollipop it is drawn transparent with
        // the content laid out beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activit.getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activit.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags = attributes.flags | flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }

        // On Marshmallow and later this call replaces the flags set above: it keeps full-screen
        // layout, drops LAYOUT_STABLE and asks for dark status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /** 设置状态栏是白底黑字*/
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }


    }


    /**
     * Index meanings follow initNav: 0 home, 1 classify, 2 community, 3 cart, 4 my page; any other
     * value shows home like 0. Each fragment is created and added only on its first selection and
     * later just shown again, so pages keep their views and data between switches.
     */
    private void setSelection(int index) {
        // Clears all five tab highlights so the branch below re-marks only one; the community
        // branch is the only one that sets ll_community and the others rely on this clear.
        clearSelection();
        transaction = fragmentManager.beginTransaction();
        // Hiding every created fragment first leaves only the chosen one visible once the
        // transaction commits.
        hideFragments(transaction);// 先隐藏所有Fragment

        switch (index) {
            case 0:
                ll_home.setSelected(true);
                ll_classify.setSelected(false);
                ll_shoppingcart.setSelected(false);
                ll_mytaojian.setSelected(false);

                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.fl_content, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                ll_home.setSelected(false);
                ll_classify.setSelected(true);
                ll_shoppingcart.setSelected(false);
                ll_mytaojian.setSelected(false);

                if (classifyFragment == null) {
                    classifyFragment = new ClassifyFragment();
                    transaction.add(R.id.fl_content, classifyFragment);
                } else {
                    // Hide and show run no fragment lifecycle callbacks, so an already created
                    // classify page has onResume run by hand each time it is shown again.
                    classifyFragment.onResume();
                    transaction.show(classifyFragment);
                }
                break;
            case 3:
                ll_home.setSelected(false);
                ll_classify.setSelected(false);
                ll_shoppingcart.setSelected(true);
                ll_mytaojian.setSelected(false);

                if (shoppingCartFragment == null) {
                    shoppingCartFragment = new ShoppingCartFragment();
                    transaction.add(R.id.fl_content, shoppingCartFragment);
                } else {
                    transaction.show(shoppingCartFragment);
                }
                break;
            case 2:
                ll_home.setSelected(false);
                ll_classify.setSelected(false);
                ll_community.setSelected(true);
                ll_shoppingcart.setSelected(false);
                ll_mytaojian.setSelected(false);
                if (communityFragment == null) {
                    communityFragment = new CommunityFragment();
                    transaction.add(R.id.fl_content, communityFragment);
                } else {
                    transaction.show(communityFragment);
                }
                break;
            case 4:
                ll_home.setSelected(false);
                ll_classify.setSelected(false);
                ll_shoppingcart.setSelected(false);
                ll_mytaojian.setSelected(true);

                if (myTaoJianFragment == null) {
                    myTaoJianFragment = new MyFragment();
                    transaction.add(R.id.fl_content, myTaoJianFragment);
                } else {
                    transaction.show(myTaoJianFragment);
                }
                break;
            default:
                ll_home.setSelected(true);
                ll_classify.setSelected(false);
                ll_shoppingcart.setSelected(false);
                ll_mytaojian.setSelected(false);

                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.fl_content, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
        }
        // Allows committing after the activity state is saved, such as from onNewIntent, without
        // throwing; the change may then be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();

    }

    private void clearSelection() {
        ll_home.setSelected(false);
        ll_classify.setSelected(false);
        ll_community.setSelected(false);
        ll_shoppingcart.setSelected(false);
        ll_mytaojian.setSelected(false);
    }

    /**
     * Only fragments already created are hidden; a null means that tab was never opened.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (classifyFragment != null) {
            transaction.hide(classifyFragment);
        }
        if (communityFragment != null) {
            transaction.hide(communityFragment);
        }
        if (shoppingCartFragment != null) {
            transaction.hide(shoppingCartFragment);
        }
        if (myTaoJianFragment != null) {
            transaction.hide(myTaoJianFragment);
        }

    }

    /**
     * 初始化控件，只在初始化时加载一次
     */
    public void findView() {

        // These lookups must run after setContentView; the views are reused by every tab switch.
        pointRed = findViewById(R.id.point_red);

        ll_home = (LinearLayout) findViewById(R.id.ll_home);
        ll_classify = (LinearLayout) findViewById(R.id.ll_classify);
        ll_community = (LinearLayout) findViewById(R.id.ll_community);
        ll_shoppingcart = (LinearLayout) findViewById(R.id.ll_shoppingcart);
        ll_mytaojian = findViewById(R.id.ll_mytaojian);

        ll_home.setOnClickListener(this);
        ll_classify.setOnClickListener(this);
        ll_community.setOnClickListener(this);
        ll_shoppingcart.setOnClickListener(this);
        ll_mytaojian.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        initNav(v);
    }

    /**
     * Maps each tab view id to its setSelection index; clicks on any other view do nothing.
     */
    public void initNav(View v) {
        switch (v.getId()) {
            case R.id.ll_home:

                setSelection(0);

                break;
            case R.id.ll_classify:
                setSelection(1);

                break;
            case R.id.ll_community:
                setSelection(2);

                break;
            case R.id.ll_shoppingcart:

                setSelection(3);

                break;

            case R.id.ll_mytaojian:
                setSelection(4);

                break;

        }
    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "onDestroy: ______________________xxxxxxxx");
        // Teardown mirrors onCreate: the close-all receiver, the EventBus registration and the
        // chat connection listener added there are released here.
        unregisterReceiver(broadcast);
        TaoJianMallApplication.display = true;
        EventBus.getDefault().unregister(this);
        EMClient.getInstance().removeConnectionListener(connectionListener);
        TaoJianMallApplication.isHomeActivityOpen = false;
        if (checkVertionUtil != null) {
            checkVertionUtil.onDestory();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Priority only matters for ordered broadcasts; onKeyDown sends this action with
     * sendBroadcast, which delivers it as a normal broadcast.
     */
    public void registerBoradcastReceiver(int priority) {
        broadcast = new FinishBroadcast();
        IntentFilter myIntentFilters = new IntentFilter();
        myIntentFilters.setPriority(priority);
        myIntentFilters.addAction("com.zenmelia.taojianmall.finshAllActivity");
        registerReceiver(broadcast, myIntentFilters);
    }

    public void showToast(String text) {
        // Null or empty text is ignored, so no blank toast appears.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (mToast == null) {
            mToast = Toast.makeText(this, "", Toast.LENGTH_LONG);
        }
        mToast.setText(text);
        mToast.show();
    }

    /**
     * 上次按返回键的时间
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled; returning true consumes it, so the default
        // handling does not finish this activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second press within 2000 ms broadcasts the close action; otherwise the hint shows
            // and the clock restarts. E.g. presses at t and t+1500 close, while presses at t and
            // t+2500 show the hint twice. Since exitTime starts at 0, the first press always shows
            // the hint.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast(getResources().getString(R.string.pressAgain));
                exitTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent();
                intent.setAction("com.zenmelia.taojianmall.finshAllActivity");
                sendBroadcast(intent);
            }
            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 监听网络变化及登录失效
     */
    private final BroadcastReceiver netReceive = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // onResume registers this receiver for TOKEN_OVER alone.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager manager = (ConnectivityManager) getSystemService(context.CONNECTIVITY_SERVICE);

                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info != null && info.isAvailable()) {
                    if (!info.isConnected()) {
                    }
                }
            } else if (intent.getAction().equals("TOKEN_OVER")) {
                // The stored token and user data are wiped before starting the activity that
                // handles the TOKEN_OVER action.
                UserUtils.setToken("");
                UserUtils.cleanUserData();
                startActivity(new Intent("TOKEN_OVER"));
            }

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Must stay paired with the registration in onResume: unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(netReceive);
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag reads as true until first written, so it ends up false after the first resume.
        if (SPUtils.getInstance().getBoolean("boolean_first_open", true)) {
            SPUtils.getInstance().put("boolean_first_open", false);
        }
        JPushInterface.onResume(this);
        // Refreshes the counts on the home and my pages, if created, each time the activity
        // returns to the foreground.
        if (null != homeFragment) {
            homeFragment.showMessageCout();
        }
        if (null != myTaoJianFragment) {
            myTaoJianFragment.showMessageCout();
        }

        if (null != myTaoJianFragment) {
            myTaoJianFragment.onResume();
        }


        IntentFilter filter = new IntentFilter();
        filter.addAction("TOKEN_OVER");
        registerReceiver(netReceive, filter);
        // The bill dot is fetched only for a logged-in user; otherwise its visibility is left as
        // it was.
        if (UserUtils.isLogin()) {
            getPointData();
        }
    }

    /**
     * Sticky delivery means a login event posted before registration in onCreate still arrives;
     * the handler runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(IsLoginBean isLoginBean) {
        // Only a logged-in event starts the chat login; a logged-out one is ignored here.
        if (isLoginBean.isLogin()) {
            Log.e(TAG, "onGetStickyEvent: ____________________________我已经登陆  你可以登陆了");

            loginEMChat(true);
        }

    }


    private void messageReciver() {
        // The listener is set on the shared ChatHelper instance, and as an anonymous class it
        // holds a reference to this activity.
        ChatHelper.getInstance().setOnMessageReciverListener(new ChatHelper.OnMessageReciverListener() {
            @Override
            public void MessageReciver(String msg) {
                updataMesaaCount();
            }
        });

    }

    /**
     * Refreshes the home, classify, cart and my pages where created; tabs not yet opened are
     * skipped.
     */
    private void updataMesaaCount() {
        if (null != homeFragment) {
            homeFragment.showMessageCout();
        }
        if (null != classifyFragment) {
            classifyFragment.showMessageCout();
        }
        if (null != shoppingCartFragment) {
            shoppingCartFragment.showMessageCout();
        }
        if (null != myTaoJianFragment) {
            myTaoJianFragment.showMessageCout();
        }
        Log.e(TAG, "MessageReciver: _____________________主頁收到消息了收到");
    }

    /**
     * 登陆环信
     */
    private void loginEMChat(final boolean isRegiest) {
        Log.e("main", "loginEMChat: _______________________________________" + UserUtils.getUserData().getUser_name());

        // The user name is sent as both account and password, matching the account RegisterEMChat
        // creates.
        EMClient.getInstance().login(UserUtils.getUserData().getUser_name(), UserUtils.getUserData().getUser_name(), new EMCallBack() {

            @Override
            public void onSuccess() {
                // On success the account's groups and conversations are loaded into the chat
                // client.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.d("main", "登录聊天服务器成功！");

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                // Per the logs, 204 means no such user, so the account is created and login
                // retried once that succeeds; 200 means already logged in, so the client logs out
                // and logs in again; other codes are only logged.
                if (204 == code) {
                    Log.d("main", "204 不存在此用户！");
                    registerEMChat(UserUtils.getUserData());
                } else if (200 == code) {
                    Log.d("main", "已经登录！");
                    EMClient.getInstance().logout(true, new EMCallBack() {


                        @Override
                        public void onSuccess() {
                            Log.d("main", "退出成功！");
                            // Login is retried after a successful logout, with false as the flag.
                            loginEMChat(false);

                        }

                        @Override
                        public void onProgress(int progress, String status) {

                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.d("main", "退出失败！" + i + s);
                            runOnUiThread(new Runnable() {
                                public void run() {

                                }
                            });
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {

                        }
                    });
                    Log.d("main", "登录聊天服务器失败！" + code + message);
                }
            }

        });

    }

    /**
     * 注册环信
     */
    private void registerEMChat(User user) {
        // Account creation runs in an AsyncTask because createAccount blocks; both values passed
        // are the user name.
        new RegisterEMChat().execute(new String[]{user.getUser_name(), user.getUser_name()});
    }

    public class RegisterEMChat extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {

            try {
                // A HyphenateException here becomes a false result, which skips the login retry.
                EMClient.getInstance().createAccount(params[0], params[1]);

            } catch (HyphenateException e) {
                Log.e(TAG, "createAccount failed: " + e.getMessage(), e);
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Runs on the main thread; only a successful creation triggers a second login attempt.
            if (aBoolean) {
                loginEMChat(false);
            }
        }
    }

    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            // The branch below starts activities and shows a dialog, so the work is posted to the
            // UI thread.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Per the inline notes, 207 is a removed account and 206 a login from another
                    // device; only 206 acts, and any other code goes to the network check.
                    if (error == 207) {
                        // 帐号已经被移除
                    } else if (error == 206) {
                        // 帐号在其他设备登录
                        EMClient.getInstance().logout(true);
                        // Local user data and token are cleared after the chat logout.
                        UserUtils.setUserData(null);
                        UserUtils.setMemberDetailBean(null);
                        UserUtils.setMemberIndex(null);
                        UserUtils.setToken("");
                        // Nothing further happens once the activity is destroyed.
                        if (!isDestroyed()) {
                            Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
                            startActivity(intent);
                            if (null != myTaoJianFragment) {
                                // The my page reloads its user info now that the stored user is
                                // null.
                                myTaoJianFragment.initUserInfo();
                            }
                            final PuTongDialog tishiPuTongDialog = new PuTongDialog(HomeActivity.this);
                            tishiPuTongDialog.setTv_title("下线提示");
                            tishiPuTongDialog.setTv_Conten("您的账号已在另外一台设备上线\n请重新登录");
                            tishiPuTongDialog.setOnDialogClickListener(new PuTongDialog.OnDialogClickListener() {
                                @Override
                                public void onCancleClick() {
                                    tishiPuTongDialog.dismiss();
                                }

                                @Override
                                public void onSuerClick() {
                                    // Confirm dismisses the dialog and opens the login screen;
                                    // cancel only dismisses it.
                                    tishiPuTongDialog.dismiss();
                                    Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                            // The dialog is shown only while the activity is not finishing.
                            if (!isFinishing()) {
                                tishiPuTongDialog.showDialog();
                            }
                        }
                    } else {
                        NetUtils.hasNetwork(HomeActivity.this);
                    }
                }
            });
        }
    }


    private void getPointData() {
        ((ServerApiService) ServerApi.getInstance(100).getApiService()).hasBill(UserUtils.getToken()).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose<HasBill>>(this, false) {
            @Override
            protected void _onNext(BaseRespose<HasBill> t) {
                hasBill = t.getData();
                // A true has_bill shows the red dot; false hides it with GONE so it takes no
                // space.
                if (hasBill.has_bill) {
                    pointRed.setVisibility(View.VISIBLE);
                } else {
                    pointRed.setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onError(String message) {

            }

            @Override
            protected void _onData(String data) {

            }
        });
    }

    /**
     * Deletes a folder's contents first because File.delete removes a directory only when it is
     * empty; any exception is printed and swallowed.
     */
    public static void delFolder(String folderPath) {
        try {
            delAllFile(folderPath); // 删除完里面所有内容
            String filePath = folderPath;
            filePath = filePath.toString();
            java.io.File myFilePath = new java.io.File(filePath);
            myFilePath.delete(); // 删除空文件夹

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for a missing path or a plain file; otherwise it deletes files directly and
     * clears each subdirectory. The result is true only when at least one subdirectory was found,
     * e.g. a folder holding only files returns false even after deleting them.
     */
    public static boolean delAllFile(String path) {
        boolean flag = false;
        File file = new File(path);
        if (!file.exists()) {
            return flag;
        }
        if (!file.isDirectory()) {
            return flag;
        }
        String[] tempList = file.list();
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            // The separator is added only when the path lacks one, so "a/" and "a" both build
            // a/name.
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                // Each subdirectory is emptied here, then emptied again and removed by delFolder,
                // which itself calls delAllFile before deleting.
                delAllFile(path + "/" + tempList[i]);// 先删除文件夹里面的文件
                delFolder(path + "/" + tempList[i]);// 再删除空文件夹
                flag = true;
            }
        }
        return flag;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the update dialog is showing and cannot be dismissed by an outside touch,
        // returning false drops every touch on this activity's window; in all other cases touches
        // dispatch normally.
        if (checkVertionUtil != null) {
            if (checkVertionUtil.getTiShiDialog() != null) {
                if (checkVertionUtil.getTiShiDialog().isShowing()) {
                    if (!checkVertionUtil.isCancleOutside()) {
                        return false;
                    } else {
                        return super.dispatchTouchEvent(ev);
                    }
                } else {
                    return super.dispatchTouchEvent(ev);
                }
            } else {
                return super.dispatchTouchEvent(ev);
            }

        } else {
            return super.dispatchTouchEvent(ev);
        }

    }

}
