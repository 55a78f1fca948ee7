/*
 * Shows one community post and lets a logged-in user like it, comment on it, open its goods item
 * or open its photos full size. onResume reads the "Social" extra and reloads the detail each time
 * the screen comes to the front, so returning from another screen, such as the reply screen
 * started from a comment row, refreshes the view. Each request runs through BaseAsyncTaskYpf with
 * a request code. onSuccess switches on that code to fill the views, adjust the like count
 * locally, or clear the input and reload. changeUpdate, social_new and list hold the last loaded
 * detail for the like branch and for photo clicks.
 */
package com.alretia.taojianmall.activity.shequ;

import android.content.Intent;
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
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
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

/**
 * Detail screen for one community post. It loads the post by social_id, shows it with its photos
 * and comments, and sends likes and comments. Replies come back to onSuccess by request code: GET_CHANGE_UPDATE_DETAIL
 * load, GET_CHANGE_UPDATE_ZAN like, GET_CHANGE_UPDATE_PINGLUN comment.
 */
public class ShequDetailActivity extends BaseInteractActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Post passed in by the launching screen; its social_id keys every request and its goods_id is
	 * used by the goods click.
	 */
	private Social social;
	private ChangeUpdateDetail changeUpdate;
	/**
	 * Post as the server returned it in the last detail reply; all displayed fields and the base
	 * like count come from here.
	 */
	private Social social_new;
	/**
	 * Photo paths of the last loaded post, replaced on each detail reply and handed to the gallery
	 * on a photo click.
	 */
	private ArrayList<String> list;

	public ShequDetailActivity() {
		super(R.layout.aaypf_act_shequ_detail, false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// getIntent returns the same intent on every resume, so this reads the same post each time
		// before reloading it.
		social = (Social) getIntent().getSerializableExtra("Social");
		getSxData();
	}

	@Override
	protected void findView() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.ll_zan).setOnClickListener(this);
		findViewById(R.id.btn_send).setOnClickListener(this);
		findViewById(R.id.ll_shangpin).setOnClickListener(this);
		((GridView) findViewById(R.id.gv_show_photo))
				.setOnItemClickListener(this);
	}

	@Override
	protected void getData() {

	}
	
	/**
	 * Loads the post detail and answers under code GET_CHANGE_UPDATE_DETAIL. It needs social to be set, which onResume
	 * does before calling it.
	 */
	private void getSxData(){
		// With no network only a toast is shown and no request is made, so the views keep whatever
		// the last load put there.
		if (!NetUtil.isNetConnected(this)){
			showToast("网络异常，请检查网络设置");
			return;
		}
		// The anonymous TypeToken subclass keeps the generic type BaseModel<ChangeUpdateDetail>,
		// which the task is given to parse the reply into.
		Type type = new TypeToken<BaseModel<ChangeUpdateDetail>>() {
		}.getType();
		@SuppressWarnings("rawtypes")
		BaseAsyncTaskYpf<ChangeUpdateDetail> asyncTask = new BaseAsyncTaskYpf(this, type, InterfaceFinals.GET_CHANGE_UPDATE_DETAIL, true);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("social_id", social.getSocial_id());
		asyncTask.execute(params);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			setResult(2001);
			finish();
			break;
		case R.id.ll_zan:// 点赞
			// Not logged in sends the user to the login screen and no like request is made; the
			// comment button below follows the same rule.
			if (getUserData() == null) {
				startActivity(LoginActivity.class);
				return;
			}
			zanComment();
			break;
		case R.id.btn_send:// 发送
			if (getUserData() == null) {
				startActivity(LoginActivity.class);
				return;
			}
			pinglunComment();
			break;
		case R.id.ll_shangpin:// 商品
			Intent show = new Intent(ShequDetailActivity.this,
					GoodsDeatailsActivity.class);
			// goods_id comes from the post passed in, not from the reloaded social_new.
			show.putExtra("goods_id", social.getGoods_id());
			startActivity(show);
			break;
		default:
			break;
		}
	}

	/**
	 * 评论
	 */
	private void pinglunComment() {
		String message = ((EditText) findViewById(R.id.et_message)).getText()
				.toString();
		// Only the trimmed text is checked for emptiness; the untrimmed message is what gets sent,
		// so "  hi " goes out with its spaces.
		if (TextUtils.isEmpty(message.trim())) {
			showToast("评论不能为空！");
			return;
		}
		if (!NetUtil.isNetConnected(this)) {
			showToast("网络异常，请检查网络设置");
			return;
		}
		Type type = new TypeToken<BaseModel<String>>() {
		}.getType();
		@SuppressWarnings("rawtypes")
		BaseAsyncTaskYpf<String> asyncTask = new BaseAsyncTaskYpf(this, type, InterfaceFinals.GET_CHANGE_UPDATE_PINGLUN, true);
		HashMap<String, String> params = new HashMap<String, String>();

		params.put("social_id", social.getSocial_id());
		params.put("note_content", message);
		asyncTask.execute(params);
	}

	/**
	 * 点赞
	 */
	private void zanComment() {
		// No login check here because onClick checks before calling.
		if (!NetUtil.isNetConnected(this)) {
			showToast("网络异常，请检查网络设置");
			return;
		}
		Type type = new TypeToken<BaseModel<String>>() {
		}.getType();
		@SuppressWarnings("rawtypes")
		BaseAsyncTaskYpf<String> asyncTask = new BaseAsyncTaskYpf(this, type, InterfaceFinals.GET_CHANGE_UPDATE_ZAN, false);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("social_id", social.getSocial_id());
		asyncTask.execute(params);
	}

	@Override
	public void onSuccess(BaseModel model) {
		switch (model.getInfCode()) {
		case InterfaceFinals.GET_CHANGE_UPDATE_DETAIL:
			// changeUpdate and social_new are set only here. The GET_CHANGE_UPDATE_ZAN branch reads both, so a like
			// answered before this reply updates no count.
			changeUpdate = (ChangeUpdateDetail) model.getData();
			social_new = changeUpdate.getSocial();

			((TextView) findViewById(R.id.tv_title))
					.setText(social_new.getNote_theme());
			((TextView) findViewById(R.id.tv_user_name)).setText(social_new
					.getNick_name());

			displayImage((ImageView) findViewById(R.id.iv_user_icon),
					social_new.getPortrait(), R.drawable.bg_head);
			((TextView) findViewById(R.id.tv_user_name)).setText(social_new
					.getNick_name());
			((TextView) findViewById(R.id.tv_date)).setText(formatDate(
					social_new.getRelease_time(), "yyyy-MM-dd"));
			((TextView) findViewById(R.id.tv_context)).setText(social_new
					.getNote_content());

			((TextView) findViewById(R.id.tv_zan_count)).setText("点赞("
					+ social_new.getGoods() + ")");
			((TextView) findViewById(R.id.tv_pinglun_count)).setText("评论("
					+ social_new.getComments() + ")");

			((TextView) findViewById(R.id.tv_changpin)).setText(social_new
					.getGoods_name());
			((TextView) findViewById(R.id.tv_price)).setText("￥"
					+ social_new.getPrice_order());
			displayImage((ImageView) findViewById(R.id.iv_changpin),
					social_new.getDefault_image(), R.drawable.bg_img);

			String imgs = social_new.getGoods_pic();
			// goods_pic is a comma-separated list of image paths, one grid cell per non-empty piece.
			String[] strArr = imgs.split(",");
			// Pieces left empty by the split are skipped, so "a.jpg,,b.jpg," yields two photos.
			list = new ArrayList<String>();
			for (String string : strArr) {
				if (!TextUtils.isEmpty(string)) {
					list.add(string);
				}
			}
			GridView gv_show_photo = (GridView) findViewById(R.id.gv_show_photo);
			GridViewPhotoAdapter adapter = new GridViewPhotoAdapter<String>(
					this, list, R.layout.aaypf_listitem_photo);
			// Four photos are laid out two by two; any other count uses three columns, so five
			// photos fill a row of three and a row of two.
			if (list.size() == 4) {
				gv_show_photo.setNumColumns(2);
			} else {
				gv_show_photo.setNumColumns(3);
			}
			gv_show_photo.setAdapter(adapter);

			ListView cmh_lv = (ListView) findViewById(R.id.cmh_lv);
			// The comment adapter gets this activity to check login at click time and the post id
			// to pass to the reply screen.
			ChangeUpdateDetailCommentAdapter detailadapter = new ChangeUpdateDetailCommentAdapter(
					this, changeUpdate.getComment(),
					R.layout.aaypf_listitem_changeupdatedetailcomment, this,social.getSocial_id());
			cmh_lv.setAdapter(detailadapter);
			break;
		// 点赞
		case InterfaceFinals.GET_CHANGE_UPDATE_ZAN:
			// A like reply that arrives before any detail reply leaves the count untouched.
			if (changeUpdate == null) {
				break;
			}
			String praise_result_zan = (String) model.getData();
			String goodflag = changeUpdate.getIs_goods();

			// The count is computed from social_new and the is_goods flag, not reloaded. With
			// goods "5": a "Y" shows 6 if the flag is not "1" but stays 5 if it is "1", since the
			// loaded count already includes it; a "C" with flag "1" shows 4. Neither field changes
			// here, so repeated taps always start from the last loaded values.
			if ("Y".equals(praise_result_zan)) {
				showToast("点赞成功！");
				String goods = "";
				if ("1".equals(goodflag)) {
					goods = social_new.getGoods();// 已点过赞
				} else {
					goods = Integer.parseInt(social_new.getGoods()) + 1 + "";// 没点过赞
				}
				((TextView) findViewById(R.id.tv_zan_count)).setText("点赞("
						+ goods + ")");
			} else if ("C".equals(praise_result_zan)) {
				showToast("已经取消点赞！");
				String goods = "";
				if ("1".equals(goodflag)) {
					goods = Integer.parseInt(social_new.getGoods()) - 1 + "";// 已点过赞
				} else {
					goods = social_new.getGoods();// 没点过赞
				}
				((TextView) findViewById(R.id.tv_zan_count)).setText("点赞("
						+ goods + ")");
			} else {
				// Any reply other than "Y" or "C" leaves the count as shown.
				showToast("操作失败！");
			}
			break;
		case InterfaceFinals.GET_CHANGE_UPDATE_PINGLUN:
			showToast("评论成功！");
			((EditText) findViewById(R.id.et_message)).setText("");
			// A successful comment triggers a full reload so the new comment and the comment count
			// come from the server.
			getSxData();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle b = new Bundle();
		// The gallery receives the whole photo list plus the tapped index so it can open on that
		// photo.
		b.putStringArrayList("data", list);
		b.putInt("position", position);
		startActivity(GralleyPhotoShowActivity.class, b);
	}

	@Override
	protected void refreshView() {

	}

}
