/*
 * Shows the second-level categories of the object passed under "data" as groups in an
 * ExpandableListView, with their third-level categories as children, and lets the user pick one
 * child. findView builds listChild in parallel with the group list and hands both to the adapter.
 * onChildClick clears every check flag, marks the tapped child and remembers its cate_id and
 * cate_name. The confirm button posts an EvenGoodsBean with that selection on the default EventBus
 * and finishes, or shows a toast if nothing is picked yet.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.ProductClassifyTwoAdapter;
import com.zenmelia.taojianmall.bean.evenbus.EvenGoodsBean;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CommdityTwoClassifyInfoObj;
import com.zenmelia.taojianmall.obj.CommodityFirstClassifyObj;
import com.zenmelia.taojianmall.obj.CommodityTwoClassifyObj;
import com.zenmelia.taojianmall.util.NetUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductClassifyTwoActivity extends BaseInteractActivity implements View.OnClickListener, ExpandableListView.OnChildClickListener {
    private Context context;
    private AlertDialog dialog;
    private TextView tv_title;
    private TextView tv_right;
    private ImageView iv_return;
    private TextView tv_login_out;
    private LinearLayout ll_feedback, ll_versionupdate, ll_callus;

    private ProductClassifyTwoAdapter adapter;
    private ListView lv_classify;
    private ExpandableListView ex_listview;
    private CommodityFirstClassifyObj classifyObj;
    private Bundle bundle;

    private String cate_id;
    private String cate_name;

    /**
     * Index i holds the third-level list of second-level group i. That is why
     * listChild.get(group).get(child) matches the positions the ExpandableListView reports.
     */
    private List<List<CommodityTwoClassifyObj>> listChild = new ArrayList<>();


    public ProductClassifyTwoActivity() {
        super(R.layout.act_product_classify_two, false);
    }

    @Override
    protected void findView() {
        context = this;
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("商品分类");
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("确定");
        tv_right.setOnClickListener(this);
        lv_classify = (ListView) findViewById(R.id.lv_classify);
        ex_listview = (ExpandableListView) findViewById(R.id.ex_listview);
        adapter = new ProductClassifyTwoAdapter(context);
        ex_listview.setAdapter(adapter);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras or a "data" object, both lists stay empty and no groups are shown.
            classifyObj = (CommodityFirstClassifyObj) bundle.get("data");
            if (classifyObj != null) {
                List<CommdityTwoClassifyInfoObj> list = classifyObj.getSecond_category();
                // For example, groups [A, B] with children [[a1], [b1, b2]] give a listChild of
                // size 2, and a tap on group 1, child 1 selects b2.
                for (int i = 0; i < list.size(); i++) {
                    listChild.add(list.get(i).getThird_category());
                }
                adapter.setList(list, listChild);
            }
        }
        ex_listview.setOnChildClickListener(this);
    }

    @Override
    protected void getData() {

    }

    /**
     * 获取分类
     */
    private void getClassify() {
        if (NetUtil.isNetConnected(this)) {
            Type type = new TypeToken<BaseModel<CommodityFirstClassifyObj>>() {
            }.getType();
            BaseAsyncTask task = new BaseAsyncTask<CommodityFirstClassifyObj>(this, type, InterfaceFinals.CLASSIFY_DATA, false);
            HashMap<String, String> map = new HashMap<String, String>();
            task.execute(new HashMap[]{map});
        } else {
            showToast("网络异常，请检查网络设置");
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_right:
                // cate_id is set only in onChildClick. Confirming before any child is tapped shows
                // a toast and keeps the screen open.
                if (TextUtils.isEmpty(cate_id)) {
                    showToast("请选择商品分类");
                } else {
                    EvenGoodsBean bean = new EvenGoodsBean();
                    bean.setCate_id(cate_id);
                    bean.setCate_name(cate_name);
                    // Type 0 is set on the event; what it means is left to whoever receives the
                    // event.
                    bean.setType(0);
                    // The event carries the last tapped child's id and name. A second tap replaces
                    // both before this point.
                    EventBus.getDefault().post(bean);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onSuccess(BaseModel basemodel) {
        // The reply code is read but nothing else happens, so a response does not change this
        // screen.
        basemodel.getInfCode();
    }


    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Every child in every group is cleared, not only the tapped group, so at most one check
        // mark exists across the whole tree.
        for (int i = 0; i < listChild.size(); i++) {
            for (int j = 0; j < listChild.get(i).size(); j++) {
                listChild.get(i).get(j).setCheck(false);
            }
        }
        listChild.get(groupPosition).get(childPosition).setCheck(true);
        cate_id = listChild.get(groupPosition).get(childPosition).getCate_id();
        cate_name = listChild.get(groupPosition).get(childPosition).getCate_name();
        // One full refresh redraws both the cleared mark and the new one.
        adapter.notifyDataSetChanged();
        // Returning false reports the click to the ExpandableListView as not consumed.
        return false;
    }
}
