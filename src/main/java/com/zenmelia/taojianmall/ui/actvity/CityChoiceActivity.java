/*
 * City picker made of a pinyin-sorted city list with a letter side bar, a search box, and a list
 * header holding a location label plus grids of recent and hot cities. findView starts the
 * CITY_LIST request and looks up the views. onSuccess then fills the three city lists from the
 * response and builds the adapters, side-bar listener, search watcher and item listener, so none
 * of these exist until a response arrives. Typing calls filterData, which narrows SourceDateList
 * and removes the header. Clearing the text rebuilds the full sorted list from citylist. Tapping a
 * city shows a toast with its name and tid.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.HotCityAdapter;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.adapter.RecentChoiceCityAdapter;
import com.zenmelia.taojianmall.adapter.SortAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CityListObj;
import com.zenmelia.taojianmall.obj.CityRecordObj;
import com.zenmelia.taojianmall.obj.RecentChoiceCityObj;
import com.zenmelia.taojianmall.obj.SortModel;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.CharacterParser;
import com.zenmelia.taojianmall.widget.ClearEditText;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.zenmelia.taojianmall.widget.PinyinComparator;
import com.zenmelia.taojianmall.widget.SideBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CityChoiceActivity extends BaseInteractActivity implements View.OnClickListener {
    private RelativeLayout rl_back;
    private ListView sortListView;
    private HotCityAdapter hotCityAdapter;

    private SideBar sideBar;
    private TextView dialog;
    private SortAdapter adapter;
    private ClearEditText mClearEditText;

    private MyGridView gv_recent_choice;
    private View headerView;

    private TextView tv_location_city;

    private CharacterParser characterParser;
    /**
     * Every city from citylist turned into a SortModel and sorted by pinyinComparator. filterData
     * searches this list, and it is rebuilt from citylist whenever the search text becomes empty.
     */
    private List<SortModel> SourceDateList;

    private PinyinComparator pinyinComparator;
    private RecentChoiceCityAdapter recentChoiceCityAdapter;
    /**
     * Filled by addAll on each CITY_LIST success, so a second response would append to what is
     * already here rather than replace it.
     */
    private ArrayList<RecentChoiceCityObj> citylist = new ArrayList<>(); //全部城市列表
    private ArrayList<CityRecordObj> cityrecord = new ArrayList<>();  //最近选择的城市
    private ArrayList<RecentChoiceCityObj> hotcitylist = new ArrayList<>(); //热门城市

    private MyGridView gv_hot_city;

    public CityChoiceActivity() {
        super(R.layout.act_city_choice, false);
    }

    @Override
    protected void findView() {
        getCityListData();
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        // Inflated with no parent so it can be attached later through addHeaderView. The recent
        // and hot grids are looked up inside this header, not in the activity layout.
        headerView = getLayoutInflater().inflate(R.layout.header_city_choice, null);
        tv_location_city = (TextView) headerView.findViewById(R.id.tv_location_city);
        gv_recent_choice = (MyGridView) headerView.findViewById(R.id.gv_recent_choice);
        gv_hot_city = (MyGridView) headerView.findViewById(R.id.gv_hot_city);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);

        rl_back.setOnClickListener(this);

        sortListView = (ListView) findViewById(R.id.country_lvcountry);

    }

    /**
     * Code CITY_LIST is the city list request from getCityListData; other codes are ignored.
     */
    @Override
    public void onSuccess(BaseModel result) {
        //注意用InfCode判断是哪一个接口
        if (result.getInfCode() == InterfaceFinals.CITY_LIST) {
            // The cast matches the BaseModel<CityListObj> type token passed to BaseAsyncTask in
            // getCityListData.
            CityListObj cityListObj = (CityListObj) result.getData();
            if (cityListObj != null) {
                ArrayList<RecentChoiceCityObj> citylist2 = cityListObj.getCitylist();
                // ArrayList.addAll throws NullPointerException on a null argument, so the response
                // must carry all three lists for this block to finish.
                citylist.addAll(citylist2);
                ArrayList<CityRecordObj> cityrecord2 = cityListObj.getCityrecord();
                cityrecord.addAll(cityrecord2);
                ArrayList<RecentChoiceCityObj> hotcitylist2 = cityListObj.getHotcitylist();
                hotcitylist.addAll(hotcitylist2);
                // The parser and comparator are created here because filledDataArrayList and the
                // sort just below both use them.
                characterParser = CharacterParser.getInstance();
                pinyinComparator = new PinyinComparator();

                recentChoiceCityAdapter = new RecentChoiceCityAdapter(CityChoiceActivity.this, cityrecord);
                gv_recent_choice.setAdapter(recentChoiceCityAdapter);
                hotCityAdapter = new HotCityAdapter(CityChoiceActivity.this, hotcitylist);
                gv_hot_city.setAdapter(hotCityAdapter);
                SourceDateList = filledDataArrayList(citylist);

                Collections.sort(SourceDateList, pinyinComparator);
                // The header goes in before setAdapter, so ListView positions start with the
                // header and the sorted cities follow it.
                sortListView.addHeaderView(headerView);
                adapter = new SortAdapter(this, SourceDateList);
                sortListView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                sideBar.setTextView(dialog);
                sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                    @Override
                    public void onTouchingLetterChanged(String s) {
                        // getPositionForSection returns the adapter index of the first city under
                        // the touched letter, or -1 when that letter has none. The header count is
                        // added because ListView positions include the header; for example,
                        // adapter index 5 with one header selects list row 6.
                        int position = adapter.getPositionForSection(s.charAt(0));
                        if (position != -1) {
                            sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                        }
                    }
                });
                // The search box is looked up here rather than in findView, so filterData can only
                // be triggered after a successful city response.
                mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
                mClearEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        filterData(s.toString());
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                adapter.setOnCustomListener(new OnCustomListener() {
                    @Override
                    public void onCustomerListener(View v, int position) {
                        // Reads the clicked item back from the adapter and shows its name and tid.
                        Toast.makeText(getApplication(), "城市:" + ((SortModel) adapter.getItem(position)).getName() + "," + "ID:" + ((SortModel) adapter.getItem(position)).getTid(), Toast.LENGTH_SHORT).show();
                    }
                });
            }


        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    /**
     * Sends request CITY_LIST with status 1 and userId 0. Without a network it only shows a toast and
     * the screen stays empty.
     */
    private void getCityListData() {
        // Without a connection no request is sent, so onSuccess never runs and the list stays
        // unset.
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
        } else {

            // The anonymous subclass lets getType return the full generic type
            // BaseModel<CityListObj> instead of a bare BaseModel.
            TypeToken apkTypeToken = new TypeToken<BaseModel<CityListObj>>() {
            };
            BaseAsyncTask baseAsyncTask = new BaseAsyncTask(this, apkTypeToken.getType(), InterfaceFinals.CITY_LIST, false);

            HashMap<String, String> map = new HashMap<>();
            map.put("status", "1");
            map.put("userId", "0");
            // The parameters go to the task as a one-element array of maps.
            baseAsyncTask.execute(new HashMap[]{map});

        }

    }


    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(String[] date) {
        // Builds one SortModel per plain name. The name gets a letter key equal to its first
        // pinyin character upper-cased when that is A–Z, and "#" otherwise.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < date.length; i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date[i]);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date[i]);
            // Only the first pinyin character counts. For example, pinyin starting with "s" gives
            // "S", while one starting with a digit fails the [A-Z] test and is filed under "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * Same letter keying as filledData, but it copies both name and tid from each
     * RecentChoiceCityObj, which the tap toasts later display.
     */
    private List<SortModel> filledDataArrayList(ArrayList<RecentChoiceCityObj> city) {
        List<SortModel> mSortList = new ArrayList<SortModel>();
        for (int i = 0; i < city.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName((city.get(i).getName()));
            sortModel.setTid((city.get(i).getTid()));
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(city.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData(String filterStr) {
        // Empty text restores the full list, header and keyboard state. Non-empty text keeps only
        // matching cities. Both paths then sort and push the result into the adapter and attach a
        // fresh tap listener.
        List<SortModel> filterDateList = new ArrayList<SortModel>();

        if (TextUtils.isEmpty(filterStr)) {
            // filterDateList keeps the old SourceDateList object, and that list is what gets
            // sorted and pushed to the adapter below, after the new adapter is set.
            filterDateList = SourceDateList;
            SourceDateList = filledDataArrayList(citylist);
            Collections.sort(SourceDateList, pinyinComparator);
            sortListView.addHeaderView(headerView);
            adapter = new SortAdapter(this, SourceDateList);
            sortListView.setAdapter(adapter);
            // Hiding the soft keyboard when the box is cleared returns the screen to browsing
            // mode.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mClearEditText.getWindowToken(), 0);
        } else {
            // The header is removed while a filter is active, so matches begin at the top row.
            sortListView.removeHeaderView(headerView);
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // A city matches if the typed text occurs anywhere in its name, or if its pinyin
                // starts with the text. The pinyin test uses case-sensitive startsWith, so typing
                // "Bei" and "bei" can give different results.
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }


        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
        // Registered again on every call because the empty-text path replaces the adapter, and a
        // new adapter has no listener yet.
        adapter.setOnCustomListener(new OnCustomListener() {
            @Override
            public void onCustomerListener(View v, int position) {
                Toast.makeText(getApplication(), "城市:" + ((SortModel) adapter.getItem(position)).getName() + "," + "ID:新" + ((SortModel) adapter.getItem(position)).getTid(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }

    }


}
