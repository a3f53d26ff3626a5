/*
 * Checks that JXPrinterStatus builds the three-byte status query and that parse turns a reply into
 * status flags read from the byte before the last. It also checks that parse refuses a reply that
 * is null or too short, returning false.
 */
package com.brirorex.printer.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JXPrinterStatusTest {

    @Test
    public void readsTheStatusByteBeforeTheLast() {
        JXPrinterStatus status = new JXPrinterStatus();
        assertArrayEquals(new byte[]{0x10, 0x04, 0x05}, status.createCommand());

        assertTrue(status.parse(new byte[]{0x55, 0x00, 0x0d}));
        assertTrue(status.isReady);
        assertFalse(status.isNoPaper);

        // The same object is parsed again, so every flag is rewritten. A status of 0x11 clears
        // isReady and sets both isNoPaper and isCoverOpened, while isOverHeat stays false.
        assertTrue(status.parse(new byte[]{0x55, 0x11, 0x0d}));
        assertFalse(status.isReady);
        assertTrue(status.isNoPaper);
        assertTrue(status.isCoverOpened);
        assertFalse(status.isOverHeat);
    }

    @Test
    public void refusesAReplyTooShortToHoldAStatus() {
        assertFalse(new JXPrinterStatus().parse(new byte[]{0x00}));
        assertFalse(new JXPrinterStatus().parse(null));
    }
}
