package com.solnevo.printedit.util;

import android.content.Context;
import android.graphics.Bitmap;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * PDF files of the PDF folder and their pages as bitmaps. Pages are rendered by Apache PDFBox (on
 * the JVM's imaging) and copied pixel by pixel into android Bitmaps.
 */
public class PdfUtil {
    public static final String PDF_DIR = "/pqprint/pfd/";
    /** 300 dpi: PrintPdfActivity takes a page's pixel width / 24 as its print width (an A4 page is 2480 wide). */
    private static final float DPI = 300;

    public static List<String> getPdfPathFromSD(Context context) {
        return CommonUtils.filesIn(context, PDF_DIR, ".pdf");
    }

    /**
     * One bitmap per page, in order; empty when the file can't be read.
     */
    public static List<Bitmap> readBitmap(String pdfPath) {
        List<Bitmap> bitmaps = new ArrayList<>();
        try (PDDocument document = Loader.loadPDF(new File(pdfPath))) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                BufferedImage image = renderer.renderImageWithDPI(i, DPI, ImageType.RGB);
                int w = image.getWidth();
                int h = image.getHeight();
                int[] argb = image.getRGB(0, 0, w, h, null, 0, w);
                bitmaps.add(Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmaps;
    }
}
