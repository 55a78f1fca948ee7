/*
 * Restyles the ShareSDK authorization page's title bar. All of the default title children are
 * hidden and the bar made transparent. The app's store_title bar is then inflated at the dp_42
 * height and appended, and its title text is set only when the platform being authorized is QZone.
 */
package com.zenmelia.taojianmall.ui.share;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.authorize.AuthorizeAdapter;
import cn.sharesdk.tencent.qzone.QZone;

import com.zenmelia.taojianmall.R;

public class ShareAdapter extends AuthorizeAdapter {
    @Override
    public void onCreate() {

        for (int i = 0; i < this.getTitleLayout().getChildCount(); ++i) {
            // The default title children are removed and take no space.
            this.getTitleLayout().getChildAt(i).setVisibility(View.GONE);
        }

        this.getTitleLayout().setBackgroundColor(Color.TRANSPARENT);
        Context context = this.getTitleLayout().getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so its layout params are set explicitly before it is added.
        LinearLayout titleViewGroup = (LinearLayout) inflater.inflate(R.layout.store_title, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) context.getResources().getDimension(R.dimen.dp_42));
        titleViewGroup.setLayoutParams(params);
        this.getTitleLayout().addView(titleViewGroup);
        TextView titleView = (TextView) titleViewGroup.findViewById(R.id.tv_title);
        ImageView right = (ImageView) titleViewGroup.findViewById(R.id.iv_right);
        // INVISIBLE rather than GONE keeps the icon's space in the bar.
        right.setVisibility(View.INVISIBLE);
        if (getPlatformName().equals(QZone.NAME)) {
            titleView.setText(context.getResources().getString(R.string.BindingQQspace));
        }
    }

}
