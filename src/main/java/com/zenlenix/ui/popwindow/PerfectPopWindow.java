package com.zenlenix.ui.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.zenlenix.R;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.takephoto.app.SelectOnePhotoActivity;

/**
 * Bottom popup offering camera or album for one picture. The picture comes back to the activity's
 * onActivityResult with MySelectPhotoActivity's REQUEST_CODE and RESULT_CODE and its file path under "path".
 */
public class PerfectPopWindow implements View.OnClickListener {

    private Activity m_activity;
    private PopupWindow m_share_pop;

    /**
     * The picture always goes back to the given activity, so cls and cfx change nothing here.
     */
    public PerfectPopWindow(Activity activity, Class<?> cls, boolean cfx) {
        this.m_activity = activity;
    }

    /**
     * As above; setCutSize changes nothing either.
     */
    public PerfectPopWindow(Activity activity, Class<?> cls, int setCutSize) {
        this.m_activity = activity;
    }

    public void showPopupWindow() {
        m_share_pop = new PopupWindow(m_activity);
        View view = m_activity.getLayoutInflater().inflate(R.layout.popwindow_perfect, null);
        RelativeLayout btn_camara = (RelativeLayout) view.findViewById(R.id.rl_no);
        RelativeLayout btn_picture = (RelativeLayout) view.findViewById(R.id.rl_no1);
        RelativeLayout btn_cancle = (RelativeLayout) view.findViewById(R.id.rl_no2);
        Button btn_yes = (Button) view.findViewById(R.id.btn_confirm);
        btn_camara.setOnClickListener(this);
        btn_picture.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);
        btn_yes.setOnClickListener(this);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        m_share_pop.setFocusable(true);
        m_share_pop.setWidth(LayoutParams.MATCH_PARENT);
        m_share_pop.setHeight(LayoutParams.WRAP_CONTENT);
        m_share_pop.setBackgroundDrawable(new BitmapDrawable());
        m_share_pop.setContentView(view);
        m_share_pop.showAtLocation(m_activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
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
        // Same rows as PhotoOrCameraPopWindow: rl_no1 takes a photo, rl_no2 opens the album.
        if (v.getId() == R.id.rl_no1) {
            SelectOnePhotoActivity.start(m_activity, MySelectPhotoActivity.CAMERA);
        }
        if (v.getId() == R.id.rl_no2) {
            SelectOnePhotoActivity.start(m_activity, MySelectPhotoActivity.PHOTO);
        }
        if (m_share_pop != null) {
            m_share_pop.dismiss();
            m_share_pop = null;
        }
    }
}
