package com.brirorex.printer.jxsdk;

/** Print resolution of a label printer. */
public enum PrinterDPI {
    DPI200, DPI300
}
