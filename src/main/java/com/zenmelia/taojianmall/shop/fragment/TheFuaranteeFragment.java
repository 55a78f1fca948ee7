/*
 * Shows and edits a goods item's guarantee options in three groups (all, unexp, delay), each with
 * two slots made of a checkbox, a name and a remark. When arguments exist, initView reads goods_id
 * and requests ENSURE_DETAIL. onSuccess routes each reply by its interface code and, for details,
 * fills the slots through initData. A save click collects the checked slots as ItemHolder lists
 * and writes each group's JSON into the three item fields. submit then sends them with goods_id as
 * ENSURE_SAVE, and that reply closes an AddServiceActivity host. These steps share goods_id and
 * the item strings, so save must fill the strings before submit reads them.
 */
package com.zenmelia.taojianmall.shop.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.AddServiceActivity;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.SkuAttrObj;
import com.zenmelia.taojianmall.util.KeyBoardUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TheFuaranteeFragment extends BaseFragment implements InternetCallback , CompoundButton.OnCheckedChangeListener{
    /**
     * Static, so the last call to getInstance sets the context for every instance; it is cleared
     * when the fragment detaches from that activity.
     */
    public static Context context;

    /**
     * Stays empty unless initView finds arguments; then it holds the bundle's "goods_id" value,
     * which is null when the key is absent.
     */
    private String goods_id = "";


    /**
     * Holds the last detail reply; it is null until ENSURE_DETAIL returns data, so initData must
     * not run before that.
     */
    public SkuAttrObj.Ensure ensure = null;

    /**
     * Sets no arguments, so unless the caller adds a bundle, initView finds none and requests no
     * data.
     */
    public static TheFuaranteeFragment getInstance(Context mContext) {
        TheFuaranteeFragment fragment = new TheFuaranteeFragment();
        TheFuaranteeFragment.context = mContext;
        return fragment;
    }

    // Views are bound by TheFuaranteeFragment$$ViewBinder
    AppCompatCheckBox cbAll0;
    AppCompatCheckBox cbAll1;
    AppCompatCheckBox cbUnexp0;
    AppCompatCheckBox cbUnexp1;
    AppCompatCheckBox cbDelay0;
    AppCompatCheckBox cbDelay1;

    /**
     * Each name input pairs with the checkbox of the same group and slot index.
     */
    EditText etAllName0;
    EditText etAllName1;
    EditText etUnexpName0;
    EditText etUnexpName1;
    EditText etDelayName0;
    EditText etDelayName1;

    /**
     * Remark inputs pair the same way, one per group and slot.
     */
    EditText etAllRe0;
    EditText etAllRe1;
    EditText etUnexpRe0;
    EditText etUnexpRe1;
    EditText etDelayRe0;
    EditText etDelayRe1;
    Button btnSave;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_the_fuarantee_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The detail request is only sent when arguments exist; its reply arrives later through
        // onSuccess, when the views are already bound.
        Bundle bundle = getArguments();
        if (bundle != null) {
            goods_id = bundle.getString("goods_id");
            getInitData();
        }
    }
    /**
     * Fills up to two slots per group from ensure. A list of one fills slot 0. A list of exactly
     * two fills both. A list of three or more fills only slot 0, because the second branch needs a
     * size of exactly 2. A null or empty list leaves that group's views unchanged.
     */
    public void initData(){
        ArrayList<SkuAttrObj.SubEnsure> all = ensure.getAll();
        ArrayList<SkuAttrObj.SubEnsure>unexp = ensure.getUnexp();
        ArrayList<SkuAttrObj.SubEnsure>delay = ensure.getDelay();

        if(all!=null&&all.size()>0){
            cbAll0.setChecked(true);
            etAllName0.setText(all.get(0).getName());
            etAllRe0.setText(all.get(0).getRemark());
            if (all.size()==2){
                cbAll1.setChecked(true);
                etAllName1.setText(all.get(1).getName());
                etAllRe1.setText(all.get(1).getRemark());
            }
        }

        if(unexp!=null&&unexp.size()>0){
            cbUnexp0.setChecked(true);
            etUnexpName0.setText(unexp.get(0).getName());
            etUnexpRe0.setText(unexp.get(0).getRemark());
            if (unexp.size()==2){
                cbUnexp1.setChecked(true);
                etUnexpName1.setText(unexp.get(1).getName());
                etUnexpRe1.setText(unexp.get(1).getRemark());
            }
        }

        if(delay!=null&&delay.size()>0){
            cbDelay0.setChecked(true);
            etDelayName0.setText(delay.get(0).getName());
            etDelayRe0.setText(delay.get(0).getRemark());
            if (delay.size()==2){
                cbDelay1.setChecked(true);
                etDelayName1.setText(delay.get(1).getName());
                etDelayRe1.setText(delay.get(1).getRemark());
            }
        }
    }
    public void getInitData() {
        HashMap<String, String> param = new HashMap<>();
        // This TypeToken makes the task parse the data as an Ensure inside BaseModel, which is
        // what lets onSuccess cast getData to Ensure.
        Type type = new TypeToken<BaseModel<SkuAttrObj.Ensure>>() {
        }.getType();
        // The code ENSURE_DETAIL comes back from getInfCode, so it must match the case in onSuccess that
        // fills the form.
        BaseAsyncTask asyncTask = new BaseAsyncTask<>(this, type, InterfaceFinals.ENSURE_DETAIL, true, true);
        param.put("goods_id", goods_id);
        // The task gets the parameter map as the single element of its varargs array.
        asyncTask.execute(new HashMap[]{param});
    }

    @Override
    public void onSuccess(BaseModel result) {
        // This fragment is the callback for both requests, so the code picks the handler, and
        // replies with any other code are ignored.
        switch (result.getInfCode()) {
            case InterfaceFinals.ENSURE_DETAIL:
                // An exception from the cast or from initData is only logged, so the form may be
                // left partly filled.
                try {
                    ensure=(SkuAttrObj.Ensure) result.getData();
                    Log.d("ensure", "onSuccess: "+ensure);
                    if(ensure!=null){
                        initData();
                    }

                }catch (Exception e){
                    Log.e("onsuccessexception",e.getMessage());
                }

                break;
            case InterfaceFinals.ENSURE_SAVE:
                // The save response is code ENSURE_SAVE from submit; it hides the keyboard, marks the
                // activity as saved and closes it.
                KeyBoardUtils.closeKeybord(etAllName0, getContext());
                ToastUtils.showLong("保存成功！");
                // Only an AddServiceActivity host is marked as saved and closed; in any other host
                // the toast shows and the screen stays open.
                if (getActivity() instanceof AddServiceActivity) {
                    ((AddServiceActivity)getActivity()).setHasSave(1);
                    ((AddServiceActivity)getActivity()).close();
                }
                break;
        }
    }

    @Override
    public void onDetach() {
        // Clears the static context only while it still points at this fragment's activity, so a
        // context set later by getInstance for another activity survives. It runs before
        // super.onDetach while getActivity is still set.
        if (context == getActivity()) {
            context = null;
        }
        super.onDetach();
    }

    @Override
    public void onCancel(BaseModel result) {
        // A cancelled request only logs the message, under the same tag and text as the detail
        // log.
        Log.d("ensure", "onSuccess: "+result.getMessage());
    }

    /**
     * A failed request leaves the form unchanged and shows nothing from here.
     */
    @Override
    public void onFail(BaseModel result) {

    }

    /**
     * Only btn_sku_save is handled. Each checked slot becomes an ItemHolder whose name is the
     * typed text, or the hint when the text is blank after trimming, then trimmed. For example, "
     * " with hint "X" gives "X", and " A " gives "A". The remark is kept as typed. Unchecked slots
     * are skipped, so a group with nothing checked serializes to "[]".
     */
    public void save(View v) {
        switch (v.getId()) {
            case R.id.btn_sku_save:
                List<ItemHolder> all = new ArrayList<>();
                if (cbAll0.isChecked()) {
                    ItemHolder item = new ItemHolder();
                    String all1 = TextUtils.isEmpty(etAllName0.getText().toString().trim()) ? etAllName0.getHint().toString() : etAllName0.getText().toString();
                    item.setName(all1.trim());
                    item.setRemark(etAllRe0.getText().toString());
                    all.add(item);
                }
                if (cbAll1.isChecked()) {
                    ItemHolder item = new ItemHolder();
                    String all1 = TextUtils.isEmpty(etAllName1.getText().toString().trim()) ? etAllName1.getHint().toString() : etAllName1.getText().toString();
                    item.setName(all1.trim());
                    item.setRemark(etAllRe1.getText().toString());
                    all.add(item);
                }

                List<ItemHolder> unexp = new ArrayList<>();
                if (cbUnexp0.isChecked()) {
                    ItemHolder item = new ItemHolder();
                    String all1 = TextUtils.isEmpty(etUnexpName0.getText().toString().trim()) ? etUnexpName0.getHint().toString() : etUnexpName0.getText().toString();
                    item.setName(all1.trim());
                    item.setRemark(etUnexpRe0.getText().toString());
                    unexp.add(item);
                }
                if (cbUnexp1.isChecked()) {
                    ItemHolder item = new ItemHolder();
                    String all1 = TextUtils.isEmpty(etUnexpName1.getText().toString().trim()) ? etUnexpName1.getHint().toString() : etUnexpName1.getText().toString();
                    item.setName(all1.trim());
                    item.setRemark(etUnexpRe1.getText().toString());
                    unexp.add(item);
                }

                List<ItemHolder> delay = new ArrayList<>();
                if (cbDelay0.isChecked()) {
                    ItemHolder item = new ItemHolder();
                    String all1 = TextUtils.isEmpty(etDelayName0.getText().toString().trim()) ? etDelayName0.getHint().toString() : etDelayName0.getText().toString();
                    item.setName(all1.trim());
                    item.setRemark(etDelayRe0.getText().toString());
                    delay.add(item);
                }
                if (cbDelay1.isChecked()) {
                    ItemHolder item = new ItemHolder();
                    String all1 = TextUtils.isEmpty(etDelayName1.getText().toString().trim()) ? etDelayName1.getHint().toString() : etDelayName1.getText().toString();
                    item.setName(all1.trim());
                    item.setRemark(etDelayRe1.getText().toString());
                    delay.add(item);
                }
                // Each list becomes a JSON array of objects keyed by ItemHolder's field names,
                // e.g. [{"cate_id":"0","name":"A","remark":""}].
                all_item = toJson(all);
                unexp_item = toJson(unexp);
                delay_item = toJson(delay);
                submit();
                break;
        }
    }
    /**
     * These hold the JSON from the latest save and start as empty strings; submit sends whatever
     * they hold.
     */
    private  String all_item = "";
    private  String unexp_item = "";
    private  String delay_item = "";

    /**
     * One item as sent to the server. Its field names become JSON keys, and since save never sets
     * cate_id, every sent item carries "0".
     */
    public static class ItemHolder {
        private String cate_id="0";
        private String name;
        private String remark;

        public ItemHolder() {
        }

        /**
         * This constructor also leaves cate_id at "0".
         */
        public ItemHolder(String name, String remark) {
            this.name = name;
            this.remark = remark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }
    }


    /**
     * Reads the three item strings, so it must run after save assigns them. The reply type is
     * BaseModel<Object> because onSuccess only uses its code.
     */
    public void submit() {


        HashMap<String, String> param = new HashMap<>();
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask asyncTask = new BaseAsyncTask<>(this, type, InterfaceFinals.ENSURE_SAVE, true, true);
        param.put("goods_id", goods_id);
        param.put("all_item", all_item);
        param.put("unexp_item", unexp_item);
        param.put("delay_item", delay_item);
        asyncTask.execute(new HashMap[]{param});
    }

    /**
     * Builds a new Gson on each call with default settings, which leave null fields out of the
     * output.
     */
    public static String toJson(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    /**
     * Sets the reporting checkbox, matched by id, to the state it just reported, and ignores other
     * ids. setChecked with the current state does nothing, so this call does not fire the listener
     * again.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_all0:
                cbAll0.setChecked(isChecked);
                break;
            case R.id.cb_all1:
                cbAll1.setChecked(isChecked);
                break;
            case R.id.cb_unexp0:
                cbUnexp0.setChecked(isChecked);
                break;
            case R.id.cb_unexp1:
                cbUnexp1.setChecked(isChecked);
                break;
            case R.id.cb_delay0:
                cbDelay0.setChecked(isChecked);
                break;
            case R.id.cb_delay1:
                cbDelay1.setChecked(isChecked);
                break;
        }
    }
}
