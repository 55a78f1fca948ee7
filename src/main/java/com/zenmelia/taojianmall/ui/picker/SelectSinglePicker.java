/*
 * Single-column date picker whose entries come from a static list of LevelType labels. The
 * constructors point that static list at TaoJianMallApplication.dataList, and the static getTime
 * refills whatever list it refers to with 21 consecutive yyyy-MM-dd dates ending today.
 * onFinishInflate fills the column only when the list is non-empty. Each settled selection posts a
 * REFRESH_VIEW message whose handler calls the registered OnSelectingListener.
 */
package com.zenmelia.taojianmall.ui.picker;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectSinglePicker extends LinearLayout {
    static LevelType levelType;

    private Context context;
    private static final int REFRESH_VIEW = 1;
    private ScrollerNumberPicker date;
    private OnSelectingListener onSelectingListener;
    private int tempProvinceIndex = -1;
    private LevelUtil levelUtil;
    /**
     * Static, so all instances and getTime share it. After a constructor runs it is the same
     * object as TaoJianMallApplication.dataList, so getTime changes that list too.
     */
    private static List<LevelType> dateList = new ArrayList<>();
    static List<LevelType> dList = new ArrayList<>();
    private static ArrayList<String> province_list_code = new ArrayList<>();
    private List<LevelType> hourList = new ArrayList<>();
    private List<LevelType> minuteList = new ArrayList<>();
    private List<LevelType> apList = new ArrayList<>();

    /**
     * 日期选择器
     *
     * @param context
     */
    public SelectSinglePicker(Context context) {
        super(context);
        this.context = context;
        dateList = TaoJianMallApplication.dataList;
    }

    public SelectSinglePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        dateList = TaoJianMallApplication.dataList;
    }

    //初始化日期
    public static void getTime() {
        // Removing the list from itself empties it in place, keeping the shared object.
        dateList.removeAll(dateList);
        Calendar Date = Calendar.getInstance();
        // The start is 20 days back. Example: on day D the first entry is D-20, and the loop's
        // twentieth step reaches D, giving ids 0 to 20.
        Date.add(Calendar.DATE, -20);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dates = formatter.format(Date.getTime());
        levelType = new LevelType();
        levelType.setId(0 + "");
        levelType.setName(dates);
        dateList.add(levelType);
        for (int i = 1; i <= 20; i++) {
            Date.add(Calendar.DATE, 1);
            String dates2 = formatter.format(Date.getTime());
            levelType = new LevelType();
            levelType.setId(i + "");
            levelType.setName(dates2);
            dateList.add(levelType);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.select_date, this);
        levelUtil = LevelUtil.getSingleton();

        date = (ScrollerNumberPicker) findViewById(R.id.date);
        // An empty list leaves the column without data, so the list must be filled before
        // inflation for any dates to appear.
        if (dateList.size() > 0) {
            date.setData(levelUtil.getLevel(dateList));
            date.setDefault(0);
        }
        //对日期的选择
        date.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            public void endSelect(int id, String text) {
                System.out.println("id-->" + id + "text----->" + text);
                // Null or empty text returns before the index is stored or the listener notified.
                if (text == null || text.equals(""))
                    return;
                // The index is checked against the list size only when it differs from the last
                // one stored. An index above the size moves the column to the last entry, size
                // minus 1.
                if (tempProvinceIndex != id) {
                    System.out.println("endselect");
                    int lastDays = Integer.valueOf(date.getListSize());
                    if (id > lastDays) {
                        date.setDefault(lastDays - 1);
                    }
                }
                // Stored so that a repeated index skips the range check; the listener is still
                // notified every time.
                tempProvinceIndex = id;
                Message message = new Message();
                message.what = REFRESH_VIEW;
                // Notification goes through the handler, so selected(true) runs later from the
                // message queue rather than inside endSelect.
                handler.sendMessage(message);
            }

            public void selecting(int id, String text) {
            }
        });
    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_VIEW) {
                if (onSelectingListener != null)
                    onSelectingListener.selected(true);
            }
        }

        ;
    };

    public interface OnSelectingListener {

        public void selected(boolean selected);
    }

    public void setOnSelectingListener(OnSelectingListener onSelectingListener) {
        this.onSelectingListener = onSelectingListener;
    }

    private String level_code_string;

    private String level_string;

    public String getLevel_code_string() {
        level_code_string = date.getSelectedTextId();
        return level_code_string;
    }

    public String getLevel_string() {
        level_string = date.getSelectedText();
        return level_string;
    }

}
