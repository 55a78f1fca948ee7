/*
 * Shows the signed-in member's profile (user id, nickname, email, masked phone, authentication
 * state, avatar) and sends each row tap to the screen that handles it. initView draws the avatar
 * from the "portrait" intent extra and fills the text from the cached MemberDetailBean. Each
 * onStart fetches fresh member details, caches them in UserUtils and redraws them through
 * initData. A picked avatar comes back through onActivityResult, which previews the file, uploads
 * it on a separate Retrofit client and then saves the returned url on the member through
 * memberEdit. mUrlImg holds the avatar address used for redraws after a success or a failure.
 */
package com.zenmelia.taojianmall.aapersonal.personset;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.GsonDConverterFactory;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.ui.popwindow.PerfectPopWindow;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationStateActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ForgetPassActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberOneActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.ImageUploadBean;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.me.activity.PayManageActivity;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.ConstantUtils;
import com.zenmelia.taojianmall.util.UserUtils;
import com.alretia.taojianmall.activity.my.ChangeNiChengActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class PersonalSettingActivity extends BaseActivity {
    TextView title;
    CircleImageView civPhoto;
    TextView tvUserId;
    TextView tvNickName;
    TextView tvAuthenticationState;
    TextView tvEmail;
    TextView tvPhoneNumber;
    RelativeLayout rlEmail;

    /**
     * Absolute path of the most recently picked avatar file, set just before that file is
     * uploaded.
     */
    String headPhotoPath;
    /**
     * Avatar address currently treated as shown. It starts as the "portrait" extra, is replaced by
     * the upload response's data field, and is read by showUploadFailed and memberEdit when they
     * redraw.
     */
    private String mUrlImg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("个人设置");
        mUrlImg=getIntent().getStringExtra("portrait");
        // A null or empty extra shows the bundled default avatar instead of loading it through
        // Glide.
        if (mUrlImg==null||TextUtils.isEmpty(mUrlImg)){
            civPhoto.setImageResource(R.drawable.touxiang_moren);
        }else {
            GlideUtil.showHead(mUrlImg, civPhoto);
        }

        // Cached details are drawn at once so the rows are filled before the network reply;
        // onStart then replaces them with the server copy.
        MemberDetailBean memberDetailBean=UserUtils.getMemberDetailBean();
        initData(memberDetailBean);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after initView and again on every return from the screens opened below, so
        // changes made there appear here without any result code.
        getUserInfo();
    }

    /**
     * A null bean leaves every view as it was. The phone number passes through
     * CommonUtils.phoneNumberReplace before display, and the auth code is turned into a label by
     * ConstantUtils.
     */
    private void initData(MemberDetailBean dataBean) {
        if (dataBean != null){
            tvEmail.setText(dataBean.getEmail());
            tvNickName.setText(dataBean.getNickName());

            tvUserId.setText(dataBean.getUserName());

            String phoneMob = dataBean.getPhoneMob();
            String per = CommonUtils.phoneNumberReplace(phoneMob);

            tvPhoneNumber.setText(per);

            String auth = dataBean.getAuth();

            String authenticationState = ConstantUtils.getAuthenticationState(auth);
            tvAuthenticationState.setText(authenticationState);

        }

    }
    /**
     * 更新用户信息
     */
    private void userInfo() {
        ((ServerApiService) ServerApi.getInstance(100).getApiService()).userInfo(UserUtils.getToken())
                .compose(RxSchedulers.<BaseRespose<User>>io_main()).subscribe(new RxSubscriber<BaseRespose<User>>(context,false) {
            @Override
            protected void _onNext(BaseRespose<User> respose) {
                Log.e("fffff", "_onNext: ______userInfo________"+respose.toString() );
                // The user is stored in UserUtils even when it is null. The avatar is redrawn only
                // when data is present, using the address from ServerAddress.map joined with the
                // returned portrait path.
                User data = respose.getData();
                UserUtils.setUserData(data);
                if (data != null) {
                    GlideUtil.showHead(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example")+data.getPortrait(), civPhoto);
                }

            }

            @Override
            protected void _onData(String data) {
                Log.e("fffff", "_onData: ______userInfo________"+data );

            }

            @Override
            protected void _onError(String message) {
                Log.e("fffff", "_onError: ______userInfo________"+message );
            }
        });
    }

    /**
     * Requests member details with the cached token. On success the bean is cached and drawn;
     * errors and raw data are dropped, which leaves the current text on screen.
     */
    private void getUserInfo() {

        ((ServerApiService) ServerApi.getInstance(100).getApiService()).getmemberDetail(UserUtils.getToken())
                .compose(RxSchedulers.<BaseRespose<MemberDetailBean>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<MemberDetailBean>>(context,false) {

            @Override
            protected void _onNext(BaseRespose<MemberDetailBean> respose) {

                // Caching before drawing means jumpAuthentication reads the same auth value that
                // the label shows.
                UserUtils.setMemberDetailBean(respose.getData());
                initData(respose.getData());

            }

            @Override
            protected void _onData(String data) {

            }

            @Override
            protected void _onError(String message) {

            }
        });


    }

    /**
     * Handles taps from every view bound in the ViewBinder, chosen by id. An id without a case,
     * such as rl_email, does nothing.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_email:
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_photo:
                new PerfectPopWindow(this, PersonalSettingActivity.class,false).showPopupWindow();
                break;
            case R.id.rl_nick_name:
                startActivity(ChangeNiChengActivity.class);
                break;
            case R.id.rl_authentication:
                jumpAuthentication();
                break;
            case R.id.rl_update_phone_number:
                // Only the picker's REQUEST_CODE is handled in onActivityResult. A changed number shows up
                // through the onStart refresh.
                startActivityForResult(new Intent(this, UpdatePhoneNumberOneActivity.class), 100);
                break;
            case R.id.rl_login_pwd:
                intent = new Intent(context, ForgetPassActivity.class);
                intent.putExtra("changepass", "changepass");
                startActivity(intent);
                break;
            case R.id.rl_pay_manage:
                startActivity(PayManageActivity.class);
                break;
        }
    }

    /**
     * Chooses a screen from the cached auth code. "0" opens the application form, and "1", "2" and
     * "3" each open the state screen; for example, auth "2" opens
     * ApplyForAuthenticationStateActivity. Any other code does nothing.
     */
    public void jumpAuthentication() {
        MemberDetailBean memberDetailBean=UserUtils.getMemberDetailBean();
        // Returning here when there is no cached bean or no auth code keeps the switch below from
        // running on a null String, which Java would reject with a NullPointerException.
        if (memberDetailBean == null || memberDetailBean.getAuth() == null) {
            return;
        }
        String auth = memberDetailBean.getAuth();
        switch (auth) {
            case "0":
                startActivity(ApplyForAuthenticationActivity.class);
                break;
            case "1":
                startActivity(ApplyForAuthenticationStateActivity.class);
                break;
            case "2":
                startActivity(ApplyForAuthenticationStateActivity.class);
                break;
            case "3":
                startActivity(ApplyForAuthenticationStateActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's RESULT_CODE with its REQUEST_CODE is acted on. Every other result is ignored.
        if (resultCode == MySelectPhotoActivity.RESULT_CODE) {
            switch (requestCode) {
                case MySelectPhotoActivity.REQUEST_CODE:
                    // The picker's result intent carries the chosen file's path under the "path"
                    // extra.
                    File file = new File(data.getStringExtra("path"));
                    // A missing or zero-length file is skipped. Otherwise the picture is previewed
                    // locally at once and then uploaded.
                    if (file.exists() && file.length() != 0) {
                        // 更新头像
                        headPhotoPath = file.getAbsolutePath();
                        GlideUtil.showHead(file.getAbsolutePath(), civPhoto,R.drawable.gr_toux);
                        uploadImage1(headPhotoPath);
                    }
                    break;
            }
        }
    }

    /**
     * Sends the token, the path field "evaluate" and the file under the "image" part as one
     * multipart request. It builds its own Retrofit client on the image base URL instead of using
     * ServerApi's service. Retrofit uses the first converter that accepts a type, so the Scalars
     * converter takes plain String and primitive types and the BaseRespose bean falls through to
     * Gson.
     */
    private void uploadImage1(String path) {
        File file=new File(path);
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        map.put("token", CommonUtils.convertToRequestBody(UserUtils.getToken()));
        map.put("path", CommonUtils.convertToRequestBody("evaluate"));
        MultipartBody.Part bodys = CommonUtils.filesToMultipartBodyParts(file, "image");
        String imgBaseUrl = com.zenmelia.taojianmall.api.ServerAddress.map("https://www.shop.example");//图片baseUrl
        Retrofit client=new Retrofit.Builder().baseUrl(imgBaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonDConverterFactory.create()).build();

        // enqueue runs the call off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, so they may update civPhoto directly.
        client.create(ServerApiService.class).uploadImage1(map, bodys)
                .enqueue(new retrofit2.Callback<BaseRespose<ImageUploadBean>>() {
            @Override
            public void onResponse(Call<BaseRespose<ImageUploadBean>> call, Response<BaseRespose<ImageUploadBean>> response) {
                // A missing body or data reports the failure and restores the previous avatar.
                // onFailure does the same.
                if (response.body() == null || response.body().getData() == null) {
                    showUploadFailed();
                    return;
                }
                // Two different values come from the response: url is what memberEdit saves as the
                // portrait, and the data field becomes mUrlImg, which is used for display.
                String url = response.body().getData().getUrl();
                mUrlImg=response.body().getData().getData();
                memberEdit(url);
            }

            @Override
            public void onFailure(Call<BaseRespose<ImageUploadBean>> call, Throwable t) {
                showUploadFailed();
            }
        });

    }

    /**
     * Replaces the local preview of the failed upload. It shows mUrlImg when one is set and the
     * default drawable otherwise.
     */
    private void showUploadFailed() {
        ToastUtils.showShort("头像上传失败");
        if (mUrlImg != null && !TextUtils.isEmpty(mUrlImg)) {
            GlideUtil.showHead(mUrlImg, civPhoto, R.drawable.gr_toux);
        } else {
            civPhoto.setImageResource(R.drawable.touxiang_moren);
        }
    }

    /**
     * Saves url as the member's "portrait" field. On success the avatar is redrawn from the
     * mUrlImg set in onResponse; on error the server message is shown as a toast and the local
     * preview stays.
     */
    private void memberEdit(String url) {

        ((ServerApiService) ServerApi.getInstance(100).getApiService()).memberEdit(UserUtils.getToken(), "portrait",url).compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new SuperSubscriber<BaseRespose>(context,false) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        // If mUrlImg is empty the view keeps the picked file's preview, and the
                        // next onStart does not redraw the avatar because initData sets only text.
                        if (mUrlImg!=null&&!TextUtils.isEmpty(mUrlImg))
                        GlideUtil.showHead(mUrlImg, civPhoto,R.drawable.gr_toux);

                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort( message);
                    }
                });

    }

}
