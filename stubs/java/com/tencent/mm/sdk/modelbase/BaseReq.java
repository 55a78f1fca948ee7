// Stand-in for the WeChat open SDK: only the members this app calls.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
