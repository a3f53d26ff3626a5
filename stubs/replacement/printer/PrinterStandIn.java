package replacement.printer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in of a printer, a device that can't be had here: it sits at the far end of a Bluetooth serial
 * link (in tests and the start command, Robolectric's Bluetooth socket pipes are plugged into it by
 * address). It records every byte it receives, takes the print jobs apart (TSPL BITMAP labels, ESC/POS
 * GS v 0 rasters, JX 0x10 0x22 raster blocks, PuQu 0x3A rasters) and answers what the drivers wait for:
 * the TSPL status query ESC ! ? (ready), the acknowledged JX raster blocks (0x22) and, when made with
 * statusFrames, a PuQu status frame (idle, full battery) every 200 ms. It does not answer the JX
 * printer-legality challenge (0x10 0x0A).
 */
public class PrinterStandIn {
    private static final Map<String, PrinterStandIn> byAddress = new ConcurrentHashMap<>();

    /** One printed raster: width in dots, rows, copies; TSPL labels also carry their SIZE in mm. */
    public static class Raster {
        public final String protocol;
        public final int width;
        public int height;
        public int copies = 1;
        public int widthMm, heightMm;
        final ByteArrayOutputStream rows = new ByteArrayOutputStream();

        Raster(String protocol, int width) {
            this.protocol = protocol;
            this.width = width;
        }

        /** Whether the dot at (x, y) is printed dark. */
        public boolean dark(int x, int y) {
            byte[] b = rows.toByteArray();
            return (b[y * ((width + 7) / 8) + x / 8] & (0x80 >> (x % 8))) != 0;
        }

        @Override
        public String toString() {
            return protocol + " " + width + "x" + height + " x" + copies;
        }
    }

    public final String name;
    public final String address;
    private final boolean statusFrames;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final List<Raster> rasters = new ArrayList<>();
    private volatile InputStream in;
    private volatile OutputStream out;
    private Raster open;
    private int sizeW, sizeH;

    private PrinterStandIn(String name, String address, boolean statusFrames) {
        this.name = name;
        this.address = address;
        this.statusFrames = statusFrames;
    }

    /** Puts a printer with this Bluetooth name at this address. */
    public static PrinterStandIn add(String name, String address, boolean statusFrames) {
        PrinterStandIn p = new PrinterStandIn(name, address, statusFrames);
        byAddress.put(address, p);
        return p;
    }

    public static PrinterStandIn find(String address) {
        return byAddress.get(address);
    }

    public static void clear() {
        byAddress.clear();
    }

    public synchronized byte[] received() {
        return received.toByteArray();
    }

    /** The rasters printed so far. */
    public synchronized List<Raster> rasters() {
        return new ArrayList<>(rasters);
    }

    /** A new connection: fromApp carries what the app sends, toApp what the app reads. */
    public void plugIn(InputStream fromApp, OutputStream toApp) {
        in = fromApp;
        out = toApp;
        Thread reader = new Thread(() -> {
            try {
                while (in == fromApp) command();
            } catch (IOException ended) {
                // the app closed the connection: the status frames stop too
                if (in == fromApp) in = null;
            }
        }, "printer " + name);
        reader.setDaemon(true);
        reader.start();
        if (statusFrames) {
            Thread status = new Thread(() -> {
                while (in == fromApp) {
                    answer(0x3A, 0, 0, 0, 100, 0, 0, 0x0A);
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "printer status " + name);
            status.setDaemon(true);
            status.start();
        }
    }

    private int read() throws IOException {
        InputStream s = in;
        while (true) {
            try {
                int b = s.read();
                if (b < 0) throw new IOException("closed");
                synchronized (this) {
                    received.write(b);
                }
                return b;
            } catch (IOException e) {
                // a pipe whose writing thread ended reports an error until the next write arrives
                if ("closed".equals(e.getMessage()) || "Pipe closed".equals(e.getMessage()) || in != s) {
                    throw e;
                }
                try {
                    Thread.sleep(5);
                } catch (InterruptedException ie) {
                    throw new IOException("closed");
                }
            }
        }
    }

    private int read16() throws IOException {
        return read() | (read() << 8);
    }

    private byte[] read(int n) throws IOException {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) b[i] = (byte) read();
        return b;
    }

    private void answer(int... bytes) {
        OutputStream o = out;
        if (o == null) return;
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) bytes[i];
        try {
            synchronized (o) {
                o.write(b);
                o.flush();
            }
        } catch (IOException ignored) {
            // the app side is gone
        }
    }

