/*
 * Lets the user pick a car model in three cascading levels (initial letter, brand, then model
 * size) from a tree loaded through an async request, building each level's buttons at run time
 * inside FlowLayouts. getData starts the request, and its result reaches onSuccess, which builds
 * the letter row; a letter click builds the brand row and a brand click builds the size row, so a
 * lower row always reflects the last click above it. The chosen size id lives in carizeid and the
 * running label in textViewShow. On OK the selection either opens an add screen chosen by the
 * Intent's action extra or is returned through setResult.
 */
package com.alretia.taojianmall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.alretia.taojianmall.activity.changeupdate.ChangeUpdateAddActivity;
import com.alretia.taojianmall.activity.repair.RepairAddActivity;
import com.alretia.taojianmall.entity.Brand;
import com.alretia.taojianmall.entity.Carsize;
import com.alretia.taojianmall.entity.FilterData;
import com.alretia.taojianmall.net.BaseAsyncTaskYpf;
import com.alretia.taojianmall.view.FlowLayout;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class FilterActivity extends BaseInteractActivity implements View.OnClickListener {
    /**
     * One container per level; each is emptied and rebuilt whenever a level above it changes.
     */
    private FlowLayout letterFlowLayout, pingpaiFlowLayout, chexingFlowLayout;
    /**
     * The highlighted button at each level, kept so the next click at that level can turn it back
     * to white.
     */
    private TextView chooseTextView, chooseBrandTextView, chooseCarsizeTextView;
    private List<FilterData> listFilterData;
    /**
     * Size id of the chosen model; empty means the selection is incomplete and OK refuses.
     */
    private String carizeid = "";
    /**
     * Shows the running selection label, which the size click splits on "/".
     */
    private TextView textViewShow;

    public FilterActivity() {
        super(R.layout.aaypf_act_filter, false);
    }

    @Override
    protected void findView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.iv_delete).setOnClickListener(this);
        textViewShow = (TextView) findViewById(R.id.tv_choose);
        letterFlowLayout = (FlowLayout) findViewById(R.id.gl_letter);
        pingpaiFlowLayout = (FlowLayout) findViewById(R.id.gl_pingpai);
        chexingFlowLayout = (FlowLayout) findViewById(R.id.gl_chexing);
    }

    @Override
    protected void getData() {
        // The TypeToken captures the generic type BaseModel<List<FilterData>> so the response can
        // be parsed into that shape; the cast in onSuccess relies on it.
        Type type = new TypeToken<BaseModel<List<FilterData>>>() {
        }.getType();
        // Requests the filter tree with an empty parameter map; the parsed result arrives in
        // onSuccess.
        BaseAsyncTaskYpf<Object> baseAsyncTaskYpf = new BaseAsyncTaskYpf(this, type, InterfaceFinals.GET_SHAIXUAN, true);
        HashMap<String, String> hashMap = new HashMap<>();
        baseAsyncTaskYpf.execute(hashMap);
    }

    @Override
    public void onSuccess(BaseModel model) {
        listFilterData = (List<FilterData>) model.getData();
        initLetter(listFilterData);
    }

    /**
     * Clears all three rows, since a new letter list invalidates every lower row, then adds one
     * button per letter.
     */
    private void initLetter(List<FilterData> list) {
        letterFlowLayout.removeAllViews();
        pingpaiFlowLayout.removeAllViews();
        chexingFlowLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            FilterData filterData = list.get(i);
            View view = View.inflate(this, R.layout.aaypf_listitem_filter, null);
            final TextView textView = (TextView) view.findViewById(R.id.iv_show);
            // Replaces the text HOT with a Chinese label for display only; String.replace returns
            // a new string, so the stored name is unchanged.
            textView.setText(filterData.getName().replace("HOT", "热门"));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single highlight: the previous letter goes back to white before this one
                    // turns red.
                    if (chooseTextView != null)
                        chooseTextView.setBackgroundColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.btn_red);
                    chooseTextView = textView;
                    // A new letter drops any chosen size and resets the label to its bare prefix.
                    carizeid = "";
                    textViewShow.setText("车型选择：");
                    initPingpai(filterData.getBrand());
                }
            });
            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            letterFlowLayout.addView(view);
        }
    }

    /**
     * Builds the brand row for one letter and empties the size row, whose sizes belonged to the
     * previous brand.
     */
    private void initPingpai(List<Brand> listBrand) {
        pingpaiFlowLayout.removeAllViews();
        chexingFlowLayout.removeAllViews();
        for (int i = 0; i < listBrand.size(); i++) {
            Brand brand = listBrand.get(i);
            View view = View.inflate(this, R.layout.aaypf_listitem_filter, null);
            final TextView textView = (TextView) view.findViewById(R.id.iv_show);
            textView.setText(brand.getBrand_name());
            // The button's index is stored as its tag so the click handler can look its brand up
            // in listBrand.
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chooseBrandTextView != null)
                        chooseBrandTextView.setBackgroundColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.btn_red);
                    chooseBrandTextView = textView;
                    carizeid = "";
                    // The label becomes the prefix plus the brand name, dropping any model name
                    // left from an earlier size click.
                    textViewShow.setText("车型选择：" + listBrand.get((Integer) textView.getTag()).getBrand_name());
                    // The delete button is shown only once a brand has been chosen.
                    findViewById(R.id.iv_delete).setVisibility(View.VISIBLE);
                    List<Carsize> listChexing = listBrand.get((Integer) textView.getTag()).getCarsize();
                    initChexing(listChexing);
                }
            });
            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            pingpaiFlowLayout.addView(view);
        }
    }

    /**
     * Builds the size row for one brand, one button per Carsize.
     */
    private void initChexing(final List<Carsize> listCarsize) {
        chexingFlowLayout.removeAllViews();
        for (int i = 0; i < listCarsize.size(); i++) {
            Carsize carsize = listCarsize.get(i);
            View view = View.inflate(this, R.layout.aaypf_listitem_filter, null);
            final TextView textView = (TextView) view.findViewById(R.id.iv_show);
            // missing parts show up as "null" after concatenation, strip them
            textView.setText((carsize.getCarname() + " "
                    + carsize.getYear() + " " + carsize.getVolume()).replace("null", ""));
            // Index tag used by the click handler to find this size in listCarsize.
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chooseCarsizeTextView != null)
                        chooseCarsizeTextView.setBackgroundColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.btn_red);
                    chooseCarsizeTextView = textView;
                    // A size click completes the selection by storing the size id.
                    carizeid = listCarsize.get((Integer) textView.getTag()).getSize_id();
                    // Keeps everything before the first "/" and appends the model name, so
                    // repeated size clicks replace the name rather than stack: "车型选择：Brand/A"
                    // followed by a click on B gives "车型选择：Brand/B".
                    String str = textViewShow.getText().toString();
                    textViewShow.setText(str.split("/")[0] + "/" +
                            listCarsize.get((Integer) textView.getTag()).getCarname());
                }
            });
            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            chexingFlowLayout.addView(view);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Delete rebuilds the letter row from the stored tree, which also empties the
                // lower rows, and then hides itself again.
                initLetter(listFilterData);
                carizeid = "";
                textViewShow.setText("车型选择：");
                findViewById(R.id.iv_delete).setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_ok:
                // Only a size click sets carizeid and every higher click empties it, so OK needs a
                // complete path.
                if (TextUtils.isEmpty(carizeid)) {
                    showToast("请选择完整的车型！");
                    return;
                }
                // With isadd set, the selection is passed on to an add screen picked by the action
                // extra; any other action opens nothing, but the screen still finishes below.
                if (getIntent().getBooleanExtra("isadd", false)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("carsize", carizeid);
                    bundle.putString("carname", textViewShow.getText().toString());
                    if("change".equals(getIntent().getStringExtra("action")))
                    {
                        startActivity(ChangeUpdateAddActivity.class, bundle);
                    }else if("repair".equals(getIntent().getStringExtra("action")))
                    {
                        startActivity(RepairAddActivity.class, bundle);
                    }

                } else {
                    // Otherwise the size id goes back to the caller with result code 0.
                    Intent intent = new Intent();
                    intent.putExtra("carsize", carizeid);
                    setResult(0, intent);
                }
                finish();
                break;
        }
    }

    /**
     * Nothing to refresh here; the rows are rebuilt by the click handlers.
     */
    @Override
    protected void refreshView() {
    }
}
