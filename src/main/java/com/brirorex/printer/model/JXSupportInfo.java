package com.brirorex.printer.model;

/** What the printer supports: its widest print line in dots. */
public class JXSupportInfo {
    public int maxWidth;
}
