/*
 * Edits up to two product specifications and the SKU rows built from them, then returns both lists
 * to the caller when the user saves. Each spec has a name and a tag list. Each SKU row stores its
 * spec choices as "name:tag" strings in item1, and in item2 when there is a second spec. Rows
 * change in three ways: through adapter callbacks (addTags, deletedTags, updateSpecificationName,
 * the tag-change listener), through the button handler onClick, and through pickers and dialogs
 * opened from it. specificationCount is kept equal to the size of specificationList by initView
 * and onClick. A row's picture goes through three steps: a tap stores picPosition,
 * onActivityResult starts an upload through the injected presenter, and imageUpLoadComplete writes
 * the result into that row.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.ui.popwindow.PerfectPopWindow;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.dfabu.GuiGeMuBanBean;
import com.zenmelia.taojianmall.aashop.dfabu.dagger.DaggerSpecificationAndPriceActivityComponent;
import com.zenmelia.taojianmall.aashop.dfabu.dagger.SpecificationAndPriceActivityModel;
import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplSpecificationAndPriceActivity;
import com.zenmelia.taojianmall.aashop.jionshop.ApplyForOrgShopTwoActivity;
import com.zenmelia.taojianmall.obj.SpecificationObj;
import com.zenmelia.taojianmall.obj.SpecificationPrizeObj;
import com.zenmelia.taojianmall.shop.adapter.PostTradePriceAdapter;
import com.zenmelia.taojianmall.shop.adapter.PostTradeSpecificationAdapter;
import com.zenmelia.taojianmall.widget.popwindow.ThreeShuRuDialog;
import com.zenmelia.taojianmall.widget.popwindow.TiShiDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/*
 * 类描述：规格设置和价格设置页面
 */
public class SpecificationAndPriceActivity extends BaseActivity {

    /**
     * Package-private so the generated binder can assign these fields; they are null until binding
     * and again after unbind.
     */
    RecyclerView rvSpecification;//规格Recycler
    RecyclerView rvPrice;//价格Recycleer
    QMUIRoundButton rbtnAdd;//添加规格
    QMUIRoundButton deteted;//删除规格
    TextView tvSpcCount;//规格数量
    QMUIRoundButton rbtnAddPrize;//添加价格
    TextView tvSave;//保存价格

