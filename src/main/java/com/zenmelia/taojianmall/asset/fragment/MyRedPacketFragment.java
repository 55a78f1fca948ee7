/*
 * Loads one page of red-packet records of a given type and shows them in a RecyclerView whose rows
 * can be dragged and swiped. getData sends the MY_RED request, and a reply with error code 0
 * reaches onSuccess, which builds the list through recyclerInit. Tapping a row opens
 * RedPacketIncomeDetailsActivity for that record's packet_log_id. The type filter is kept both in
 * a field and in the fragment's arguments, so getData can recover it after the field is lost.
 */
package com.zenmelia.taojianmall.asset.fragment;

import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.google.gson.reflect.TypeToken;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.asset.activity.RedPacketIncomeDetailsActivity;
import com.zenmelia.taojianmall.asset.adapter.MyRedPacketAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.RedPackageItemObj;
import com.zenmelia.taojianmall.obj.RedPackageListObj;
import com.zenmelia.taojianmall.util.NetUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class MyRedPacketFragment extends BaseFragment {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;

    MyRedPacketAdapter adapter;

    /**
     * Sent as the request's type parameter. It is set by getInstance, or read back from the
     * arguments in getData when null.
     */
    private String type;
    private String mTitle;

    public MyRedPacketFragment() {
    }

    public MyRedPacketFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Stores type in the arguments as well as the field. A fragment rebuilt through the
     * no-argument constructor keeps its arguments but not its fields; mTitle is kept only in the
     * field.
     */
    public static MyRedPacketFragment getInstance(String title, String type) {
        MyRedPacketFragment f = new MyRedPacketFragment(R.layout.fragment_my_red_packet);
        f.mTitle = title;
        f.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Rebuilds the list on every successful reply, with a new adapter and a new ItemTouchHelper
     * made from that reply's items.
     */
    private void recyclerInit(final RedPackageListObj redPackageList) {
        multiStateView.setViewState(2);
        List<RedPackageItemObj> datas = redPackageList.getList();
        adapter = new MyRedPacketAdapter(getContext(), datas);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getContext()));

        // The callback passes drag and swipe gestures to the adapter. The helper must be attached
        // to recyclerView before enableDragItem receives it.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // A drag starts from the row's R.id.textView child, and the true flag lets a long press on
        // it begin the drag.
        adapter.enableDragItem(itemTouchHelper, R.id.textView, true);
        adapter.setOnItemDragListener(onItemDragListener);
        adapter.enableSwipeItem();
        adapter.setOnItemSwipeListener(onItemSwipeListener);
        recyclerView.setAdapter(adapter);
        // The lambda parameter shadows the field, so this.adapter is used to fetch the tapped
        // record and pass its packet_log_id.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            RedPackageItemObj packageItemObj = this.adapter.getItem(position);
            RedPacketIncomeDetailsActivity.activityStart(getActivity(), packageItemObj.getPacket_log_id());
        });
    }

    private OnItemDragListener onItemDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        }
    };

    private OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
        @Override
        public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean
                isCurrentlyActive) {
        }
    };

    protected int getLayoutResource() {
        return R.layout.fragment_my_red_packet;
    }

    /**
     * Returns with a toast when offline. Otherwise it requests the first page only, 10 records,
     * tagged MY_RED.
     */
    @Override
    protected void getData() {
        if (!NetUtil.isNetConnected(getContext())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type dataResponseType = new TypeToken<BaseModel<RedPackageListObj>>() {
        }.getType();
        BaseAsyncTask<BaseModel> baseAsyncTask = new BaseAsyncTask<BaseModel>(this, dataResponseType, InterfaceFinals.MY_RED, true);
        HashMap<String, String> map = new HashMap<>();
        // Recovers type from the arguments when the field is null, as it is after the fragment is
        // rebuilt by the no-argument constructor.
        if (type == null && getArguments() != null) {
            type = getArguments().getString("type");
        }
        map.put("type", type);
        map.put("page", "1");
        map.put("pageSize", "10");
        baseAsyncTask.execute(map);
    }

    @Override
    protected void refreshView() {

    }

    /**
     * Sets the same view state 2 that recyclerInit sets, before any data has arrived.
     */
    @Override
    protected void findView() {
        multiStateView.setViewState(2);

    }


    @Override
    public void onSuccess(BaseModel result) {
        // A reply with a non-zero error code leaves the list and the view state untouched.
        if (result.getError_code() == 0) {
            RedPackageListObj redPackageList = (RedPackageListObj) result.getData();
            recyclerInit(redPackageList);
        }
    }

}
