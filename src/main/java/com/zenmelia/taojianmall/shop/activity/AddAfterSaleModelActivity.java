/*
 * Screen that creates a new after-sale rule or edits an existing one: a name, a content text, a
 * number of months, and an optional phone and web address, all sent to the server with the user's
 * token. The IS_UPDATE extra picks the mode; in edit mode initData fills the form from the passed
 * ListBean and keeps its id for the edit call. Text watchers keep the length counters and the next
 * button's enabled state current, bus events carrying a template or a month text refill fields,
 * and onViewClicked dispatches every bound click. A successful request closes the screen, and text
 * from the server or an error is shown as a toast.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.basebean.StudentEvent;
import com.zenlenix.baserx.RxBus;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.commonutils.LogUtils;
import com.zenlenix.enums.StudentEnum;
import com.zenlenix.listener.MyTextWatcher;
import com.zenlenix.uitls.CommonUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.bean.AfterIndexBean;
import com.zenmelia.taojianmall.shop.bean.TemlateAfterIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

import rx.functions.Action1;

public class AddAfterSaleModelActivity
        extends BaseActivity {
    /**
     * Set by AddAfterSaleModelActivity$$ViewBinder.bind and nulled by its unbind; package-private
     * so that class can write them.
     */
    EditText etPackTemplateName;
    TextView tvPackTemplateNameSize;
    EditText etPackTemplateContent;
    TextView tvPackTemplateContentSize;
    QMUIRoundButton rbtnSelectTime;
    QMUIRoundButton rbtnSelectModel;
    EditText etPhoneNubmer;
    EditText etWeb;
    Button next;
    AppCompatCheckBox cbPhoneNumber;
    AppCompatCheckBox cbWeb;
    LinearLayout llSelectTime;

    /**
     * Extra keys written by both start overloads and read back in initView and initData.
     */
    public static final String IS_UPDATE = "isUpdate";
    public static final String LIST_BEAN = "listBean";


    private boolean isUpdate;
    /**
     * Filled only in edit mode; stays null when adding.
     */
    AfterIndexBean.ListBean bean;

    /**
     * Edit entry: pass isUpdate true so initData reads listBean, because with false the bean is
     * carried but never read.
     */
    public static void start(Activity activity, AfterIndexBean.ListBean listBean, boolean isUpdate) {
        Intent intent = new Intent(activity, AddAfterSaleModelActivity.class);
        intent.putExtra(LIST_BEAN, listBean);
        intent.putExtra(IS_UPDATE, isUpdate);
        activity.startActivity(intent);
    }

    /**
     * Add entry: only the mode flag is put in the intent, so the form starts from the layout's own
     * values.
     */
    public static void start(Activity activity, boolean isUpdate) {
        Intent intent = new Intent(activity, AddAfterSaleModelActivity.class);
        intent.putExtra(IS_UPDATE, isUpdate);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logd("onCreate---");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.logd("onDestroy---");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("售后规则");

        isUpdate = getIntent().getBooleanExtra(IS_UPDATE, false);
        initData();

        etPackTemplateName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows current length over the limit, e.g. 7 typed characters give 7/20; this
                // code does not cap the length.
                tvPackTemplateNameSize.setText(s.length() + "/20");
                // Re-checked on every change to either field, since the button depends on both.
                checkNull();
            }
        });
        etPackTemplateContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvPackTemplateContentSize.setText(s.length() + "/500");
                checkNull();
            }
        });
        // Bus events from other screens. A picked template fills the name and content, and a month
        // selection replaces the time button text. Dropped with mRxManager when the screen closes.
        mRxManager.add(RxBus.getInstance().toObserverable(StudentEvent.class).subscribe(new Action1<StudentEvent>() {
            @Override
            public void call(StudentEvent studentEvent) {
                // Separate checks on the event id; events with any other id are ignored.
                if (studentEvent.getId() == StudentEnum.TEMPLATE_AFTER_INDEX) {
                    // The cast assumes a TEMPLATE_AFTER_INDEX event always carries a
                    // TemlateAfterIndexBean.
                    TemlateAfterIndexBean bean = (TemlateAfterIndexBean) studentEvent.getMsgEntity();
                    // These setText calls fire the watchers above, so the counters and the next
                    // button follow the new template.
                    etPackTemplateName.setText(bean.getName());
                    etPackTemplateContent.setText(bean.getContent());
                }
                if (studentEvent.getId() == StudentEnum.SELECT_MOUTH) {
                    LogUtils.logd("studentEvent.getMessage()" + studentEvent.getMessage());
                    LogUtils.logd("rbtnSelectTime:" + rbtnSelectTime);
                    // The message is shown as is; afterAdd and afterEdit strip the months suffix
                    // from the button text only when it is present.
                    rbtnSelectTime.setText(studentEvent.getMessage());
                }
            }
        }));
    }

    /**
     * Server id of the rule being edited, sent by afterEdit; null in add mode.
     */
    private String afterId;

    /**
     * Copies the bean into the form. Each optional contact is checked and shown only when it is
     * non-empty, so check box state and field visibility start out in step.
     */
    private void initData() {
        if (isUpdate) {
            bean = (AfterIndexBean.ListBean) getIntent().getSerializableExtra(LIST_BEAN);
            afterId = bean.getAfter_id();
            etPackTemplateName.setText(bean.getName());
            etPackTemplateContent.setText(bean.getContent());
            if (TextUtils.isEmpty(bean.getTel())) {//是空
                cbPhoneNumber.setChecked(false);
                etPhoneNubmer.setVisibility(View.GONE);
            } else {
                cbPhoneNumber.setChecked(true);
                etPhoneNubmer.setVisibility(View.VISIBLE);

                etPhoneNubmer.setText(bean.getTel());
            }
            if (TextUtils.isEmpty(bean.getWeb())) {//是空
                cbWeb.setChecked(false);
                etWeb.setVisibility(View.GONE);
            } else {
                cbWeb.setChecked(true);
                etWeb.setVisibility(View.VISIBLE);
                etWeb.setText(bean.getWeb());
            }
            // A missing month count shows 3个月; otherwise, e.g., after_date 6 becomes 6个月, which
            // afterEdit strips back to 6.
            if (TextUtils.isEmpty(bean.getAfter_date())) {
                rbtnSelectTime.setText("3个月");
            } else {
                rbtnSelectTime.setText(bean.getAfter_date() + "个月");
            }
        }
    }

    /**
     * Next is enabled only when both name and content are non-empty; phone, web and months play no
     * part.
     */
    private void checkNull() {
        String content = CommonUtils.getViewContent(etPackTemplateContent);
        String name = CommonUtils.getViewContent(etPackTemplateName);


        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(name)) {
            next.setEnabled(false);
        } else {
            next.setEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_after_sale_model;
    }

    /**
     * Single handler for all five clickable bound views, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbtn_select_time:
                // A new popup is built on each tap, and its choice is not read here; the time
                // button text changes only in the SELECT_MOUTH bus handler in initView.
                MonthPopupWindow window = new MonthPopupWindow(context);
                window.setDimView(llSelectTime).createPopup();
                window.showAtAnchorView(view, 2, 0);
                break;
            case R.id.rbtn_select_model:

                // Name and content change from this path only through the TEMPLATE_AFTER_INDEX bus
                // handler in initView.
                startActivity(AfterSaleModelListActivity.class);

                break;
            case R.id.next:
                next();
                break;
            case R.id.cb_phone_number:
                // Runs after the box has toggled, so isChecked is the new state; hiding the field
                // keeps its text.
                if (cbPhoneNumber.isChecked()) {
                    etPhoneNubmer.setVisibility(View.VISIBLE);
                } else {
                    etPhoneNubmer.setVisibility(View.GONE);
                }
                break;
            case R.id.cb_web:
                if (cbWeb.isChecked()) {
                    etWeb.setVisibility(View.VISIBLE);
                } else {
                    etWeb.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * The mode read once from IS_UPDATE decides which request is sent.
     */
    private void next() {
        if (isUpdate) {
            afterEdit();
        } else {//add
            afterAdd();
        }
    }

    /**
     * Phone and web are read straight from their fields, whatever the check boxes show.
     */
    private void afterAdd() {
        String name = CommonUtils.getViewContent(etPackTemplateName);
        String content = CommonUtils.getViewContent(etPackTemplateContent);
        String time = CommonUtils.getViewContent(rbtnSelectTime);
        // only the number of months is sent, without the unit, as in afterEdit
        if (!TextUtils.isEmpty(time) && time.contains("个月")) {
            time = time.replace("个月", "");
        }
        String phone = CommonUtils.getViewContent(etPhoneNubmer);
        String web = CommonUtils.getViewContent(etWeb);

        // On success the screen finishes; data or error text goes to a toast and leaves the form
        // as typed, so the user can tap next again.
        mRxManager.add(ServerApi.getInstance().afterAdd(UserUtils.getToken(), name, content, time, phone, web)
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        finish();
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));

    }

    /**
     * Same flow as afterAdd, plus afterId from initData to name the rule being changed.
     */
    private void afterEdit() {
        String name = CommonUtils.getViewContent(etPackTemplateName);
        String content = CommonUtils.getViewContent(etPackTemplateContent);
        String time = CommonUtils.getViewContent(rbtnSelectTime);
        // only the number of months is sent, without the unit
        if (!TextUtils.isEmpty(time) && time.contains("个月")) {
            time = time.replace("个月", "");
        }
        // An unchecked box sends its field empty, so a stored phone or web can be removed.
        String phone = cbPhoneNumber.isChecked() ? CommonUtils.getViewContent(etPhoneNubmer) : "";
        String web = cbWeb.isChecked() ? CommonUtils.getViewContent(etWeb) : "";


        mRxManager.add(ServerApi.getInstance().afterEdit(UserUtils.getToken(), afterId, name, content, time, phone, web)
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        finish();
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }
}
