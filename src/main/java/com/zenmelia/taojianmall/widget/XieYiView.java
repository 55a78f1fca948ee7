package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;

/**
 * "我已阅读并同意《...》" row under a form: a check box the user must tick (isCheck) and the
 * agreement title; tapping the title opens the agreement page by its type (a number or a key).
 */
public class XieYiView extends LinearLayout {

    private CheckBox checkBox;
    private TextView tvXieYi;
    private int intType = -1;
    private String stringType;

    public XieYiView(Context context) {
        this(context, null);
    }

    public XieYiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        checkBox = new CheckBox(context);
        TextView tvTip = new TextView(context);
        tvTip.setText("我已阅读并同意");
        tvTip.setTextColor(Color.parseColor("#666666"));
        tvTip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.toggle();
            }
        });
        tvXieYi = new TextView(context);
        tvXieYi.setTextColor(Color.parseColor("#e83b2d"));
        tvXieYi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stringType != null) {
                    XieYiReadActivity.start(getContext(), stringType);
                } else if (intType > 0) {
                    XieYiReadActivity.start(getContext(), intType);
                }
            }
        });
        addView(checkBox);
        addView(tvTip);
        addView(tvXieYi);
    }

    public void setTvXieYiContent(String content) {
        tvXieYi.setText(content);
    }

    /** Agreement fetched by its numeric type. */
    public void setType(int type) {
        this.intType = type;
        this.stringType = null;
    }

    /** Agreement fetched by its key. */
    public void setType(String type) {
        this.stringType = type;
    }

    public boolean isCheck() {
        return checkBox.isChecked();
    }
}
