package com.zenmelia.taojianmall.app;

import android.content.Context;

import com.mydb.db.DaoMaster;
import com.mydb.db.DaoSession;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zenlenix.baseapp.BaseApplication;
import com.zenlenix.utilcode.util.SPUtils;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.ui.picker.LevelType;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The application. Besides the context it keeps the state that screens share: the chosen or
 * located city, the city list, flags about open screens and the picker's shared list.
 */
public class TaoJianMallApplication extends BaseApplication {

    private static TaoJianMallApplication instance;
    private static DaoSession mDaoSession;

    /** Province, city and district lists loaded at start by SplashActivity. */
    public static MyCityObj myCities;
    /** The chosen or located province, city and district names. */
    public static String province = "";
    public static String city = "";
    public static String district = "";
    public static String provinceId = "";
    /** Last located position. */
    public static double lat;
    public static double lng;
    /** True while HomeActivity is open. */
    public static boolean isHomeActivityOpen = false;
    public static boolean display = false;
    /** True while a chat screen is open, so no notification is raised for its messages. */
    public static boolean chatActivityOpen = false;
    public static boolean vinShare = false;
    public static int vinShareNumn = 0;
    public static boolean isUpload = false;
    public static boolean isNullAdress = false;
    /** The user's points as last read from the server. */
    public static String my_integral = "";
    /** Items of the single-choice picker, filled by the screen that opens it. */
    public static List<LevelType> dataList = new ArrayList<>();
    /** Ids of the chat notifications shown, cleared when the chat opens. */
    public static List<Integer> messageIdList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Adapters call ImageLoader.getInstance().displayImage without configuring it.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static Context getContext() {
        return instance;
    }

    public static TaoJianMallApplication getInstance() {
        return instance;
    }

    /**
     * The greenDAO session of the request cache database, opened on first use.
     */
    public static synchronized DaoSession getmDaoSession() {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(instance, "taojianmall_cache.db");
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }

    /**
     * A stored cookie value by name, "" when there is none.
     */
    public static String getUserCookie(String name) {
        return SPUtils.getInstance("cookie").getString(name, "");
    }

    /**
     * The logged-in user, or null.
     */
    public User getUserData() {
        return UserUtils.getUserData();
    }
}
