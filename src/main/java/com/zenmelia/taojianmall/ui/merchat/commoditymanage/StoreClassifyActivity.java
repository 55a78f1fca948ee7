/*
 * Lets a merchant choose a store category from a wheel dialog and save it on the server. getData
 * asks StoreService for the category list and an explanation text; onSuccess turns the list into
 * display names and shows the explanation. The current choice is held in both catName and tv_info:
 * it starts from the "storeclassify" extra and is replaced when the wheel is confirmed. Saving
 * sends the cate_id that StoreService.getCatId returns for catName. A successful save writes the
 * name into the user's store, returns it as the "store_classify" result extra and closes the
 * screen.
 */
package com.zenmelia.taojianmall.ui.merchat.commoditymanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net2.event.UserInfoChangeEvent;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.StoreObj;
import com.zenmelia.taojianmall.service.StoreService;
import com.zenmelia.taojianmall.widget.WheelView;
import com.alretia.taojianmall.entity.Explain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件描述：店铺分类
 */
public class StoreClassifyActivity extends BaseInteractActivity implements View.OnClickListener {
    private ImageView iv_return;
    private TextView tv_sure;
    private TextView tv_info;
    private LinearLayout ll_choose;
    private TextView tv_title;

    /**
     * Display names for the wheel, in the same order as stores.
     */
    private ArrayList<String> classifyList = new ArrayList<>();
    /**
     * Stays null until response STRORE_INFO_DATA_CAT_LIST arrives.
     */
    private List<StoreObj> stores;
    private TextView tv_explain;
    /**
     * Chosen category name; the save request looks up its id, while the success handler reads the
     * name from tv_info, and both are set together.
     */
    private String catName;

    public StoreClassifyActivity() {
        super(R.layout.act_storefl,false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(BaseModel model) {
        switch (model.getInfCode()){
            case InterfaceFinals.STRORE_INFO_DATA_CAT_LIST:
                // The whole list is kept so that the save can map catName back to an id.
                stores = (List<StoreObj>) model.getData();
                initCategory(stores);
                EventBus.getDefault().post(new UserInfoChangeEvent());
                break;
            case InterfaceFinals.STRORE_INFO_DATA_CAT:
                showToast(model.getMessage());
                Intent intent = new Intent();
                // The saved name is taken from the label and trimmed, not from catName.
                String result = tv_info.getText().toString().trim();
                // The cached user's store is updated locally, and the name is also returned to the
                // caller with RESULT_OK before the screen finishes.
                getUserData().getStore().setCate_name(result);
                intent.putExtra("store_classify",result);
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            case InterfaceFinals.STRORE_INFO_DATA_CAT_LIST_EXPLAIN:
                Explain explain = (Explain) model.getData();
                // The explanation is shown only when the reply has non-empty content; otherwise
                // tv_explain keeps what it already shows.
                if(explain != null && !TextUtils.isEmpty(explain.content)){
                    Log.d("explain",explain.content);
                    tv_explain.setText(explain.content);
                }
                break;
        }
    }

    private void initCategory(List<StoreObj> stores) {
        // A null or empty reply keeps the previous names instead of clearing the wheel.
        if (null != stores && 0 != stores.size()) {
            classifyList.clear();
            for(StoreObj obj : stores) {
                classifyList.add(obj.getCate_name());
            }
        }
    }

    @Override
    protected void getData() {
        //获取店铺分类
        StoreService.getShopCategory(this);
        //获取说明
        StoreService.getShopCategoryExplain(this);
    }

    @Override
    protected void findView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("店铺分类");

        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        tv_info = (TextView) findViewById(R.id.tv_info);
        ll_choose = (LinearLayout) findViewById(R.id.ll_choose);
        ll_choose.setOnClickListener(this);

        // The caller's category is the starting choice; without the extra, catName is null and the
        // label shows nothing.
        catName = getIntent().getStringExtra("storeclassify");
        tv_info.setText(catName);
        tv_explain = (TextView) findViewById(R.id.tv_explain);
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
            case R.id.tv_sure:
                // 修改店铺分类信息
                HashMap<String,String> params = new HashMap<>();
                // The id is looked up from the last received list by the chosen name; stores is
                // still null if that list has not arrived.
                params.put("cate_id",StoreService.getCatId(stores,catName));
                StoreService.modify(this,InterfaceFinals.STRORE_INFO_DATA_CAT,params);
                break;
            case R.id.ll_choose:
                showClassifyChoice();
                break;
        }

    }

    private void showClassifyChoice(){
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.whellview_fldialog);
        View view = window.getDecorView();
        final WheelView wheelView = (WheelView) view.findViewById(R.id.whellview);
        TextView tv_cancel = (TextView) view.findViewById(R.id.whellview_cancel);
        TextView tv_title = (TextView) view.findViewById(R.id.whellview_title);
        TextView tv_sure = (TextView) view.findViewById(R.id.whellview_sure);

        wheelView.setOffset(1);
        tv_title.setText("请选择店铺分类");
        // The wheel gets classifyList as it stands when the dialog opens, so it is empty if no
        // category reply has arrived yet.
        wheelView.setItems(classifyList);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming copies the wheel's current item into both the label and catName;
                // nothing is sent until the screen's own confirm button is tapped.
                dialog.dismiss();
                tv_info.setText(wheelView.getCurrentString());
                catName = wheelView.getCurrentString();
            }
        });
    }
}
