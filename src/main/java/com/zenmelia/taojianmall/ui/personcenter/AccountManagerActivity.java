/*
 * Shows and edits the signed-in user's account: it loads the profile from the server, fills name,
 * gender, nickname, verification states, masked phone and avatar, and routes each row tap to an
 * edit screen, a gender dialog or a photo picker. Each server call is a BaseAsyncTask tagged with
 * an InterfaceFinals code, and its result comes back through onSuccess, which switches on that
 * code. Pending edits live in update_name, sex and head_imageparth; editUserInfo sends only those
 * that are set. A new avatar goes crop, PNG save, message to myHandler, upload, then an edit call
 * with the returned URL.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ForgetPassActivity;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.finals.OtherFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.ImageUplodeObj;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.ui.loginregist.FixPhoneNumActivity;
import com.zenmelia.taojianmall.util.BitmapUtil;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.PhotoUtil;
import com.zenmelia.taojianmall.util.PictureUtils2;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;
import com.zenmelia.taojianmall.widget.CircleImageView;
import com.alretia.taojianmall.activity.my.CarReapirApproveActivity;
import com.alretia.taojianmall.activity.my.ChangeNiChengActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 
 * 账户管理
 */
public class AccountManagerActivity extends BaseInteractActivity implements OnClickListener {

	/**
	 * Rows wired to onClick in findView; ll_mj_line and ll_sh_line are looked up without a
	 * listener.
	 */
	private LinearLayout ll_changepass, ll_address, ll_gender, ll_username, ll_sh_approve, ll_mj_approve, ll_repair_approve,
			ll_fixbindphone, ll_sh_line, ll_mj_line,ll_nicheng;
	private ImageView iv_return;
	private TextView tv_title, tv_username, tv_gender, tv_sh_approve, tv_mj_approve, tv_fixbindphone,tv_nicheng,
			tv_repair_approve,tv_login_out;
	private CircleImageView iv_head;

	
	public AccountManagerActivity() {
		super(R.layout.act_accountmanager, false);
	}

	@Override
	protected void getData() {

	}

	/**
	 * Each branch acts only when error_code is 0, except LOGOUT, which runs on any result
	 * delivered here.
	 */
	@Override
	public void onSuccess(BaseModel oj) {
		switch (oj.getInfCode()) {
			case InterfaceFinals.USER_INFO:
				if (oj.getError_code() == 0) {
					User user = (User) oj.getData();
					// The user is kept in userdata and passed to the inherited setUserData(User);
					// the private no-arg setUserData() reads it back through getUserData(), so it
					// runs only when that returns non-null.
					userdata = user;
					if (user != null) {
						setUserData(user);
						if (getUserData() != null) {
							setUserData();

						}
					}
				}
				break;
			case InterfaceFinals.USER_EDIT:
				if (oj.getError_code() == 0) {
					// sex still holds the dialog choice: 1 shows male, 2 female, and -1 leaves the
					// label alone.
					if (sex == 1) {
						tv_gender.setText("男");
					} else if (sex == 2) {
						tv_gender.setText("女");
					}
					// Resetting to -1 stops later edits from resending gender; after a failed edit
					// the value stays and goes out with the next edit.
					sex = -1;
					// Clearing the name after display likewise keeps later edit requests from
					// resending it.
					if (!update_name.equals("")) {
						tv_username.setText(update_name);
						update_name = "";
					}
				}
				break;
			case InterfaceFinals.BASIC_UPLOAD:
				if (oj.getError_code() == 0) {
					ImageUplodeObj obj = (ImageUplodeObj) oj.getData();
					// The returned URL is sent at once as headPhoto; head_imageparth is never
					// cleared here, so every later editUserInfo call includes it again.
					head_imageparth = obj.getUrl();
					editUserInfo();
				}
				break;
			case InterfaceFinals.LOGOUT:
				// Local user data is dropped, the login screen opened and this screen finished
				// without waiting for the chat SDK logout, whose callback only logs.
				setUserData(null);
				startActivity(LoginActivity.class);
				//退出环信
				EMClient.getInstance().logout(true, new EMCallBack() {
					
					@Override
					public void onSuccess() {
						Log.d("main", "退出成功！");
					}
					
					@Override
					public void onProgress(int progress, String status) {
						
					}
					
					@Override
					public void onError(int code, String message) {
						Log.d("main", "退出失败！"+code+message);
					}
				});
				finish();
				break;
		}
	}

