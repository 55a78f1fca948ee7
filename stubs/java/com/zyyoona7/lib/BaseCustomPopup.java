// Stand-in for the zyyoona7 EasyPopup library: only the members this app calls.
package com.zyyoona7.lib;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout. Subclasses set the layout and options in initAttributes and
 * look up their views in initViews; both run in createPopup (or on the first show). While it shows,
 * the dim view (if dimming is on) is darkened.
 */
public abstract class BaseCustomPopup {

    private final Context mContext;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private int mLayoutId;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusAndOutsideEnable = true;
    private boolean mBackgroundDimEnable = false;
    private float mDimValue = 0.7f;
    private ViewGroup mDimView;
    private ColorDrawable mDimDrawable;

    protected BaseCustomPopup(Context context) {
        mContext = context;
    }

    protected abstract void initAttributes();

    protected abstract void initViews(View view);

    public Context getContext() {
        return mContext;
    }

    public BaseCustomPopup setContentView(int layoutId, int width, int height) {
        mLayoutId = layoutId;
        mWidth = width;
        mHeight = height;
        return this;
    }

    /** Whether the popup takes focus and closes on a touch outside it. */
    public BaseCustomPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        mFocusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public BaseCustomPopup setBackgroundDimEnable(boolean isDim) {
        mBackgroundDimEnable = isDim;
        return this;
    }

    public BaseCustomPopup setDimValue(float dimValue) {
        mDimValue = dimValue;
        return this;
    }

    public BaseCustomPopup setDimView(ViewGroup dimView) {
        mDimView = dimView;
        return this;
    }

    public BaseCustomPopup createPopup() {
        if (mPopupWindow != null) {
            return this;
        }
        initAttributes();
        mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim();
            }
        });
        initViews(mContentView);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return mContentView == null ? null : (T) mContentView.findViewById(viewId);
    }

    /**
     * Shows the popup by the anchor. vertGravity: 1 above it, 2 below it, else over its middle;
     * horizGravity: 1 its left edge lines up with the anchor's left, 2 its right edge with the
     * anchor's right, else centred on the anchor.
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        createPopup();
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = mWidth == ViewGroup.LayoutParams.MATCH_PARENT ? anchor.getRootView().getWidth()
                : mContentView.getMeasuredWidth();
        int popupHeight = mContentView.getMeasuredHeight();
        int x;
        switch (horizGravity) {
            case 1:
                x = 0;
                break;
            case 2:
                x = anchor.getWidth() - popupWidth;
                break;
            default:
                x = (anchor.getWidth() - popupWidth) / 2;
                break;
        }
        int y;
        switch (vertGravity) {
            case 1:
                y = -(anchor.getHeight() + popupHeight);
                break;
            case 2:
                y = 0;
                break;
            default:
                y = -(anchor.getHeight() + popupHeight) / 2;
                break;
        }
        applyDim();
        mPopupWindow.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void applyDim() {
        if (!mBackgroundDimEnable || mDimView == null || mDimDrawable != null) {
            return;
        }
        mDimDrawable = new ColorDrawable(0xff000000);
        mDimDrawable.setBounds(0, 0, mDimView.getWidth(), mDimView.getHeight());
        mDimDrawable.setAlpha((int) (255 * mDimValue));
        mDimView.getOverlay().add(mDimDrawable);
    }

    private void clearDim() {
        if (mDimDrawable != null && mDimView != null) {
            mDimView.getOverlay().remove(mDimDrawable);
        }
        mDimDrawable = null;
    }
}
