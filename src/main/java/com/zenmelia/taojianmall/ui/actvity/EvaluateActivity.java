/*
 * Shows a product's reviews as five switchable tabs. findView reads goods_id from the launching
 * intent, requests the review counts and wires the back button. onCreate then sets up the fragment
 * manager and shows tab 0. When the counts arrive, onSuccess builds a row of five labelled tags,
 * and the tapped tag's position is passed to setSelection. Each tab's fragment is created on first
 * use with goods_id as its argument and added to fl_content; after that it is only hidden or
 * shown, so it is never rebuilt.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseCompatActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.fcomment.bean.EvaluateInfoObj;
import com.zenmelia.taojianmall.adapter.TagAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.ui.fragment.AllEvaluateFagment;
import com.zenmelia.taojianmall.ui.fragment.BlueprinterFagment;
import com.zenmelia.taojianmall.ui.fragment.FineEvaluateFagment;
import com.zenmelia.taojianmall.ui.fragment.InferiorEvaluateFagment;
import com.zenmelia.taojianmall.ui.fragment.SecondaryEvaluateFagment;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.FlowTagLayout;
import com.zenmelia.taojianmall.widget.OnTagSelectListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaluateActivity extends BaseCompatActivity implements OnTagSelectListener, View.OnClickListener {
    /**
     * Sent as the page parameter; set to 1 in findView before getEvaluate reads it, and not
     * changed anywhere else in this class.
     */
    private int page;
    private ImageView iv_back;
    private FlowTagLayout ftl_tag;
    private TagAdapter<String> mSpecificationsTagAdapter;
    /**
     * Tag labels in tab order; onSuccess appends five to it without clearing it first.
     */
    private ArrayList<String> dataSource = new ArrayList<>();
    /**
     * Read from the intent extra "goods_id"; passed to the count request and to every fragment's
     * arguments.
     */
    private String goods_id;


    private FragmentManager fragmentManager;
    /**
     * Each fragment field stays null until its tab is first selected; setSelection and
     * hideFragments use that null to tell whether the fragment has been created and added.
     */
    private AllEvaluateFagment allEvaluateFagment;
    private FineEvaluateFagment fineEvaluateFagment;
    private SecondaryEvaluateFagment secondaryEvaluateFagment;
    private InferiorEvaluateFagment inferiorEvaluateFagment;
    private BlueprinterFagment blueprinterFagment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_evaluate);
        findView();
        // Must be assigned before setSelection, which opens a transaction on it; findView runs
        // first, so goods_id is already set when the first fragment gets its arguments.
        fragmentManager = getSupportFragmentManager();
        // Shows the first tab right away, before any tag exists; it matches the first label
        // onSuccess adds.
        setSelection(0);
    }

    /**
     * The index is a tag position: 0 to 4 follow the label order built in onSuccess, and any other
     * value falls back to the same fragment as 0.
     */
    private void setSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding every added fragment first leaves only the chosen one visible; without it,
        // fragments added to the same fl_content would show on top of each other.
        hideFragments(transaction);

        switch (index) {
            case 0:
                // The first visit creates the fragment, sets its arguments and adds it; later
                // visits show the kept instance, so it is not rebuilt and keeps its state.
                if (allEvaluateFagment == null) {
                    allEvaluateFagment = new AllEvaluateFagment();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods_id);
                    allEvaluateFagment.setArguments(bundle);
                    transaction.add(R.id.fl_content, allEvaluateFagment);
                } else {
                    transaction.show(allEvaluateFagment);
                }
                break;
            case 1:
                if (fineEvaluateFagment == null) {
                    fineEvaluateFagment = new FineEvaluateFagment();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods_id);
                    fineEvaluateFagment.setArguments(bundle);
                    transaction.add(R.id.fl_content, fineEvaluateFagment);
                } else {
                    transaction.show(fineEvaluateFagment);
                }
                break;
            case 2:
                if (secondaryEvaluateFagment == null) {
                    secondaryEvaluateFagment = new SecondaryEvaluateFagment();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods_id);
                    secondaryEvaluateFagment.setArguments(bundle);
                    transaction.add(R.id.fl_content, secondaryEvaluateFagment);
                } else {
                    transaction.show(secondaryEvaluateFagment);
                }
                break;
            case 3:
                if (inferiorEvaluateFagment == null) {
                    inferiorEvaluateFagment = new InferiorEvaluateFagment();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods_id);
                    inferiorEvaluateFagment.setArguments(bundle);
                    transaction.add(R.id.fl_content, inferiorEvaluateFagment);
                } else {
                    transaction.show(inferiorEvaluateFagment);
                }
                break;
            case 4:
                if (blueprinterFagment == null) {
                    blueprinterFagment = new BlueprinterFagment();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods_id);
                    blueprinterFagment.setArguments(bundle);
                    transaction.add(R.id.fl_content, blueprinterFagment);
                } else {
                    transaction.show(blueprinterFagment);
                }
                break;
            // Same handling as case 0.
            default:
                if (allEvaluateFagment == null) {
                    allEvaluateFagment = new AllEvaluateFagment();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods_id);
                    allEvaluateFagment.setArguments(bundle);
                    transaction.add(R.id.fl_content, allEvaluateFagment);
                } else {
                    transaction.show(allEvaluateFagment);
                }
                break;
        }
        // commitAllowingStateLoss does not throw if the activity has already saved its state,
        // unlike commit(); a change made then can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Null fields are skipped because those fragments were never created or added.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (allEvaluateFagment != null) {
            transaction.hide(allEvaluateFagment);
        }

        if (fineEvaluateFagment != null) {
            transaction.hide(fineEvaluateFagment);
        }

        if (secondaryEvaluateFagment != null) {
            transaction.hide(secondaryEvaluateFagment);
        }

        if (inferiorEvaluateFagment != null) {
            transaction.hide(inferiorEvaluateFagment);
        }

        if (blueprinterFagment != null) {
            transaction.hide(blueprinterFagment);
        }
    }


    /**
     * Order matters: goods_id and page are set before getEvaluate uses them. ftl_tag is looked up
     * after the request starts, and onSuccess needs it assigned before it runs.
     */
    protected void findView() {
        goods_id = getIntent().getStringExtra("goods_id");
        page = 1;
        getEvaluate(goods_id);
        ftl_tag = (FlowTagLayout) findViewById(R.id.ftl_tag);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
    }

    /**
     * Requests the review counts with request code GOODS_EVALUATE, which onSuccess matches. With no network
     * it only shows a toast and returns, so no tags are built.
     */
    private void getEvaluate(String goods_id) {
        if (!NetUtil.isNetConnected(this)) {
            Toast.makeText(this, "网络异常，请检查网络设置", Toast.LENGTH_SHORT).show();
            return;
        }
        Type type = new TypeToken<BaseModel<EvaluateInfoObj>>() {
        }.getType();
        // The generic type captured by the TypeToken matches the EvaluateInfoObj cast that
        // onSuccess applies to getData().
        BaseAsyncTask task = new BaseAsyncTask(this, type, InterfaceFinals.GOODS_EVALUATE, false);
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goods_id);
        params.put("page", page + "");
        params.put("pageSize", "10");
        params.put("type", "1");
        task.execute(new HashMap[]{params});
    }


    @Override
    public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
        setSelection(position);
    }

    /**
     * Handles only request code GOODS_EVALUATE, and does nothing when data is null. Each label carries its
     * count; for example, 12 positive reviews gives "好评(12)".
     */
    public void onSuccess(BaseModel _model) {
        if (InterfaceFinals.GOODS_EVALUATE == _model.getInfCode()) {
            EvaluateInfoObj obj = (EvaluateInfoObj) _model.getData();
            if (obj != null) {
                // Labels are added in the order setSelection expects: all, then the three rating
                // levels, then the image tab.
                dataSource.add("全部(" + obj.getTotal() + ")");
                dataSource.add("好评(" + obj.getGood_num() + ")");
                dataSource.add("中评(" + obj.getMid_num() + ")");
                dataSource.add("差评(" + obj.getBad_num() + ")");
                dataSource.add("晒图(" + obj.getImage_num() + ")");
                mSpecificationsTagAdapter = new TagAdapter<>(this);
                ftl_tag.setTagCheckedMode(1);
                // The adapter and the select listener are set before onlyAddAll fills the tags, so
                // taps switch tabs as soon as the tags appear.
                ftl_tag.setAdapter(mSpecificationsTagAdapter);
                ftl_tag.setOnTagSelectListener(this);
                mSpecificationsTagAdapter.onlyAddAll(dataSource);
            }
        }
    }

    /**
     * Failures and cancels do nothing: the tag row stays empty while the tab shown by onCreate
     * remains visible.
     */
    public void onFail(BaseModel _model) {

    }

    public void onCancel(BaseModel _model) {
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled; it closes the screen.
        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
