package com.zenmelia.taojianmall.vehicle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.alretia.taojianmall.activity.my.CarReapirApproveActivity;
import com.alretia.taojianmall.activity.my.KeHuListActivity;
import com.alretia.taojianmall.activity.my.SouKeHuActivity;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.finals.OtherFinals;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RepairCustomersTest extends AppTestCase {

    /**
     * A shop owner certifies the repair shop (region, nature, a photo of the shop front); another
     * user's customer search by that region and nature lists the shop.
     */
    @Test
    public void certifiedShopIsFoundByCustomerSearch() throws Exception {
        Store.User owner = Vehicle.logInWithUserData(server);
        // The screens build their nature choices from the user data of the log-in (api/getUser).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // an SD card with the app's picture folder
        new File(OtherFinals.DIR_IMG).mkdirs();

        CarReapirApproveActivity approve = Robolectric.buildActivity(CarReapirApproveActivity.class).setup().get();
        ((EditText) approve.findViewById(R.id.ev_shop_name)).setText("老王汽修");
        ((EditText) approve.findViewById(R.id.ev_detail_address)).setText("科技路 8 号");
        ((EditText) approve.findViewById(R.id.ev_tel)).setText("13912345678");
        pickRegion(approve);
        Vehicle.clickText(approve.getWindow().getDecorView(), "4S店");
        approve.findViewById(R.id.iv_takephoto).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 从相册选择
        Intent gallery = shadowOf(approve).getNextStartedActivity();
        shadowOf(approve).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(approve).getNextStartedActivity();
        shadowOf(approve).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
        ShadowToast.reset();
        approve.findViewById(R.id.tv_approve).performClick();
        waitFor(approve::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        Map<String, String> certi = server.store().sent("repair_certifications").stream()
                .filter(c -> owner.userId.equals(c.get("user_id"))).findFirst().get();
        assertEquals("610113", certi.get("region_id"));
        assertEquals("3", certi.get("shop_nature"));
        assertTrue(certi.get("shop_pic").startsWith("/uploads/"));

        Vehicle.logInWithUserData(server);
        SouKeHuActivity search = Robolectric.buildActivity(SouKeHuActivity.class).setup().get();
        pickRegion(search);
        Vehicle.clickText(search.getWindow().getDecorView(), "4S店");
        search.findViewById(R.id.tv_approve).performClick();
        KeHuListActivity found = next(search, KeHuListActivity.class);
        GridView rows = (GridView) found.findViewById(R.id.cmh_lv);
        waitFor(() -> Vehicle.items(rows).contains("店铺名称：老王汽修"));
        assertTrue(Vehicle.items(rows).contains("店铺所在地：陕西省西安市雁塔区"));
        assertTrue(Vehicle.items(rows).contains("客户姓名：" + owner.nickName));
    }

    /** The customer search in a city other than the province's first one asks for that city's district. */
    @Test
    public void customerSearchInSecondCityUsesItsDistrict() throws Exception {
        Vehicle.logInWithUserData(server);
        SouKeHuActivity search = Robolectric.buildActivity(SouKeHuActivity.class).setup().get();
        waitFor(() -> TaoJianMallApplication.myCities != null
                && TaoJianMallApplication.myCities.getProvince().get(0).getCity().get(0).getRegion().get(0).getId() != null);
        search.findViewById(R.id.ll_szd).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        dragToLast(picker.findViewById(R.id.city)); // 陕西省 咸阳市 秦都区
        picker.findViewById(R.id.tv_confirm).performClick();
        search.findViewById(R.id.tv_approve).performClick();
        KeHuListActivity found = next(search, KeHuListActivity.class);
        assertEquals("610402", found.getIntent().getStringExtra("region_id"));
    }

    /** Drags a picker column up as far as it goes: its last row is chosen. */
    private static void dragToLast(View column) {
        long t = SystemClock.uptimeMillis();
        column.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5000, 0));
        column.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 0, 0));
        column.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    /** Region row: the bottom picker over the server's region list, first province, city and district. */
    private static void pickRegion(Activity screen) throws Exception {
        // This screen's own region list (basic/region) carries the district ids the search uses.
        waitFor(() -> TaoJianMallApplication.myCities != null
                && TaoJianMallApplication.myCities.getProvince().get(0).getCity().get(0).getRegion().get(0).getId() != null);
        screen.findViewById(R.id.ll_szd).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_confirm).performClick();
    }
}