	@Override
	protected void findView() {

		tv_login_out= (TextView) findViewById(R.id.tv_login_out);
		tv_login_out.setOnClickListener(this);
		// With no stored user the logout label is disabled, so no logout request can start.
		if (getUserData()==null){
			tv_login_out.setText("未登录");
			tv_login_out.setEnabled(false);
		}

		ll_nicheng= (LinearLayout) findViewById(R.id.ll_nicheng);
		ll_nicheng.setOnClickListener(this);
		iv_return = (ImageView) findViewById(R.id.iv_return);
		iv_return.setOnClickListener(this);
		iv_head = (CircleImageView) findViewById(R.id.iv_head);
		iv_head.setOnClickListener(this);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("账户管理");

		tv_username = (TextView) findViewById(R.id.tv_username);
		tv_gender = (TextView) findViewById(R.id.tv_gender);
		tv_sh_approve = (TextView) findViewById(R.id.tv_sh_approve);
		tv_mj_approve = (TextView) findViewById(R.id.tv_mj_approve);
		tv_repair_approve = (TextView) findViewById(R.id.tv_repair_approve);
		tv_fixbindphone = (TextView) findViewById(R.id.tv_fixbindphone);

		ll_mj_line = (LinearLayout) findViewById(R.id.ll_mj_line);
		ll_sh_line = (LinearLayout) findViewById(R.id.ll_sh_line);
		ll_username = (LinearLayout) findViewById(R.id.ll_username);
		ll_username.setOnClickListener(this);
		ll_gender = (LinearLayout) findViewById(R.id.ll_gender);
		ll_address = (LinearLayout) findViewById(R.id.ll_address);
		ll_sh_approve = (LinearLayout) findViewById(R.id.ll_sh_approve);
		ll_mj_approve = (LinearLayout) findViewById(R.id.ll_mj_approve);

		ll_repair_approve = (LinearLayout) findViewById(R.id.ll_repair_approve);
		ll_fixbindphone = (LinearLayout) findViewById(R.id.ll_fixbindphone);
		ll_changepass = (LinearLayout) findViewById(R.id.ll_changepass);

		ll_gender.setOnClickListener(this);
		ll_address.setOnClickListener(this);
		ll_sh_approve.setOnClickListener(this);
		ll_mj_approve.setOnClickListener(this);
		ll_repair_approve.setOnClickListener(this);
		ll_fixbindphone.setOnClickListener(this);
		ll_changepass.setOnClickListener(this);
		getUserInfo();
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		android.os.Bundle bundle = null;
		switch (view.getId()) {
			case R.id.ll_fixbindphone:// 修改绑定手机号
				intent.setClass(this, FixPhoneNumActivity.class);
				// Requires a logged-in user.
				if (getUserData() == null) {
					showToast("未登录");
					break;
				}
				intent.putExtra("phone_number", getUserData().getPhone_mob());
				startActivityForResult(intent, 1004);
				break;
			case R.id.ll_changepass:// 修改密码
				 intent .setClass(this, ForgetPassActivity.class);
				intent.putExtra("changepass", "changepass");
				startActivity(intent);
				break;
			case R.id.ll_gender:// 选择性别
				showGenderChoose();
				break;
			case R.id.ll_address:// 展示收货地址
				bundle = new Bundle();
				bundle.putString("type", "1");
				startActivity(ShippingAddressActivity.class, bundle);
				break;
			case R.id.ll_username:// 更改用户名
				intent.setClass(this, ChangeUserNameActivity.class);
				// The name currently shown is passed so the edit screen starts from it.
				intent.putExtra("changeusername", tv_username.getText().toString());
				startActivityForResult(intent, 1002);
				break;
			case R.id.ll_sh_approve:// 商户认证
				intent.setClass(this, MerchantActivity.class);
				startActivityForResult(intent, 1006);
				break;
			case R.id.ll_mj_approve:// 买家认证
				intent.setClass(this, BuyerApproveActivity.class);
				startActivityForResult(intent, 1005);
				break;
			case R.id.ll_repair_approve:// 维修认证
				intent.setClass(this, CarReapirApproveActivity.class);
				startActivityForResult(intent, 1010);
				break;
			case R.id.iv_head:// 更换头像
				PictureUtils2.doPickPhotoAction(AccountManagerActivity.this, false,false);
				break;
			case R.id.iv_return:// 返回
				setResult(RESULT_OK);
				finish();
				break;

			case R.id.ll_nicheng://修改昵称

				intent.setClass(this, ChangeNiChengActivity.class);
				startActivityForResult(intent, 1011);

				break;
			case R.id.tv_login_out:
				logout();
				break;
		}

	}


