// Replaces com.dothantech.printer.IDzPrinter (a label printer maker's SDK, not served here): the printer's address, state and progress types.
package com.dothantech.printer;

public interface IDzPrinter {

    enum AddressType {
        BLE
    }

    enum PrinterState {
        Disconnected, Connecting, Connected, Connected2
    }

    enum PrintProgress {
        Success, Failed
    }

    enum ProgressInfo {
    }

    class PrinterAddress {
        public final String shownName;
        public final String macAddress;
        public final AddressType addressType;

        public PrinterAddress(String shownName, String macAddress, AddressType addressType) {
            this.shownName = shownName;
            this.macAddress = macAddress;
            this.addressType = addressType;
        }
    }

    class PrinterInfo {
        public int deviceDPI;
    }
}
