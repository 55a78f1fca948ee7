/*
 * Lets a merchant create, edit or view a shipping-fee template, which is a name plus a list of
 * per-region rule rows shown through ShippingFreeTemplateEditAdapter. getData reads the intent to
 * pick one of three modes (new, edit or read-only display), and all server replies come back
 * through onSuccess, keyed by interface code. To pick a region, the adapter callback stores the
 * row in pos and requests the region list; the reply opens a region dialog, and ok() writes the
 * choice into that row. A row delete stores position, confirms in a dialog and removes the row
 * only when the reply arrives. Confirm checks every row, serializes the list with Gson and sends
 * an add or edit request, and that reply closes the screen.
 */
package com.zenmelia.taojianmall.ui.merchat.shippingfree;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.adapter.ShippingFreeTemplateEditAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.RegionObj;
import com.zenmelia.taojianmall.obj.ShippingFreeTemplateObj;
import com.zenmelia.taojianmall.obj.ShippingTemplateRuleObj;
import com.zenmelia.taojianmall.service.ShippingFreeService;
import com.zenmelia.taojianmall.util.DlgOKCancel;
import com.zenmelia.taojianmall.util.RegionDialogUtil;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 运费模板编辑、显示页
 */
public class TemplateEditActivity extends BaseInteractActivity implements View.OnClickListener, OnCustomListener, DlgOKCancel, BtnOnClickListenter {

    /**
     * TEMPLATE_ID carries the whole serialized ShippingFreeTemplateObj, not only its id, and
     * getData reads it back with getSerializableExtra.
     */
    private static final String TEMPLATE_ID = "templateId";
    private static final String DISPLAY = "display";

    private ImageView iv_return;
    private TextView tv_title;
    private TextView tv_confirm;

    private EditText edt_name;
    private ListView lv_template_edit;
    private LinearLayout ll_add;

    /**
     * The same list instance is handed to the adapter, so adding or removing items and then
     * calling notifyDataSetChanged updates the ListView, and the list is also what confirm
     * serializes.
     */
    private List<ShippingTemplateRuleObj> shippingFreeTemplateObjList;
    private ShippingFreeTemplateEditAdapter shippingFreeTemplateEditAdapter;

    /**
     * Holds the last region-list reply; ok() derives the area names and codes from it, and does
     * nothing while it is still null.
     */
    private List<RegionObj> regionObjList;

    /**
     * Row index whose region is being picked, set in onCustomerListener and read in ok().
     */
    private int pos;
    /**
     * True once an existing template arrives in the intent; confirm then calls editTemplate with
     * tid instead of addTemplate.
     */
    private boolean isEdit = false;
    private boolean isDisplay = false;

    /**
     * The activity itself, given to the adapter so a row's delete action reaches onClickListener.
     */
    private BtnOnClickListenter clickListenter = this;
    /**
     * Row index awaiting deletion, kept until the AREA_DEL reply.
     */
    private int position;
    private AlertDialog dialog;
    private Context context;
    private String tid;

    /**
     * Opens an existing template for editing, since DISPLAY is absent and defaults to false.
     */
    public static Intent newIntent(Context context, ShippingFreeTemplateObj obj) {
        Intent intent = new Intent(context, TemplateEditActivity.class);
        intent.putExtra(TEMPLATE_ID, obj);
        return intent;
    }

    /**
     * 显示页面
     */
    public static Intent newIntent(Context context, ShippingFreeTemplateObj obj, boolean display) {
        Intent intent = new Intent(context, TemplateEditActivity.class);
        intent.putExtra(DISPLAY, display);
        intent.putExtra(TEMPLATE_ID, obj);
        return intent;
    }

