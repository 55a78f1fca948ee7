/*
 * Lets a user attach local files to an upload list and submit them. The add-file row checks login
 * and a non-empty name, then opens a system file picker. The picked file's path, readable size and
 * extension-based type become a BaseMessage that is added to dataList with load type 0. Submit
 * hands the whole list to the injected presenter. The public methods noifyData, upLoadPicComlete
 * and tiJiaoSuccess refresh the list, send the ids of pending entries, and mark entries as done;
 * the load type on each entry decides which ones still count as pending.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplUploadDataActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.adapter.UploadDataAdapter;
import com.zenmelia.taojianmall.dagger.activity.DaggerUploadDataActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.UploadDataActivityModel;
import com.zenmelia.taojianmall.obj.BaseMessage;
import com.zenmelia.taojianmall.obj.UploadDataObj;
import com.zenmelia.taojianmall.util.FileSizeUtil;
import com.zenmelia.taojianmall.util.ItemDecorationUtils;
import com.zenmelia.taojianmall.util.UserUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class UploadDataActivity extends BaseInteractActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled by Dagger in findView and null until then, so no click may reach it before findView
     * runs.
     */
    @Inject
    ImplUploadDataActivity implActivity;
    /**
     * Assigned by the ButterKnife binder and set back to null by its unbind.
     */
    Button btSubmit;
    LinearLayout back;
    LinearLayout rlTitle;
    TextView tvTitle;
    EditText etDataName;
    TextView tvTextnum;
    TextView tvSource;
    EditText etDataSource;
    RecyclerView uploadDataListview;
    RelativeLayout rlAddPdf;
    LinearLayout llUploadList;
    /**
     * Entries whose load type is neither 2 nor 4 count as still to submit; entries are added in
     * getBaseMessageBaen and removed only through the item delete button.
     */
    private ArrayList<BaseMessage> dataList = new ArrayList<>();
    private UploadDataAdapter uploadDataAdapter;
    /**
     * Set from the name field each time the add-file row passes its checks. It names each new
     * entry and is sent again with the submit call, so the name accepted on the last add is the
     * one submitted.
     */
    private String fileName;
    private String basic_id;
    private String year;

    public UploadDataActivity() {
        super(R.layout.act_upload_data, false);
    }

    @Override
    protected void findView() {
        // Views must be bound before anything below touches them, and injection must run before
        // any click can reach implActivity.
        ButterKnife.bind(this);
        DaggerUploadDataActivityComponent.builder()
                .uploadDataActivityModel(new UploadDataActivityModel(this)).build().inject(this);
        basic_id = getIntent().getStringExtra("carid");
        year = getIntent().getStringExtra("yearName");
        basic_id = "122";
        Calendar calendar = Calendar.getInstance();
        year = "" + calendar.get(Calendar.YEAR);


        // The adapter wraps this same list instance, so changes to dataList only appear after a
        // notifyDataSetChanged call.
        uploadDataAdapter = new UploadDataAdapter(dataList);
        uploadDataListview.setLayoutManager(new LinearLayoutManager(this));
        uploadDataListview.setHasFixedSize(true);

        uploadDataAdapter.setOnItemChildClickListener(this);
        ItemDecorationUtils itemDecoration = new ItemDecorationUtils();
        itemDecoration.setDividerHeight(2);
        uploadDataListview.addItemDecoration(itemDecoration);
        uploadDataListview.setAdapter(uploadDataAdapter);
        etDataName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 100, e.g. "12/100"; this watcher only displays
                // the count and does not limit input.
                tvTextnum.setText(s.toString().length() + "/" + 100);
            }
        });
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                //提交
                if (dataList.size() == 0 || dataList == null) {
                    showToast("上传资料不能为空");
                    return;
                }
                // aBoolean becomes true if at least one entry has a load type other than 4 and 2;
                // for example, types 4, 0, 2 give true because of the 0.
                boolean aBoolean = false;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getLoadType() != 4 && dataList.get(i).getLoadType() != 2) {
                        aBoolean = true;
                    }
                }
                if (aBoolean) {
                    // The presenter receives the full list, including entries already marked 4 or
                    // 2.
                    implActivity.uploadFile(dataList);
                } else {
                    ToastUtils.showShort("请添加新的资料");
                }
                break;
            case R.id.back:
                // Cancels network requests tagged with this activity before closing, so their
                // results are not delivered to a finished screen.
                OkGo.getInstance().cancelTag(this);
                finish();
                break;
            case R.id.rl_add_pdf:
                if (UserUtils.getToken() != null && TextUtils.isEmpty(UserUtils.getToken())) {
                    Intent intent2 = new Intent(this, LoginActivity.class);
                    ToastUtils.showShort("请先登录");
                    startActivity(intent2);
                } else {
                    // A trimmed name is required before picking, because every new entry takes its
                    // name from fileName.
                    fileName = etDataName.getText().toString().trim();
                    if (TextUtils.isEmpty(fileName)) {
                        showToast("资料名称不能为空");
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");//设置类型
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    try {
                        // If no app can handle the intent, this throws ActivityNotFoundException,
                        // which is caught below.
                        startActivityForResult(intent, 100);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(this, "请安装第三方文件管理器", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // The returned URI becomes a file path. Its size is converted to a long, dropping
                // any fraction, and formatted for display.
                String path = FileSizeUtil.getFileAbsolutePath(this, data.getData());
                double size = FileSizeUtil.getFileOrFilesSize(path, 1);
                String aod = readableFileSize(new Double(size).longValue());


                Log.e("mmmmmm", "onActivityResult:__________________________________ " + path);
                new File(path).getName();
                File file = new File(path);
                // The type code follows the end of the file name; a name that matches none of
                // these branches adds no entry.
                if (file.getName().endsWith(".zip") || file.getName().endsWith(".rar")) {
                    getBaseMessageBaen(aod, 0, path);
                } else if (file.getName().endsWith("pdf")) {
                    getBaseMessageBaen(aod, 1, path);
                } else if (file.getName().endsWith(".word") || file.getName().endsWith(".doc")) {
                    getBaseMessageBaen(aod, 2, path);
                } else if (file.getName().endsWith(".png") || file.getName().endsWith(".jpg")) {
                    getBaseMessageBaen(aod, 3, path);
                }
            } else {
                ToastUtils.showShort("请选择RAR,ZIP,PDF,WOR,图片等格式文件");
            }

        }
    }

    /**
     * 加载数据
     *
     * @param aod      大小
     * @param fileType 文件类型 0 zip/rar 1 pdf 2 word 3 图片
     * @param path     文件地址
     */
    private void getBaseMessageBaen(String aod, int fileType, String path) {
        // Each new entry starts with load type 0, which makes it count as pending for submit and
        // removable with the delete button.
        BaseMessage baseMessage = new BaseMessage();
        baseMessage.setSize(aod);
        baseMessage.setName(fileName);
        baseMessage.setFileType(fileType);
        baseMessage.setLoadType(0);
        baseMessage.setPath(path);
        baseMessage.setUserName(UserUtils.getUserData().getUser_name());
        dataList.add(baseMessage);
        uploadDataAdapter.notifyDataSetChanged();
    }

    /**
     * 获得换算后的文件大小带单位
     */
    public static String readableFileSize(long size) {
        // Zero or negative sizes return "0" before the logarithm, which is undefined there.
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Groups by powers of 1024. For 1536, log10(1536)/log10(1024) ≈ 1.06, which truncates to
        // group 1, and 1536/1024 formats as "1.5 KB". For 500, the group is 0 and the result is
        // "500 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged with this activity, then lets the presenter release its own
        // resources.
        OkGo.getInstance().cancelTag(this);
        implActivity.ondestory();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete button acts. An entry with load type 2 goes back to 0 and the whole list
        // is sent to the presenter again. An entry with load type 0 is just removed locally. Any
        // other type is left alone.
        if (dataList.get(position).getLoadType() == 2 && view.getId() == R.id.ib_delete) {
            dataList.get(position).setLoadType(0);
            implActivity.uploadFile(dataList);
        } else if (view.getId() == R.id.ib_delete && dataList.get(position).getLoadType() == 0) {
            dataList.remove(position);
            uploadDataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Lets code outside the activity refresh the list after changing entries in it.
     */
    public void noifyData() {
        uploadDataAdapter.notifyDataSetChanged();
    }

    public void upLoadPicComlete() {
        // Collects the ids of pending entries as ",id" pieces, so ids 7 and 9 give ",7,9";
        // substring(1) below then drops the leading comma and sends "7,9".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getLoadType() != 4 && dataList.get(i).getLoadType() != 2) {
                stringBuffer.append("," + dataList.get(i).getId());
            }
        }

        Log.e("ddddddddddddddddddd", "upLoadPicComlete: _______________________________________________" + stringBuffer.toString().length());
        if (stringBuffer.toString().length() > 0) {
            // The user name comes from the first entry in the list, whatever its load type, and is
            // sent together with fileName, basic_id and year.
            BaseMessage baseMessage = dataList.get(0);
            String ids = stringBuffer.toString().substring(1, stringBuffer.length());
            implActivity.SubmitUploadData(fileName, baseMessage.getUserName(), ids, basic_id, year);
        } else {
            ToastUtils.showShort("请添加新的资料");
        }
    }

    public void tiJiaoSuccess(UploadDataObj obj) {
        // Marks every entry except those with load type 2 as 4, so later submits and id collection
        // skip them and delete no longer removes them.
        for (BaseMessage baseMessage : dataList) {
            if (baseMessage.getLoadType() != 2) {
                baseMessage.setLoadType(4);
            }
        }
        uploadDataAdapter.notifyDataSetChanged();
    }
}
