/*
 * Adds two album folders from dashboard menu 7, then checks the names shown and the number of
 * folders the server holds. Each add waits for its folder to appear before the next one, so the
 * second folder gets the name 新建文件夹1.
 */
package com.zenmelia.taojianmall.shop;

import android.support.v7.widget.RecyclerView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.MyGalleryActivity;

import org.junit.Test;

import server.ShopRoutes;

import static org.junit.Assert.assertEquals;

public class ShopGalleryTest extends ShopTestCase {

    /** Dashboard menu 7: the album tab adds folders, named after the ones the server holds. */
    @Test
    public void albumFoldersAdded() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 7);
        MyGalleryActivity gallery = next(summary, MyGalleryActivity.class);
        gallery.findViewById(R.id.btn_adddir).performClick();
        waitFor(() -> text(gallery).contains("新建文件夹"));
        gallery.findViewById(R.id.btn_adddir).performClick();
        waitFor(() -> text(gallery).contains("新建文件夹1"));
        // Two adds leave two folders on the server.
        assertEquals(2, ShopRoutes.of(server.store(), lastUser).folders.size());
    }
}
