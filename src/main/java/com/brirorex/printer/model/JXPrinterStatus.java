/*
 * Queries printer status with a fixed three-byte command and decodes one byte of the reply into
 * public flags. The status byte is the second-to-last byte, whatever the reply length.
 */
package com.brirorex.printer.model;

public class JXPrinterStatus implements JXParser {
    public boolean isBatteryLow;
    public boolean isCoverOpened;
    public boolean isNoPaper;
    public boolean isOverHeat;
    public boolean isPrinting;
    public boolean isReady;
    public boolean isUnknownError;

    @Override
    public boolean parse(byte[] response) {
        if (response == null || response.length <= 1) {
            return false;
        }
        int checkPosition = response.length - 2;
        // Bits 0-4 map to no paper, overheat, battery low, printing and cover open; for example,
        // 0x09 sets isNoPaper and isPrinting.
        isNoPaper = (response[checkPosition] & 0x1) != 0;
        isOverHeat = (response[checkPosition] & 0x2) != 0;
        isBatteryLow = (response[checkPosition] & 0x4) != 0;
        isPrinting = (response[checkPosition] & 0x8) != 0;
        isCoverOpened = (response[checkPosition] & 0x10) != 0;
        // Ready only when the whole status byte is zero, so even printing clears it;
        // isUnknownError is not assigned here and keeps its prior value.
        isReady = response[checkPosition] == 0;
        return true;
    }

    @Override
    public byte[] createCommand() {
        return new byte[]{0x10, 0x04, 0x05};
    }

    @Override
    public String toString() {
        return String.format("就绪=%b,正在打印=%b,开盖=%b,缺纸=%b,过热=%b,电量低=%b,未知异常=%b", isReady, isPrinting, isCoverOpened, isNoPaper, isOverHeat, isBatteryLow, isUnknownError);

    }
}
