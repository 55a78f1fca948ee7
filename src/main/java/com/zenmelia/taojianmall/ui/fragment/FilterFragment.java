/*
 * Builds a slide-out filter panel for a product list and hands the chosen filters back to a
 * listener. It reads four things from the fragment arguments: generic filter groups, a vehicle
 * tree (letter, then brand, then model, then year), a set of common cities and other provinces,
 * and a flag that can hide the vehicle section. findView builds every grid and click handler. The
 * click handlers share the selection id fields and the backing lists: picking a level records its
 * id, then clears and refills the levels below it. The reset button clears all of this state. The
 * confirm button checks the price range, passes everything to the OnXzItemId listener and closes
 * the host activity's drawer, so setOnXzItemId must be called before confirm is pressed.
 */
package com.zenmelia.taojianmall.ui.fragment;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.FilterFragmentItemAdapter;
import com.zenmelia.taojianmall.adapter.FilterListAdapter;
import com.zenmelia.taojianmall.bean.BaseItem;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.FilterObj;
import com.zenmelia.taojianmall.util.KeyBoardUtils;
import com.alretia.taojianmall.entity.Brand2;
import com.alretia.taojianmall.entity.Carbase;
import com.alretia.taojianmall.entity.Carsize;
import com.alretia.taojianmall.entity.CommonCity;
import com.alretia.taojianmall.entity.CommonCityRoot;
import com.alretia.taojianmall.entity.FilterData2;
import com.alretia.taojianmall.entity.OtherProvinces;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up drawer_layout and drawer_content in the host activity rather than in its own view, so
 * it only works inside an activity whose layout has both.
 */
