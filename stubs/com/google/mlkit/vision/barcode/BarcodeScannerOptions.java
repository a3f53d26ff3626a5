// Replaces com.google.mlkit.vision.barcode.BarcodeScannerOptions (ML Kit, not served here): the formats a scanner looks for.
package com.google.mlkit.vision.barcode;

/** The app builds these options but hands them to no scanner, so the formats are not kept. */
public class BarcodeScannerOptions {

    private BarcodeScannerOptions() {
    }

    public static class Builder {

        public Builder setBarcodeFormats(int format, int... more) {
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions();
        }
    }
}
