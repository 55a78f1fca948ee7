package com.zenmelia.taojianmall.vehicle;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.ui.yewumodel.CarServiceActivity;
import com.zenmelia.taojianmall.ui.yewumodel.CitySelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CarServiceTest extends AppTestCase {

    /** Car service tabs switch; the city picker lists the violation service's provinces and returns the pick. */
    @Test
    public void carServiceTabsAndCityPick() throws Exception {
        CarServiceActivity service = Robolectric.buildActivity(CarServiceActivity.class).setup().get();
        service.findViewById(R.id.area_screen).performClick();
        assertTrue(service.findViewById(R.id.area_screen).isSelected());

        CitySelectActivity cities = pickFirstProvince("city");
        assertEquals("河南省", shadowOf(cities).getResultIntent().getStringExtra("v_city"));
    }

    /** In plate-prefix mode the picker returns the prefix of the tapped (sorted) province row. */
    @Test
    public void shortCityPickReturnsTappedProvincesPrefix() throws Exception {
        CitySelectActivity cities = pickFirstProvince("shortcity");
        assertEquals("豫A", shadowOf(cities).getResultIntent().getStringExtra("short_city"));
    }

    /** The car service opens on its overall ranking tab, whose rows show their entries. */
    @Test
    public void rankTabRowsShowTheirEntries() throws Exception {
        CarServiceActivity service = Robolectric.buildActivity(CarServiceActivity.class).setup().get();
        waitFor(() -> service.findViewById(R.id.zhrank_list) != null && text(service.findViewById(R.id.zhrank_list)).contains("1"));
    }

    /** A province typed into the city picker's search before the list has arrived: the picker stays and fills. */
    @Test
    public void citySearchTypedBeforeListArrives() throws Exception {
        ActivityController<CitySelectActivity> c = Robolectric.buildActivity(CitySelectActivity.class, cityPicker("city")).create();
        ((EditText) c.get().findViewById(R.id.ev_searchzi)).setText("河南");
        CitySelectActivity cities = c.start().resume().visible().get();
        waitFor(() -> text(cities).contains("河南省"));
    }

    /** The city picker's start in the given mode ("city" or "shortcity"). */
    private static Intent cityPicker(String mode) {
        HashMap<String, String> data = new HashMap<>();
        data.put("city", mode);
        return new Intent(RuntimeEnvironment.getApplication(), CitySelectActivity.class).putExtra("data", data);
    }

    /** Opens the city picker in the given mode and taps the first province row once the list is in. */
    private static CitySelectActivity pickFirstProvince(String mode) throws Exception {
        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, cityPicker(mode)).setup().get();
        ListView list = (ListView) cities.findViewById(R.id.lv_listView);
        waitFor(() -> text(cities).contains("河南省") && text(cities).contains("陕西省"));
        list.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        return cities;
    }
}