public class FilterFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Closed after a confirm that passes the price check; a failed price check returns before
     * this, so the drawer stays open.
     */
    protected DrawerLayout mDrawerLayout;
    private FrameLayout mDrawerContent;
    private ListView lv_list;
    private Button bt_chongzhi_sx, bt_queding_sx;

    /**
     * Comes from the "filter_list" argument. The children of each group carry an ischice flag;
     * reset clears these flags and confirm reads them.
     */
    private ArrayList<FilterObj> filter_list;
    private FilterListAdapter filterListAdapter;
    /**
     * Receives the result on confirm. onClick calls it directly, so it must be set first.
     */
    private OnXzItemId onXzItemId;

    /**
     * Current vehicle and location choice sent on confirm; an empty string means that level is not
     * chosen. A higher level clears the ones below it: a letter clears brand, model and year; a
     * brand clears model and year; a model clears year. commoncityid holds the id of either a
     * common city or an other province, whichever was clicked last.
     */
    private String car_initial = "", car_brand_id = "", car_basic_id = "", car_year = "", commoncityid = "";//车型

    /**
     * The letter tree from the arguments; when it is null the whole ll_chexing block is hidden.
     */
    private List<FilterData2> listFilterData;

    /**
     * Starts false, so the first tap on ll_chexing_all expands ll_chetype and switches to the up
     * arrow.
     */
    private boolean isshowCheType = false;//是否展示车型

    /**
     * Starts false to match initCitys collapsing ll_commoncity, so the first tap on v_fahuodi
     * expands it.
     */
    private boolean isshowCity = false;//是否展示发货地

    private TextView textViewShow;//显示左边


    /**
     * Each grid adapter is built from one of these lists. The code only changes the lists in
     * place, with clear or addAll followed by notifyDataSetChanged, and never assigns a new list.
     */
    private List<BaseItem> listNormalCity = new ArrayList<BaseItem>();//常用城市
    private List<BaseItem> listOtherProvinces = new ArrayList<BaseItem>();//其他省份
    private CommonCityRoot commonCityRoot;

    private RecyclerView rv_normalCity, rv_otherprovince;
    private FilterFragmentItemAdapter mNormalCityAdapter, mOtherProvincesAdapter;


    /**
     * Four cascading grids. The brand, model and year grids start empty and are filled from the
     * item chosen one level up.
     */
    private RecyclerView rv_letter, rv_pingpai, rv_chexing, rv_year;

    private FilterFragmentItemAdapter mRvletterAdapter, mBrandAdapter, mCarbaseAdapter, mYearAdapter;

    private List<BaseItem> mFilterDataList = new ArrayList<BaseItem>();//字母
    private List<BaseItem> listBrand = new ArrayList<BaseItem>();//品牌
    private List<BaseItem> listCarbase = new ArrayList<BaseItem>();//车型
    private List<BaseItem> listYear = new ArrayList<BaseItem>();//年份

    private boolean ischoose = false;

    /**
     * Gives BaseFragment the fg_filter layout and 0 as its second argument.
     */
    public FilterFragment() {
        super(R.layout.fg_filter, 0);
    }

    /**
     * Builds every adapter and handler before reading the arguments, because initLetter and
     * initCitys notify adapters and change views that must already exist. The letter handler
     * refers to rv_pingpai, rv_chexing and rv_year, which are assigned further down. This works
     * because the handler can only run after findView has returned.
     */
    @Override
    protected void findView() {


        textViewShow = (TextView) findViewById(R.id.tv_choose);

        //常用城市
        rv_normalCity = (RecyclerView) findViewById(R.id.rv_normalCity);


        // Three columns for the city and province grids.
        GridLayoutManager layoutManager0 = new GridLayoutManager(getContext(), 3);
        rv_normalCity.setLayoutManager(layoutManager0);

        mNormalCityAdapter = new FilterFragmentItemAdapter(listNormalCity);
        rv_normalCity.setAdapter(mNormalCityAdapter);

        // Common-city click makes the choice single-select across both location grids: it marks
        // only this city and clears every province.
        mNormalCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on listNormalCity holding only CommonCity items, which is what
                // initCitys adds.
                CommonCity commonCity = (CommonCity) listNormalCity.get(position);//当前选中

                commoncityid = commonCity.getId();

                // Province flags are cleared so the two grids never show two locations selected at
                // once.
                for (BaseItem baseItem : listOtherProvinces) {
                    OtherProvinces otherProvinces = (OtherProvinces) baseItem;
                    otherProvinces.setSelected(false);
                }

                for (int i = 0; i < listNormalCity.size(); i++) {
                    CommonCity commonCity1 = (CommonCity) listNormalCity.get(i);
                    if (i == position) {
                        commonCity1.setSelected(true);
                    } else {
                        commonCity1.setSelected(false);
                    }
                }

                // Both adapters are notified because flags changed in both lists.
                mNormalCityAdapter.notifyDataSetChanged();
                mOtherProvincesAdapter.notifyDataSetChanged();

            }
        });

        //其他省份
        GridLayoutManager layoutManager01 = new GridLayoutManager(getContext(), 3);
        rv_otherprovince = (RecyclerView) findViewById(R.id.rv_otherprovince);

        rv_otherprovince.setLayoutManager(layoutManager01);

        mOtherProvincesAdapter = new FilterFragmentItemAdapter(listOtherProvinces);
        rv_otherprovince.setAdapter(mOtherProvincesAdapter);

        // Mirror of the common-city handler: picks a province, clears all city flags and marks
        // only this province.
        mOtherProvincesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OtherProvinces otherprovince = (OtherProvinces) listOtherProvinces.get(position);//当前选中

                commoncityid = otherprovince.getId();

                for (BaseItem baseItem : listNormalCity) {
                    CommonCity commonCity = (CommonCity) baseItem;
                    commonCity.setSelected(false);
                }

                for (int i = 0; i < listOtherProvinces.size(); i++) {
                    OtherProvinces otherprovince1 = (OtherProvinces) listOtherProvinces.get(i);
                    if (i == position) {
                        otherprovince1.setSelected(true);
                    } else {
                        otherprovince1.setSelected(false);
                    }
                }

                mNormalCityAdapter.notifyDataSetChanged();
                mOtherProvincesAdapter.notifyDataSetChanged();
            }
        });

        //字母
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        // Seven columns for the initial-letter grid.
        rv_letter = (RecyclerView) findViewById(R.id.rv_letter);
        rv_letter.setLayoutManager(layoutManager);

        mRvletterAdapter = new FilterFragmentItemAdapter(mFilterDataList);
        rv_letter.setAdapter(mRvletterAdapter);

        // Letter click starts a new vehicle choice: it records the letter, empties brand, model
        // and year, loads this letter's brands and shows only the brand grid.
        mRvletterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ischoose = true;


                FilterData2 filterData2 = (FilterData2) mFilterDataList.get(position);//当前选中

                car_initial = filterData2.getName();
                // Example: with letter A and brand X chosen, tapping letter B sends car_initial B
                // with empty brand, model and year ids.
                car_brand_id = "";
                car_basic_id = "";
                car_year = "";


                // Flags are cleared before the list is emptied because the same Brand2 objects
                // stay in the letter tree. Without this, re-tapping that letter would show a stale
                // selection.
                for (int i = 0; i < listBrand.size(); i++) {
                    Brand2 brand = (Brand2) listBrand.get(i);
                    brand.setSelected(false);
                }
                listBrand.clear();
                // A letter with a null brand list leaves the brand grid empty, and it stays hidden
                // by the check below.
                if (filterData2.getBrand() != null) {
                    listBrand.addAll(filterData2.getBrand());
                }


                for (int i = 0; i < listCarbase.size(); i++) {
                    Carbase carbase = (Carbase) listCarbase.get(i);
                    carbase.setSelected(false);
                }
                listCarbase.clear();

                for (int i = 0; i < listYear.size(); i++) {
                    Carsize carsize1 = (Carsize) listYear.get(i);
                    carsize1.setSelected(false);
                }
                listYear.clear();


                for (int i = 0; i < mFilterDataList.size(); i++) {
                    FilterData2 filterData21 = (FilterData2) mFilterDataList.get(i);
                    if (i == position) {
                        filterData21.setSelected(true);
                    } else {
                        filterData21.setSelected(false);
                    }
                }


                // Shows the letter divider and hides the brand and model dividers. All three lower
                // grids are hidden first, and only the brand grid is shown again, when this letter
                // has brands.
                findViewById(R.id.line_letter).setVisibility(View.VISIBLE);
                findViewById(R.id.line_pingpai).setVisibility(View.GONE);//品牌
                findViewById(R.id.line_chexing).setVisibility(View.GONE);//车型

                rv_pingpai.setVisibility(View.GONE);//品牌
                rv_chexing.setVisibility(View.GONE);//车型
                rv_year.setVisibility(View.GONE);//年份

                if (listBrand.size() > 0) {
                    rv_pingpai.setVisibility(View.VISIBLE);//品牌
                }

                // All four adapters are refreshed because selection flags or contents changed at
                // every level.
                mRvletterAdapter.notifyDataSetChanged();
                mBrandAdapter.notifyDataSetChanged();//品牌
                mCarbaseAdapter.notifyDataSetChanged();//车型
                mYearAdapter.notifyDataSetChanged();//年份
            }
        });

        //品牌
        GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 3);
        rv_pingpai = (RecyclerView) findViewById(R.id.rv_pingpai);
        rv_pingpai.setLayoutManager(layoutManager1);

        mBrandAdapter = new FilterFragmentItemAdapter(listBrand);

        rv_pingpai.setAdapter(mBrandAdapter);

        // Brand click records the brand, clears model and year, loads this brand's models and
        // shows the model grid only when there is at least one.
        mBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Brand2 brand = (Brand2) listBrand.get(position);//当前选中

                car_brand_id = brand.getBrand_id();
                car_basic_id = "";
                car_year = "";

                //判断是否展示 选中效果
                for (int i = 0; i < listBrand.size(); i++) {
                    Brand2 brand1 = (Brand2) listBrand.get(i);
                    if (i == position) {
                        brand1.setSelected(true);
                    } else {
                        brand1.setSelected(false);
                    }
                }

                // Model objects belong to the brand tree and are reused, so their flags are reset
                // before the list is emptied.
                for (int i = 0; i < listCarbase.size(); i++) {
                    Carbase carbase = (Carbase) listCarbase.get(i);
                    carbase.setSelected(false);
                }
                listCarbase.clear();

                if (brand.getCarbase() != null) {
                    listCarbase.addAll(brand.getCarbase());
                }

                for (int i = 0; i < listYear.size(); i++) {
                    Carsize carsize1 = (Carsize) listYear.get(i);
                    carsize1.setSelected(false);
                }
                listYear.clear();


                // The model grid is hidden and then shown again only if the new brand has models.
                // The year grid stays hidden until a model is picked.
                rv_chexing.setVisibility(View.GONE);//车型
                rv_year.setVisibility(View.GONE);//年份

                if (listBrand.size() > 0) {
                    findViewById(R.id.line_pingpai).setVisibility(View.VISIBLE);//品牌
                }

                if (listCarbase.size() > 0) {
                    rv_chexing.setVisibility(View.VISIBLE);//车型
                }


                mBrandAdapter.notifyDataSetChanged();
                mCarbaseAdapter.notifyDataSetChanged();//车型
                mYearAdapter.notifyDataSetChanged();//年份
            }
        });

        //车型
        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 3);
        rv_chexing = (RecyclerView) findViewById(R.id.rv_chexing);
        rv_chexing.setLayoutManager(layoutManager2);

        mCarbaseAdapter = new FilterFragmentItemAdapter(listCarbase);

        rv_chexing.setAdapter(mCarbaseAdapter);

        // Model click records the model, clears the year and loads this model's years. The year
        // grid appears only when it is non-empty.
        mCarbaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Carbase carbase = (Carbase) listCarbase.get(position);//当前选中

                car_basic_id = carbase.getBasic_id();
                car_year = "";

                //判断是否展示 选中效果
                for (int i = 0; i < listCarbase.size(); i++) {
                    Carbase carbase1 = (Carbase) listCarbase.get(i);
                    if (i == position) {
                        carbase1.setSelected(true);
                    } else {
                        carbase1.setSelected(false);
                    }
                }

                // Year flags are reset before the list is cleared, because the Carsize objects
                // stay in the model tree.
                for (int i = 0; i < listYear.size(); i++) {
                    Carsize carsize1 = (Carsize) listYear.get(i);
                    carsize1.setSelected(false);
                }
                listYear.clear();

                if (carbase.getCarsize() != null) {
                    listYear.addAll(carbase.getCarsize());
                }


                rv_year.setVisibility(View.GONE);//年份


                if (listCarbase.size() > 0) {
                    findViewById(R.id.line_chexing).setVisibility(View.VISIBLE);//车型
                }

                if (listYear.size() > 0) {
                    rv_year.setVisibility(View.VISIBLE);//年份
                }


                mCarbaseAdapter.notifyDataSetChanged();//车型
                mYearAdapter.notifyDataSetChanged();//年份
            }
        });

        //年份
        GridLayoutManager layoutManager3 = new GridLayoutManager(getContext(), 3);
        rv_year = (RecyclerView) findViewById(R.id.rv_year);
        rv_year.setLayoutManager(layoutManager3);

        mYearAdapter = new FilterFragmentItemAdapter(listYear);

        rv_year.setAdapter(mYearAdapter);

        // Year is the last level, so this handler only records the year and moves the
        // single-select mark; nothing below it needs clearing.
        mYearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Carsize carsize = (Carsize) listYear.get(position);//当前选中

                car_year = carsize.getYear();

                for (int i = 0; i < listYear.size(); i++) {
                    Carsize carsize1 = (Carsize) listYear.get(i);
                    if (i == position) {
                        carsize1.setSelected(true);
                    } else {
                        carsize1.setSelected(false);
                    }
                }

                mYearAdapter.notifyDataSetChanged();
            }
        });


        // getArguments() must be non-null here. The keys read are listFilterData, commonCityRoot,
        // isCarSelect and, further down, filter_list.
        listFilterData = (List<FilterData2>) getArguments().getSerializable("listFilterData");
        commonCityRoot = (CommonCityRoot) getArguments().getSerializable("commonCityRoot");


        // Only the exact string "0" hides the vehicle section; any other value, or a missing key,
        // leaves it visible.
        if ("0".equals(getArguments().getString("isCarSelect"))) {
            findViewById(R.id.ll_chexing_all).setVisibility(View.GONE);//取消展示车型筛选
        }

        // Tapping the header toggles ll_chetype and flips the arrow icon; isshowCheType is flipped
        // after the views are updated.
        findViewById(R.id.ll_chexing_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isshowCheType) {
                    ((ImageView) findViewById(R.id.iv_arrow)).setImageResource(R.drawable.icon_grey);
                    findViewById(R.id.ll_chetype).setVisibility(View.GONE);
                } else {
                    ((ImageView) findViewById(R.id.iv_arrow)).setImageResource(R.drawable.icon_up_xhdpi);
                    findViewById(R.id.ll_chetype).setVisibility(View.VISIBLE);
                }
                isshowCheType = !isshowCheType;

            }
        });

        // Same toggle pattern for the shipping-location section, using isshowCity and iv_arrow2.
        findViewById(R.id.v_fahuodi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isshowCity) {
                    ((ImageView) findViewById(R.id.iv_arrow2)).setImageResource(R.drawable.icon_grey);
                    findViewById(R.id.ll_commoncity).setVisibility(View.GONE);
                } else {
                    ((ImageView) findViewById(R.id.iv_arrow2)).setImageResource(R.drawable.icon_up_xhdpi);
                    findViewById(R.id.ll_commoncity).setVisibility(View.VISIBLE);
                }
                isshowCity = !isshowCity;

            }
        });


        // With no letter data, the whole vehicle block is hidden, and the brand, model and year
        // grids stay empty.
        if (listFilterData != null) {
            initLetter(listFilterData);//初始化字母
        } else {
            findViewById(R.id.ll_chexing).setVisibility(View.GONE);
        }



        // After filling the grids, the section is collapsed and the grey arrow is shown, so the
        // display matches isshowCity being false.
        if (commonCityRoot != null) {
            initCitys();//初始化城市
            findViewById(R.id.ll_commoncity).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.iv_arrow2)).setImageResource(R.drawable.icon_grey);
        }





        // filter_list must be present: the loop below calls size() on it with no null check, while
        // onClick does check it for null.
        filter_list = (ArrayList<FilterObj>) getArguments().getSerializable("filter_list");
        mDrawerLayout = (DrawerLayout) getActivity().findViewById(R.id.drawer_layout);
        mDrawerContent = (FrameLayout) getActivity().findViewById(R.id.drawer_content);
        lv_list = (ListView) findViewById(R.id.lv_list);


        // Sets setNameIsChecked(true) on every group before the list adapter is built from it.
        for (int i = 0; i < filter_list.size(); i++) {
            FilterObj filterObj = filter_list.get(i);
            filterObj.setNameIsChecked(true);
        }

        filterListAdapter = new FilterListAdapter(getActivity(), filter_list);
        lv_list.setAdapter(filterListAdapter);


        // Both buttons go to this fragment's onClick, which tells them apart by view id.
        bt_chongzhi_sx = (Button) findViewById(R.id.bt_chongzhi_sx);
        bt_queding_sx = (Button) findViewById(R.id.bt_queding_sx);
        bt_chongzhi_sx.setOnClickListener(this);
        bt_queding_sx.setOnClickListener(this);

    }

    /**
     * Appends the common cities and other provinces from commonCityRoot to the grid lists.
     * ArrayList.addAll throws if either getter returns null.
     */
    private void initCitys() {
        final List<CommonCity> listCommonCity = commonCityRoot.getCommonCity();
        listNormalCity.addAll(listCommonCity);
        mNormalCityAdapter.notifyDataSetChanged();

        final List<OtherProvinces> listOtherProvinces1 = commonCityRoot.getOtherProvinces();
        listOtherProvinces.addAll(listOtherProvinces1);
        mOtherProvincesAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the letters and shows the letter grid only when there is at least one.
     */
    private void initLetter(List<FilterData2> listFilterData) {
        mFilterDataList.addAll(listFilterData);
        mRvletterAdapter.notifyDataSetChanged();

        if (mFilterDataList.size() > 0) {
            rv_letter.setVisibility(View.VISIBLE);//字母
        }
    }

    /**
     * Everything this fragment shows comes from its arguments in findView, so this method,
     * onSuccess and refreshView do nothing.
     */
    @Override
    protected void getData() {

    }

    @Override
    public void onSuccess(BaseModel model) {

    }

    @Override
    protected void refreshView() {

    }

    /**
     * Must be called before the confirm button is pressed.
     */
    public void setOnXzItemId(OnXzItemId onXzItemId) {
        this.onXzItemId = onXzItemId;

    }

    /**
     * Handles reset (bt_chongzhi_sx) and confirm (bt_queding_sx).
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset clears the child ischice flags and every city, province and letter selection.
            // It empties the brand, model and year lists, hides their grids and dividers, blanks
            // all ids and both price fields. The letter and location lists keep their items and
            // are only deselected.
            case R.id.bt_chongzhi_sx:
                if (filter_list != null) {
                    if (filter_list.size() != 0) {
                        for (int i = 0; i < filter_list.size(); i++) {

                            if (filter_list.get(i).getChild() != null) {

                                if (filter_list.get(i).getChild().size() != 0) {
                                    for (int j = 0; j < filter_list.get(i).getChild().size(); j++) {
                                        if (filter_list.get(i).getChild().get(j).isIschice()) {
                                            filter_list.get(i).getChild().get(j).setIschice(false);
                                        }

                                    }
                                }
                            }
                        }
                        filterListAdapter.notifyDataSetChanged();
                    }
                }

                // Location flags are reset here as well, so no city or province still looks
                // selected after commoncityid is blanked below.
                for (BaseItem baseItem : listNormalCity) {
                    CommonCity commonCity1 = (CommonCity) baseItem;
                    commonCity1.setSelected(false);
                }

                for (BaseItem baseItem : listOtherProvinces) {
                    OtherProvinces otherProvinces = (OtherProvinces) baseItem;
                    otherProvinces.setSelected(false);
                }


                for (BaseItem baseItem : mFilterDataList) {
                    FilterData2 filterData21 = (FilterData2) baseItem;
                    filterData21.setSelected(false);
                }

                for (BaseItem baseItem : listBrand) {
                    ((Brand2) baseItem).setSelected(false);
                }
                listBrand.clear();

                for (BaseItem baseItem : listCarbase) {
                    ((Carbase) baseItem).setSelected(false);
                }
                listCarbase.clear();

                for (BaseItem baseItem : listYear) {
                    ((Carsize) baseItem).setSelected(false);
                }
                listYear.clear();

                rv_chexing.setVisibility(View.GONE);//车型
                rv_pingpai.setVisibility(View.GONE);//品牌
                rv_year.setVisibility(View.GONE);//年份


                findViewById(R.id.line_letter).setVisibility(View.GONE);
                findViewById(R.id.line_pingpai).setVisibility(View.GONE);//品牌
                findViewById(R.id.line_chexing).setVisibility(View.GONE);//车型

                mNormalCityAdapter.notifyDataSetChanged();
                mOtherProvincesAdapter.notifyDataSetChanged();
                mRvletterAdapter.notifyDataSetChanged();
                mBrandAdapter.notifyDataSetChanged();//品牌
                mCarbaseAdapter.notifyDataSetChanged();//车型
                mYearAdapter.notifyDataSetChanged();//年份


                car_initial = "";
                car_brand_id = "";
                car_basic_id = "";
                car_year = "";
                commoncityid = "";

                ischoose = false;

                ((EditText) findViewById(R.id.et_floorprice)).setText("");
                ((EditText) findViewById(R.id.et_ceilingprice)).setText("");

                break;
            case R.id.bt_queding_sx:

                // Collects the names and ids of checked children from the adapter's
                // getItemSelected(), each followed by a comma. Example: checked ids 3 and 7 give
                // idBuffer1 "3,7,".
                StringBuffer mBuffer1 = new StringBuffer();
                StringBuffer idBuffer1 = new StringBuffer();
                for (int i = 0; i < filterListAdapter.getItemSelected().size(); i++) {
                    if (filterListAdapter.getItemSelected().get(i).getChild() != null && filterListAdapter.getItemSelected().get(i).getChild().size() != 0) {
                        for (int j = 0; j < filterListAdapter.getItemSelected().get(i).getChild().size(); j++) {
                            if (filterListAdapter.getItemSelected().get(i).getChild().get(j).isIschice()) {
                                mBuffer1.append(filterListAdapter.getItemSelected().get(i).getChild().get(j).getName() + ",");
                                idBuffer1.append(filterListAdapter.getItemSelected().get(i).getChild().get(j).getId() + ",");
                            }
                        }
                    }
                }
                Log.e("mmmmm", "onClick: ______1______________" + mBuffer1);
                Log.e("mmmmm", "onClick: ________2____________" + idBuffer1);

                // The price fields are read as raw text and passed on as is; either may be empty.
                String floorPrice = ((EditText) findViewById(R.id.et_floorprice)).getText().toString();
                String ceilingPrice = ((EditText) findViewById(R.id.et_ceilingprice)).getText().toString();


                // The range is checked only when both fields are filled. Example: 500 and 200
                // shows the toast and returns, with no callback and the drawer left open; 200 and
                // 500, or only one field filled, goes through.
                if (!TextUtils.isEmpty(floorPrice) && !TextUtils.isEmpty(ceilingPrice)) {

                    if (Double.parseDouble(floorPrice) > Double.parseDouble(ceilingPrice)) {
                        Toast.makeText(getActivity(), "左边价格不能大于右边价格", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }


                // mBuffer1 and idBuffer1 get one entry each for every checked child, so a
                // non-empty name buffer means there are ids. The trailing comma is cut off: "3,7,"
                // becomes "3,7".
                if (mBuffer1.length() != 0) {


                    onXzItemId.getItemId(idBuffer1.substring(0, idBuffer1.length() - 1), commoncityid, car_initial, car_brand_id, car_basic_id, car_year, floorPrice, ceilingPrice);


                } else {
                    // With no child checked, the item id argument is an empty string rather than
                    // null.
                    onXzItemId.getItemId("", commoncityid, car_initial, car_brand_id, car_basic_id, car_year, floorPrice, ceilingPrice);

                }
                // Hides the keyboard from the price field and closes the drawer once the listener
                // has the result.
                KeyBoardUtils.closeKeybord((EditText) findViewById(R.id.et_floorprice), getContext());
                mDrawerLayout.closeDrawer(mDrawerContent);
                break;
        }

    }

    /**
     * Callback for the confirmed filter. itemId is a comma-joined list of checked child ids. The
     * other ids are empty strings when that level is not chosen, and the prices are the raw field
     * text, possibly empty.
     */
    public interface OnXzItemId {
        void getItemId(String itemId, String commoncityid, String car_initial, String car_brand_id, String car_basic_id, String car_year, String floorPrice, String ceilingPrice);
    }
}
