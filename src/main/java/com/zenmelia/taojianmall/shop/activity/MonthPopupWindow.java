/*
 * A popup listing month counts from 1 to 12; choosing one posts the label on RxBus as a
 * SELECT_MOUTH StudentEvent and closes the popup. initViews builds the labels, hands them to
 * SelectMouthAdapter on the RecyclerView and registers the click handler.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.basebean.StudentEvent;
import com.zenlenix.baserx.RxBus;
import com.zenlenix.enums.StudentEnum;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.adapter.SelectMouthAdapter;
import com.zyyoona7.lib.BaseCustomPopup;

import java.util.ArrayList;
import java.util.List;

public class MonthPopupWindow extends BaseCustomPopup {
    RecyclerView recyclerView;
    SelectMouthAdapter adapter;

    public MonthPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.popup_select_month, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view) {
        recyclerView = (RecyclerView) getView(R.id.recyclerView);
        List<String> list = new ArrayList<>();
        // i runs from 1 through 12, so the labels go from 1个月 to 12个月 at positions 0 to 11.
        for (int i = 1; i < 13; i++) {
            String days = i + "个月";
            list.add(days);
        }
        adapter = new SelectMouthAdapter(list);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field. Position 2 gives the label 3个月, which
        // is posted before dismiss.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            String mouth = (String) adapter.getItem(position);
            RxBus.getInstance().post(new StudentEvent(StudentEnum.SELECT_MOUTH, mouth));
            dismiss();
        });
    }
}
