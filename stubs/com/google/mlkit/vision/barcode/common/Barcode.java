// Replaces com.google.mlkit.vision.barcode.common.Barcode (ML Kit, not served here): one decoded code.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

public class Barcode {
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_AZTEC = 4096;

    private final String rawValue;
    private final Rect boundingBox;

    public Barcode(String rawValue, Rect boundingBox) {
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
    }

    public String getRawValue() {
        return rawValue;
    }

    /** Where the code lies in the image, in image pixels. */
    public Rect getBoundingBox() {
        return boundingBox;
    }
}
