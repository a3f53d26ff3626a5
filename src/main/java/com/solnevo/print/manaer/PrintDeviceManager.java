/*
 * Keeps one current printer choice and routes connect, close and print calls to one of several
 * vendor print managers, picked by an integer device type. Types 5, 6 and 7 share the PuQu
 * manager, 4 uses slot 0 of DeviceConnFactoryManager, 3 uses the IPOS manager and needs no link.
 * Every sub-manager's connect callbacks feed one listener list, which gets CONNECT_CONNECTION,
 * CONNECT_SUCCESS, CONNECT_FAILED or CONNECT_CLOSED. Each success saves the device's MAC and type
 * to PrintPreferences, and connectDevice reads them back when no device is set, so the last
 * printer can be restored. The shared printState field lets a caller stop a multi-copy print
 * between copies.
 */
package com.solnevo.print.manaer;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnevo.print.R;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.print.Util.NameUtil;
import com.solnevo.print.base.PrintPreferences;
import com.solnevo.print.bean.DeviceBean;
import com.solnevo.print.bean.PrintDeviceBean;
import com.solnevo.sdk.Base.PrintConstants;
import com.solnevo.sdk.Base.PuQuPrint;
import com.solnevo.sdk.Bean.DeviceDetailsBean;
import com.solnevo.sdk.PuQuPrintManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrintDeviceManager {

    private Context context;
    /**
     * Shared instance handed out by getInstance; the constructor is public too, so other instances
     * can exist beside it.
     */
    private static PrintDeviceManager instance;
    private Q00PrintManager q00PrintManager;
    private CPrintManager cPrintManager;
    private JXPrintManager jxPrintManager;
    private IZMPrintManager izmPrintManager;
    private PuQuPrintManager puQuPrintManager;
    private Q80PrintManager q80PrintManager;
    private IPOSPrintManager iposPrintManager;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Device that connect, close and print calls act on; its device type chooses the sub-manager,
     * and closeDeice sets it back to null.
     */
    private PrintDeviceBean printDevice;
    private UsbManager usbManager;

    /**
     * Name-to-type table from the bundled JSON config, filled by addDevice and replaced by
     * setDevice; getPrintDevice takes its first matching entry.
     */
    List<DeviceBean> devices = new ArrayList<>();

    /**
     * Receivers of connection events; registerConnectListener keeps each listener only once.
     */
    private ArrayList<OnConnectDeviceListener> connectDeviceListener = new ArrayList<>();

    /**
     * On Android 12 and later without BLUETOOTH_CONNECT granted, this returns whatever instance
     * already exists (null on a first call) and builds none.
     */
    public static PrintDeviceManager getInstance(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return instance;
            }

        }
        if (instance == null) {
            instance = new PrintDeviceManager(context);
        }
        return instance;
    }

    public PrintDeviceManager(Context context) {
        this.context = context;
        Executors.newCachedThreadPool();
        q00PrintManager = new Q00PrintManager();
        cPrintManager = new CPrintManager();
        jxPrintManager = new JXPrintManager(context);
        izmPrintManager = new IZMPrintManager();
        puQuPrintManager = new PuQuPrintManager(context);
        q80PrintManager = Q80PrintManager.getInstance(context);
        iposPrintManager = new IPOSPrintManager(context);
        // The Bluetooth adapter comes from the PuQu manager and is later used by setPrintDevice to
        // turn a saved address into a BluetoothDevice.
        mBluetoothAdapter = puQuPrintManager.getBluetoothAdapter();

        // Every sub-manager reports success and failure through the same two fan-out methods, so
        // listeners never learn which manager fired.
        cPrintManager.setConnectSuccess(new CPrintManager.ConnectSuccess() {
            @Override
            public void success() {
                listenerDeviceSuccess();
            }
        });

        cPrintManager.setConnectFailed(new CPrintManager.ConnectFailed() {
            @Override
            public void failed() {
                listenerDeviceFailed();
            }
        });

        jxPrintManager.setConnectSuccess(new JXPrintManager.ConnectSuccess() {
            @Override
            public void success() {
                listenerDeviceSuccess();
            }
        });

        jxPrintManager.setConnectFailed(new JXPrintManager.ConnectFailed() {
            @Override
            public void failed() {
                listenerDeviceFailed();
            }
        });

        izmPrintManager.setConnectSuccess(new IZMPrintManager.ConnectSuccess() {
            @Override
            public void success() {
                listenerDeviceSuccess();
            }
        });

        izmPrintManager.setConnectFailed(new IZMPrintManager.ConnectFailed() {
            @Override
            public void failed() {
                listenerDeviceFailed();
            }
        });

        q00PrintManager.setConnectSuccess(new Q00PrintManager.ConnectSuccess() {
            @Override
            public void success() {
                listenerDeviceSuccess();
            }
        });

        q00PrintManager.setConnectFailed(new Q00PrintManager.ConnectFailed() {
            @Override
            public void failed() {
                listenerDeviceFailed();
            }
        });

        q80PrintManager.setConnectSuccess(new Q80PrintManager.ConnectSuccess() {
            @Override
            public void success() {
                listenerDeviceSuccess();
            }
        });

        q80PrintManager.setConnectFailed(new Q80PrintManager.ConnectFailed() {
            @Override
            public void failed() {
                listenerDeviceFailed();
            }
        });

        // Only the Q80 and PuQu managers are given a closed callback here; the others report no
        // closed event through this class.
        q80PrintManager.setConnectClosed(new Q80PrintManager.ConnectClosed() {
            @Override
            public void closed() {
                listenerDeviceClosed();
            }
        });

        puQuPrintManager.setConnectSuccess(new PuQuPrint.ConnectSuccess() {
            @Override
            public void success() {
                listenerDeviceSuccess();
            }
        });
        puQuPrintManager.setConnectFailed(new PuQuPrint.ConnectFailed() {
            @Override
            public void failed() {
                listenerDeviceFailed();
            }
        });
        puQuPrintManager.setConnectClosed(new PuQuPrint.ConnectClosed() {
            @Override
            public void closed() {
                listenerDeviceClosed();
            }
        });
        // The constructor ends by appending the bundled device table, so getPrintDevice and
        // connectDevice can match names right away.
        addDevice();
    }

    /**
     * Replaces the table only when the new list has entries; a null or empty list keeps the
     * current one.
     */
    public void setDevice(List<DeviceBean> devices) {
        if (devices != null && devices.size() > 0) {
            this.devices.clear();
            this.devices.addAll(devices);
        }
    }

    /**
     * Parses the JSON text that MyUtil.getJson returns for "BluetoothDevice" into DeviceBean
     * entries and appends them; a second call adds duplicates, which getPrintDevice ignores
     * because it stops at the first match.
     */
    public void addDevice() {
        Gson gson = new Gson();
        List<DeviceBean> configs = gson.fromJson(MyUtil.getJson(context, "BluetoothDevice"), new TypeToken<List<DeviceBean>>() {
        }.getType());
        if (configs != null) {
            devices.addAll(configs);
        }
    }

    public void registerConnectListener(OnConnectDeviceListener connectDeviceListener) {
        if (!this.connectDeviceListener.contains(connectDeviceListener)) {
            this.connectDeviceListener.add(connectDeviceListener);
        }
    }

    public void unregisterConnectListener(OnConnectDeviceListener connectDeviceListener) {
        this.connectDeviceListener.remove(connectDeviceListener);
    }

    /**
     * Tells each listener about the success, passing the current device, and only then saves its
     * MAC and type so connectDevice can restore this printer later. An exception from one listener
     * is printed and does not stop the others.
     */
    private void listenerDeviceSuccess() {
        if (connectDeviceListener != null && connectDeviceListener.size() > 0) {
            connectDeviceListener.forEach(onConnectDeviceListener -> {
                if (onConnectDeviceListener != null) {
                    try {
                        onConnectDeviceListener.onState(PrintConstants.CONNECT_SUCCESS, printDevice);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (printDevice != null) {
            PrintPreferences.setDeviceMac(printDevice.getDeviceAddress());
            PrintPreferences.setDeviceType(printDevice.getDeviceType());
        }
    }

    /**
     * Sent at the start of every connectDevice call, with no device attached.
     */
    private void listenerDeviceConnect() {
        if (connectDeviceListener != null && connectDeviceListener.size() > 0) {
            connectDeviceListener.forEach(onConnectDeviceListener -> {
                if (onConnectDeviceListener != null) {
                    try {
                        onConnectDeviceListener.onState(PrintConstants.CONNECT_CONNECTION, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Sends CONNECT_FAILED with no device; nothing is saved to preferences on failure.
     */
    private void listenerDeviceFailed() {
        if (connectDeviceListener != null && connectDeviceListener.size() > 0) {
            connectDeviceListener.forEach(onConnectDeviceListener -> {
                if (onConnectDeviceListener != null)
                    onConnectDeviceListener.onState(PrintConstants.CONNECT_FAILED, null);
            });
        }
    }

    /**
     * Sends CONNECT_CLOSED with no device; closeDeice calls this for type 4, for unknown types and
     * when nothing was connected.
     */
    private void listenerDeviceClosed() {
        if (connectDeviceListener != null && connectDeviceListener.size() > 0) {
            connectDeviceListener.forEach(onConnectDeviceListener -> {
                if (onConnectDeviceListener != null) {

                    try {
                        onConnectDeviceListener.onState(PrintConstants.CONNECT_CLOSED, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Switches to a new printer off the main thread: closes any live link, waits 200 ms, fills in
     * the BluetoothDevice from the address when it is missing, and makes it current. Then
     * connectDevice runs on the main thread. If closing throws, the wrapped error goes to the
     * empty onError and connectDevice is not called.
     */
    public void setPrintDevice(PrintDeviceBean printConnect) {
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                if (isConnectDevice()) {
                    try {
                        // closeDeice clears the saved MAC and type and sets printDevice to null;
                        // the assignment just below then sets the new device.
                        closeDeice();
                        Thread.sleep(200);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                if (printConnect.getBluetoothDevice() == null && !TextUtils.isEmpty(printConnect.getDeviceAddress())) {
                    printConnect.setBluetoothDevice(mBluetoothAdapter.getRemoteDevice(printConnect.getDeviceAddress()));
                }
                printDevice = printConnect;
                subscriber.onNext(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Boolean result) {
                        connectDevice();
                    }
                });

    }

    /**
     * Builds a device bean from a scanned Bluetooth device by taking type, settings and image from
     * the first table entry whose deviceName passes NameUtil.isStart. When no entry passes, only
     * name, address, device and connect type 1 are set.
     */
    public PrintDeviceBean getPrintDevice(BluetoothDevice device) {
        PrintDeviceBean printDevice = new PrintDeviceBean();
        for (int i = 0; i < devices.size(); i++) {
            DeviceBean deviceBean = devices.get(i);
            NameUtil nameUtil = new NameUtil(device.getName());
            if (!nameUtil.isStart(deviceBean.deviceName)) {
                continue;
            }
            printDevice.setDeviceType(deviceBean.androidType);
            printDevice.setSettings(deviceBean.settings);
            printDevice.setDeviceImage(deviceBean.dispImage);
            // A PQ00 name shorter than 12 characters overrides the table's type with 7, the same
            // rule getDeviceType uses.
            if (nameUtil.isStart("PQ00")) {
                if (device.getName().length() < 12) {
                    printDevice.setDeviceType(7);
                }
            }
            break;
        }
        printDevice.setConnectType(1);
        printDevice.setDeviceName(device.getName());
        printDevice.setDeviceAddress(device.getAddress());
        printDevice.setBluetoothDevice(device);
        return printDevice;
    }

    /**
     * Works out the type from the name alone, and the first test that passes decides. So a name
     * that passes both the "Q00-Q" and "Q00" tests gets 6, not 1, and a PQ00 name of 11 characters
     * gets 7 while one of 12 gets 6. Connect type 3 is only checked after every earlier name test
     * fails, and 0 is returned when nothing matches.
     */
    public int getDeviceType(PrintDeviceBean device) {
        NameUtil nameUtil = new NameUtil(device.getDeviceName());
        if (nameUtil.isStart("80DC")) {
            return 5;
        } else if (nameUtil.isStart("PQ00")) {
            if (nameUtil.length() < 12) {
                return 7;
            } else {
                return 6;
            }
        } else if (nameUtil.isStart("TQ30")) {
            return 6;
        } else if (nameUtil.isStart("Q00-Q")) {
            return 6;
        } else if (nameUtil.isStart("Q20-Q")) {
            return 6;
        } else if (nameUtil.isStart("Q30-Q")) {
            return 6;
        } else if (nameUtil.isStart("AQ00")) {
            return 6;
        } else if (nameUtil.isStart("AQ20")) {
            return 6;
        } else if (nameUtil.isStart("PB5802")) {
            return 6;
        } else if (nameUtil.isStart("NT-8220")) {
            return 6;
        } else if (nameUtil.isStart("PD11")) {
            return 6;
        } else if (nameUtil.isStart("NS-60")) {
            return 6;
        } else if (nameUtil.isStart("D28")) {
            return 6;
        } else if (nameUtil.isStart("L221")) {
            return 6;
        } else if (nameUtil.isStart("Q1")) {
            return 6;
        } else if (nameUtil.isStart("Q00-V")) {
            return 6;
        } else if (nameUtil.isStart("Q20-V")) {
            return 6;
        } else if (nameUtil.isStart("AQ00-V")) {
            return 6;
        } else if (nameUtil.isStart("AQ20-V")) {
            return 6;
        } else if (nameUtil.isStart("Q00")) {
            return 1;
        } else if (nameUtil.isStart("Q10")) {
            return 1;
        } else if (nameUtil.isStart("Q20")) {
            return 1;
        } else if (nameUtil.isStart("Q30")) {
            return 1;
        } else if (nameUtil.isStart("Q40")) {
            return 1;
        } else if (nameUtil.isStart("NS-E10")) {
            return 1;
        } else if (nameUtil.isStart("E10")) {
            return 1;
        } else if (nameUtil.isStart("Q80")) {
            return 2;
        } else if (nameUtil.isStart("D10")) {
            return 2;
        } else if (nameUtil.isStart("MHT")) {
            return 2;
        } else if (nameUtil.isStart("Virtual")) {
            return 4;
        } else if (device.getConnectType() == 3) {
            return 3;
        } else if (nameUtil.isStart("PQ02")) {
            return 7;
        } else if (nameUtil.isStart("80DC")) {
            return 5;
        } else if (nameUtil.isStart("15P1")) {
            return 8;
        } else if (nameUtil.isStart("ID051")) {
            return 9;
        } else if (nameUtil.isStart("MP58") || nameUtil.isStart("MP20") || nameUtil.isStart("M243")) {
            return 10;
        } else {
            return 0;
        }
    }

    /**
     * Asks the sub-manager for the current type whether its link is up; false when no device is
     * set or its type has no branch.
     */
    public boolean isConnectDevice() {
        if (printDevice != null) {
            if (printDevice.getDeviceType() == 1) {
                if (q00PrintManager.isPrinterConnected()) {
                    return true;
                }
            } else if (printDevice.getDeviceType() == 2) {
                if (q80PrintManager.isConnect()) {
                    return true;
                }
            } else if (printDevice.getDeviceType() == 5) {
                if (puQuPrintManager.isConnected()) {
                    return true;
                }
            } else if (printDevice.getDeviceType() == 6) {
                if (puQuPrintManager.isConnected()) {
                    return true;
                }
            } else if (printDevice.getDeviceType() == 7) {
                if (puQuPrintManager.isConnected()) {
                    return true;
                }
            } else if (printDevice.getDeviceType() == 3) {
                return true;
            } else if (printDevice.getDeviceType() == 8) {
                if (cPrintManager.isConnect()) {
                    return true;
                }
            } else if (printDevice.getDeviceType() == 9) {
                if (izmPrintManager.isConnect()) {
                    return true;
                }
            } else if (printDevice.getDeviceType() == 10) {
                if (jxPrintManager.isConnect()) {
                    return true;
                }
            } else if (printDevice.getDeviceType() == 4) {
                if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) && (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort != null)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the device when it is already connected; otherwise starts a connection and returns
     * null, and the result comes later through the connect listeners.
     */
    public PrintDeviceBean reconnectDevice() {
        if (!isConnectDevice()) {
            connectDevice();
            return null;
        } else {
            return printDevice;
        }
    }

    /**
     * Attaches details only when a device is current; with none set the details are dropped.
     */
    public void setDevice(DeviceDetailsBean deviceDetailsBean) {
        if (printDevice != null) {
            printDevice.setDeviceDetails(deviceDetailsBean);
        }
    }

    /**
     * Returns null unless isConnectDevice confirms a live link, so callers of getDevice never get
     * a disconnected device.
     */
    public PrintDeviceBean getDevice() {
        if (!isConnectDevice()) {
            return null;
        }
        return printDevice;
    }

    public void connectDevice() {
        listenerDeviceConnect();
        // Resetting printState here clears a cancel (-1) or failure left over from an earlier
        // print.
        printState = 0;
        // With no device, or one of type 0, the last successful printer is rebuilt from
        // preferences. A saved type of 0 only sets a "not connected" name; no connection is tried
        // and no further event follows the CONNECT_CONNECTION already sent.
        if (printDevice == null || printDevice.getDeviceType() == 0) {
            // Restore the last used printer from preferences
            printDevice = new PrintDeviceBean();
            printDevice.setDeviceType(PrintPreferences.getDeviceType());
            printDevice.setDeviceAddress(PrintPreferences.getDeviceMac());
            if (printDevice.getDeviceType() == 0) {
                printDevice.setDeviceName(context.getString(R.string.printer_not_connected));
            } else if (
                    printDevice.getDeviceType() == 1
                            || printDevice.getDeviceType() == 2
                            || printDevice.getDeviceType() == 4
                            || printDevice.getDeviceType() == 5
                            || printDevice.getDeviceType() == 6
                            || printDevice.getDeviceType() == 7
                            || printDevice.getDeviceType() == 8
                            || printDevice.getDeviceType() == 9
                            || printDevice.getDeviceType() == 10
                            || printDevice.getDeviceType() == 11) {
                // Finds the saved address among the paired devices that judge keeps; if none
                // matches, no connection is tried and no result event is sent.
                List<BluetoothDevice> btDeviceList = new ArrayList<>();
                for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
                    if (judge(device, btDeviceList)) continue;
                    if (device.getAddress().equals(printDevice.getDeviceAddress())) {
                        printDevice.setDeviceName(device.getName());
                        NameUtil nameUtil = new NameUtil(device.getName());
                        // Settings becomes 1 when any table entry with settings 1 passes the name
                        // test; otherwise the new bean keeps its default settings.
                        for (DeviceBean deviceBean : devices) {
                            if (deviceBean.settings == 1) {
                                if (nameUtil.isStart(deviceBean.deviceName)) {
                                    printDevice.setSettings(1);
                                }
                            }
                        }
                        printDevice.setBluetoothDevice(device);
                        connectBluetooth();
                        break;
                    }
                }
            } else if (printDevice.getDeviceType() == 3) {
                printDevice.setDeviceName(context.getString(R.string.iposprinter));
                listenerDeviceSuccess();
            }
        } else if (printDevice.getDeviceType() == 1
                || printDevice.getDeviceType() == 2
                || printDevice.getDeviceType() == 5
                || printDevice.getDeviceType() == 6
                || printDevice.getDeviceType() == 7
                || printDevice.getDeviceType() == 8
                || printDevice.getDeviceType() == 9
                || printDevice.getDeviceType() == 10) {
            connectBluetooth();
        } else if (printDevice.getDeviceType() == 3) {
            listenerDeviceSuccess();
        } else if (printDevice.getDeviceType() == 4) {
            connectBluetooth();
        } else if (printDevice.getDeviceType() == 11) {
            connectBluetooth();
        }
    }

    /**
     * Opens the link with the sub-manager for the current type. Types 1, 2 and 4 need a
     * BluetoothDevice and do nothing without one; types 5 to 8 and 10 pass only the address. The
     * outcome comes back through the callbacks set in the constructor, except for type 4.
     */
    private void connectBluetooth() {
        if (printDevice.getDeviceType() == 1 && printDevice.getBluetoothDevice() != null) {
            q00PrintManager.openPrinter(printDevice.getBluetoothDevice());
        } else if (printDevice.getDeviceType() == 2 && printDevice.getBluetoothDevice() != null) {
            q80PrintManager.openPrinter(printDevice.getBluetoothDevice());
        } else if (printDevice.getDeviceType() == 5) {
            puQuPrintManager.openPrinter(printDevice.getDeviceAddress());
        } else if (printDevice.getDeviceType() == 6) {
            puQuPrintManager.openPrinter(printDevice.getDeviceAddress());
        } else if (printDevice.getDeviceType() == 7) {
            puQuPrintManager.openPrinter(printDevice.getDeviceAddress());
        } else if (printDevice.getDeviceType() == 8) {
            cPrintManager.openPrinter(printDevice.getDeviceAddress());
        } else if (printDevice.getDeviceType() == 9) {
            izmPrintManager.openPrinter(printDevice.getBluetoothDevice());
        } else if (printDevice.getDeviceType() == 10) {
            jxPrintManager.openPrinter(printDevice.getDeviceAddress());
        } else if (printDevice.getDeviceType() == 4 && printDevice.getBluetoothDevice() != null) {
            connectGprinter();
        }

    }

    /**
     * UsbManager.getDeviceList is keyed by device name, so this gives null when no attached device
     * has that name.
     */
    public UsbDevice getUsbDeviceFromName(Context context, String usbName) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> map = usbManager.getDeviceList();
        return map.get(usbName);
    }

    /**
     * Builds factory slot 0 for a Bluetooth link to the current MAC, opens its port and reports
     * success straight away, without waiting for the result of the open.
     */
    private void connectGprinter() {
        new DeviceConnFactoryManager.Build().setId(0)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(printDevice.getDeviceAddress())
                .build();

        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
        listenerDeviceSuccess();
    }

    // Returns true for devices to skip: null, already listed, unnamed or not an imaging device
    private boolean judge(BluetoothDevice device, List<BluetoothDevice> btDeviceList) {
        if (device == null || btDeviceList.contains(device) || device.getName() == null) {
            return true;
        } else {
            BluetoothClass bluetoothClass = device.getBluetoothClass();
            // Of the remaining devices, only those whose major class is IMAGING, the class that
            // printers report, are kept.
            return bluetoothClass.getMajorDeviceClass() != BluetoothClass.Device.Major.IMAGING;
        }

    }

    /**
     * Closes the link for the current type, then clears the saved MAC and type and the current
     * device whether or not a link was open. For types 1, 2 and 5 to 10 no closed event is sent
     * here; only the Q80 and PuQu managers report one through their constructor callbacks.
     */
    public void closeDeice() {
        if (isConnectDevice()) {
            if (printDevice.getDeviceType() == 1) {
                q00PrintManager.closePrinter();
            } else if (printDevice.getDeviceType() == 2) {
                q80PrintManager.closePrinter();
            } else if (printDevice.getDeviceType() == 5) {
                puQuPrintManager.closePrinter();
            } else if (printDevice.getDeviceType() == 6) {
                puQuPrintManager.closePrinter();
            } else if (printDevice.getDeviceType() == 7) {
                puQuPrintManager.closePrinter();
            } else if (printDevice.getDeviceType() == 8) {
                cPrintManager.closePrinter();
            } else if (printDevice.getDeviceType() == 9) {
                izmPrintManager.closePrinter();
            } else if (printDevice.getDeviceType() == 10) {
                jxPrintManager.closePrinter();
            } else if (printDevice.getDeviceType() == 4) {
                // The reader is cancelled before its port is closed, and the port is set to null
                // so isConnectDevice reports type 4 as disconnected.
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].reader.cancel();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort.closePort();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort = null;
                listenerDeviceClosed();
            } else {
                listenerDeviceClosed();
            }
        } else {
            listenerDeviceClosed();
        }
        PrintPreferences.setDeviceMac("");
        PrintPreferences.setDeviceType(0);
        printDevice = null;
    }

    /**
     * The methods from here down to the state listener removal pass straight to the PuQu manager,
     * whatever the current device type is.
     */
    public void setOnUpDataLoad(PuQuPrint.OnUpDataLoad onUpDataLoad) {
        puQuPrintManager.setOnUpDataLoad(onUpDataLoad);
    }

    public void setOnReadRFID(PuQuPrint.OnReadRFID onReadRFID) {
        puQuPrintManager.setOnReadRFID(onReadRFID);
    }

    public void registerReadDeviceDetailListener(PuQuPrint.OnReadDeviceDetailListener onReadDeviceDetailListener) {
        puQuPrintManager.registerReadDeviceDetailListener(onReadDeviceDetailListener);
    }

    public void registerReadDeviceStateListener(PuQuPrint.OnReadDeviceStateListener onReadDeviceStateListener) {
        puQuPrintManager.registerReadDeviceStateListener(onReadDeviceStateListener);
    }

    public void unregisterReadDeviceDetailListener(PuQuPrint.OnReadDeviceDetailListener onReadDeviceDetailListener) {
        puQuPrintManager.unregisterReadDeviceDetailListener(onReadDeviceDetailListener);
    }

    public void unregisterReadDeviceStateListener(PuQuPrint.OnReadDeviceStateListener onReadDeviceStateListener) {
        puQuPrintManager.unregisterReadDeviceStateListener(onReadDeviceStateListener);
    }

    /**
     * Rotates a bitmap 90 degrees clockwise into a new ARGB_8888 bitmap of swapped size. Rotating
     * about the centre leaves the image off-canvas, so the translation is moved to (height, 0).
     * For a 100 by 40 bitmap the centre is (50, 20), the rotation gives a translation of (70,
     * -30), the post-translate adds (-30, 30), and the final mapping is x' = 40 - y, y' = x, which
     * fills the 40 by 100 result.
     */
    public Bitmap adjustPhotoRotation90(Bitmap bm) {
        Matrix matrix = new Matrix();
        float cx = bm.getWidth() / 2f;
        float cy = bm.getHeight() / 2f;
        matrix.setRotate(90, cx, cy);

        float[] values = new float[9];
        matrix.getValues(values);
        float x = bm.getHeight() - values[Matrix.MTRANS_X];
        float y = 0 - values[Matrix.MTRANS_Y];
        matrix.postTranslate(x, y);

        Bitmap result = Bitmap.createBitmap(bm.getHeight(), bm.getWidth(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        canvas.drawBitmap(bm, matrix, paint);
        return result;
    }

    /**
     * 0 means printing may go on; -1 comes from a cancel through setPrintState; other values are
     * failures from a sub-manager, with 1 used when a call reports false or no link exists. The
     * print loops check it between copies, so another thread can stop a run.
     */
    private int printState = 0;

    public int getPrintState() {
        return printState;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return puQuPrintManager.getBluetoothAdapter();
    }

    /**
     * A cancel (-1) is also sent to the PuQu manager, but only for types 5 and 6; for other types
     * it only stops the copy loops.
     */
    public void setPrintState(int printState) {
        this.printState = printState;
        if (this.printState == -1 && printDevice != null) {
            if (printDevice.getDeviceType() == 6 || printDevice.getDeviceType() == 5) {
                puQuPrintManager.cancelPrint();
            }
        }
    }

    /**
     * Only a connected type 6 printer receives the sleep setting; all other cases ignore the call.
     */
    public void setSleepState(boolean sleepState) {
        if (isConnectDevice() && printDevice.getDeviceType() == 6) {
            puQuPrintManager.setSleepState(sleepState);
        }
    }

    /**
     * Prints printCount copies and returns printState, 1 when not connected. The looping types
     * wait 100 ms between copies, not before the first, and stop once printState is not 0. Types
     * 1, 2, 8 and 9 pass the count to their manager in one call.
     */
    public int printBitmap(Bitmap bitmap, int x, int y, int printCount, int width, int height) {
        if (isConnectDevice()) {
            if (printDevice.getDeviceType() == 1) {
                q00PrintManager.printBitmap(bitmap, q00PrintManager.getPrintParam(printCount, 0));
            } else if (printDevice.getDeviceType() == 2) {
                // Two quarter turns give a 180 degree rotation, so the Q80 receives the image
                // upside down at its original size.
                q80PrintManager.printBitmap(x, y, adjustPhotoRotation90(adjustPhotoRotation90(bitmap)), printCount);
            } else if (printDevice.getDeviceType() == 7) {
                for (int i = 0; i < printCount; i++) {
                    if (i != 0) {
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // printBitmapBNB reports success as true, so a false result is stored as state
                    // 1 and ends the loop.
                    boolean b = !puQuPrintManager.printBitmapBNB(bitmap, 1);
                    if (b) printState = 1;
                    if (printState != 0) break;
                }
            } else if (printDevice.getDeviceType() == 5) {
                for (int i = 0; i < printCount; i++) {
                    if (i != 0) {
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // A non-zero code from the PuQu call is kept as printState, so the caller gets
                    // the printer's own error code.
                    int result = puQuPrintManager.printBitmapOld(bitmap);
                    if (result != 0) {
                        printState = result;
                    }
                    if (printState != 0) break;
                }
            } else if (printDevice.getDeviceType() == 6) {
                for (int i = 0; i < printCount; i++) {
                    if (i != 0) {
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    int result = puQuPrintManager.printBitmap(bitmap);
                    if (result != 0) {
                        printState = result;
                    }
                    if (printState != 0) break;
                }
            } else if (printDevice.getDeviceType() == 3) {
                for (int i = 0; i < printCount; i++) {
                    if (i != 0) {
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The IPOS call returns nothing, so only a cancel from outside can end this
                    // loop early.
                    iposPrintManager.printBitmap(bitmap);
                    if (printState != 0) break;
                }
            } else if (printDevice.getDeviceType() == 8) {
                boolean b = !cPrintManager.printBitmap(bitmap, printCount);
                if (b) printState = 1;
            } else if (printDevice.getDeviceType() == 9) {
                boolean b = !izmPrintManager.printBitmap(bitmap, printCount, x, y);
                if (b) printState = 1;
            } else if (printDevice.getDeviceType() == 10) {
                for (int i = 0; i < printCount; i++) {
                    if (i != 0) {
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    boolean b = !jxPrintManager.printBitmap(bitmap);
                    if (b) {
                        printState = 1;
                        break;
                    }
                }
            } else if (printDevice.getDeviceType() == 4) {
                // Type 4 prints only when slot 0 is in TSC (label) command mode; otherwise the
                // user gets a toast and printState is left as it was.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    for (int i = 0; i < printCount; i++) {
                        if (i != 0) {
                            try {
                                Thread.sleep(100);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        DeviceConnFactoryManager.printBitmap(x, y, bitmap);
                        if (printState != 0) break;
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.set_to_label_mode), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            printState = 1;
        }
        return printState;
    }

    /**
     * Starts a firmware update only on a connected type 7 printer; true means only that upData was
     * called.
     */
    public boolean upFirmware(File file) {
        if (isConnectDevice()) {
            if (printDevice.getDeviceType() == 7) {
                puQuPrintManager.upData(file);
                return true;
            }
        }
        return false;
    }

    /**
     * Asks a connected type 6 printer for RFID data; this method returns false in every case, and
     * any data has to come through the PuQu manager.
     */
    public boolean readRFID() {
        if (isConnectDevice()) {
            if (getDevice().getDeviceType() == 6) {
                puQuPrintManager.readRFID();
            }
        }
        return false;
    }

    /**
     * Sends the request only for a connected type 6 printer; nothing is returned here.
     */
    public void readDeviceDetails() {
        if (isConnectDevice()) {
            if (getDevice().getDeviceType() == 6) {
                puQuPrintManager.readDeviceDetails();
            }
        }
    }

    public void readDeviceState() {
        if (isConnectDevice()) {
            if (getDevice().getDeviceType() == 6) {
                puQuPrintManager.readDeviceState();
            }
        }
    }

    /**
     * The details always go to the PuQu manager. When isSend is false they are also stored on the
     * current device, if it is connected.
     */
    public void setDeviceDetails(DeviceDetailsBean deviceDetailsBean, boolean isSend) {
        puQuPrintManager.setDeviceDetails(deviceDetailsBean, isSend);
        if (!isSend) {
            PrintDeviceBean device = getDevice();
            if (device != null) {
                device.setDeviceDetails(deviceDetailsBean);
            }
        }
    }

    /**
     * Same routing as printBitmap, but it returns success directly and leaves printState alone.
     * There are no pauses between copies, and each loop stops at the first failed copy. A
     * connected device whose type has no branch gives true.
     */
    public boolean printTicket(Bitmap bitmap, int x, int y, int printCount, long position) {
        if (isConnectDevice()) {
            if (printDevice.getDeviceType() == 1) {
                q00PrintManager.printBitmap(bitmap, q00PrintManager.getPrintParam(printCount, 0));
                return true;
            } else if (printDevice.getDeviceType() == 2) {
                q80PrintManager.printBitmap(x, y, adjustPhotoRotation90(adjustPhotoRotation90(bitmap)), printCount);
                return true;
            } else if (printDevice.getDeviceType() == 7) {
                boolean b = true;
                for (int i = 0; i < printCount; i++) {
                    b = puQuPrintManager.printBitmapBNB(bitmap, 1);
                    if (!b) break;
                }
                return b;
            } else if (printDevice.getDeviceType() == 5) {
                boolean b = true;
                for (int i = 0; i < printCount; i++) {
                    int result = puQuPrintManager.printBitmapOld(bitmap);
                    b = result == 0;
                    if (!b) break;
                }
                return b;
            } else if (printDevice.getDeviceType() == 6) {
                boolean b = true;
                for (int i = 0; i < printCount; i++) {
                    int result = puQuPrintManager.printBitmap(bitmap);
                    b = result == 0;
                    if (!b) break;
                }
                return b;
            } else if (printDevice.getDeviceType() == 3) {
                for (int i = 0; i < printCount; i++)
                    iposPrintManager.printBitmap(bitmap);
                return true;
            } else if (printDevice.getDeviceType() == 4) {
                for (int i = 0; i < printCount; i++)
                    DeviceConnFactoryManager.printTicket(bitmap);
                return true;
            } else if (printDevice.getDeviceType() == 8) {
                return cPrintManager.printBitmap(bitmap, printCount);
            } else if (printDevice.getDeviceType() == 9) {
                return izmPrintManager.printBitmap(bitmap, printCount, x, y);
            } else if (printDevice.getDeviceType() == 10) {
                boolean b = true;
                // The condition b ends the loop after the first copy that fails.
                for (int i = 0; i < printCount && b; i++) {
                    b = jxPrintManager.printBitmap(bitmap);
                }
                return b;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives the PrintConstants CONNECT_* states; the device argument is set only for
     * CONNECT_SUCCESS and may still be null there.
     */
    public interface OnConnectDeviceListener {
        void onState(int state, PrintDeviceBean printDevice);

    }
}
