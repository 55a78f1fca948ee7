/*
 * Connects AddSpecGoodsToDiscountActivity's view fields to its inflated layout and sends its
 * text-button clicks back into the activity. bind looks up each id in source, casts the view to
 * the field's type and stores it on target. Five of the views also get a click listener that calls
 * target.click with the tapped view, so all five share one switch on view id. unbind clears the
 * same seventeen fields, so bind must run before any field is read.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AddSpecGoodsToDiscountActivity$$ViewBinder<T extends  com.zenmelia.taojianmall.shop.activity.AddSpecGoodsToDiscountActivity> implements  ButterKnife.ViewBinder<T> { 
				
	 	/**
	 	 * Each lookup is required. If the layout has no view with the id, the finder fails with
	 	 * the quoted description naming the field instead of leaving the field null.
	 	 */
	 	@Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		    //-- ivPic:ImageView --//
		    	        View viewIvPic = (View)finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        // castView casts the found view to the field's declared type, here ImageView. A view of
        // another type makes it fail with the same description rather than with a bare cast error
        // later.
        target.ivPic = finder.castView(viewIvPic, R.id.iv_pic, "field 'ivPic'");

		//-- tvId:TextView --//
		    	        View viewTvId = (View)finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
        target.tvId = finder.castView(viewTvId, R.id.tv_id, "field 'tvId'");

		//-- tvName:TextView --//
		    	        View viewTvName = (View)finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(viewTvName, R.id.tv_name, "field 'tvName'");

		//-- rbtnPresent:QMUIRoundButton --//
		    	        View viewRbtnPresent = (View)finder.findRequiredView(source, R.id.rbtn_present, "field 'rbtnPresent'");
        target.rbtnPresent = finder.castView(viewRbtnPresent, R.id.rbtn_present, "field 'rbtnPresent'");

		//-- rbtnDiscount:QMUIRoundButton --//
		    	        View viewRbtnDiscount = (View)finder.findRequiredView(source, R.id.rbtn_discount, "field 'rbtnDiscount'");
        target.rbtnDiscount = finder.castView(viewRbtnDiscount, R.id.rbtn_discount, "field 'rbtnDiscount'");

		//-- rbtnGive:QMUIRoundButton --//
		    	        View viewRbtnGive = (View)finder.findRequiredView(source, R.id.rbtn_give, "field 'rbtnGive'");
        target.rbtnGive = finder.castView(viewRbtnGive, R.id.rbtn_give, "field 'rbtnGive'");

		//-- rbtnReduce:QMUIRoundButton --//
		    	        View viewRbtnReduce = (View)finder.findRequiredView(source, R.id.rbtn_reduce, "field 'rbtnReduce'");
        target.rbtnReduce = finder.castView(viewRbtnReduce, R.id.rbtn_reduce, "field 'rbtnReduce'");

		//-- rbtnLimit:QMUIRoundButton --//
		    	        View viewRbtnLimit = (View)finder.findRequiredView(source, R.id.rbtn_limit, "field 'rbtnLimit'");
        target.rbtnLimit = finder.castView(viewRbtnLimit, R.id.rbtn_limit, "field 'rbtnLimit'");

		//-- rbtnTemp:QMUIRoundButton --//
		    	        View viewRbtnTemp = (View)finder.findRequiredView(source, R.id.rbtn_template, "field 'rbtnTemp'");
        // The field name and layout id differ here: rbtnTemp is bound to rbtn_template. The
        // activity shows this button when the template id is "0".
        target.rbtnTemp = finder.castView(viewRbtnTemp, R.id.rbtn_template, "field 'rbtnTemp'");

		//-- rbtnEnsure:QMUIRoundButton --//
		    	        View viewRbtnEnsure = (View)finder.findRequiredView(source, R.id.rbtn_ensure, "field 'rbtnEnsure'");
        target.rbtnEnsure = finder.castView(viewRbtnEnsure, R.id.rbtn_ensure, "field 'rbtnEnsure'");

		//-- recyclerView:RecyclerView --//
		    	        View viewRecyclerView = (View)finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        // The activity later gives this RecyclerView its SpecAdapter and layout manager in
        // initView.
        target.recyclerView = finder.castView(viewRecyclerView, R.id.recyclerView, "field 'recyclerView'");

		//-- multiStateView:MultiStateView --//
		    	        View viewMultiStateView = (View)finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
        target.multiStateView = finder.castView(viewMultiStateView, R.id.multi_state_view, "field 'multiStateView'");

		//-- tvSelectAll:TextView --//
		    View viewTvSelectAll = (View)finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'click'");
	       target.tvSelectAll = finder.castView(viewTvSelectAll, R.id.tv_select_all, "field 'tvSelectAll'");
	       // DebouncingOnClickListener drops a repeat click until the main thread has handled the
	       // first one, so a fast double tap calls click only once.
	       viewTvSelectAll.setOnClickListener(new DebouncingOnClickListener() {
			        @Override
			        public void doClick(View clickedView) {
				         // The clicked view is passed through so the activity's click can tell the
				         // five buttons apart by getId.
				         target.click(clickedView);
		   	        }
		   	   });

		//-- tvInverse:TextView --//
		    View viewTvInverse = (View)finder.findRequiredView(source, R.id.tv_inverse, "field 'tvInverse' and method 'click'");
	       target.tvInverse = finder.castView(viewTvInverse, R.id.tv_inverse, "field 'tvInverse'");
	       viewTvInverse.setOnClickListener(new DebouncingOnClickListener() {
			        @Override
			        public void doClick(View clickedView) {
				         target.click(clickedView);
		   	        }
		   	   });

		//-- tvRemove:TextView --//
		    View viewTvRemove = (View)finder.findRequiredView(source, R.id.tv_del, "field 'tvRemove' and method 'click'");
	       // tvRemove is found under tv_del, and that id is what the activity's click switch
	       // matches for this button.
	       target.tvRemove = finder.castView(viewTvRemove, R.id.tv_del, "field 'tvRemove'");
	       viewTvRemove.setOnClickListener(new DebouncingOnClickListener() {
			        @Override
			        public void doClick(View clickedView) {
				         target.click(clickedView);
		   	        }
		   	   });

		//-- tvReset:TextView --//
		    View viewTvReset = (View)finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'click'");
	       target.tvReset = finder.castView(viewTvReset, R.id.tv_reset, "field 'tvReset'");
	       viewTvReset.setOnClickListener(new DebouncingOnClickListener() {
			        @Override
			        public void doClick(View clickedView) {
				         target.click(clickedView);
		   	        }
		   	   });

		//-- tvAdd:TextView --//
		    View viewTvAdd = (View)finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'click'");
	       target.tvAdd = finder.castView(viewTvAdd, R.id.tv_add, "field 'tvAdd'");
	       viewTvAdd.setOnClickListener(new DebouncingOnClickListener() {
			        @Override
			        public void doClick(View clickedView) {
				         target.click(clickedView);
		   	        }
		   	   });



        }
			
	

        /**
         * Only the fields are set to null. The click listeners attached in bind stay on the views
         * and still reference target.
         */
        @Override public void unbind(T target) {

		    			target.ivPic = null;
		    			target.tvId = null;
		    			target.tvName = null;
		    			target.rbtnPresent = null;
		    			target.rbtnDiscount = null;
		    			target.rbtnGive = null;
		    			target.rbtnReduce = null;
		    			target.rbtnLimit = null;
		    			target.rbtnTemp = null;
		    			target.rbtnEnsure = null;
		    			target.recyclerView = null;
		    			target.multiStateView = null;
		    			target.tvSelectAll = null;
		    			target.tvInverse = null;
		    			target.tvRemove = null;
		    			target.tvReset = null;
		    			target.tvAdd = null;


        }
    
}
