/*
 * Asks the server to send SMS verification codes and reports each outcome with a toast. Two
 * methods first read a phone number from an EditText. If the number is empty or is not a mobile
 * number, they show a toast, focus the field and stop. Otherwise they call a server endpoint with
 * the user token and the number. The third method sends the token alone. Each request uses io_main
 * scheduling, and a successful reply shows the server's message and starts the optional countdown
 * view.
 */
package com.zenmelia.taojianmall.net2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.CountdownTextView;

import rx.Observable;

public class MySMS {

    public static void  sendSMSnum(EditText ettext, final CountdownTextView tv_yzm, final Context context)
    {
        // The empty check comes first, so a blank field gets the "enter a number" toast rather
        // than the format error.
        String phone=CommonUtils.getViewContent(ettext);
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            ettext.requestFocus();
            return;
        }
        if (!PhoneAndEmailCheckUtil.isMobile(phone)) {
            ToastUtils.showShort("请输入正确手机号");
            ettext.requestFocus();
            return;
        }
        // The request goes to the smsSignup endpoint with the current token and the checked
        // number.
        Observable<BaseRespose> create = ((ServerApiService) ServerApi.getInstance(100).getApiService()).smsSignup(UserUtils.getToken(), phone);
        create.compose(RxSchedulers.<BaseRespose>io_main()).subscribe(new RxSubscriber<BaseRespose>(context) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                ToastUtils.showShort(baseRespose.getMessage());
                // A null countdown view is allowed. Any exception from starting it is caught and
                // ignored, so the toast above still stands.
                try {
                    if(tv_yzm!=null)
                        tv_yzm.start();
                }catch (Exception e){}
            }

            @Override
            protected void _onData(String code) {
                // Whatever string the subscriber hands to _onData is shown as-is.
                ToastUtils.showShort(code);
            }

            @Override
            protected void _onError(String message) {
                // Errors only show a toast. The countdown is not started, so the user can ask
                // again at once.
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * This overload reads and checks no phone number; the memberSms request carries only the
     * token.
     */
    public static void  sendMemberSms(final CountdownTextView tv_yzm,final Context context)
    {
        Observable<BaseRespose> create = ((ServerApiService) ServerApi.getInstance(100).getApiService()).memberSms(UserUtils.getToken());
        create.compose(RxSchedulers.<BaseRespose>io_main()).subscribe(new RxSubscriber<BaseRespose>(context) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                ToastUtils.showShort(baseRespose.getMessage());
                try {
                    if(tv_yzm!=null)
                    tv_yzm.start();
                }catch (Exception e){}
            }

            @Override
            protected void _onData(String code) {
                ToastUtils.showShort(code);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Uses the same validation as sendSMSnum but calls the sendSms endpoint. Java picks this
     * overload when an EditText is passed.
     */
    public static void  sendMemberSms(EditText ettext,final CountdownTextView tv_yzm,final Context context)
    {
        String phone=CommonUtils.getViewContent(ettext);
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            ettext.requestFocus();
            return;
        }
        if (!PhoneAndEmailCheckUtil.isMobile(phone)) {
            ToastUtils.showShort("请输入正确手机号");
            ettext.requestFocus();
            return;
        }
        Observable<BaseRespose> create = ((ServerApiService) ServerApi.getInstance(100).getApiService()).sendSms(UserUtils.getToken(),phone);
        create.compose(RxSchedulers.<BaseRespose>io_main()).subscribe(new RxSubscriber<BaseRespose>(context) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                ToastUtils.showShort(baseRespose.getMessage());
                try {
                    if(tv_yzm!=null)
                        tv_yzm.start();
                }catch (Exception e){}
            }

            @Override
            protected void _onData(String code) {
                ToastUtils.showShort(code);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
