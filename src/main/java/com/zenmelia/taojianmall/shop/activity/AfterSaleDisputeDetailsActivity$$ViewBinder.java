/*
 * Wires the reply button in AfterSaleDisputeDetailsActivity's layout to its onViewClicked method.
 * The lookup fails with the quoted description if rbtn_reply is missing.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AfterSaleDisputeDetailsActivity$$ViewBinder<T extends  com.zenmelia.taojianmall.shop.activity.AfterSaleDisputeDetailsActivity> implements  ButterKnife.ViewBinder<T> { 
				
	 	@Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		    	        View view1 = (View) finder.findRequiredView(source, R.id.rbtn_reply, "method 'onViewClicked'");
        // The listener is debounced, so a fast double tap calls onViewClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });

		

        }
			
	

        /**
         * Nothing is cleared here because bind stores no field.
         */
        @Override public void unbind(T target) {

		    		

        }
    
}
