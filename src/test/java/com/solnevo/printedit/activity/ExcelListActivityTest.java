/*
 * Writes a four-row xlsx file into the excel folder, opens ExcelListActivity, selects the one
 * listed file and checks the rows handed to the next activity. The sheet is read after the click
 * returns, so the test polls for the started intent.
 */
package com.solnevo.printedit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevo.base.utils.SDCardUtil;
import com.solnevo.printedit.R;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ExcelListActivityTest {

    @Test
    public void aSheetInTheExcelFolderOpensWithAllItsRows() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context context = RuntimeEnvironment.getApplication();
        // Storage is marked mounted first, so isExistDir can give the folder the activity scans.
        File file = new File(SDCardUtil.isExistDir("/pqprint/excel/", context), "goods.xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Sheet sheet = workbook.createSheet();
            // The header row is included and counts among the four rows expected back.
            String[][] rows = {{"name", "code"}, {"Shirt", "1001"}, {"Coat", "1002"}, {"Hat", "1003"}};
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r);
                row.createCell(0).setCellValue(rows[r][0]);
                row.createCell(1).setCellValue(rows[r][1]);
            }
            workbook.write(out);
        }

        ExcelListActivity activity = Robolectric.buildActivity(ExcelListActivity.class).setup().get();
        RecyclerView list = activity.getBinding().rvExcel;
        // Measuring and laying out at a fixed 1080 x 1920 makes the list create its row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.iv_sel).performClick();

        Intent detail = null;
        // Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each
        // round so a posted start of the next activity runs.
        for (int i = 0; i < 100 && detail == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            detail = shadowOf(activity).getNextStartedActivity();
            if (detail == null) Thread.sleep(50);
        }
        assertNotNull(detail);
        @SuppressWarnings("unchecked")
        ArrayList<ArrayList<String>> rows = (ArrayList<ArrayList<String>>) detail.getSerializableExtra("excelList");
        // All four rows come back, header included, so index 2 is the third written row.
        assertEquals(4, rows.size());
        assertEquals(Arrays.asList("Coat", "1002"), rows.get(2));
        // The chosen file's absolute path travels along as dataFile.
        assertEquals(file.getAbsolutePath(), detail.getStringExtra("dataFile"));
    }
}