	/**
	 * Without a network connection only a toast is shown and the user stays signed in.
	 */
	private void logout() {
		if (!NetUtil.isNetConnected(AccountManagerActivity.this)) {
			showToast("网络异常，请检查网络设置");
			return;
		}
		Type type_logout = new TypeToken<BaseModel<Object>>() {
		}.getType();
		// Result arrives in onSuccess under code LOGOUT.
		BaseAsyncTask task_logout = new BaseAsyncTask<Object>(AccountManagerActivity.this, type_logout,
				InterfaceFinals.LOGOUT, true);
		// Logout takes no parameters, so the map stays empty.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		task_logout.execute(hashMap);
	}

	// 选择性别
	private void showGenderChoose() {
		// The custom layout is set on the window after show(), and its views are then found
		// through the decor view; the dialog sits at the bottom at full width.
		final AlertDialog alertDialog = new AlertDialog.Builder(AccountManagerActivity.this).create();
		alertDialog.show();
		alertDialog.setCanceledOnTouchOutside(true);
		Window window = alertDialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		window.setContentView(R.layout.takegenderdialog);
		View view = window.getDecorView();
		// The choices reuse ids from a photo dialog layout: the first picks male, the second
		// female.
		View man = view.findViewById(R.id.perfectinfo_dialog_takefhoto);
		View woman = view.findViewById(R.id.perfectinfo_dialog_selectfromphotograph);
		View cancle = view.findViewById(R.id.perfectinfo_dialog_cancel);
		man.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// sex must be set before editUserInfo so the request includes gender; the label
				// changes only when USER_EDIT succeeds.
				sex = 1;
				editUserInfo();
				alertDialog.dismiss();
			}
		});
		woman.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sex = 2;
				editUserInfo();

				alertDialog.dismiss();
			}
		});
		cancle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				if (PictureUtils2.hasSdcard()) {
					// The captured file is found in the external storage root by
					// PictureUtils2.picTime plus "_pic.png".
					Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), PictureUtils2.picTime + "_pic.png"));

					File picFile = new File(uri.getPath());

					// The compressed bitmap only checks that the file decodes; when it is null
					// nothing is cropped.
					Bitmap btMap = BitmapUtil.compressImageFromFile(uri.getPath());
					if (btMap != null) {

						int degree = PhotoUtil.getBitmapDegree(uri.getPath());
						// A photo reported at 90 degrees is decoded again, turned, and written
						// back over the same file, so the crop step reads the turned image.
						if (degree == 90) {
							Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath(), PhotoUtil.getBitmapOption(5));
							bitmap = PhotoUtil.toturn(bitmap);
							if (picFile.exists()) {
								picFile.delete();
							}
							PhotoUtil.saveBit(picFile, bitmap);
						}

						PictureUtils2.crop(AccountManagerActivity.this, Uri.fromFile(picFile));
						// isPz marks the camera path; request 3 reads it to decide on extra
						// rotation, and request 2 sets it false.
						isPz = true;
					}
				} else {
					showToast("未找到存储卡，无法存储照片！");
				}
				break;
			case 2:
				if (data != null) {
					PictureUtils2.crop(AccountManagerActivity.this, data.getData());
					isPz = false;
				}
				break;
			case 3:

				try {

					// A null intent throws inside this try and ends in the failure toast; a null
					// bitmap fails in compress inside the inner try.
					Bitmap photo = data.getParcelableExtra("data");
					if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

						// A millisecond timestamp keeps each saved avatar name distinct.
						String xz = System.currentTimeMillis() + "tem_pic.png";
						tempFile = new File(OtherFinals.DIR_IMG, xz);
						// 拍照所得的图片旋转90度
						if (PictureUtils2.xzString && isPz) {
							photo = PictureUtils2.rotateBitmapByDegree(photo, 90);
						}
						FileOutputStream out = null;
						try {
							out = new FileOutputStream(tempFile);
							photo.compress(Bitmap.CompressFormat.PNG, 100, out);
							out.flush();
							out.close();
							// photoPath is set only after the PNG is written and closed; the
							// rounded preview appears before any upload.
							photoPath = tempFile.getAbsolutePath();
							Bitmap round = BitmapUtil.getRoundedCornerBitmap(photo, 500);
							iv_head.setImageBitmap(round);
							final String path = photoPath;
							// The path is posted to myHandler as message 1, so the upload starts
							// from the handler rather than this background thread.
							new Thread(new Runnable() {

								@Override
								public void run() {
									Message message = new Message();
									message.what = 1;
									message.obj = path;
									myHandler.sendMessage(message);
								}
							}).start();
						} catch (Exception e) {
							e.printStackTrace();
							showToast("头像保存失败");
						} finally {
							// Covers a failure before the close in the try; a repeated close after
							// success is ignored.
							if (out != null) {
								try {
									out.close();
								} catch (Exception ignored) {
								}
							}
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
					showToast("头像保存失败");
				}
				break;
			}
		} else {
			// When the result is not RESULT_OK, the result code itself picks the action: 1002
			// brings a new user name, 1005, 1006 and 1010 reload the profile, and 1011 brings a
			// nickname.
			if (resultCode == 1002) {
				// Stored first because editUserInfo sends user_name only when update_name is
				// non-empty.
				update_name = data.getStringExtra("name");
				editUserInfo();
			} else if (resultCode == 1005) {// 买家认证
				getUserInfo();
			} else if (resultCode == 1006) {// 商户认证
				getUserInfo();
			} else if (resultCode == 1010) {// 维修认证
				getUserInfo();
			} else if (resultCode == 1011) {//修改昵称后返回
				// The nickname is shown at once and the profile reloaded as well.
				String nicheng = data.getStringExtra("nicheng");
				TextView myname = (TextView) findViewById(R.id.tv_nicheng);
				myname.setText(nicheng);
				getUserInfo();
			}
		}
	}

	/**
	 * Assumes getUserData() is non-null, which the USER_INFO branch checks before calling.
	 */
	private void setUserData() {
		tv_username.setText(getUserData().getUser_name());
		// Any gender value other than "1" is shown as female.
		if (getUserData().getGender().equals("1")) {
			tv_gender.setText("男");
		} else {
			tv_gender.setText("女");
		}

			if (!TextUtils.isEmpty(getUserData().getNick_name())){
				TextView textView=findViewById(R.id.tv_nicheng);
				textView.setText(getUserData().getNick_name());
			}

		// For buyer and store verification a null record shows the apply prompt, "1" pending, "2"
		// success, "3" failed; any other status leaves the label unchanged.
		if (getUserData().getAuth_personal() == null) {
			tv_mj_approve.setText("立即认证");
		} else {
			if (getUserData().getAuth_personal().getAuth_status().equals("1")) {
				tv_mj_approve.setText("待审核");
			} else if (getUserData().getAuth_personal().getAuth_status().equals("2")) {
				tv_mj_approve.setText("认证成功");
			} else if (getUserData().getAuth_personal().getAuth_status().equals("3")) {
				tv_mj_approve.setText("认证失败");
			}
		}
		// Repair verification uses another code set: "0" pending, "2" success, "1" failed.
		if (getUserData().getRepair_certi() == null) {
			tv_repair_approve.setText("立即认证");
		} else {
			if (getUserData().getRepair_certi().getState().equals("0")) {
				tv_repair_approve.setText("待审核");
			} else if (getUserData().getRepair_certi().getState().equals("2")) {
				tv_repair_approve.setText("认证成功");
			} else if (getUserData().getRepair_certi().getState().equals("1")) {
				tv_repair_approve.setText("认证失败");
			}
		}
		if (getUserData().getAuth_store() == null) {
            tv_sh_approve.setText("立即认证");
        } else {
            if (getUserData().getAuth_store().getAuth_status().equals("1")) {
                tv_sh_approve.setText("待审核");
            } else if (getUserData().getAuth_store().getAuth_status().equals("2")) {
                tv_sh_approve.setText("认证成功");
            } else if (getUserData().getAuth_store().getAuth_status().equals("3")) {
                tv_sh_approve.setText("认证失败");
            }
        }
		// Keeps the first three and characters 7 to 10, so 13812345678 shows as 138****5678; a
		// non-empty number shorter than 11 characters makes substring throw.
		if (!TextUtils.isEmpty(getUserData().getPhone_mob())) {
			tv_fixbindphone.setText(getUserData().getPhone_mob().substring(0, 3) + "****"
					+ getUserData().getPhone_mob().substring(7, 11));
		}
		// The avatar URL is the base from ServerAddress.map joined with the user's portrait path.
		displayHead(iv_head, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall.example") + getUserData().getPortrait());
	}

	@Override
	protected void refreshView() {

	}

	/**
	 * Pending edit state shared by the dialog, activity results, onSuccess and editUserInfo; an
	 * empty string or a sex of -1 means nothing to send.
	 */
	private String update_name = "";// 修改后的用户名
	private File tempFile = null;
	private String photoPath;
	private User userdata;
	private int sex = -1;
	private boolean isPz = false;
	private String head_images = "";
	/**
	 * head_images holds the local file to upload; head_imageparth holds the URL the upload
	 * returns.
	 */
	private String head_imageparth = "";

	/**
	 * Created on the activity's thread; message 1 starts the upload when connected, otherwise the
	 * file stays local and only a toast is shown.
	 */
	Handler myHandler = new Handler() {
		// 接收到消息后处理
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				head_images = (String) msg.obj;
				if(NetworkUtils.isNetworkConnected(AccountManagerActivity.this)){
					uplodeInfo();
				}else{
					showToast("无网络链接");
				}
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * With no pending field set, the request goes out with an empty map.
	 */
	private void editUserInfo() {
		Type type = new TypeToken<BaseModel<Object>>() {
		}.getType();
		BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(this, type, InterfaceFinals.USER_EDIT, false);
		HashMap<String, String> hashMap = new HashMap<String, String>();
		if (!head_imageparth.equals("")) {
			hashMap.put("headPhoto", head_imageparth);
		}
		if (!update_name.equals("")) {
			hashMap.put("user_name", update_name);
		}
		if (sex != -1) {
			hashMap.put("gender", sex + "");
		}
		task.execute(hashMap);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	// 上传头像接口
	private void uplodeInfo() {
		Type type = new TypeToken<BaseModel<ImageUplodeObj>>() {
		}.getType();
		// The image path goes in the second map; the result arrives in onSuccess under code BASIC_UPLOAD.
		BaseAsyncTask<ImageUplodeObj> task = new BaseAsyncTask<ImageUplodeObj>(this, type, InterfaceFinals.BASIC_UPLOAD, false);
		HashMap<String, String> hashMap = new HashMap<String, String>();
		HashMap<String, String> hashMap2 = new HashMap<String, String>();
		hashMap2.put("image", head_images);
		task.execute(hashMap, hashMap2);
	}

	@SuppressWarnings("unchecked")
	private void getUserInfo() {
		Type type = new TypeToken<BaseModel<User>>() {
		}.getType();
		// Result arrives in onSuccess under code USER_INFO.
		BaseAsyncTask task_userinfo = new BaseAsyncTask<User>(this, type, InterfaceFinals.USER_INFO, false);
		HashMap<String, String> hashMap = new HashMap<String, String>();
		task_userinfo.execute(hashMap);
	}

}