    private synchronized void close() {
        if (open != null) rasters.add(open);
        open = null;
    }

    private synchronized void rows(String protocol, int widthDots, int height, byte[] data, boolean invert) {
        if (open == null || !open.protocol.equals(protocol) || open.width != widthDots) {
            close();
            open = new Raster(protocol, widthDots);
        }
        for (int i = 0; i < data.length; i++) open.rows.write(invert ? ~data[i] : data[i]);
        open.height += height;
    }

    private void command() throws IOException {
        int b = read();
        if (b == 0x1B) {
            int c = read();
            if (c == '!') {
                read();
                answer(0x00);
            } else if (c == 'a' || c == 'J') {
                read();
                close();
            } else {
                close();
            }
        } else if (b == 0x1D) {
            int c = read();
            if (c == 'W') {
                read16();
            } else if (c == 'v') {
                read();
                read();
                int bytesPerLine = read16();
                int height = read16();
                close();
                rows("ESC/POS", bytesPerLine * 8, height, read(bytesPerLine * height), false);
                close();
            }
        } else if (b == 0x10) {
            int c = read();
            if (c == 0x22) {
                int mode = read();
                int bytesPerLine = read16();
                int height = read16();
                byte[] data = read(read16());
                rows("JX", bytesPerLine * 8, height, (mode & 1) != 0 ? unRle(data) : data, false);
                if ((mode & 2) != 0) answer(0x22);
            } else if (c == 0x02) {
                read();
                read();
                read(read());
            } else if (c == 0x04) {
                read();
            } else if (c == 0x0A) {
                read(3);
            }
        } else if (b == 0x3A) {
            int bytesPerLine = read();
            int height = read16();
            int length = read16() | (read() << 16);
            read();
            close();
            rows("PuQu", bytesPerLine * 8, height, read(length), false);
            close();
        } else if (b >= 'A' && b <= 'Z') {
            tspl(b);
        }
    }

    private void tspl(int first) throws IOException {
        StringBuilder line = new StringBuilder().append((char) first);
        int commas = 0;
        while (true) {
            int c = read();
            if (c == '\n') break;
            if (c != '\r') line.append((char) c);
            if (c == ',') commas++;
            if (line.toString().startsWith("BITMAP") && commas == 5) {
                String[] p = line.substring(7).split(",");
                int bytesPerLine = Integer.parseInt(p[2].trim());
                int height = Integer.parseInt(p[3].trim());
                rows("TSPL", bytesPerLine * 8, height, read(bytesPerLine * height), true);
                return;
            }
        }
        String cmd = line.toString();
        if (cmd.startsWith("SIZE")) {
            String[] p = cmd.substring(5).replace("mm", "").split(",");
            sizeW = Integer.parseInt(p[0].trim());
            sizeH = Integer.parseInt(p[1].trim());
        } else if (cmd.startsWith("CLS")) {
            close();
        } else if (cmd.startsWith("PRINT")) {
            synchronized (this) {
                if (open != null) {
                    open.copies = Integer.parseInt(cmd.substring(6).split(",")[0].trim());
                    open.widthMm = sizeW;
                    open.heightMm = sizeH;
                }
                close();
            }
        }
    }

    private static byte[] unRle(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i + 1 < data.length; i += 2) {
            for (int n = 0; n < (data[i] & 0xff); n++) out.write(data[i + 1]);
        }
        return out.toByteArray();
    }
}
