package com.solnevo.print.manaer;

/** Command language a printer answers to: ESC/POS (receipts) or TSC/TSPL (labels). */
public enum PrinterCommand {
    ESC, TSC
}
