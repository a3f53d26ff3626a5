/*
 * Turns a bitmap into a horizontally stretchable drawable. Each addXCenteredRegion call appends a
 * start/end pair of x boundaries to xRegions. build then serialises those boundaries into a chunk
 * array that NinePatchDrawable uses to choose which columns stretch. Regions must be added before
 * build, because the chunk is made from xRegions as it is at that moment.
 */
package com.solnevo.print.Util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes a NinePatchDrawable from a plain bitmap by writing the nine-patch chunk (stretch regions) in code.
 */
public class NinePatchBuilder {
    private static final int NO_COLOR = 0x00000001;
    private final Resources resources;
    private final Bitmap bitmap;
    private final List<Integer> xRegions = new ArrayList<>();

    public NinePatchBuilder(Resources resources, Bitmap bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    /** A horizontal stretch region of this width in the middle of the bitmap. */
    public NinePatchBuilder addXCenteredRegion(int width) {
        // Example: a bitmap 100 pixels wide with width 20 gives start 40 and end 60. An odd
        // remainder rounds down, so width 21 gives 39 and 60.
        int start = (bitmap.getWidth() - width) / 2;
        xRegions.add(start);
        xRegions.add(start + width);
        return this;
    }

    public NinePatchDrawable build() {
        byte[] chunk = buildChunk();
        // The empty Rect gives the drawable zero padding; null is passed as its source name.
        return new NinePatchDrawable(resources, bitmap, chunk, new Rect(), null);
    }

    private byte[] buildChunk() {
        // Example: one region gives boundaries 40 and 60, so colors is 3. The buffer is 32 header
        // bytes (four single bytes plus seven ints) plus 4 × (2 + 3), 52 bytes in all. With no
        // regions it is 36 bytes.
        int colors = xRegions.size() + 1;
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xRegions.size() + colors)).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xRegions.size());
        buffer.put((byte) 0);
        buffer.put((byte) colors);
        buffer.putInt(0).putInt(0);
        buffer.putInt(0).putInt(0).putInt(0).putInt(0);
        buffer.putInt(0);
        // Boundaries are written in the order they were added.
        for (int x : xRegions) buffer.putInt(x);
        for (int i = 0; i < colors; i++) buffer.putInt(NO_COLOR);
        return buffer.array();
    }
}
