/*
 * Binds the four view fields of AfterSaleModelListActivity to their layout ids and clears them
 * again in unbind. Each lookup fails with the quoted field description if its id is absent or its
 * view has the wrong type. The activity's initView uses all four, so binding has to happen before
 * it runs.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class AfterSaleModelListActivity$$ViewBinder<T extends  com.zenmelia.taojianmall.shop.activity.AfterSaleModelListActivity> implements  ButterKnife.ViewBinder<T> { 
				
	 	@Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		    //-- title:TextView --//
		    	        View viewTitle = (View)finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(viewTitle, R.id.title, "field 'title'");

		//-- recyclerView:RecyclerView --//
		    	        View viewRecyclerView = (View)finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(viewRecyclerView, R.id.recyclerView, "field 'recyclerView'");

		//-- swipeRefresh:SwipeRefreshLayout --//
		    	        View viewSwipeRefresh = (View)finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        // The activity attaches its pull-to-refresh listener, which reloads page 1, to this view.
        target.swipeRefresh = finder.castView(viewSwipeRefresh, R.id.swipe_refresh, "field 'swipeRefresh'");

		//-- multiStateView:MultiStateView --//
		    	        View viewMultiStateView = (View)finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
        target.multiStateView = finder.castView(viewMultiStateView, R.id.multi_state_view, "field 'multiStateView'");



        }
			
	

        /**
         * No listeners were attached in bind, so clearing the four fields is all unbind does.
         */
        @Override public void unbind(T target) {

		    			target.title = null;
		    			target.recyclerView = null;
		    			target.swipeRefresh = null;
		    			target.multiStateView = null;


        }
    
}
