/*
 * Shows the top-level goods categories and forwards the chosen one to ProductClassifyTwoActivity.
 * findView registers with EventBus and requests the categories through BaseAsyncTask. onSuccess
 * builds the ListView adapter from getTop_category once the CLASSIFY_DATA reply has error code 0.
 * Tapping a row passes that category object on and finishes this screen, and onDestroy
 * unregisters.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.ProductClassifyAdapter;
import com.zenmelia.taojianmall.bean.evenbus.EvenGoodsBean;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CommodityFirstClassifyObj;
import com.zenmelia.taojianmall.util.NetUtil;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductClassifyActivity extends BaseInteractActivity implements View.OnClickListener {
    private Context context;
    private AlertDialog dialog;
    private TextView tv_title;
    private ImageView iv_return;
    private TextView tv_login_out;
    private LinearLayout ll_feedback, ll_versionupdate, ll_callus;

    private ProductClassifyAdapter adapter;
    private ListView lv_classify;
    private CommodityFirstClassifyObj classifyObj;

    public ProductClassifyActivity() {
        super(R.layout.act_classify, false);
    }

    @Override
    protected void findView() {
        // This registration is paired with unregister in onDestroy. Because the subscriber is
        // sticky, an EvenGoodsBean already posted as sticky is delivered here at once and closes
        // the screen.
        EventBus.getDefault().register(this);
        context = this;
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("商品分类");
        lv_classify = (ListView) findViewById(R.id.lv_classify);
        // The request is sent before the click listener is attached. Rows appear only after
        // onSuccess sets the adapter.
        getClassify();
        lv_classify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // classifyObj stays null until a successful reply. The position maps straight into
                // getTop_category because the adapter was built from that list; for example, row 2
                // sends getTop_category().get(2).
                if (classifyObj != null) {
                    startActivity(ProductClassifyTwoActivity.class, (Object) classifyObj.getTop_category().get(position));
                    finish();
                }
            }
        });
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
            // CLASSIFY_DATA tags this request, and onSuccess matches getInfCode() against it.
            BaseAsyncTask task = new BaseAsyncTask<CommodityFirstClassifyObj>(this, type, InterfaceFinals.CLASSIFY_DATA, true);
            HashMap<String, String> map = new HashMap<String, String>();
            // The category request sends no parameters, only an empty map.
            task.execute(new HashMap[]{map});
        } else {
            // With no connection nothing is requested, and the list stays empty.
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
        }
    }

    @Override
    public void onSuccess(BaseModel basemodel) {
        int code = basemodel.getInfCode();
        switch (code) {
            case InterfaceFinals.CLASSIFY_DATA:
                // A non-zero error code or a null data object leaves the list without an adapter,
                // and nothing else is shown.
                if (basemodel.getError_code() == 0) {
                    classifyObj = (CommodityFirstClassifyObj) basemodel.getData();
                    if (classifyObj != null) {
                        adapter = new ProductClassifyAdapter(context, classifyObj.getTop_category());
                        lv_classify.setAdapter(adapter);
                    }
                }
                break;
        }
    }

    /**
     * Any EvenGoodsBean delivered while registered finishes this screen. The event's contents are
     * never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(EvenGoodsBean bean) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