    /**
     * Set by the Dagger component at the top of initView. The template request, the image upload
     * and onDestroy all use it, so injection has to happen before any of them.
     */
    @Inject
    ImplSpecificationAndPriceActivity implActvivity;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_specification_and_price;
    }

    PostTradePriceAdapter priceAdapter;
    PostTradeSpecificationAdapter specificationAdapter;
    /**
     * Read from the "editgoods" extra. When true, addTags builds new rows with the seven-argument
     * constructor, which takes two extra empty strings.
     */
    private boolean mEditgoods;//编辑商品的状态
    //规格模板
    private List<GuiGeMuBanBean> mGuiGeMuBanList = new ArrayList<>();
    /**
     * Index 0 is spec 1 and index 1 is spec 2. Each row's item1 and item2 name one of their tags
     * in "name:tag" form.
     */
    ArrayList<SpecificationObj> specificationList = new ArrayList<>();
    /**
     * The same list object is handed to priceAdapter, so changes made here appear once the adapter
     * is notified.
     */
    ArrayList<SpecificationPrizeObj> prizeList = new ArrayList<>();

    /**
     * Stays 1 when no specs are passed in and a single empty spec is created. onClick compares it
     * with 1 and 2 to decide what the add and delete buttons do.
     */
    int specificationCount = 1;


    @Override
    protected void initView(Bundle savedInstanceState) {

        // Injection comes first because getGuiGeMuBan at the end of this method goes through
        // implActvivity.
        DaggerSpecificationAndPriceActivityComponent.builder().specificationAndPriceActivityModel(new
                SpecificationAndPriceActivityModel(this)).build().inject(this);

        setTitle("规格与价格设置");

        // These starting states fit one spec: save is shown and delete-spec is hidden. The
        // two-spec branch further down shows the delete button again.
        tvSave.setVisibility(View.VISIBLE);
        deteted.setVisibility(View.GONE);
        tvSave.setText("保存退出");
        tvSave.setTextColor(getResources().getColor(R.color.red_33));

        Intent intent = getIntent();
        ArrayList<SpecificationPrizeObj> prizeObjs = (ArrayList<SpecificationPrizeObj>)
                intent.getSerializableExtra("prizeList");
        mEditgoods = intent.getBooleanExtra("editgoods", false);
        // Rows passed back from an earlier save are restored as they are, so their price, stock,
        // code and image values are kept.
        if (prizeObjs != null) {
            if (prizeObjs.size() > 0) {
                prizeList.addAll(prizeObjs);
            }
        }
        // The adapter works on specificationList itself, so later additions and removals appear
        // after notifyDataSetChanged.
        specificationAdapter = new PostTradeSpecificationAdapter(this, specificationList);
        rvSpecification.setAdapter(specificationAdapter);
        // When a spec is renamed, existing SKU rows are rewritten in place rather than regenerated,
        // so their entered values survive. Rows of both specs are matched by the name before their
        // ":".
        specificationAdapter.setOnTagChangeListener(new PostTradeSpecificationAdapter.OnTagChangeListener() {
            @Override
            public void tagChange(String oldTag, String newTag, int changePosition) {
                if (prizeList.size() > 0) {
                    for (SpecificationPrizeObj obj : prizeList) {
                        // Position 0 means spec 1, so only item1 is checked; any other position is
                        // treated as spec 2. Example: renaming Color to Colour turns "Color:Red"
                        // into "Colour:Red", because substring(5) keeps ":Red".
                        if (changePosition == 0) {
                            String item1 = obj.getItem1();
                            if (item1.startsWith(oldTag + ":")) {
                                obj.setItem1(newTag + item1.substring(oldTag.length()));
                            }
                        } else {
                            String item2 = obj.getItem2();
                            if (item2.startsWith(oldTag + ":")) {
                                obj.setItem2(newTag + item2.substring(oldTag.length()));
                            }
                        }
                    }
                }
                priceAdapter.notifyDataSetChanged();
            }
        });
        rvSpecification.setNestedScrollingEnabled(false);
        rvSpecification.setHasFixedSize(true);
        rvSpecification.setLayoutManager(new NoBugLinearLayoutManager(this));
        // Specs passed in are copied over. A missing or empty list leaves one new spec at index 0,
        // so the list is not empty after this block.
        ArrayList<SpecificationObj> specificationObjs = (ArrayList<SpecificationObj>)
                intent.getSerializableExtra("specificationList");
        if (specificationObjs != null) {
            if (specificationObjs.size() > 0) {
                for (SpecificationObj obj : specificationObjs) {
                    specificationList.add(obj);
                }
                // With two specs the add button is hidden and delete is shown, since a third spec
                // cannot be added. The count reads "(n/2)", for example "(2/2)".
                specificationCount = specificationList.size();
                tvSpcCount.setText("(" + specificationCount + "/2)");
                if (specificationList.size() == 2) {
                    rbtnAdd.setVisibility(View.INVISIBLE);
                    rbtnAdd.setText("删除规格" + 1);
                    deteted.setVisibility(View.VISIBLE);
                } else {
                    rbtnAdd.setText("添加规格");
                    deteted.setVisibility(View.GONE);
                }
            } else {
                SpecificationObj obj = new SpecificationObj(0);
                specificationList.add(obj);
            }
        } else {
            SpecificationObj obj = new SpecificationObj(0);
            specificationList.add(obj);
        }

        // Gives the adapter the stored spec names; a blank name is left unset.
        if (specificationList.size() > 0) {
            if (!TextUtils.isEmpty(specificationList.get(0).getName())) {
                specificationAdapter.setGuiGe1(specificationList.get(0).getName());//设置规格一的名字
            }
        }
        if (specificationList.size() > 1) {
            if (!TextUtils.isEmpty(specificationList.get(1).getName())) {
                specificationAdapter.setGuiGe2(specificationList.get(1).getName());
            }
        }
        specificationAdapter.notifyDataSetChanged();

        priceAdapter = new PostTradePriceAdapter(this, prizeList);
        // Row buttons are told apart by view id, and position is the row's index in prizeList.
        priceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rbtn_update:
                        modifyPrizeDialog(position);
                        break;
                    case R.id.rbtn_delete:
                        showDeleteDialog(position);
                        break;
                    case R.id.rbtn_picChange://更换规格图片
                        // The row index is saved because the picture comes back later:
                        // onActivityResult starts the upload, and imageUpLoadComplete writes to
                        // the row at picPosition.
                        picPosition = position;
                        PerfectPopWindow popWindow = new PerfectPopWindow(SpecificationAndPriceActivity.this,
                                ApplyForOrgShopTwoActivity.class, false);
                        popWindow.showPopupWindow();
                        break;
                }
            }
        });
        rvPrice.setAdapter(priceAdapter);
        rvPrice.setNestedScrollingEnabled(true);
        rvPrice.setHasFixedSize(true);
        rvPrice.setLayoutManager(new NoBugLinearLayoutManager(this));
        // Asks the injected presenter for spec templates. The list handed to
        // getgetGuiGeMuBanSuccess goes on to the spec adapter.
        implActvivity.getGuiGeMuBan();
    }

    /**
     * 图片上传完后返回
     */
    public void imageUpLoadComplete(String Att) {
        // Writes the uploaded image value into the row chosen by the most recent picture-change
        // tap.
        prizeList.get(picPosition).setImage(Att);
        priceAdapter.notifyDataSetChanged();
    }

    private int picPosition;

    /**
     * All five bound buttons end up here through the binder and are told apart by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rbtn_delete_specification:
                // Once spec 2 is gone, every two-part row is out of date. addAll clears prizeList
                // and rebuilds it from spec 1's tags alone.
                if (specificationCount == 2) {
                    specificationCount = 1;
                    specificationList.remove(1);
                    specificationAdapter.notifyDataSetChanged();
                    rbtnAdd.setText("添加规格");
                    rbtnAdd.setVisibility(View.VISIBLE);
                    deteted.setVisibility(View.GONE);
                    tvSpcCount.setText("(" + specificationCount + "/2)");
                    //删除规格2之后重新添加所有sku
                    addAll();
                }
                break;
            case R.id.rbtn_add_specification:
                // Adding spec 2 makes every one-part row out of date, so prizeList is cleared. No
                // rows exist until tags are added or addAll runs. The add button then serves as
                // the delete for spec 1.
                if (specificationCount == 1) {
                    specificationCount = specificationCount + 1;
                    SpecificationObj obj = new SpecificationObj(1);
                    specificationList.add(obj);
                    specificationAdapter.notifyDataSetChanged();
                    tvSpcCount.setText("(" + specificationCount + "/2)");
                    rbtnAdd.setText("删除规格" + 1);
                    deteted.setVisibility(View.VISIBLE);
                    prizeList.clear();
                    priceAdapter.notifyDataSetChanged();
                } else {
                    // With two specs this button acts as "delete spec 1": spec 2 moves to index 0,
                    // taking spec 1's position and stored name, and all SKU rows are rebuilt from it.
                    specificationCount = 1;
                    specificationList.remove(0);
                    SpecificationObj spec1 = new SpecificationObj(0);
                    spec1.setName(specificationList.get(0).getName());
                    spec1.setTags(specificationList.get(0).getTags());
                    specificationList.set(0, spec1);
                    // Passes the new spec-1 name to the adapter in the same way initView does.
                    specificationAdapter.setGuiGe1(spec1.getName());
                    specificationAdapter.notifyDataSetChanged();
                    tvSpcCount.setText("(" + specificationCount + "/2)");
                    rbtnAdd.setText("添加规格");
                    deteted.setVisibility(View.GONE);
                    addAll();
                }
                break;
            case R.id.rbtn_add_prize:
                showCustomizeDialog();
                break;
            // Both lists go back to the caller as Serializable extras with RESULT_OK. initView
            // reads the same keys, so passing them into a later launch restores this state.
            case R.id.save://保存之后返回对应参数
                Intent intent = new Intent();
                intent.putExtra("specificationList", specificationList);
                intent.putExtra("prizeList", prizeList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.rbtn_add_prizeall://生成所有sku
                // Rebuilds every row from the tags, which drops any price, stock, code or image
                // already entered.
                addAll();
                break;
        }
    }

    /**
     * 生成全部sku
     */
    private void addAll() {
        // The list is cleared before the checks. If a needed spec has no tags, the method returns
        // with prizeList empty and shows only a toast.
        prizeList.clear();
        // Only list sizes 1 and 2 are handled; any other size leaves prizeList empty.
        if (specificationList.size() == 1) {
            if (specificationList.get(0).getTags().size() < 1) {
                ToastUtils.showShort("请先添加规格1的标签");
                return;
            }
            List<String> specList1 = specificationList.get(0).getTags();
            for (int i = 0; i < specList1.size(); i++) {
                SpecificationPrizeObj prizeObj = new SpecificationPrizeObj(specificationList.get(0).getName() +
                        ":" + specList1.get(i), "", 0, 0.0, "");
                prizeList.add(prizeObj);
            }
            priceAdapter.notifyDataSetChanged();
        } else if (specificationList.size() == 2) {
            if (specificationList.get(0).getTags().size() < 1) {
                ToastUtils.showShort("请先添加规格1的标签");
                return;
            }
            List<String> specList2 = specificationList.get(1).getTags();
            if (specificationList.get(1).getTags().size() < 1) {
                ToastUtils.showShort("请先添加规格2的标签");
                return;
            }
            List<String> specList1 = specificationList.get(0).getTags();
            // Builds every pairing in spec-1 order. Tags [S, M] and [Red, Blue] give S/Red,
            // S/Blue, M/Red, M/Blue, each with zeros and empty strings in its other fields.
            for (int i = 0; i < specList1.size(); i++) {
                for (int j = 0; j < specList2.size(); j++) {
                    SpecificationPrizeObj prizeObj = new SpecificationPrizeObj(
                            specificationList.get(0).getName() + ":" + specList1.get(i),
                            specificationList.get(1).getName() + ":" + specList2.get(j), 0, 0.0, "");
                    prizeList.add(prizeObj);
                }
            }
            priceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加标签
     *
     * @param level
     * @param tag
     */
    public void addTags(int level, String tag) {
        //自动生成其他属性的计算
        List<String> lists = specificationList.get(level).getTags();
        // The tag is added to the list from getTags and set back. Rows are then added only for
        // this new tag, not rebuilt, so existing rows keep their entered values.
        lists.add(tag);
        specificationList.get(level).setTags(lists);
        if (specificationList.size() == 1) {
            if (specificationList.get(0).getTags().size() < 1) {
                ToastUtils.showShort("请先添加规格1的标签");
                return;
            }
            List<String> specList1 = specificationList.get(0).getTags();
            SpecificationPrizeObj prizeObj;
            // The new tag is the last in the list, which gives one new row. In edit mode the row
            // uses the seven-argument constructor with two more empty strings.
            if (mEditgoods) {
                prizeObj = new SpecificationPrizeObj(specificationList.get(0).getName() + ":" +
                        specList1.get(specList1.size() - 1), "", 0, 0.0, ""
                        , "", "");
            } else {
                prizeObj = new SpecificationPrizeObj(specificationList.get(0).getName() + ":" +
                        specList1.get(specList1.size() - 1), "", 0, 0.0, "");
            }
            prizeList.add(prizeObj);

        } else if (specificationList.size() == 2) {
            List<String> specList1 = specificationList.get(0).getTags();
            // The tag stays added even when the other spec has no tags yet. In that case no rows
            // are added, and the spec adapter is still refreshed so it shows the new tag.
            if (specList1.size() < 1) {
                ToastUtils.showShort("请先添加规格1的标签");
                specificationAdapter.notifyDataSetChanged();
                return;
            }
            List<String> specList2 = specificationList.get(1).getTags();
            if (specificationList.get(1).getTags().size() < 1) {
                ToastUtils.showShort("请先添加规格2的标签");
                specificationAdapter.notifyDataSetChanged();
                return;
            }
            SpecificationPrizeObj prizeObj;
            // A new spec-1 tag pairs with every spec-2 tag, and a new spec-2 tag pairs with every
            // spec-1 tag. Example: adding L to [S, M] against [Red, Blue] appends L/Red and
            // L/Blue.
            if (level == 0) {
                for (String str : specList2) {
                    if (mEditgoods) {
                        prizeObj = new SpecificationPrizeObj(
                                specificationList.get(0).getName() + ":" + specList1.get(specList1.size() - 1),
                                specificationList.get(1).getName() + ":" + str, 0, 0.0, "", "", "");
                    } else {
                        prizeObj = new SpecificationPrizeObj(
                                specificationList.get(0).getName() + ":" + specList1.get(specList1.size() - 1),
                                specificationList.get(1).getName() + ":" + str, 0, 0.0, "");
                    }
                    prizeList.add(prizeObj);
                }
            } else {
                for (String str : specList1) {
                    if (mEditgoods) {
                        prizeObj = new SpecificationPrizeObj(
                                specificationList.get(0).getName() + ":" + str,
                                specificationList.get(1).getName() + ":" + specList2.get(specList2.size() - 1),
                                0, 0.0, "", "", "");
                    } else {
                        prizeObj = new SpecificationPrizeObj(
                                specificationList.get(0).getName() + ":" + str,
                                specificationList.get(1).getName() + ":" + specList2.get(specList2.size() - 1),
                                0, 0.0, "");
                    }
                    prizeList.add(prizeObj);
                }
            }
        }
        specificationAdapter.notifyDataSetChanged();
        priceAdapter.notifyDataSetChanged();
    }

    /**
     * 删除标签
     *
     * @param level
     * @param type    规格名
     * @param postion 标签下标
     */
    public void deletedTags(int level, String type, int postion) {

        // Rows are removed before the tag, because matching needs the tag text at postion. type
        // has to be the spec's current name for the "name:tag" match to find anything.
        if (specificationList.size() == 1) {
            List<String> specList1 = specificationList.get(0).getTags();
            // With one spec, only the first matching row is removed, and then the loop stops.
            for (int i = 0; i < prizeList.size(); i++) {
                SpecificationPrizeObj obj1 = prizeList.get(i);
                if (obj1.getItem1().equals(type + ":" + specList1.get(postion))) {
                    prizeList.remove(obj1);
                    break;
                }
            }
        } else if (specificationList.size() == 2) {
            if (level == 0) {
                List<String> specList1 = specificationList.get(0).getTags();
                // Walks from the end so that removing a row does not shift rows that have not been
                // checked yet.
                for (int i = prizeList.size() - 1; i >= 0; i--) {
                    SpecificationPrizeObj obj1 = prizeList.get(i);
                    if (obj1.getItem1().equals(type + ":" + specList1.get(postion))) {
                        prizeList.remove(obj1);
                    }
                }
            } else {
                List<String> specList1 = specificationList.get(1).getTags();
                for (int i = prizeList.size() - 1; i >= 0; i--) {
                    SpecificationPrizeObj obj1 = prizeList.get(i);
                    if (obj1.getItem2().equals(type + ":" + specList1.get(postion))) {
                        prizeList.remove(obj1);
                    }
                }
            }
        }
        // postion is an int, so remove takes the index overload and drops the tag at that index.
        List<String> lists = specificationList.get(level).getTags();
        lists.remove(postion);
        specificationList.get(level).setTags(lists);
        specificationAdapter.notifyDataSetChanged();
        priceAdapter.notifyDataSetChanged();
    }

    /**
     * 更新规格名的标签
     *
     * @param level
     * @param type
     */
    public void updateSpecificationName(int level, String type) {
        // Only the name changes here. The adapter has already renamed it in the existing SKU rows
        // through the tag-change listener.
        specificationList.get(level).setName(type);
        // Refreshes the spec list so the new name shows.
        specificationAdapter.notifyDataSetChanged();
    }

    /**
     * 选择添加标签
     */
    public void showCustomizeDialog() {
        // The picker offers only tag choices that have no row yet, so the user adds missing SKUs
        // one at a time.
        List<String> availableTags1;//没有添加的标签
        List<List<String>> availableTags2 = new ArrayList<>(); //没有添加的规格二标签
        List<String> allTags1 = specificationList.get(0).getTags();
        availableTags1 = new ArrayList<>();
        availableTags1.addAll(allTags1);
        // Spec 1 needs at least one tag whether there are one or two specs.
        if (availableTags1.size() < 1) {
            ToastUtils.showShort("请先添加规格一属性");
            return;
        }
        final String item1 = specificationList.get(0).getName();
        // Each spec-1 tag gets its own copy of spec 2's tags, so striking used pairings for one
        // tag leaves the others untouched.
        if (specificationList.size() == 2) {
            for (int i = 0; i < availableTags1.size(); i++) {
                List<String> allTags2 = new ArrayList<>();
                allTags2.addAll(specificationList.get(1).getTags());
                availableTags2.add(allTags2);
            }
        }
        if (specificationList.size() == 1) {
            // Removes from availableTags1 each tag whose "name:tag" already appears as some row's
            // item1.
            for (int j = prizeList.size() - 1; j >= 0; j--) {
                SpecificationPrizeObj prizeObj = prizeList.get(j);
                for (int i = 0; i < availableTags1.size(); i++) {
                    if (prizeObj.getItem1().equals(item1 + ":" + availableTags1.get(i))) {
                        availableTags1.remove(i);
                    }
                }
            }
            if (availableTags1.size() < 1) {
                ToastUtils.showShort("当前SKU已全部添加");
                return;
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The callback checks again for an existing row with the chosen item1 before
                    // adding, so the same SKU is not added twice.
                    if (availableTags1.size() > 0) {
                        SpecificationPrizeObj prizeObj = new SpecificationPrizeObj(
                                item1 + ":" + availableTags1.get(options1), "", 0, 0.0, "");
                        for (SpecificationPrizeObj obj1 : prizeList) {
                            if (obj1.getItem1().equals(item1 + ":" + availableTags1.get(options1))) {
                                ToastUtils.showShort("当前SKU已添加，请选择其他添加");
                                return;
                            }
                        }
                        prizeList.add(prizeObj);
                        priceAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("请先添加规格一属性");
                    }
                }
            }).setCancelColor(-65536)
                    .setSubmitColor(-65536)
                    .setTitleText("选择规格")   // 设置标题
                    .setDividerColor(0)//分割线颜色(不显示分割线)
                    .setTextColorCenter(0xff000000)// 设置文字颜色
                    .setContentTextSize(18)//字体大小
                    .build();
            pvOptions.setPicker(availableTags1);
            pvOptions.show();
            pvOptions.setSelectOptions(0);
        } else if (specificationList.size() == 2) {
            if (availableTags1.size() < 1) {
                ToastUtils.showShort("请先添加规格一属性");
                return;
            }
            if (specificationList.get(1).getTags().size() < 1) {
                ToastUtils.showShort("请先添加规格二属性");
                return;
            }
            final List<List<String>> availableTags2new = new ArrayList<>(); //没有添加的规格二标签
            final String item2 = specificationList.get(1).getName();
            // Walks spec-1 tags from the end, striking spec-2 tags already paired with that tag in
            // a row. A tag with nothing left is dropped from availableTags1; the others' remaining
            // lists go into availableTags2new in that reverse order.
            for (int i = availableTags1.size() - 1; i >= 0; i--) {
                List<String> allTags2 = availableTags2.get(i);
                for (int j = prizeList.size() - 1; j >= 0; j--) {
                    for (int k = allTags2.size() - 1; k >= 0; k--) {
                        SpecificationPrizeObj prizeObj = prizeList.get(j);
                        if (prizeObj.getItem1().equals(item1 + ":" + availableTags1.get(i)) &&
                                prizeObj.getItem2().equals(item2 + ":" + allTags2.get(k))) {
                            allTags2.remove(k);
                        }
                    }
                }
                if (allTags2.size() > 0) {
                    availableTags2new.add(allTags2);
                } else {
                    availableTags1.remove(i);
                }
            }
            // Reversing lines the two lists up again. Example: tags1 [S, M, L] with S fully used
            // leaves availableTags1 [M, L] and availableTags2new [L's list, M's list]; after the
            // reverse, availableTags1 is [L, M].
            Collections.reverse(availableTags1);
            if (availableTags1.size() < 1) {
                ToastUtils.showShort("当前SKU已全部添加");
                return;
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes both lists, which the reversal keeps in step. option2 picks
                    // from that tag's remaining spec-2 tags.
                    SpecificationPrizeObj prizeObj = new SpecificationPrizeObj(
                            item1 + ":" + availableTags1.get(options1),
                            item2 + ":" + availableTags2new.get(options1).get(option2), 0, 0.0, "");
                    for (SpecificationPrizeObj obj1 : prizeList) {
                        if (obj1.getItem1().equals(item1 + ":" + availableTags1.get(options1)) &&
                                obj1.getItem2().equals(item2 + ":" + availableTags2new.get(options1).get(option2))) {
                            ToastUtils.showShort("当前规格已设置，请选择其他规格");
                            return;
                        }
                    }
                    prizeList.add(prizeObj);
                    priceAdapter.notifyDataSetChanged();
                }
            }).setCancelColor(-65536)
                    .setSubmitColor(-65536)
                    .setTitleText("选择规格")   // 设置标题
                    .setDividerColor(0)//分割线颜色(不显示分割线)
                    .setTextColorCenter(0xff000000)// 设置文字颜色
                    .setContentTextSize(18)//字体大小
                    .build();
            // Sets up a two-column picker whose second column shows the availableTags2new entry
            // for the first column's choice.
            pvOptions.setPicker(availableTags1, availableTags2new);
            pvOptions.show();
            pvOptions.setSelectOptions(0, 0);
        }
    }

    /**
     * 编辑规格属性
     *
     * @param position
     */
    public void modifyPrizeDialog(final int position) {
        final ThreeShuRuDialog dialog = new ThreeShuRuDialog(context);
        dialog.setOnDialogClickListener(new ThreeShuRuDialog.OnDialogClickListener() {
            @Override
            public void onCancleClick() {
                dialog.dismiss();
            }

            @Override
            public void onSuerClick(String money, String stock, String goodsid) {
                // A stock that is not a whole number or a price that is not a number keeps the
                // dialog open with a toast, and the row unchanged.
                int stockNum;
                double price;
                try {
                    stockNum = Integer.parseInt(stock);
                    price = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入正确的价格和库存");
                    return;
                }
                // The dialog closes only after both numbers parse. Stock, price and code are then
                // written into the row at position.
                dialog.dismiss();
                prizeList.get(position).setStock(stockNum);
                prizeList.get(position).setPrice(price);
                prizeList.get(position).setCode(goodsid);
                priceAdapter.notifyDataSetChanged();
            }
        });
        // The inputs are filled from the row's current values. getPrice and getStock return
        // objects here, and their toString supplies the text.
        dialog.setDialogPrize(prizeList.get(position).getPrice().toString());
        dialog.setDialogNum(prizeList.get(position).getStock().toString());
        dialog.setDialogCode(prizeList.get(position).getCode());
        dialog.setTv_title("价格库存编辑");
        dialog.showDialog(4);
    }

    /*
     * 正常商品的删除dialog
     */
    private void showDeleteDialog(final int adapterPosition) {
        final TiShiDialog dlg = new TiShiDialog(this, 1);
        dlg.setText("删除", "确认删除当前SKU", "", "");
        dlg.setOnDialogButtonClickListener(new TiShiDialog.OnDialogButtonClickListener() {

            @Override
            public void onSureClick() {
                dlg.dismiss();
                // Removes the row at the position captured when its delete button was tapped.
                prizeList.remove(adapterPosition);
                priceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancleClick() {
                dlg.dismiss();
            }
        });
        dlg.show();
    }

    /**
     * 获取规格模板成功
     *
     * @param list
     */
    public void getgetGuiGeMuBanSuccess(List<GuiGeMuBanBean> list) {
        // The list is cleared before adding, so a second call replaces the earlier templates. The
        // adapter receives this same list.
        mGuiGeMuBanList.clear();
        mGuiGeMuBanList.addAll(list);
        specificationAdapter.setGuiGeMuBanList(mGuiGeMuBanList);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this result code and request code start an upload. A missing or empty file is
        // skipped.
        if (resultCode == MySelectPhotoActivity.RESULT_CODE) {
            switch (requestCode) {
                case MySelectPhotoActivity.REQUEST_CODE:
                    // The path extra is read once to check that the file exists and is not empty,
                    // and read again for the upload list.
                    File file = new File(data.getStringExtra("path"));
                    if (!file.exists() || file.length() == 0) {
                        return;
                    }
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(data.getStringExtra("path"));
                    implActvivity.upLoadImage(this, paths);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's cleanup runs after the base class's onDestroy.
        implActvivity.ondestory();
    }
}
