/*
 * Three-column cascading picker for province, city and region, built from the app-wide MyCityObj
 * tree held in TaoJianMallApplication.myCities. The constructors fill the province, city and
 * region label lists in that order. Each step is keyed by the first name found in the step before,
 * so the view opens on the first province, its first city and that city's regions. onFinishInflate
 * gives those lists to the three ScrollerNumberPicker columns and adds listeners that rebuild the
 * lower columns whenever a higher column settles. The getters read the columns' current selections
 * to build display strings or to look up a region id in the tree.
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
import com.zenmelia.taojianmall.obj.MyCityObj;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectCityPicker extends LinearLayout {
    /**
     * Scratch holder reassigned for every LevelType the list-building methods create; being
     * static, it is shared by all instances.
     */
    static LevelType levelType;
    private static List<LevelType> yearList = new ArrayList<>();
    private static ArrayList<String> province_list_code = new ArrayList<>();
    private Context context;
    private static final int REFRESH_VIEW = 1;
    private ScrollerNumberPicker province;//对应省份
    private ScrollerNumberPicker city;//对应城市
    private ScrollerNumberPicker region;//对应区域
    private OnSelectingListener onSelectingListener;
    private int tempProvinceIndex = -1;
    private LevelUtil levelUtil;
    /**
     * Raw tree nodes for the province level, the chosen province's cities and the chosen city's
     * regions. getCity searches provinces and getRegion searches cities, so they must be filled in
     * that cascade order.
     */
    private List<MyCityObj.Province> provinces = new ArrayList<>();
    private List<MyCityObj.City> cities = new ArrayList<>();
    private List<MyCityObj.Region> regions = new ArrayList<>();
    /**
     * Label lists given to the columns. Each LevelType id is the element's position within its
     * parent, as a string, which getRegionId later parses back into an index.
     */
    private List<LevelType> provinceList = new ArrayList<>();
    private List<LevelType> cityList = new ArrayList<>();
    private List<LevelType> regionList = new ArrayList<>();
    /**
     * Names that getCity and getRegion match against; both stay empty until getProvince finds
     * data.
     */
    private String provinceId = "";
    private String cityId = "";

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_VIEW) {
                if (onSelectingListener != null)
                    onSelectingListener.selected(true);
            }
        }
    };

    public SelectCityPicker(Context context) {
        super(context);
        this.context = context;
        // Order matters: getCity searches the provinces filled by getProvince, and getRegion
        // searches the cities filled by getCity, using the cityId it set.
        getProvince();
        getCity(provinceId);
        getRegion(cityId);
    }

    public SelectCityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getProvince();
        getCity(provinceId);
        getRegion(cityId);
    }

    //初始化级联
    public void getProvince() {
        provinceList.clear();
        provinces.clear();
        // myCities must already be loaded before any picker is constructed, since it is
        // dereferenced at once.
        MyCityObj myCityObj = TaoJianMallApplication.myCities;
        // With no provinces, provinceId and cityId keep their values, so the following getCity and
        // getRegion match nothing and leave their lists empty.
        if (myCityObj.getProvince().size() > 0) {
            provinceId = myCityObj.getProvince().get(0).getName();
            if (myCityObj.getProvince().get(0).getCity().size() > 0)
                cityId = myCityObj.getProvince().get(0).getCity().get(0).getName();
        }
        provinces.addAll(myCityObj.getProvince());
        for (int i = 0; i < myCityObj.getProvince().size(); i++) {
            levelType = new LevelType();
            // Example: the third province gets id "2", its index in the tree.
            levelType.setId(i + "");
            levelType.setName(myCityObj.getProvince().get(i).getName());
            provinceList.add(levelType);
        }

    }


    /**
     * Despite the parameter name, city_id is a province name. The matching province's cities
     * replace the current lists, and cityId becomes that province's first city name, ready for
     * getRegion. With no match, both city lists end empty and cityId keeps its old value.
     */
    public void getCity(String city_id) {
        cityList.clear();
        cities.clear();
        for (int i = 0; i < provinces.size(); i++) {
            // If several provinces share the name, their cities are all appended in turn.
            if (city_id.equals(provinces.get(i).getName())) {
                cities.addAll(provinces.get(i).getCity());
                if (cities.size() > 0) cityId = cities.get(0).getName();
                for (int j = 0; j < cities.size(); j++) {
                    levelType = new LevelType();
                    levelType.setId(j + "");
                    levelType.setName(cities.get(j).getName());
                    cityList.add(levelType);
                }
            }
        }
    }

    /**
     * Takes a city name and searches only the cities of the province loaded last, so it must
     * follow getCity; with no match the region lists stay empty.
     */
    public void getRegion(String region_id) {
        regionList.clear();
        regions.clear();
        for (int i = 0; i < cities.size(); i++) {
            if (region_id.equals(cities.get(i).getName())) {
                regions.addAll(cities.get(i).getRegion());
                for (int j = 0; j < regions.size(); j++) {
                    levelType = new LevelType();
                    levelType.setId(j + "");
                    levelType.setName(regions.get(j).getName());
                    regionList.add(levelType);
                }
            }
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must be inflated into this view before findViewById can find the three
        // columns.
        LayoutInflater.from(getContext()).inflate(R.layout.select_city, this);
        levelUtil = LevelUtil.getSingleton();
        Date date = new Date();

        province = (ScrollerNumberPicker) findViewById(R.id.province);
        city = (ScrollerNumberPicker) findViewById(R.id.city);
        region = (ScrollerNumberPicker) findViewById(R.id.region);
        province.setData(levelUtil.getLevel(provinceList));
        province.setDefault(0);
        city.setData(levelUtil.getLevel(cityList));
        city.setDefault(0);
        region.setData(levelUtil.getLevel(regionList));
        region.setDefault(0);
        //对省份的选择
        province.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            // When a province settles, text is its name: the cities are reloaded for it, getRegion
            // uses the new first cityId, and both lower columns are refilled and reset to index 0.
            public void endSelect(int id, String text) {
                getCity(text);
                getRegion(cityId);
                city.setData(levelUtil.getLevel(cityList));
                city.setDefault(0);
                region.setData(levelUtil.getLevel(regionList));
                region.setDefault(0);
            }

            public void selecting(int id, String text) {
            }
        });
        //对城市的选择
        city.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {

            // A settled city reloads only the regions; the province and city columns are left as
            // they are.
            public void endSelect(int id, String text) {
                getRegion(text);
                region.setData(levelUtil.getLevel(regionList));
                region.setDefault(0);
            }

            public void selecting(int id, String text) {
            }
        });
        region.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
    }

    public interface OnSelectingListener {

        public void selected(boolean selected);
    }

    public void setOnSelectingListener(OnSelectingListener onSelectingListener) {
        this.onSelectingListener = onSelectingListener;
    }

    /**
     * 行政级别的code
     */
    private String level_code_string;

    /**
     * 行政级别的name
     */
    private String level_string;

    public String getLevel_code_string() {
        level_code_string = city.getSelectedTextId();
        return level_code_string;
    }

    public String getLevel_string() {
        level_string = province.getSelectedText() + " " + city.getSelectedText() + " " + region.getSelectedText();
        return level_string;
    }

    /**
     * Despite the name, this returns the selected province's text.
     */
    public String getCity() {
        level_string = province.getSelectedText();
        return level_string;
    }

    public String getData_string() {
        // When province and city text are equal, the province is dropped. Example: province X,
        // city X, region Y gives "XY" rather than "XXY"; no separators are inserted, unlike
        // getLevel_string.
        if (province.getSelectedText().equals(city.getSelectedText())) {
            level_string = city.getSelectedText() + region.getSelectedText();
        } else
            level_string = province.getSelectedText() + city.getSelectedText() + region.getSelectedText();
        return level_string;
    }

    public String getRegionId(){
        // Walks the global tree by parsing each column's selected id as a list index: province,
        // then city within it, then region within that. Integer.parseInt throws if an id is not
        // numeric, and get throws if an index is out of range.
        String region_id = TaoJianMallApplication.myCities.getProvince()
                .get(Integer.parseInt(province.getSelectedTextId())).getCity()
                .get(Integer.parseInt(city.getSelectedTextId())).getRegion()
                .get(Integer.parseInt(region.getSelectedTextId())).getId();
        return region_id;
    }
}
