/*
 * Lets the user pick a car in four cascading levels (initial letter, brand, car base, then year)
 * from a FilterData2 tree passed in through the launching Intent, and returns the chosen ids
 * through setResult. Four RecyclerViews share one adapter type, each backed by a field list.
 * Clicking an item at one level marks it selected, clears the flags and lists of every level
 * below, fills the next level from the clicked item's children, and toggles which lower grids and
 * divider lines are visible. findView builds the grids and reads any earlier selection from the
 * Intent. getData then walks the tree to re-mark that selection and refill the lower lists before
 * initLetter shows them. The car_* strings are the shared state that the OK button reads.
 */
package com.alretia.taojianmall.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.FilterFragmentItemAdapter;
import com.zenmelia.taojianmall.bean.BaseItem;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.alretia.taojianmall.entity.Brand2;
import com.alretia.taojianmall.entity.Carbase;
import com.alretia.taojianmall.entity.Carsize;
import com.alretia.taojianmall.entity.FilterData2;

import java.util.ArrayList;
import java.util.List;

public class Filter2Activity extends BaseInteractActivity implements View.OnClickListener {
    /**
     * Grids for the four levels, top to bottom: letters, brands, car bases, years.
     */
    private RecyclerView rv_letter, rv_pingpai, rv_chexing, rv_year;
    /**
     * Current choice at each level; an empty string means nothing is chosen there, and a click at
     * one level resets every level below it to empty.
     */
    private String car_initial = "";
    private String car_brand_id = "";
    private String car_brand_name = "";
    private String car_basic_id = "";
    private String car_basic_name = "";
    /**
     * car_year is the value the OK button checks; it becomes non-empty only through a year click
     * or the launching Intent.
     */
    private String car_year = "";
    /**
     * Full tree as received, kept so getData and onSuccess can hand it to initLetter.
     */
    private List<FilterData2> listFilterData;
    /**
     * Backing lists given to the four adapters in findView; the adapters show whatever these lists
     * hold after notifyDataSetChanged, so they are cleared and refilled in place rather than
     * replaced.
     */
    private List<BaseItem> mFilterDataList = new ArrayList<>();
    private List<BaseItem> listBrand = new ArrayList<>();
    private List<BaseItem> listCarbase = new ArrayList<>();
    private List<BaseItem> listYear = new ArrayList<>();
    private TextView textViewShow;
    private FilterFragmentItemAdapter mRvletterAdapter;
    private FilterFragmentItemAdapter mBrandAdapter;
    private FilterFragmentItemAdapter mCarbaseAdapter;
    private FilterFragmentItemAdapter mYearAdapter;
    /**
     * Set by a letter click and cleared by the delete button.
     */
    private boolean ischoose = false;

    public Filter2Activity() {
        super(R.layout.aaypf_act_filter2, false);
    }

