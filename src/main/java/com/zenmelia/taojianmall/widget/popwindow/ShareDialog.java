/*
 * Shows a centered PopupWindow from the dialog_oneshare layout, with an icon, an image, a title, a
 * content text, a close icon and a single sure button. initView inflates and wires the views,
 * sizes the popup to 80% of the screen in each direction and dims the host Activity window. A
 * dismiss listener restores full opacity. Taps on the sure button and the close icon reach
 * OnDialogButtonClickListener through onClick, and show() anchors the popup to the Activity's
 * decor view.
 */
package com.zenmelia.taojianmall.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

public class ShareDialog extends PopupWindow implements View.OnClickListener {

    public static int DIALOG_TYPE_TWO = 1;
    public static int DIALOG_TYPE_ONE = 0;
    private Activity mActivity;
    private OnDialogButtonClickListener mListener;
    private int mType = 0;
    private ImageView mDialogIcon;
    private TextView mDialogContent;
    private View viewConten;

    /**
     * When true, taps outside the popup dismiss it. It is set only through the constructors,
     * before initView reads it.
     */
    private boolean mOutSideCancle = true;
    private View mBtnSureOnly;
    private ImageView mDialogClose;
    private int mwithWeight = 7;
    private TextView mDialogTitle;
    private ImageView mIvSplash;

    /**
     * Each constructor stores its arguments before calling initView, because initView reads
     * mOutSideCancle during setup.
     */
    public ShareDialog(Activity context, int type) {
        super(context);
        this.mType = type;
        this.mActivity = context;
        initView();
    }

    public ShareDialog(Activity context, int type, boolean outSideCancle) {
        super(context);
        this.mType = type;
        this.mActivity = context;
        this.mOutSideCancle = outSideCancle;
        initView();
    }

    public ShareDialog(Activity context, int type, boolean outSideCancle, int withWeight) {
        super(context);
        this.mType = type;
        this.mActivity = context;
        this.mwithWeight = withWeight;
        this.mOutSideCancle = outSideCancle;
        initView();
    }

    private void initView() {
        View view = View.inflate(mActivity, R.layout.dialog_oneshare, null);
        setContentView(view);
        mDialogIcon = (ImageView) view.findViewById(R.id.dialog_icon);
        mIvSplash = (ImageView) view.findViewById(R.id.iv_splash);
        mDialogClose = (ImageView) view.findViewById(R.id.dialog_close);
        mDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        mDialogContent = (TextView) view.findViewById(R.id.dialog_content);
        viewConten = view.findViewById(R.id.viewConten);

        mBtnSureOnly = view.findViewById(R.id.btn_sure_only);


        mDialogClose.setOnClickListener(this);
        mBtnSureOnly.setOnClickListener(this);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        // Reads the default display's pixel size. For example, a 1080×1920 screen gives an
        // 864×1536 px popup below.
        wm.getDefaultDisplay().getMetrics(dm);
        // 得到屏幕的宽度
        int width = dm.widthPixels;
        //得到屏幕的高度
        int heigth = dm.heightPixels;
        setWidth(width * 8 / 10);
        setHeight(heigth * 8 / 10);
        // Dimming starts here in the constructor, not at show(), and lasts until the popup is
        // dismissed.
        setBackgroundAlpha(0.4f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the Activity window to full opacity on every dismissal, including one
                // caused by an outside tap.
                setBackgroundAlpha(1f);
            }
        });
        if (mOutSideCancle) {
            setOutsideTouchable(true);
            // A background drawable is what lets outside touches dismiss a PopupWindow. A
            // transparent one adds no visible background.
            setBackgroundDrawable(new ColorDrawable(0x00000000));
        } else {
            setOutsideTouchable(false);
        }
    }


    /**
     * Empty or null arguments fall back to fixed default strings, so each view always gets
     * non-empty text. For example, setText(null, "msg", "") keeps "msg" and uses the default title
     * and button text.
     */
    public void setText(String title, String content, String sure) {
        if (TextUtils.isEmpty(title)) title = "温馨提示";
        if (TextUtils.isEmpty(content)) content = "内 容";
        if (TextUtils.isEmpty(sure)) sure = "确 定";

        mDialogTitle.setText(title);
        mDialogContent.setText(content);
        // The sure view is held as a plain View, so its text is set only when the inflated view is
        // a TextView, which includes a Button.
        if (mBtnSureOnly instanceof TextView) ((TextView) mBtnSureOnly).setText(sure);

    }


    @Override
    public void onClick(View v) {
        // The close icon counts as cancel. The listener must be set before either control is
        // tapped, since it is called without a check.
        switch (v.getId()) {
            case R.id.btn_sure_only:
                mListener.onSureClick();
                break;
            case R.id.dialog_close:
                mListener.onCancleClick();
                break;

        }
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        mListener = listener;
    }

    public void setmDialogContent(String dialogContent) {
        mDialogContent.setText(dialogContent);

    }

    public void hideClose() {
        mDialogClose.setVisibility(View.GONE);
    }

    /**
     * 设置窗口的透明度 0.0-1.0 透明到不透明
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Alpha runs from 0.0 (transparent) to 1.0 (opaque) and applies to the whole Activity
        // window.
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    public interface OnDialogButtonClickListener {
        void onSureClick();

        void onCancleClick();
    }

    /**
     * Hides the content text and shows the viewConten container in its place.
     */
    public void setProgressVisibility() {
        mDialogContent.setVisibility(View.GONE);
        viewConten.setVisibility(View.VISIBLE);

    }

}
