package com.zenmelia.taojianmall.asset;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.app.home.fragment.MyFragment;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.UserUtils;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import server.Store;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps the wallet part's tests share: a logged-in user, the My tab and its tiles. */
final class AssetSteps {
    private AssetSteps() {
    }

    /**
     * Registers the phone on the stand-in server and keeps its token and user data the way
     * LoginActivity's success code does (UserUtils.setToken, UserUtils.setUserData).
     */
    static Store.User logIn(Store store, String phone) {
        Store.User user = store.register(phone, null, null);
        UserUtils.setToken(store.login(user));
        UserUtils.setUserData(new Gson().fromJson("{\"user_id\":\"" + user.userId + "\",\"user_name\":\""
                + user.userName + "\",\"phone_mob\":\"" + phone + "\"}", User.class));
        return user;
    }

    /**
     * Starts the home screen and opens the My tab. ButterKnife's click debouncing is re-enabled
     * first: its static flag comes back only by a posted task, which a test that ends right after
     * a click leaves unrun.
     */
    static MyFragment openMyTab() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mytaojian).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("My tab not shown");
    }

    /** Clicks the tile at this position of a grid (rv_my_asset, rv_my_tools ...). */
    static void clickTile(MyFragment my, int gridId, int position) {
        clickRow((RecyclerView) my.getView().findViewById(gridId), position);
    }

    /** Clicks a row of a list as a user would (the list is laid out first). */
    static void clickRow(RecyclerView list, int position) {
        rowView(list, position).performClick();
    }

    static View rowView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
