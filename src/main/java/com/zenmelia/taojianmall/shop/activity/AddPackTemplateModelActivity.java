/*
 * Screen that creates or edits a pack template made of a name and a content text. IS_UPDATE picks
 * the mode: edit mode fills the fields from the passed ListBean and keeps its pack id, while add
 * mode starts from the layout. Length counters and the next button follow each edit, and next
 * sends packEdit or packAdd with the user's token. Success closes the screen; any other text goes
 * to a toast.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.listener.MyTextWatcher;
import com.zenlenix.uitls.CommonUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.bean.PackIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

public class AddPackTemplateModelActivity extends BaseActivity {
    /**
     * Set by AddPackTemplateModelActivity$$ViewBinder; package-private so that class can write
     * them.
     */
    EditText etPackTemplateName;
    TextView tvPackTemplateNameSize;
    EditText etPackTemplateContent;
    TextView tvPackTemplateContentSize;
    Button next;

    public static final String IS_UPDATE = "isUpdate";
    public static final String LIST_BEAN = "listBean";


    private boolean isUpdate;
    PackIndexBean.ListBean bean;
    /**
     * Filled only in edit mode and sent with packEdit; null when adding.
     */
    private String packId;

    /**
     * Edit entry: initData reads listBean only when isUpdate is true.
     */
    public static void start(Activity activity, PackIndexBean.ListBean listBean, boolean isUpdate) {
        Intent intent = new Intent(activity, AddPackTemplateModelActivity.class);
        intent.putExtra(LIST_BEAN, listBean);
        intent.putExtra(IS_UPDATE, isUpdate);
        activity.startActivity(intent);
    }

    /**
     * Add entry: no bean is put in the intent.
     */
    public static void start(Activity activity, boolean isUpdate) {
        Intent intent = new Intent(activity, AddPackTemplateModelActivity.class);
        intent.putExtra(IS_UPDATE, isUpdate);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("新增模板");
        isUpdate = getIntent().getBooleanExtra(IS_UPDATE, false);
        initData();

        etPackTemplateName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // E.g. 12 characters show 12/25; nothing here caps the length.
                tvPackTemplateNameSize.setText(s.length() + "/25");
                checkNull();
            }
        });
        etPackTemplateContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvPackTemplateContentSize.setText(s.length() + "/300");
                checkNull();
            }
        });

    }

    private void initData() {
        if (isUpdate) {
            // The cast expects the bean passed by the three-argument start overload.
            bean = (PackIndexBean.ListBean) getIntent().getSerializableExtra(LIST_BEAN);
            packId = bean.getPack_id();
            etPackTemplateName.setText(bean.getName());
            etPackTemplateContent.setText(bean.getContent());
        }
    }

    /**
     * Next is enabled only when both name and content are non-empty.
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
        return R.layout.activity_add_pack_template;
    }


    /**
     * Only next has a bound listener, so there is a single case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                next();
                break;
        }
    }

    /**
     * Despite their names, afterEdit and afterAdd here send the pack requests packEdit and
     * packAdd.
     */
    private void next() {
        if (isUpdate) {//是否更新
            afterEdit();
        } else {//add
            afterAdd();
        }
    }

    private void afterAdd() {
        String name = CommonUtils.getViewContent(etPackTemplateName);
        String content = CommonUtils.getViewContent(etPackTemplateContent);

        // Held by mRxManager along with the screen's other requests; success finishes the screen.
        mRxManager.add(ServerApi.getInstance().packAdd(UserUtils.getToken(), name, content)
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

    private void afterEdit() {
        String name = CommonUtils.getViewContent(etPackTemplateName);
        String content = CommonUtils.getViewContent(etPackTemplateContent);


        // packId from initData names the template to change.
        mRxManager.add(ServerApi.getInstance().packEdit(UserUtils.getToken(), packId, name, content)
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
