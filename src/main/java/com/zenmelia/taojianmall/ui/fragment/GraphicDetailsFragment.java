/*
 * Shows the product description entries passed in through the arguments as a vertical list.
 * Tapping an entry opens a full-screen picture viewer at that entry. A view-tree scroll listener,
 * added in findView and removed in onDestroyView, sets PullUpToLoadMore's static flag to show
 * whether the list's first item is the first one visible. mList holds each description's image
 * string at the same index, so a tapped position maps straight into the viewer's list.
 */
package com.zenmelia.taojianmall.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.GraphicDetailsAdapter;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.NewProductDetailObj;
import com.zenmelia.taojianmall.photo.PicViewPagerActivity;
import com.zenmelia.taojianmall.widget.GoodDetailRecyclerView;
import com.zenmelia.taojianmall.widget.PullUpToLoadMore;

import java.util.ArrayList;

/**
 * 商品详情--图文详情
 */
public class GraphicDetailsFragment extends BaseFragment {

    private GoodDetailRecyclerView lv_graphic_details;
    private GraphicDetailsAdapter graphicDetailsAdapter;
    /**
     * Starts empty, so the loop in findView runs zero times when there are no arguments; when
     * arguments exist it is replaced by the serialized "descriptions" list.
     */
    private ArrayList<NewProductDetailObj.Description> descriptions = new ArrayList<NewProductDetailObj.Description>();
    private String goods_id;
    /**
     * One image string per description, in the same order as descriptions.
     */
    private ArrayList<String> mList;
    /**
     * Kept in a field so onDestroyView removes the same instance it added.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    public GraphicDetailsFragment() {
        super(R.layout.fg_graphic_details, 0);
    }

    @Override
    protected void findView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            descriptions = (ArrayList<NewProductDetailObj.Description>) bundle.getSerializable("descriptions");
        }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        lv_graphic_details = (GoodDetailRecyclerView) findViewById(R.id.lv_graphic_details);
        // Runs on any scroll in the view tree. The flag is true only when item 0 is the first
        // visible one; an empty list gives NO_POSITION (-1) and so false.
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                LinearLayoutManager layoutManager=(LinearLayoutManager)lv_graphic_details.getLayoutManager();
                int position=layoutManager.findFirstVisibleItemPosition();
                if(position==0){
                    // Static field, so the value is shared by every instance and read without a
                    // reference to this fragment.
                    PullUpToLoadMore.bottomChildViewIsTop=true;
                }else {
                    PullUpToLoadMore.bottomChildViewIsTop=false;
                }
            }
        };
        lv_graphic_details.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        mList = new ArrayList<String>();
        // Built in description order, so mList index i is the image of adapter item i.
        for( int i = 0 ; i < descriptions.size(); i ++ ){
            mList.add(descriptions.get(i).getImage());
        }
        graphicDetailsAdapter=new GraphicDetailsAdapter(descriptions,getContext());
        lv_graphic_details.setLayoutManager(linearLayoutManager);
        lv_graphic_details.setHasFixedSize(true);
        lv_graphic_details.setAdapter(graphicDetailsAdapter);
        graphicDetailsAdapter.setNewData(descriptions);
        graphicDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), PicViewPagerActivity.class);
                intent.putStringArrayListExtra("picList", mList);
                // The viewer receives the whole image list and opens at the tapped index.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onDestroyView() {
        if (lv_graphic_details != null && scrollChangedListener != null) {
            ViewTreeObserver observer = lv_graphic_details.getViewTreeObserver();
            // Removing a listener from an observer that is no longer alive throws
            // IllegalStateException, so the removal is skipped in that case.
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(scrollChangedListener);
            }
        }
        // The listener is removed before the base class tears the view down.
        super.onDestroyView();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {
    }

    @Override
    public void onSuccess(BaseModel basemodel) {

    }
}
