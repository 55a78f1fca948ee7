/*
 * Shows one repair post, loaded by the social_id of the "Social" object in the launching intent.
 * The post is fetched again on every onResume and again after a comment is posted. The detail
 * response fills the title, author, date, text, like and comment counts, photo grid and comment
 * list. It also stores changeUpdate and social_new, which the like handler reads to compute the
 * new like count. Liking and commenting send the user to login when no user is logged in. Tapping
 * a photo opens a gallery holding all of the post's photos.
 */
package com.alretia.taojianmall.activity.repair;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.NetUtil;
import com.alretia.taojianmall.activity.GralleyPhotoShowActivity;
import com.alretia.taojianmall.adapter.ChangeUpdateDetailCommentAdapter;
import com.alretia.taojianmall.adapter.GridViewPhotoAdapter;
import com.alretia.taojianmall.entity.ChangeUpdateDetail;
import com.alretia.taojianmall.entity.Social;
import com.alretia.taojianmall.net.BaseAsyncTaskYpf;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//维修详情
public class RepairDetailActivity extends BaseInteractActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    public RepairDetailActivity() {
        super(R.layout.aaypf_act_repair_detail, false);
    }

    private Social social;
    private ChangeUpdateDetail changeUpdate;
    private Social social_new;
    private ArrayList<String> list;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the extra and refetching on each resume means returning to this screen
        // refreshes the counts and comments.
        social = (Social) getIntent().getSerializableExtra("Social");
        getSxData();
    }

    @Override
    protected void findView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_zan).setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
        GridView gv_show_photo = (GridView) findViewById(R.id.gv_show_photo);
        gv_show_photo.setOnItemClickListener(this);
    }

    private void getSxData() {
        if (!NetUtil.isNetConnected(this)) {
            // When offline, no request is made and the previous content stays on screen.
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type genType = new TypeToken<BaseModel<ChangeUpdateDetail>>() {
        }.getType();
        BaseAsyncTaskYpf task = new BaseAsyncTaskYpf(this, genType, InterfaceFinals.GET_CHANGE_UPDATE_DETAIL, true);
        Map<String, String> paramsMap = new HashMap<String, String>();
        // The social_id from the intent object is the key for the detail, comment and like
        // requests alike.
        paramsMap.put("social_id", social.getSocial_id());
        task.execute(paramsMap);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.btn_send:
                if (getUserData() == null) {
                    startActivity(LoginActivity.class);
                    return;
                }
                pinglunComment();
                break;
            case R.id.ll_zan:
                if (getUserData() == null) {
                    startActivity(LoginActivity.class);
                    return;
                }
                zanComment();
                break;
        }
    }

    private void pinglunComment() {
        String message = ((EditText) findViewById(R.id.et_message)).getText().toString();
        // A whitespace-only comment is rejected, but an accepted comment is sent without trimming.
        if (TextUtils.isEmpty(message.trim())) {
            showToast("评论不能为空！");
            return;
        }
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type genType = new TypeToken<BaseModel<String>>() {
        }.getType();
        BaseAsyncTaskYpf task = new BaseAsyncTaskYpf(this, genType, InterfaceFinals.GET_CHANGE_UPDATE_PINGLUN, true);
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("social_id", social.getSocial_id());
        paramsMap.put("note_content", message);
        task.execute(paramsMap);
    }

    private void zanComment() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type genType = new TypeToken<BaseModel<String>>() {
        }.getType();
        // The same request handles both liking and unliking; the server's answer says which one
        // happened.
        BaseAsyncTaskYpf task = new BaseAsyncTaskYpf(this, genType, InterfaceFinals.GET_CHANGE_UPDATE_ZAN, false);
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("social_id", social.getSocial_id());
        task.execute(paramsMap);
    }

    @Override
    public void onSuccess(BaseModel model) {
        switch (model.getInfCode()) {
            case InterfaceFinals.GET_CHANGE_UPDATE_ZAN:
                String result = (String) model.getData();
                // The like toggle depends on the detail loaded by code GET_CHANGE_UPDATE_DETAIL. The shown count comes
                // from the count and flag fetched at load time, not from earlier toggles. With 5
                // likes and a flag of "0", "Y" shows 6; with a flag of "1" the server count
                // already includes this user, and 5 is shown.
                String oldZanFlag = changeUpdate.getIs_goods();

                if ("Y".equals(result)) {
                    showToast("点赞成功！");
                    //增加赞数
                    String tempCountZan;
                    if ("1".equals(oldZanFlag)) {
                        tempCountZan = social_new.getGoods();
                    } else {
                        int tempOldCountZan = Integer.parseInt(social_new.getGoods());
                        tempCountZan = (tempOldCountZan + 1) + "";
                    }
                    TextView tv_zan_count = (TextView) findViewById(R.id.tv_zan_count);
                    tv_zan_count.setText("点赞(" + tempCountZan + ")");

                } else if ("C".equals(result)) {
                    // With 5 likes loaded, "C" shows 4 when the loaded flag was "1" and stays at 5
                    // when it was "0".
                    showToast("已经取消点赞！");
                    //减少赞数
                    String tempCountZan;
                    if ("1".equals(oldZanFlag)) {
                        int tempOldCountZan = Integer.parseInt(social_new.getGoods());
                        tempCountZan = (tempOldCountZan - 1) + "";
                    } else {
                        tempCountZan = social_new.getGoods();
                    }
                    TextView tv_zan_count = (TextView) findViewById(R.id.tv_zan_count);
                    tv_zan_count.setText("点赞(" + tempCountZan + ")");
                } else {
                    // Any result other than "Y" or "C" leaves the count unchanged.
                    showToast("操作失败！");
                }
                break;
            case InterfaceFinals.GET_CHANGE_UPDATE_PINGLUN:
                showToast("评论成功！");
                ((EditText) findViewById(R.id.et_message)).setText("");
                getSxData();
                break;
            case InterfaceFinals.GET_CHANGE_UPDATE_DETAIL:
                // These fields are replaced on every reload, so the like count is always based on
                // the latest fetched detail.
                changeUpdate = (ChangeUpdateDetail) model.getData();
                social_new = changeUpdate.getSocial();

                TextView tv_title = (TextView) findViewById(R.id.tv_title);
                tv_title.setText(social_new.getNote_theme());

                TextView tv_user_name = (TextView) findViewById(R.id.tv_user_name);
                tv_user_name.setText(social_new.getNick_name());

                ImageView iv_user_icon = (ImageView) findViewById(R.id.iv_user_icon);
                displayImage(iv_user_icon, social_new.getPortrait(), R.drawable.bg_head);

                tv_user_name.setText(social_new.getNick_name());

                TextView tv_date = (TextView) findViewById(R.id.tv_date);
                tv_date.setText(formatDate(social_new.getRelease_time(), "yyyy-MM-dd"));

                TextView tv_context = (TextView) findViewById(R.id.tv_context);
                tv_context.setText(social_new.getNote_content());

                TextView tv_zan_count = (TextView) findViewById(R.id.tv_zan_count);
                tv_zan_count.setText("点赞(" + social_new.getGoods() + ")");

                TextView tv_pinglun_count = (TextView) findViewById(R.id.tv_pinglun_count);
                tv_pinglun_count.setText("评论(" + social_new.getComments() + ")");

                // Empty pieces are skipped, so "a,,b," yields the list [a, b].
                String[] str_array = social_new.getGoods_pic().split(",");
                list = new ArrayList<String>();
                for (String temp : str_array) {
                    if (!TextUtils.isEmpty(temp)) {
                        list.add(temp);
                    }
                }
                GridView gv_show_photo = (GridView) findViewById(R.id.gv_show_photo);
                GridViewPhotoAdapter gridViewPhotoAdapter = new GridViewPhotoAdapter(this, list, R.layout.aaypf_listitem_photo);


                // Exactly 4 photos are laid out 2×2; any other number uses 3 columns.
                if (list.size() == 4) {
                    gv_show_photo.setNumColumns(2);
                } else {
                    gv_show_photo.setNumColumns(3);
                }
                gv_show_photo.setAdapter(gridViewPhotoAdapter);

                //评论列表
                ListView cmh_lv = (ListView) this.findViewById(R.id.cmh_lv);
                // The comment adapter receives this activity and the original intent's social_id.
                ChangeUpdateDetailCommentAdapter mAdapter = new ChangeUpdateDetailCommentAdapter(RepairDetailActivity.this, changeUpdate.getComment(), R.layout.aaypf_listitem_changeupdatedetailcomment, this, social.getSocial_id());
                cmh_lv.setAdapter(mAdapter);

                break;
        }
    }

    @Override
    protected void getData() {
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The gallery receives the full photo list and the tapped index, so it opens on the photo
        // that was tapped.
        bundle.putStringArrayList("data", list);
        bundle.putInt("position", position);
        startActivity(GralleyPhotoShowActivity.class, bundle);
    }
}
