/*
 * Follows a document from catalog to viewer. Catalog 503 lists one file, and tapping it starts the
 * download screen. The file then lands in the PDF cache, and the viewer opens with the file's
 * name.
 */
package com.zenmelia.taojianmall.vehicle;

import android.content.Intent;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.finals.OtherFinals;
import com.zenmelia.taojianmall.ui.actvity.DataCatalogActivity;
import com.zenmelia.taojianmall.ui.actvity.DownloadDataActivity;
import com.zenmelia.taojianmall.ui.actvity.OpenPDFView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DocumentsTest extends AppTestCase {

    /** A document's catalog: a tapped file is downloaded into the PDF cache and opens in the viewer. */
    @Test
    public void catalogFileDownloadsAndOpensInViewer() throws Exception {
        File pdf = new File(OtherFinals.DIR_PDF_CACHE + "camry2019_service.pdf");
        // Deleting first means the file read below can only come from this download. delete
        // returns false, and is ignored, when no file is there.
        pdf.delete(); // not downloaded before
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataCatalogActivity.class).putExtra("id", "503");
        DataCatalogActivity catalog = Robolectric.buildActivity(DataCatalogActivity.class, intent).setup().get();
        waitFor(() -> text(catalog).contains("camry2019_service.pdf"));
        assertTrue(text(catalog).contains("共1个文件"));
        Vehicle.clickText(catalog.getWindow().getDecorView(), "camry2019_service.pdf");

        DownloadDataActivity download = next(catalog, DownloadDataActivity.class);
        // The download screen starting its next activity is taken as the sign that the file has
        // been written.
        waitFor(() -> shadowOf(download).peekNextStartedActivity() != null);
        // ISO-8859-1 maps every byte to one character, so the raw PDF bytes can be searched for
        // the Tj text operator that draws the file's name.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").contains("(camry2019_service.pdf) Tj"));

        OpenPDFView viewer = next(download, OpenPDFView.class);
        assertTrue(viewer.getIntent().getStringExtra("filename").equals("camry2019_service.pdf"));
    }
}
