package com.solnevo.printedit.util;

import android.content.Context;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Excel files (.xls and .xlsx, by extension) through Apache POI: the first sheet as rows of cell
 * texts (row 0 = titles), row edits in place, new sheets, and the files of the Excel folder.
 */
public class ExcelUtil {
    public static final String EXCEL_DIR = "/pqprint/excel/";

    /**
     * Every row of the first sheet as texts, as shown in the sheet; empty cells are "" and rows
     * are as long as the title row. Null when the file can't be read.
     */
    @SuppressWarnings("unchecked")
    public static <T extends List<? extends List<String>>> T readExcel(String path) {
        try (InputStream in = new FileInputStream(path); Workbook workbook = WorkbookFactory.create(in)) {
            Sheet sheet = workbook.getSheetAt(0);
            DataFormatter formatter = new DataFormatter();
            ArrayList<ArrayList<String>> rows = new ArrayList<>();
            int width = 0;
            for (int r = 0; r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                if (row != null) width = Math.max(width, row.getLastCellNum());
            }
            for (int r = 0; r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                if (row == null) continue;
                ArrayList<String> cells = new ArrayList<>();
                for (int c = 0; c < width; c++) {
                    Cell cell = row.getCell(c);
                    cells.add(cell == null ? "" : formatter.formatCellValue(cell));
                }
                rows.add(cells);
            }
            return (T) rows;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes rows (row 0 = titles) into a new workbook file, replacing any file of that name.
     */
    public static void writeExcel(String path, List<? extends List<String>> rows) {
        try (Workbook workbook = newWorkbook(path)) {
            Sheet sheet = workbook.createSheet("Sheet1");
            for (int r = 0; r < rows.size(); r++) {
                setRow(sheet.createRow(r), rows.get(r));
            }
            save(workbook, path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes one row of the first sheet and saves the file: type 0 appends values as a new row,
     * 1 replaces row {@code row}, 2 deletes it (later rows move up).
     */
    public static void editExcel(String path, int row, ArrayList<String> values, int type) {
        ArrayList<ArrayList<String>> rows = readExcel(path);
        if (rows == null) return;
        if (type == 0) {
            rows.add(values);
        } else if (type == 1) {
            rows.set(row, values);
        } else if (type == 2) {
            rows.remove(row);
        }
        writeExcel(path, rows);
    }

    /**
     * Full paths of the .xls and .xlsx files in the Excel folder.
     */
    public static List<String> getExcelPathFromSD(Context context) {
        return CommonUtils.filesIn(context, EXCEL_DIR, ".xls", ".xlsx");
    }

    private static Workbook newWorkbook(String path) {
        return path.toLowerCase().endsWith(".xlsx") ? new XSSFWorkbook() : new HSSFWorkbook();
    }

    private static void setRow(Row row, List<String> values) {
        for (int c = 0; c < values.size(); c++) {
            row.createCell(c).setCellValue(values.get(c) == null ? "" : values.get(c));
        }
    }

    private static void save(Workbook workbook, String path) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            workbook.write(out);
        }
    }
}