    /**
     * Opens an empty form; with no TEMPLATE_ID, getData starts a new template with one blank row.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, TemplateEditActivity.class);
        return intent;
    }


    public TemplateEditActivity() {
        super(R.layout.act_shippingfree_template_edit, false);
    }

    @Override
    public void onSuccess(BaseModel obj) {
        ShippingFreeTemplateObj template;
        switch (obj.getInfCode()) {
            // Storing the list comes before the dialog because ok() reads regionObjList after the
            // user confirms a choice.
            case InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_LIST:
                regionObjList = (List<RegionObj>) obj.getData();
                RegionDialogUtil.showRegionDialog(this, this, regionObjList);
                break;
            case InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_DETAILS:
                template = (ShippingFreeTemplateObj) obj.getData();
                // Clearing first replaces every row with the template's area rules, so a repeated
                // reply cannot duplicate rows.
                shippingFreeTemplateObjList.clear();
                for (ShippingTemplateRuleObj areaObj : template.getArea()) {
                    shippingFreeTemplateObjList.add(areaObj);
                }
                shippingFreeTemplateEditAdapter.notifyDataSetChanged();
                break;
            // Whole-template add, delete and edit replies all show the server message and end the
            // screen.
            case InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_ADD:
            case InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_DEL:
            case InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_EDIT:
                showToast(obj.getMessage());
                finish();
                break;
            case InterfaceFinals.STRORE_INFO_DATA_SHIPPINGFREE_REGION_AREA_DEL:
                showToast(obj.getMessage());
                // position must still index the row chosen in the dialog; the row leaves the list
                // only here, after the server confirms the delete.
                shippingFreeTemplateObjList.remove(position);
                shippingFreeTemplateEditAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void getData() {
        // Display mode hides the add row and confirm, disables the name field and turns off
        // delete, giving a read-only view.
        isDisplay = getIntent().getBooleanExtra(DISPLAY, false);
        if (isDisplay) {
            shippingFreeTemplateEditAdapter.setDisplayMode(true);
            shippingFreeTemplateEditAdapter.setShowDelete(false);
            ll_add.setVisibility(View.GONE);
            tv_confirm.setVisibility(View.GONE);
            edt_name.setEnabled(false);
        }
        ShippingFreeTemplateObj obj = (ShippingFreeTemplateObj) getIntent().getSerializableExtra(TEMPLATE_ID);
        // No template means a new one: a single blank row with delete hidden, and isEdit stays
        // false.
        if (obj == null) {
            shippingFreeTemplateEditAdapter.setShowDelete(false);
            shippingFreeTemplateObjList.add(new ShippingTemplateRuleObj());
            return;
        }
        isEdit = true;
        edt_name.setText(obj.getName());
        if (isDisplay) {
            shippingFreeTemplateEditAdapter.setShowDelete(false);
        } else {
            shippingFreeTemplateEditAdapter.setShowDelete(true);
        }
        // tid is needed later by editTemplate; the template's rows arrive asynchronously under
        // code STRORE_INFO_DATA_SHIPPINGFREE_REGION_DETAILS.
        tid = obj.getTid();
        // The adapter also receives tid, along with the list it was built with.
        shippingFreeTemplateEditAdapter.settId(tid);
        ShippingFreeService.queryTemplate(this, tid);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void findView() {
        // Kept so the anonymous click listener in showPopWindow can pass the activity to the
        // service.
        context = this;
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setOnClickListener(this);
        tv_title.setText("运费模板");
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);

        edt_name = (EditText) findViewById(R.id.edt_name);
        lv_template_edit = (ListView) findViewById(R.id.lv_template_edit);
        // The list and adapter are created here, and getData relies on them already existing.
        shippingFreeTemplateObjList = new ArrayList<ShippingTemplateRuleObj>();
        shippingFreeTemplateEditAdapter = new ShippingFreeTemplateEditAdapter(
                this, shippingFreeTemplateObjList, clickListenter);
        shippingFreeTemplateEditAdapter
                .setOnCustomListener(this);
        lv_template_edit.setAdapter(shippingFreeTemplateEditAdapter);
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        // Adding appends an empty rule, which confirm will reject until its region and four values
        // are filled in.
        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shippingFreeTemplateObjList.add(new ShippingTemplateRuleObj());
                shippingFreeTemplateEditAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                hideWindow(iv_return);
                finish();
                break;
            case R.id.tv_confirm:
                // Checks run in order (rows exist, then name set, then name length, then each row)
                // and the first failure shows a toast and stops.
                if (shippingFreeTemplateObjList == null) {
                    return;
                }
                if (shippingFreeTemplateObjList.size() <= 0) {
                    showToast("请添加制定地区运费！");
                    return;
                }
                String templateName = edt_name.getEditableText().toString().trim();
                if (TextUtils.isEmpty(templateName)) {
                    showToast("请输入模板名称！");
                    return;
                }
                // Only names shorter than 2 are refused here; for example "A" fails while "AB"
                // passes.
                if (templateName.length() < 2) {
                    showToast("模版名称为2-10个字符！");
                    return;
                }
                ShippingTemplateRuleObj ruleObj;
                // A row passes only when area, area_name, with_num, price, add_num and add_price
                // are all non-empty; the inner test continues when none of the four values is
                // empty.
                for (int i = 0; i < shippingFreeTemplateObjList.size(); i++) {
                    ruleObj = shippingFreeTemplateObjList.get(i);
                    if (TextUtils.isEmpty(ruleObj.getArea()) || TextUtils.isEmpty(ruleObj.getArea_name())) {
                        showToast("请选择地区！");
                        return;
                    }
                    if (!(TextUtils.isEmpty(ruleObj.getWith_num()) ||
                            TextUtils.isEmpty(ruleObj.getPrice()) ||
                            TextUtils.isEmpty(ruleObj.getAdd_num()) ||
                            TextUtils.isEmpty(ruleObj.getAdd_price()))) {
                        continue;
                    }
                    showToast("定制地区运费值不能为空！");
                    return;
                }
                Gson gson = new Gson();
                // The whole rule list, including any fields the server filled in, becomes one JSON
                // array string sent as the area freight.
                String area_freightString = gson.toJson(shippingFreeTemplateObjList);

                if (isEdit)
                    ShippingFreeService.editTemplate(this, tid, templateName, area_freightString);
                else
                    ShippingFreeService.addTemplate(this, templateName, area_freightString);
                break;
        }
    }

    /**
     * 收起软键盘
     */
    private void hideWindow(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //如果当前软键盘是活跃的（处于显示），则隐藏它
        if (imm.isActive())
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }

