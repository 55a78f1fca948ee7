/*
 * Shows a centered prompt PopupWindow from the dialog_tishi layout in one of two button
 * arrangements, chosen by the type passed to the constructor. With DIALOG_TYPE_TWO it shows cancel
 * and sure buttons; any other type shows a close icon and a single sure button. initView sets the
 * width to mwithWeight tenths of the screen, dims the host Activity window until dismissal, and
 * wires only the visible controls to onClick. onClick maps those controls onto the two
 * OnDialogButtonClickListener callbacks. The popup can also switch to a progress view through
 * setProgressVisibility and setProgress.
 */
package com.zenmelia.taojianmall.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

public class TiShiDialog extends PopupWindow implements View.OnClickListener {

    /**
     * Type values for the constructor. Only DIALOG_TYPE_TWO is tested, so any other int behaves
     * like DIALOG_TYPE_ONE.
     */
    public static int DIALOG_TYPE_TWO = 1;
    public static int DIALOG_TYPE_ONE = 0;
    private Activity mActivity;
    private OnDialogButtonClickListener mListener;
    private int mType = 0;
    private ImageView mDialogIcon;
    private TextView mDialogContent;
    private View viewConten;

    private boolean mOutSideCancle = true;
    private Button mBtnCancle;
    private Button mBtnSure;
    private Button mBtnSureOnly;
    private ImageView mDialogClose;
    /**
     * The width in tenths of the screen width. It is 7 unless the four-argument constructor sets
     * it.
     */
    private int mwithWeight = 7;
    private ProgressBar progressBar;
    private TextView mDialogTitle;
    private TextView load_type;

    /**
     * All constructors store their arguments before calling initView, which reads mType,
     * mOutSideCancle and mwithWeight.
     */
    public TiShiDialog(Activity context, int type) {
        super(context);
        this.mType = type;
        this.mActivity = context;
        initView();
    }

    public TiShiDialog(Activity context, int type, boolean outSideCancle) {
        super(context);
        this.mType = type;
        this.mActivity = context;
        this.mOutSideCancle = outSideCancle;
        initView();
    }

    public TiShiDialog(Activity context, int type, boolean outSideCancle, int withWeight) {
        super(context);
        this.mType = type;
        this.mActivity = context;
        this.mwithWeight = withWeight;
        this.mOutSideCancle = outSideCancle;
        initView();
    }

    private void initView() {
        View view = View.inflate(mActivity, R.layout.dialog_tishi, null);
        setContentView(view);
        mDialogIcon = (ImageView) view.findViewById(R.id.dialog_icon);
        mDialogClose = (ImageView) view.findViewById(R.id.dialog_close);
        mDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        mDialogContent = (TextView) view.findViewById(R.id.dialog_content);
        mBtnCancle = (Button) view.findViewById(R.id.btn_cancle);
        mBtnSure = (Button) view.findViewById(R.id.btn_sure);
        mBtnSureOnly = (Button) view.findViewById(R.id.btn_sure_only);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        viewConten = view.findViewById(R.id.viewConten);
        load_type=(TextView) view.findViewById(R.id.load_type);
        // The progress bar and its container start hidden until setProgressVisibility reveals
        // them.
        progressBar.setVisibility(View.GONE);
        viewConten.setVisibility(View.GONE);
        // Hidden controls get no click listener, so only the arrangement chosen for this type can
        // trigger callbacks.
        if (mType == DIALOG_TYPE_TWO) {
            mDialogClose.setVisibility(View.GONE);
            mBtnSureOnly .setVisibility(View.GONE);
            mBtnCancle.setOnClickListener(this);
            mBtnSure.setOnClickListener(this);
        } else {
            mBtnCancle.setVisibility(View.GONE);
            mBtnSure.setVisibility(View.GONE);
            mDialogClose.setOnClickListener(this);
            mBtnSureOnly .setOnClickListener(this);
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // 得到屏幕的宽度
        int width = dm.widthPixels;
       // Uses integer arithmetic: a 1080 px screen with the default weight 7 gives 756 px, and
       // weight 10 fills the width. The height follows the content.
       setWidth(width * mwithWeight / 10);
        setHeight(LayoutParams.WRAP_CONTENT);
        // Dimming to 0.5 starts at construction, before show(), and lasts until the popup is
        // dismissed.
        setBackgroundAlpha(0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Brings the Activity window back to full opacity on every dismissal, including
                // one caused by an outside tap.
                setBackgroundAlpha(1f);
            }
        });
        if (mOutSideCancle) {
            setOutsideTouchable(true);
            // A PopupWindow needs a background drawable for outside touches to dismiss it. A
            // transparent one shows nothing.
            setBackgroundDrawable(new ColorDrawable(0x00000000));
        } else {
            setOutsideTouchable(false);
        }
    }


    /**
     * Empty or null arguments fall back to fixed defaults. The sure text goes to both sure buttons
     * so it shows in either arrangement. The cancel text is set even in the single-button
     * arrangement, where its button is hidden.
     */
    public void setText(String title, String content, String cancle, String sure) {
        if (TextUtils.isEmpty(title)) title = "温馨提示";
        if (TextUtils.isEmpty(content)) content = "内 容";
        if (TextUtils.isEmpty(cancle)) cancle = "取 消";
        if (TextUtils.isEmpty(sure)) sure = "确 定";

        mDialogTitle.setText(title);
        mDialogContent.setText(content);
        mBtnCancle.setText(cancle);
        mBtnSure.setText(sure);
        mBtnSureOnly .setText(sure);
    }


    @Override
    public void onClick(View v) {
        // Close and cancel both report onCancleClick, and sure and sure_only both report
        // onSureClick, so listeners need not know the type. The listener must be set before any
        // tap, since it is called without a check.
        switch (v.getId()) {
            case R.id.btn_cancle:
                mListener.onCancleClick();
                break;
            case R.id.btn_sure:
                mListener.onSureClick();
                break;
            case R.id.btn_sure_only:
                mListener.onSureClick();
                break;
            case R.id.dialog_close:
                mListener.onCancleClick();
                break;
            default:
                break;
        }
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        mListener = listener;
    }

    public void setmDialogContent(String dialogContent) {
        mDialogContent.setText(dialogContent);
        // The same text is also written to load_type.
        load_type.setText(dialogContent);

    }

    public void hideClose() {
        mDialogClose.setVisibility(View.GONE);
    }

    /**
     * 设置窗口的透明度 0.0-1.0 透明到不透明
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole Activity window, from 0.0 (transparent) to 1.0 (opaque).
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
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
     * Swaps the content text for the viewConten container and shows the progress bar. Call this
     * before setProgress, or the value stays hidden.
     */
    public void setProgressVisibility() {
        progressBar.setVisibility(View.VISIBLE);
        mDialogContent.setVisibility(View.GONE);
        viewConten.setVisibility(View.VISIBLE);

    }

    public void setProgress(int i) {
        // Sets the bar's current value. The range depends on the bar's max from the layout, which
        // is 100 by default for a ProgressBar.
        progressBar.setProgress(i);
    }
}
