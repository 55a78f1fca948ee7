/*
 * Downloads a list of provinces with their cities from a remote service, turns each province into
 * a display row tagged with the uppercase first letter of its pinyin (or "#"), sorts those rows
 * and shows them with a letter side bar and a province search box. Tapping a row returns a result
 * chosen by the "city" value of the HashMap passed as the "data" extra. onCreate runs getData,
 * which starts the request, before findView, which creates the display lists and adapter that the
 * response handler later writes into. SourceDateList keeps the server rows with their cities,
 * while display rows carry only a province name and an index letter.
 */
package com.zenmelia.taojianmall.ui.yewumodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.zenmelia.taojianmall.BaseCompatActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.SelectAdapter;
import com.zenmelia.taojianmall.obj.CityObj;
import com.zenmelia.taojianmall.obj.CitysObj;
import com.zenmelia.taojianmall.widget.CharacterParser;
import com.zenmelia.taojianmall.widget.CityPinyinComparator;
import com.zenmelia.taojianmall.widget.SideBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CitySelectActivity extends BaseCompatActivity implements View.OnClickListener {

    private ListView lv_listView;
    private SideBar sideBar;
    private TextView dialog;
    private SelectAdapter adapter;
    private EditText ev_searchzi;
    private TextView tv_title;
    private LinearLayout ll_back;

    private String tag;

    /**
     * Parsed province rows that still hold their city lists; row clicks look up cities here
     * because display rows have none.
     */
    private ArrayList<CityObj> SourceDateList;// 原始数据
    /**
     * Rows the adapter shows; the search box replaces this field with a new list and adapter, so
     * read the field each time rather than keeping a reference.
     */
    private ArrayList<CityObj> SourceDateList2;// 过滤首字母之后的数据
    private ArrayList<CitysObj> SourceDateList3;//原始城市数据

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    private CityPinyinComparator pinyinComparator;
    private HashMap<String, String> map;

    private Toast mToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_cityslect);
        getData();
        findView();
    }

    private void getData() {
        characterParser = CharacterParser.getInstance();
        // 根据a-z进行排序源数据
        pinyinComparator = new CityPinyinComparator();
        map = new HashMap<>();

        // The launching intent must carry a HashMap under "data"; without it map is null and the
        // next line throws a NullPointerException.
        map = (HashMap<String, String>) getIntent().getSerializableExtra("data");

        tag = map.get("city");

        getCityList();
    }


    /**
     * Runs from onCreate and again whenever the search text becomes empty; the response arrives
     * later and appends to whichever SourceDateList2 and adapter the fields hold at that moment.
     */
    private void getCityList() {

        AsyncHttpClient client = new AsyncHttpClient();
        client.get(com.zenmelia.taojianmall.api.ServerAddress.map("http://apis.haoservice.com/weizhang/citys?key=YOUR_API_KEY"), new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // A missing "error_code" or "reason" key throws JSONException, which is caught
                    // below and only printed, so the list stays empty.
                    int error_code = (Integer) response.get("error_code");
                    String reason = (String) response.get("reason");
                    // Only code 0 fills the list; the listed error codes show a message, and any
                    // other non-zero code shows nothing.
                    if (error_code == 0) {
                        Gson gj = new Gson();
                        JSONArray jsonDataa = response.getJSONArray("result");
                        Type tp = new TypeToken<ArrayList<CityObj>>() {
                        }.getType();
                        SourceDateList = gj.fromJson(
                                jsonDataa.toString(), tp);

                        ArrayList<CityObj> sourceDateList = new ArrayList<>();

                        for (int i = 0; i < SourceDateList.size(); i++) {
                            sourceDateList.add(SourceDateList.get(i));

                            SourceDateList3.addAll(SourceDateList.get(i).getCitys());
                        }


                        // Rows are appended to the list the current adapter already wraps, so
                        // notifyDataSetChanged is enough to show them.
                        SourceDateList2.addAll(filledData(sourceDateList));
                        // 根据a-z进行排序源数据
                        Collections.sort(SourceDateList2, pinyinComparator);
                        adapter.notifyDataSetChanged();

                    } else if (error_code == 10024 || error_code == 200203) {
                        showToast("网络错误请重试");
                    } else if (error_code == 10001) {
                        showToast("错误的请求KEY");
                    } else if (error_code == 10003) {
                        showToast("KEY过期");
                    } else if (error_code == 10012) {
                        showToast(" 当前Key请求超过限制");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                showToast("网络错误请重试");
            }
        });
    }

    public void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The Toast is created once and its text swapped on later calls, so a new message replaces
        // the one on screen instead of queuing; null or empty messages are dropped above.
        if (mToast == null) {
            mToast = Toast.makeText(this, "", Toast.LENGTH_LONG);
        }
        mToast.setText(message);
        mToast.show();
    }

    private void findView() {

        tv_title = (TextView) findViewById(R.id.title);
        tv_title.setText("选择城市");

        ll_back = (LinearLayout) findViewById(R.id.back);
        ll_back.setOnClickListener(this);

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);

        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no row for that letter, and the list is left where it is.
                if (position != -1) {
                    lv_listView.setSelection(position);
                }

            }
        });

        SourceDateList2 = new ArrayList<>();
        lv_listView = (ListView) findViewById(R.id.lv_listView);
        SourceDateList3 = new ArrayList<>();
        adapter = new SelectAdapter(this, SourceDateList2);
        lv_listView.setAdapter(adapter);

        ev_searchzi = (EditText) findViewById(R.id.ev_searchzi);
        ev_searchzi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ArrayList<CityObj> mtotalList = new ArrayList<>();

                SourceDateList2.clear();
                lv_listView.requestLayout();

                // Empty text refetches the whole list, but the code below still runs with an empty
                // mtotalList, so the list stays blank until the response appends to the new
                // SourceDateList2 created below.
                if (s.length() < 1) {
                    getCityList();
                } else if (SourceDateList != null) {
                    for (int i = 0; i < SourceDateList.size(); i++) {
                        if (SourceDateList.get(i).getProvince().contains(s)) {
                            mtotalList.add(SourceDateList.get(i));
                        }
                    }
                }


                // The field and the adapter are both replaced, so later row clicks, side bar jumps
                // and pending responses all use this new list.
                SourceDateList2 = filledData(mtotalList);
                // 根据a-z进行排序源数据
                Collections.sort(SourceDateList2, pinyinComparator);
                adapter = new SelectAdapter(CitySelectActivity.this, SourceDateList2);
                lv_listView.setAdapter(adapter);
            }
        });


        lv_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // "shortcity" returns the abbreviation of the first city of the displayed row's
                // province. "city" returns the province name of the displayed row. Any other tag
                // finishes without setting a result.
                if (tag.equals("shortcity")) {
                    Intent data = new Intent();
                    // The loop has no break, so if two server rows share the province name the
                    // last one wins; with no match the result is still RESULT_OK but has no extra,
                    // and a matched province with an empty city list throws
                    // IndexOutOfBoundsException.
                    for (int i = 0; i < SourceDateList.size(); i++) {
                        if (SourceDateList.get(i).getProvince().equals(SourceDateList2.get(position).getProvince())) {
                            data.putExtra("short_city", SourceDateList.get(i).getCitys().get(0).getAbbr());
                        }
                    }
                    setResult(RESULT_OK, data);

                } else if (tag.equals("city")) {
                    Intent data = new Intent();
                    data.putExtra("v_city", SourceDateList2.get(position).getProvince());
                    setResult(RESULT_OK, data);

                }
                finish();
            }
        });

    }


    /**
     * Builds new rows holding only the province name and an index letter, which overwrites the
     * province code copied just before. Example: pinyin starting with "g" gives "G", and pinyin
     * starting with a non-letter gives "#". The pinyin must be at least one character long, or
     * substring throws.
     */
    private ArrayList<CityObj> filledData(ArrayList<CityObj> mssList) {
        ArrayList<CityObj> mDateList = new ArrayList<>();

        for (int i = 0; i < mssList.size(); i++) {
            CityObj m = new CityObj();
            m.setProvince(mssList.get(i).getProvince());
            m.setProvince_code(mssList.get(i).getProvince_code());
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(mssList.get(i).getProvince());
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                m.setProvince_code(sortString.toUpperCase());
            } else {
                m.setProvince_code("#");
            }

            mDateList.add(m);
        }
        return mDateList;
    }

    @Override
    public void onClick(View v) {
        if (v == ll_back) {
            finish();
        }
    }
}
