package com.zenmelia.taojianmall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.UserUtils;

/**
 * Base of the older screens. The constructor names the layout; onCreate sets it, finds the common
 * title (tv_title) and back button (iv_left, which closes the screen), then calls findView(),
 * getData() and refreshView().
 */
public class BaseActivity extends AppCompatActivity {

    private final int layoutId;
    /** False for every screen of the app: the layout carries its own title bar. */
    protected boolean isCommonTitle;
    /** White status bar with dark icons; set before super.onCreate. */
    protected boolean whiteStatu = true;
    /** Content drawn under a transparent status bar; set before super.onCreate. */
    protected boolean isFullscreen = false;
    /** Like isFullscreen, also with a transparent navigation bar. */
    protected boolean isAllScreen = false;
    /** Screen width and height in pixels. */
    protected int w;
    protected int h;
    protected TextView tv_title;
    protected ImageView iv_left;

    public BaseActivity(int layoutId) {
        this(layoutId, false);
    }

    public BaseActivity(int layoutId, boolean isCommonTitle) {
        this.layoutId = layoutId;
        this.isCommonTitle = isCommonTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        w = getResources().getDisplayMetrics().widthPixels;
        h = getResources().getDisplayMetrics().heightPixels;
        setContentView(layoutId);
        // Some layouts carry an image under tv_title (DataSaixuanActivity binds it as an ImageView).
        View title = findViewById(R.id.tv_title);
        tv_title = title instanceof TextView ? (TextView) title : null;
        iv_left = (ImageView) findViewById(R.id.iv_left);
        if (iv_left != null) {
            iv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        findView();
        getData();
        refreshView();
    }

    private void setStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = 0;
        if (isFullscreen || isAllScreen) {
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (isAllScreen) {
                window.setNavigationBarColor(Color.TRANSPARENT);
            }
        } else if (whiteStatu) {
            window.setStatusBarColor(Color.WHITE);
        }
        if (whiteStatu) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** Looks up the views. */
    protected void findView() {
    }

    /** Reads the intent and starts loading. */
    protected void getData() {
    }

    /** Fills the views. */
    protected void refreshView() {
    }

    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    /** The logged-in user, or null. */
    public User getUserData() {
        return UserUtils.getUserData();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void displayImage(ImageView imageView, String url, int defaultImage) {
        GlideUtil.showImageView(url, imageView, defaultImage);
    }
}
