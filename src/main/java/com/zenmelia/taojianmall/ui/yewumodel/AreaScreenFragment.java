/*
 * Fragment that only inflates the viewarea layout. View lookup, data loading, refresh and the
 * success callback all have empty bodies.
 */
package com.zenmelia.taojianmall.ui.yewumodel;

import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BaseModel;

public class AreaScreenFragment extends BaseFragment  {

    public AreaScreenFragment() {
        super(R.layout.viewarea, 0);
    }

    @Override
    protected void findView() {


    }

    @Override
    protected void getData() {

    }


    @Override
    public void onSuccess(BaseModel oBase) {
    }

    @Override
    protected void refreshView() {
    }
}
