/*
 * Six-digit numeric password entry that keeps the real text in a hidden EditText and shows a row
 * of six boxes on top of it. The EditText fills the whole frame with transparent text and
 * background, so the user never sees the digits. The box row covers it, and a tap on the row
 * focuses the EditText and asks for the soft keyboard. Every text change, whether typed or set
 * through setPassword or clearPassword, passes through one TextWatcher that redraws the dots, so
 * the boxes always follow the EditText's length.
 */
package com.zenmelia.taojianmall.widget.passwordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-digit payment password input drawn as six boxes; each typed digit shows as a dot in its
 * box. getPassWord() returns the digits typed so far.
 */
public class GridPasswordView extends FrameLayout {

    private static final int PASSWORD_LENGTH = 6;
    private final EditText inputView;
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputView = new EditText(context);
        // The password variation of the number class gives a digit keypad and marks the field's
        // content as a password.
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // TextView applies its filters on setText as well, so text passed to setPassword is also
        // cut to six characters.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        inputView.setCursorVisible(false);
        inputView.setBackgroundColor(Color.TRANSPARENT);
        // The digits stay in the field but are invisible, so only the dots in the boxes show what
        // was typed.
        inputView.setTextColor(Color.TRANSPARENT);
        // The field is added before the row, so the row is drawn over it and receives the taps.
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(1, Color.parseColor("#cccccc"));
        border.setColor(Color.WHITE);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(20);
            // Each box gets its own drawable built from the one border's constant state, so the
            // same drawable object is not used as the background of six views.
            box.setBackground(border.getConstantState().newDrawable());
            boxes[i] = box;
            // A width of 0 with weight 1 splits the row's width evenly among the six boxes.
            row.addView(box, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The row covers the field, so the row's click is the only way a tap reaches the field.
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                forceInputViewGetFocus();
            }
        });
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < PASSWORD_LENGTH; i++) {
                    // The dots show how many characters are in the field, not which ones: with
                    // "123" typed, boxes 0–2 show a dot and boxes 3–5 are empty.
                    boxes[i].setText(i < s.length() ? "●" : "");
                }
            }
        });
    }

    private void forceInputViewGetFocus() {
        // The field is made focusable before requestFocus, since requestFocus has no effect on a
        // view that cannot take focus.
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case the field is focused but no keyboard is
        // requested.
        if (imm != null) {
            imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The digits typed so far. */
    public String getPassWord() {
        // Fewer than six characters come back while the entry is incomplete, and an empty string
        // after clearPassword.
        return inputView.getText().toString();
    }

    public void setPassword(String password) {
        inputView.setText(password);
    }

    public void clearPassword() {
        inputView.setText("");
    }
}