    @Override
    protected void findView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.iv_delete).setOnClickListener(this);
        textViewShow = (TextView) findViewById(R.id.tv_choose);
        // Seven columns for the letter grid; the other three grids use three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        rv_letter = (RecyclerView) findViewById(R.id.rv_letter);
        rv_letter.setLayoutManager(gridLayoutManager);
        mRvletterAdapter = new FilterFragmentItemAdapter(mFilterDataList);
        rv_letter.setAdapter(mRvletterAdapter);
        // This listener uses rv_pingpai and the other adapters, which are assigned further down in
        // this method; that works because a click can only arrive after findView has returned.
        mRvletterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ischoose = true;
                // The cast holds because mFilterDataList is filled only from a List<FilterData2>
                // in initLetter.
                FilterData2 filterData = (FilterData2) mFilterDataList.get(position);
                car_initial = filterData.getName();
                // A new letter invalidates every lower choice; the brand and base names are not
                // reset here but are overwritten by the next brand or base click.
                car_brand_id = "";
                car_basic_id = "";
                car_year = "";
                // Flags are reset on the old items before the list is cleared, so if the same item
                // objects are shown again later they do not appear selected.
                for (int i = 0; i < listBrand.size(); i++) {
                    Brand2 brand = (Brand2) listBrand.get(i);
                    brand.setSelected(false);
                }
                listBrand.clear();
                // A letter without brands leaves listBrand empty, which keeps the brand grid
                // hidden below.
                if (filterData.getBrand() != null) {
                    listBrand.addAll(filterData.getBrand());
                }
                for (int i = 0; i < listCarbase.size(); i++) {
                    Carbase carbase = (Carbase) listCarbase.get(i);
                    carbase.setSelected(false);
                }
                listCarbase.clear();
                for (int i = 0; i < listYear.size(); i++) {
                    Carsize carsize = (Carsize) listYear.get(i);
                    carsize.setSelected(false);
                }
                listYear.clear();
                // Single-select: only the clicked letter ends up selected.
                for (int i = 0; i < mFilterDataList.size(); i++) {
                    FilterData2 data = (FilterData2) mFilterDataList.get(i);
                    if (i == position) {
                        data.setSelected(true);
                    } else {
                        data.setSelected(false);
                    }
                }
                // Everything below the letter row is hidden first, then the brand grid is shown
                // only if this letter has brands.
                findViewById(R.id.line_letter).setVisibility(View.VISIBLE);
                findViewById(R.id.line_pingpai).setVisibility(View.GONE);
                findViewById(R.id.line_chexing).setVisibility(View.GONE);
                rv_pingpai.setVisibility(View.GONE);
                rv_chexing.setVisibility(View.GONE);
                rv_year.setVisibility(View.GONE);
                if (listBrand.size() > 0)
                    rv_pingpai.setVisibility(View.VISIBLE);
                // All four adapters are refreshed because every backing list, or its flags, may
                // have changed.
                mRvletterAdapter.notifyDataSetChanged();
                mBrandAdapter.notifyDataSetChanged();
                mCarbaseAdapter.notifyDataSetChanged();
                mYearAdapter.notifyDataSetChanged();
            }
        });
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        rv_pingpai = (RecyclerView) findViewById(R.id.rv_pingpai);
        rv_pingpai.setLayoutManager(gridLayoutManager2);
        mBrandAdapter = new FilterFragmentItemAdapter(listBrand);
        rv_pingpai.setAdapter(mBrandAdapter);
        mBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A brand click records the brand, clears the base and year choices, and loads
                // this brand's car bases into listCarbase.
                Brand2 brand = (Brand2) listBrand.get(position);
                car_brand_id = brand.getBrand_id();
                car_brand_name = brand.getBrand_name();
                car_basic_id = "";
                car_basic_name = "";
                car_year = "";
                for (int i = 0; i < listBrand.size(); i++) {
                    Brand2 b = (Brand2) listBrand.get(i);
                    if (i == position) {
                        b.setSelected(true);
                    } else {
                        b.setSelected(false);
                    }
                }
                for (int i = 0; i < listCarbase.size(); i++) {
                    Carbase carbase = (Carbase) listCarbase.get(i);
                    carbase.setSelected(false);
                }
                listCarbase.clear();
                if (brand.getCarbase() != null) {
                    listCarbase.addAll(brand.getCarbase());
                }
                for (int i = 0; i < listYear.size(); i++) {
                    Carsize carsize = (Carsize) listYear.get(i);
                    carsize.setSelected(false);
                }
                listYear.clear();

                // The year grid is hidden, and the base grid is shown only when the brand has
                // bases; a brand with 0 car bases leaves both lower grids hidden, and OK keeps
                // refusing.
                rv_chexing.setVisibility(View.GONE);
                rv_year.setVisibility(View.GONE);
                // listBrand holds at least the clicked item here, so this check always passes and
                // shows the brand divider.
                if (listBrand.size() > 0)
                    findViewById(R.id.line_pingpai).setVisibility(View.VISIBLE);
                if (listCarbase.size() > 0)
                    rv_chexing.setVisibility(View.VISIBLE);
                // The letter adapter is not refreshed because no letter flags changed.
                mBrandAdapter.notifyDataSetChanged();
                mCarbaseAdapter.notifyDataSetChanged();
                mYearAdapter.notifyDataSetChanged();
            }
        });
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 3);
        rv_chexing = (RecyclerView) findViewById(R.id.rv_chexing);
        rv_chexing.setLayoutManager(gridLayoutManager3);
        mCarbaseAdapter = new FilterFragmentItemAdapter(listCarbase);
        rv_chexing.setAdapter(mCarbaseAdapter);
        mCarbaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A car base click follows the same pattern one level down, filling listYear from
                // the base's Carsize children.
                Carbase carbase = (Carbase) listCarbase.get(position);
                car_basic_id = carbase.getBasic_id();
                car_basic_name = carbase.getName();
                car_year = "";
                for (int i = 0; i < listCarbase.size(); i++) {
                    Carbase carbase2 = (Carbase) listCarbase.get(i);
                    if (i == position) {
                        carbase2.setSelected(true);
                    } else {
                        carbase2.setSelected(false);
                    }
                }
                for (int i = 0; i < listYear.size(); i++) {
                    Carsize carsize = (Carsize) listYear.get(i);
                    carsize.setSelected(false);
                }
                listYear.clear();
                if (carbase.getCarsize() != null) {
                    listYear.addAll(carbase.getCarsize());
                }

                rv_year.setVisibility(View.GONE);
                if (listCarbase.size() > 0)
                    findViewById(R.id.line_chexing).setVisibility(View.VISIBLE);
                if (listYear.size() > 0)
                    rv_year.setVisibility(View.VISIBLE);
                mCarbaseAdapter.notifyDataSetChanged();
                mYearAdapter.notifyDataSetChanged();
            }
        });
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 3);
        rv_year = (RecyclerView) findViewById(R.id.rv_year);
        rv_year.setLayoutManager(gridLayoutManager4);
        mYearAdapter = new FilterFragmentItemAdapter(listYear);
        rv_year.setAdapter(mYearAdapter);
        mYearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Year is the last level; the click only records the year and moves the selected
                // flag, which lets the OK button finish.
                Carsize carsize = (Carsize) listYear.get(position);
                car_year = carsize.getYear();
                for (int i = 0; i < listYear.size(); i++) {
                    Carsize carsize2 = (Carsize) listYear.get(i);
                    if (i == position) {
                        carsize2.setSelected(true);
                    } else {
                        carsize2.setSelected(false);
                    }
                }
                mYearAdapter.notifyDataSetChanged();
            }
        });
        // Earlier selection passed in by the caller; getStringExtra returns null for a missing
        // key, replacing the empty defaults, and the TextUtils.isEmpty checks in getData treat
        // null and empty alike.
        car_initial = getIntent().getStringExtra("car_initial");
        car_brand_id = getIntent().getStringExtra("car_brand_id");
        car_basic_id = getIntent().getStringExtra("car_basic_id");
        car_year = getIntent().getStringExtra("car_year");
    }

    @Override
    protected void getData() {
        // The tree comes from the Intent as a Serializable extra; initLetter calls addAll on it,
        // so the caller is expected to supply it.
        listFilterData = (List<FilterData2>) getIntent().getSerializableExtra("listFilterData");
        // Rebuilds the earlier selection path: it finds the letter by name, the brand by id, the
        // base by id and the year by value, marks each one selected, and fills the matching lower
        // list with that item's siblings.
        if (!TextUtils.isEmpty(car_initial)) {
            for (FilterData2 data : listFilterData) {
                if (data.getName().equals(car_initial)) {
                    data.setSelected(true);
                    // Each deeper level is searched only when its value was supplied and the level
                    // above matched; a failed match leaves that list and every list below it
                    // empty, so those grids stay hidden.
                    if (!TextUtils.isEmpty(car_brand_id)) {
                        List<Brand2> listBrand = data.getBrand();
                        if (listBrand != null && listBrand.size() > 0) {
                            for (Brand2 brand : listBrand) {
                                if (brand.getBrand_id().equals(car_brand_id)) {
                                    brand.setSelected(true);
                                    car_brand_name = brand.getBrand_name();
                                    // The whole sibling list is added, not just the match, so the
                                    // grid shows every brand of the letter with one highlighted;
                                    // e.g. letter "B" with brands 5 and 7 and car_brand_id "7"
                                    // puts both brands in listBrand, flags brand 7 and takes
                                    // car_brand_name from it.
                                    this.listBrand.addAll(listBrand);
                                    if (!TextUtils.isEmpty(car_basic_id)) {
                                        List<Carbase> listCarbase = brand.getCarbase();
                                        if (listCarbase != null && listCarbase.size() > 0) {
                                            for (Carbase carbase : listCarbase) {
                                                if (carbase.getBasic_id().equals(car_basic_id)) {
                                                    carbase.setSelected(true);
                                                    car_basic_name = carbase.getName();
                                                    // Same as for brands: all bases of the matched brand
                                                    // are listed, with the match flagged and its name
                                                    // stored for the result label.
                                                    this.listCarbase.addAll(listCarbase);
                                                    if (!TextUtils.isEmpty(car_year)) {
                                                        List<Carsize> listCarsize = carbase.getCarsize();
                                                        if (listCarsize != null && listCarsize.size() > 0) {
                                                            for (Carsize carsize : listCarsize) {
                                                                if (carsize.getYear().equals(car_year)) {
                                                                    carsize.setSelected(true);
                                                                    // Stops at the first year equal to car_year after
                                                                    // listing all of that base's years.
                                                                    listYear.addAll(listCarsize);
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs even when nothing matched, so the letter grid is filled from the full tree in every
        // case.
        initLetter(listFilterData);
    }

    /**
     * Takes the tree from a BaseModel result and shows it the same way getData does.
     */
    @Override
    public void onSuccess(BaseModel model) {
        listFilterData = (List<FilterData2>) model.getData();
        initLetter(listFilterData);
    }

    /**
     * Appends the list to mFilterDataList, refreshes all adapters, then makes visible each grid
     * whose backing list is non-empty; this method only shows grids and never hides them.
     */
    private void initLetter(List<FilterData2> list) {
        mFilterDataList.addAll(list);
        mRvletterAdapter.notifyDataSetChanged();
        mBrandAdapter.notifyDataSetChanged();
        mCarbaseAdapter.notifyDataSetChanged();
        mYearAdapter.notifyDataSetChanged();
        if (mFilterDataList.size() > 0)
            rv_letter.setVisibility(View.VISIBLE);
        if (listBrand.size() > 0)
            rv_pingpai.setVisibility(View.VISIBLE);
        if (listCarbase.size() > 0)
            rv_chexing.setVisibility(View.VISIBLE);
        if (listYear.size() > 0)
            rv_year.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Delete clears every selection flag, empties the three lower lists and hides
                // their grids and dividers, leaving the letter grid visible for a new choice.
                for (BaseItem item : mFilterDataList) {
                    FilterData2 data = (FilterData2) item;
                    data.setSelected(false);
                }
                for (BaseItem item : listBrand) {
                    ((Brand2) item).setSelected(false);
                }
                for (BaseItem item : listCarbase) {
                    ((Carbase) item).setSelected(false);
                }
                for (BaseItem item : listYear) {
                    ((Carsize) item).setSelected(false);
                }
                // Flags were cleared before the lists are emptied, so the removed items do not
                // keep a selected state.
                listBrand.clear();
                listCarbase.clear();
                listYear.clear();

                rv_chexing.setVisibility(View.GONE);
                rv_pingpai.setVisibility(View.GONE);
                rv_year.setVisibility(View.GONE);

                findViewById(R.id.line_letter).setVisibility(View.GONE);
                findViewById(R.id.line_pingpai).setVisibility(View.GONE);
                findViewById(R.id.line_chexing).setVisibility(View.GONE);
                mRvletterAdapter.notifyDataSetChanged();
                mBrandAdapter.notifyDataSetChanged();
                mCarbaseAdapter.notifyDataSetChanged();
                mYearAdapter.notifyDataSetChanged();
                // All choices go back to empty strings, so OK refuses until a full new path is
                // picked.
                car_initial = "";
                car_brand_id = "";
                car_brand_name = "";
                car_basic_id = "";
                car_basic_name = "";
                car_year = "";
                ischoose = false;
                break;
            case R.id.btn_ok:
                // Each higher-level click empties car_year, so a non-empty year means a year was
                // clicked after the latest higher choice, or one was passed in by the caller.
                if (TextUtils.isEmpty(car_year)) {
                    showToast("请选择完整的车型！");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("car_initial", car_initial);
                intent.putExtra("car_brand_id", car_brand_id);
                intent.putExtra("car_basic_id", car_basic_id);
                intent.putExtra("car_year", car_year);
                // The display label joins the four levels with slashes; e.g. initial "B", brand
                // name "Brand", base name "Base" and year "2015" give "B/Brand/Base/2015".
                intent.putExtra("name", car_initial + "/" + car_brand_name + "/" + car_basic_name + "/" + car_year);
                // Result code 1011 and these extras are what the calling activity receives.
                setResult(1011, intent);
                finish();
                break;
        }
    }

    /**
     * Nothing to refresh here; every view update happens in the click handlers and initLetter.
     */
    @Override
    protected void refreshView() {
    }
}
