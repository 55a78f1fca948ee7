/*
 * Supplies the viewmap layout to BaseFragment and nothing else; its view setup, data, refresh and
 * success hooks are all empty.
 */
package com.zenmelia.taojianmall.ui.yewumodel;

import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BaseModel;

public class MapModeFragment extends BaseFragment {

    public MapModeFragment() {
        super(R.layout.viewmap, 0);
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onSuccess(BaseModel obj) {

    }
}