    /**
     * The region request goes out first, but its reply is asynchronous, so pos is set before the
     * region dialog appears.
     */
    @Override
    public void onCustomerListener(View v, int pos) {
        ShippingFreeService.regionList(this);
        this.pos = pos;
    }

    @Override
    public void ok() {
        // Both strings come from the same regionObjList, so the names and codes written to the row
        // stay in step.
        if (regionObjList != null) {
            String area_name = ShippingFreeService.regionAreaName(regionObjList);
            String area = ShippingFreeService.regionAreaCode(regionObjList);

            // Only the row at pos changes; the others keep their regions.
            shippingFreeTemplateObjList.get(pos).setArea_name(area_name);
            shippingFreeTemplateObjList.get(pos).setArea(area);
            shippingFreeTemplateEditAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cancelling leaves the row's area unchanged.
     */
    @Override
    public void cancle() {

    }

    /**
     * The tid argument identifies the row to delete and is passed to the confirm dialog.
     */
    @Override
    public void onClickListener(int position, int id, String tid, String value) {
        // Saved so the STRORE_INFO_DATA_SHIPPINGFREE_REGION_AREA_DEL reply removes the same row.
        this.position = position;
        showPopWindow(tid);
    }

    private void showPopWindow(final String tid) {
        // The dialog is shown before its window content is set, so the custom layout replaces the
        // one AlertDialog installs on show; touching outside does not dismiss it.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_agree_refunds);
        View view = window.getDecorView();
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_txt = (TextView) view.findViewById(R.id.tv_txt);
        tv_txt.setText("确定删除该地区运费模板吗？");

        // Clearing this flag lets the dialog window take input-method focus.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only sends the delete request; the list changes when the AREA_DEL reply
                // reaches onSuccess, which uses the saved position.
                ShippingFreeService.delTemplateItem(context, tid);
                dialog.dismiss();
            }
        });
    }
}
