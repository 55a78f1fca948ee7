package com.zenmelia.taojianmall.net2;

import com.zenmelia.taojianmall.net2.event.UserInfoChangeEvent;
import com.zenmelia.taojianmall.obj.BaseModel;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the BaseModel services. opc is the APIOperationCode of the request: when a store
 * change (STORE_INFO_CHANGE) goes through, a UserInfoChangeEvent tells the screens to reload.
 */
public class BaseCallback<T> implements Callback<BaseModel<T>> {
    private final int mOpc;

    public BaseCallback(int opc) {
        this.mOpc = opc;
    }

    @Override
    public void onResponse(Call<BaseModel<T>> call, Response<BaseModel<T>> response) {
        BaseModel<T> body = response.body();
        if (body != null && "success".equals(body.getStatus())
                && mOpc == APIOperationCode.STORE_INFO_CHANGE) {
            EventBus.getDefault().post(new UserInfoChangeEvent());
        }
    }

    @Override
    public void onFailure(Call<BaseModel<T>> call, Throwable t) {
    }
}
