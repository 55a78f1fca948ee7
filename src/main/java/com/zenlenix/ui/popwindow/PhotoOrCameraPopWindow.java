/*
 * Shows a bottom popup that offers camera or gallery picking, and passes the choice to
 * MySelectPhotoActivity.start together with the target size, crop flag and maximum count. The
 * constructors fix the size and crop flag, and setMaxNum may change the count. showPopupWindow
 * must run before any click arrives, because it wires the popup's buttons to this object. Every
 * click and the back key dismiss the popup and clear its reference.
 */
package com.zenlenix.ui.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.zenlenix.R;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;

public class PhotoOrCameraPopWindow implements View.OnClickListener {

    private Activity m_activity;
    private Class<?> mCls;
    private PopupWindow m_share_pop;

    private int mSetCutSize = -1;
    /**
     * The first constructor keeps both defaults of 800 by 1000, and the boolean constructor keeps
     * the width.
     */
    private int mWith = 800;
    private int mHeight = 1000;
    private boolean mNeedCaiJian;
    private boolean mCfx;
    /**
     * This is read at click time, so setMaxNum still takes effect after the popup is shown.
     */
    private int mMaxNum=1;

    public static final String CAMERA = "CAMERA";
    public static final String PHOTO = "PHOTO";


    public PhotoOrCameraPopWindow(Activity activity, Class<?> cls) {
        this.m_activity = activity;
        this.mCls = cls;
        mNeedCaiJian = false;
    }

    public PhotoOrCameraPopWindow(Activity activity, Class<?> cls, int with, int height) {
        this.m_activity = activity;
        this.mCls = cls;
        this.mWith = with;
        this.mHeight = height;
        mNeedCaiJian = true;
    }

    public PhotoOrCameraPopWindow(Activity activity, Class<?> cls, boolean cfx) {
        this.m_activity = activity;
        this.mCls = cls;
        // With cfx false the target becomes 800 by 480, and with true it stays 800 by 1000;
        // cropping is enabled either way.
        if (!cfx) {
            this.mHeight = 480;
        }
        mNeedCaiJian = true;
    }

    public void setMaxNum(int num){
        mMaxNum=num;
    }


    public void showPopupWindow() {
        m_share_pop = new PopupWindow(m_activity);
        View view = m_activity.getLayoutInflater().inflate(R.layout.popwindow_perfect,
                null);
        RelativeLayout btn_camara = (RelativeLayout) view.findViewById(R.id.rl_no);
        RelativeLayout btn_picture = (RelativeLayout) view.findViewById(R.id.rl_no1);
        RelativeLayout btn_cancle = (RelativeLayout) view.findViewById(R.id.rl_no2);
        Button btn_yes = (Button) view.findViewById(R.id.btn_confirm);
        btn_camara.setOnClickListener(this);
        btn_picture.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);
        btn_yes.setOnClickListener(this);
        // The content view is made focusable so it can receive the back key handled by the
        // listener below.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        m_share_pop.setFocusable(true);
        m_share_pop.setWidth(LayoutParams.MATCH_PARENT);
        m_share_pop.setHeight(LayoutParams.WRAP_CONTENT);
        m_share_pop.setBackgroundDrawable(new BitmapDrawable());
        m_share_pop.setContentView(view);
        m_share_pop.showAtLocation(m_activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        view.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Nulling the field after dismissal lets onClick and a repeated back press skip a
                // second dismiss.
                if (keyCode == KeyEvent.KEYCODE_BACK && m_share_pop != null) {
                    m_share_pop.dismiss();
                    m_share_pop = null;
                    return true;
                }
                return false;
            }

        });


    }

    @Override
    public void onClick(View v) {
        // A click on rl_no1 starts selection in CAMERA mode and rl_no2 in PHOTO mode, while rl_no
        // and btn_confirm start nothing and only close the popup.
        if (v.getId() == R.id.rl_no1) {
            MySelectPhotoActivity.start(m_activity,mCls,mWith,mHeight,mMaxNum,mNeedCaiJian,CAMERA);
        }

        if (v.getId() == R.id.rl_no2) {
            MySelectPhotoActivity.start(m_activity, mCls, mWith, mHeight, mMaxNum, mNeedCaiJian, PHOTO);
        }
        if (m_share_pop != null) {
            m_share_pop.dismiss();
            m_share_pop = null;
        }

    }
}
