package com.zenlenix.uitls;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.listener.MyTextWatcher;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Small helpers shared by the screens: view text, number parsing, time formatting, masking,
 * request bodies and the SMS-code countdown.
 */
public class CommonUtils {

    /**
     * The trimmed text of a view, never null.
     */
    public static String getViewContent(TextView view) {
        return view.getText() == null ? "" : view.getText().toString().trim();
    }

    /**
     * Formats a time in seconds (as the server sends it) as "yyyy-MM-dd HH:mm". Empty or
     * unreadable input gives "".
     */
    public static String time2String(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        long millis = string2Long(seconds) * 1000L;
        if (millis == 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    public static int string2Int(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Reads a number given as text (or already as a number); 0 when it is not one.
     */
    public static long string2Long(Object s) {
        try {
            return Long.parseLong(String.valueOf(s).trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static double string2Double(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0d;
        }
    }

    public static boolean isNoEmpty(List<?> list) {
        return list != null && list.size() > 0;
    }

    /**
     * A plain-text form field for multipart requests.
     */
    public static RequestBody convertToRequestBody(String param) {
        return RequestBody.create(MediaType.parse("text/plain"), param == null ? "" : param);
    }

    public static MultipartBody.Part filesToMultipartBodyParts(File file, String key) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestBody);
    }

    /**
     * One part per file, each under the key at the same position.
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files, List<String> keys) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            parts.add(filesToMultipartBodyParts(files.get(i), keys.get(i)));
        }
        return parts;
    }

    /**
     * Limits the edit text to maxSize characters and shows "count/maxSize" in the counter view.
     */
    public static void ediTextSize(EditText editText, final TextView sizeView, final int maxSize) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxSize)});
        sizeView.setText(editText.getText().length() + "/" + maxSize);
        editText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                sizeView.setText(s.length() + "/" + maxSize);
            }
        });
    }

    /**
     * Keeps the first and last four characters of an ID or card number and stars the rest.
     */
    public static String hiddenCardId(String cardId) {
        if (TextUtils.isEmpty(cardId) || cardId.length() <= 8) {
            return cardId;
        }
        StringBuilder sb = new StringBuilder(cardId.substring(0, 4));
        for (int i = 4; i < cardId.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(cardId.substring(cardId.length() - 4)).toString();
    }

    /**
     * 13812345678 becomes 138****5678. Shorter input is returned as it is.
     */
    public static String phoneNumberReplace(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 60-second countdown on a "get code" button: disabled and showing the seconds left, then
     * enabled again as "重新获取".
     */
    public static void theCountdownCode(final TextView textView) {
        textView.setEnabled(false);
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("重新获取");
            }
        }.start();
    }

    /**
     * A list of size placeholder rows, for lists shown before real data exists.
     */
    public static List<String> getList(int size) {
        List<String> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add("" + i);
        }
        return list;
    }
}
