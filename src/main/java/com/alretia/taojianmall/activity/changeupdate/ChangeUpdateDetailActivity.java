/*
 * Shows one social post in detail and lets a logged-in user like it or comment on it. Each resume
 * reads the post passed under the "Social" extra and requests its detail by social_id. onSuccess
 * dispatches on the interface code: it fills the header, text, counts, photo grid and comment
 * list, adjusts the like count, or clears the input after a comment and reloads the detail without
 * a dialog. The detail, like and comment requests all take their social_id from the intent's post.
 * The displayed data comes from the Social inside the latest detail response.
 */
package com.alretia.taojianmall.activity.changeupdate;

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

@SuppressWarnings({"unchecked", "rawtypes"})
public class ChangeUpdateDetailActivity extends BaseInteractActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	// Set by each detail response and replaced on every reload, including the one that follows a
	// comment.
	private ChangeUpdateDetail changeUpdate;

	public ChangeUpdateDetailActivity() {
		super(R.layout.aaypf_act_changeupdate_detail, false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Read again on every resume, so returning from login or the photo gallery refetches fresh
		// counts. The extra must be present, or getSxData fails at getSocial_id.
		social = (Social) getIntent().getSerializableExtra("Social");
		getSxData(true);
	}

	@Override
	protected void getData() {

	}

	@Override
	protected void refreshView() {
	}

	@Override
	protected void findView() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.ll_zan).setOnClickListener(this);
		findViewById(R.id.btn_send).setOnClickListener(this);
		GridView gv_show_photo = (GridView) findViewById(R.id.gv_show_photo);
		// Photo taps land in onItemClick on this activity.
		gv_show_photo.setOnItemClickListener(this);
	}

	// The post handed over by the list screen. Only its social_id is used, for the requests and
	// the comment adapter; the text shown comes from social_new.
	private Social social;

	// Offline, no request is sent and the current contents stay on screen. Code GET_CHANGE_UPDATE_DETAIL is routed
	// back to onSuccess case GET_CHANGE_UPDATE_DETAIL.
	private void getSxData(boolean isShowDialog) {
		if (!NetUtil.isNetConnected(ChangeUpdateDetailActivity.this)) {
			showToast("网络异常，请检查网络设置");
			return;
		}
		Type type = new TypeToken<BaseModel<ChangeUpdateDetail>>() {
		}.getType();
		BaseAsyncTaskYpf<Object> baseAsyncTask = new BaseAsyncTaskYpf(this, type, InterfaceFinals.GET_CHANGE_UPDATE_DETAIL, isShowDialog);
		HashMap<String, String> paramHashMap = new HashMap<String, String>();
		paramHashMap.put("social_id", social.getSocial_id());
		baseAsyncTask.execute(new HashMap[]{paramHashMap});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.ll_zan:
			// No user data means not logged in, so login opens instead. The resume that follows
			// login reloads the detail.
			if (getUserData() == null) {
				startActivity(LoginActivity.class);
				return;
			}
			zanComment();
			break;
		case R.id.btn_send:
			if (getUserData() == null) {
				startActivity(LoginActivity.class);
				return;
			}
			pinglunComment();
			break;
		default:
			break;
		}

	}

	private void pinglunComment() {
		EditText et_message = (EditText) findViewById(R.id.et_message);
		String s = et_message.getText().toString();
		// Trimming only decides emptiness: "   " is rejected, while " hi " is sent with its
		// spaces.
		if (TextUtils.isEmpty(s.trim())) {
			showToast("评论不能为空！");
			return;
		}
		if (!NetUtil.isNetConnected(ChangeUpdateDetailActivity.this)) {
			showToast("网络异常，请检查网络设置");
			return;
		}
		Type type = new TypeToken<BaseModel<String>>() {
		}.getType();
		BaseAsyncTaskYpf<Object> baseAsyncTask = new BaseAsyncTaskYpf(this, type, InterfaceFinals.GET_CHANGE_UPDATE_PINGLUN, true);
		HashMap<String, String> paramHashMap = new HashMap<String, String>();
		paramHashMap.put("social_id", social.getSocial_id());
		paramHashMap.put("note_content", s);
		baseAsyncTask.execute(new HashMap[]{paramHashMap});
	}

	private void zanComment() {
		if (!NetUtil.isNetConnected(ChangeUpdateDetailActivity.this)) {
			showToast("网络异常，请检查网络设置");

			return;
		}
		Type type = new TypeToken<BaseModel<String>>() {
		}.getType();
		// Likes run without a progress dialog, unlike comments.
		BaseAsyncTaskYpf<Object> baseAsyncTask = new BaseAsyncTaskYpf(this, type, InterfaceFinals.GET_CHANGE_UPDATE_ZAN, false);
		HashMap<String, String> paramHashMap = new HashMap<String, String>();
		paramHashMap.put("social_id", social.getSocial_id());
		baseAsyncTask.execute(new HashMap[]{paramHashMap});
	}

	// Null until the first GET_CHANGE_UPDATE_DETAIL response arrives. The photo grid's click handler passes it on as
	// is.
	private ArrayList<String> list;
	// The Social inside the latest detail response, and the source of the displayed counts.
	private Social social_new;

	@Override
	public void onSuccess(BaseModel result) {
		// Codes match the ones handed to BaseAsyncTaskYpf: GET_CHANGE_UPDATE_DETAIL detail, GET_CHANGE_UPDATE_ZAN like, GET_CHANGE_UPDATE_PINGLUN comment.
		switch (result.getInfCode()) {
		case InterfaceFinals.GET_CHANGE_UPDATE_DETAIL:
			// Case GET_CHANGE_UPDATE_ZAN reads changeUpdate and social_new; a like answered before the detail loaded
			// updates no count.
			changeUpdate = (ChangeUpdateDetail) result.getData();
			social_new = changeUpdate.getSocial();
			TextView tv_title = (TextView) findViewById(R.id.tv_title);
			tv_title.setText(social_new.getNote_theme());
			TextView tv_user_name = (TextView) findViewById(R.id.tv_user_name);
			tv_user_name.setText(social_new.getNick_name());
			ImageView iv_user_icon = (ImageView) findViewById(R.id.iv_user_icon);
			displayImage(iv_user_icon, social_new.getPortrait(), R.drawable.bg_head);
			tv_user_name = (TextView) findViewById(R.id.tv_user_name);
			tv_user_name.setText(social_new.getNick_name());
			TextView tv_date = (TextView) findViewById(R.id.tv_date);
			tv_date.setText(formatDate(social_new.getRelease_time(), "yyyy-MM-dd"));
			TextView tv_context = (TextView) findViewById(R.id.tv_context);
			tv_context.setText(social_new.getNote_content());
			TextView tv_zan_count = (TextView) findViewById(R.id.tv_zan_count);
			// A goods value of "5" shows as "点赞(5)".
			tv_zan_count.setText("点赞(" + social_new.getGoods() + ")");
			TextView tv_pinglun_count = (TextView) findViewById(R.id.tv_pinglun_count);
			tv_pinglun_count.setText("评论(" + social_new.getComments() + ")");
			String goods_pic = social_new.getGoods_pic();
			// goods_pic must be non-null. Empty entries, as the one of a post without photos, are
			// skipped.
			String[] imgUrl = goods_pic.split(",");
			list = new ArrayList<String>();
			for (String img : imgUrl) {
				if (!TextUtils.isEmpty(img)) {
					list.add(img);
				}
			}
			GridView gridView = (GridView) findViewById(R.id.gv_show_photo);
			GridViewPhotoAdapter<String> adapter = new GridViewPhotoAdapter<String>(ChangeUpdateDetailActivity.this, list, R.layout.aaypf_listitem_photo);
			// Exactly four photos form a 2x2 grid; any other count uses three columns, so five
			// photos give two rows of three and two.
			if (list.size() == 4) {
				gridView.setNumColumns(2);
			} else {
				gridView.setNumColumns(3);
			}
			gridView.setAdapter(adapter);

			ListView cmh_lv = (ListView) findViewById(R.id.cmh_lv);
			cmh_lv.setAdapter(new ChangeUpdateDetailCommentAdapter(ChangeUpdateDetailActivity.this, changeUpdate.getComment(), R.layout.aaypf_listitem_changeupdatedetailcomment, ChangeUpdateDetailActivity.this, social.getSocial_id()));
			break;
		case InterfaceFinals.GET_CHANGE_UPDATE_ZAN:
			if (changeUpdate == null) {
				break;
			}
			// The server answers "Y" for a like, "C" for a cancelled like, and anything else
			// counts as failure.
			String s = (String) result.getData();
			String is_goods = changeUpdate.getIs_goods();
			// Counts derive from the values loaded with the detail, not from earlier taps. For
			// example, with goods "5" and is_goods "0", "Y" shows 6 and "C" shows 5; with is_goods
			// "1", "C" shows 4 and "Y" shows 5. parseInt throws if goods is not numeric.
			if ("Y".equals(s)) {
				showToast("点赞成功！");
				if ("1".equals(is_goods)) {
					s = social_new.getGoods();
				} else {
					s = (Integer.parseInt(social_new.getGoods()) + 1) + "";
				}
				TextView tv_zan_count_a = (TextView) findViewById(R.id.tv_zan_count);
				tv_zan_count_a.setText("点赞(" + s + ")");
			} else if ("C".equals(s)) {
				showToast("已经取消点赞！");
				if ("1".equals(is_goods)) {
					s = (Integer.parseInt(social_new.getGoods()) - 1) + "";
				} else {
					s = social_new.getGoods();
				}
				TextView tv_zan_count_a = (TextView) findViewById(R.id.tv_zan_count);
				tv_zan_count_a.setText("点赞(" + s + ")");
			} else {
				showToast("操作失败！");
			}
			break;
		case InterfaceFinals.GET_CHANGE_UPDATE_PINGLUN:
			// The response data is not inspected; any reply routed to this code counts as success.
			showToast("评论成功！");
			EditText et_message = (EditText) findViewById(R.id.et_message);
			et_message.setText("");
			// Reloading without a dialog brings in the new comment and the updated comment count.
			getSxData(false);
			break;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// Photo URLs come from the latest GET_CHANGE_UPDATE_DETAIL parse. position indexes that same list.
		bundle.putStringArrayList("data", list);
		bundle.putInt("position", position);
		// The gallery receives the URL list under "data" and the tapped index under "position".
		startActivity(GralleyPhotoShowActivity.class, bundle);
	}
}
