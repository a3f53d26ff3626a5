/*
 * Finds and connects Bluetooth printers. After the user grants the Bluetooth and location
 * permissions, it registers with the shared PrintDeviceManager, shows the device the manager
 * already holds, and loads the printer kinds from the print server. Whether that request succeeds
 * or fails, it then lists the paired devices and starts discovery, whose broadcasts add devices to
 * the list as they arrive. A tapped device is handed to the manager, and the result comes back
 * through the connect listener, which updates the model behind the device card. onDestroy undoes
 * the listener, the discovery and the receiver.
 */
package com.solnevo.printedit.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.bean.DeviceBean;
import com.solnevo.print.bean.PrintDeviceBean;
import com.solnevo.print.manaer.PrintDeviceManager;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.adapter.PrintDeviceAdapter;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.databinding.ActivityBluetooth1Binding;
import com.solnevo.printedit.model.BlueToothModel;
import com.solnevo.sdk.Base.PrintConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Printers: lists the paired and discovered Bluetooth printers, connects the one tapped, shows the
 * connected one (name, image, state) and closes it or opens its settings.
 */
@SuppressLint("MissingPermission")
public class BlueToothActivity extends BaseBindingActivity<ActivityBluetooth1Binding, BlueToothModel> {
    /**
     * Stays null until the permissions are granted, so each use checks it first.
     */
    private PrintDeviceManager printDeviceManager;
    /**
     * Backs the adapter directly: changes here show up only after showList calls
     * notifyDataSetChanged.
     */
    private final List<PrintDeviceBean> devices = new ArrayList<>();
    private PrintDeviceAdapter adapter;
    /**
     * Tracks registration so the receiver is registered once across refreshes and unregistered
     * only if it was registered, since unregistering an unknown receiver throws.
     */
    private boolean receiverOn;

    public static void startBlueToothActivity(Context context) {
        context.startActivity(new Intent(context, BlueToothActivity.class));
    }

    @Override
    protected ActivityBluetooth1Binding bindingInflate() {
        return ActivityBluetooth1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected BlueToothModel bindingModel() {
        return new BlueToothModel(this);
    }

    @Override
    protected void initData() {
        binding.setVariable(BR.model, model);
    }

    @Override
    protected void initView() {
        adapter = new PrintDeviceAdapter(this, devices);
        binding.rvDevices.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDevices.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            if (printDeviceManager != null) {
                // Shows the scanning state until the connect listener reports the result of
                // setPrintDevice.
                model.deviceState.set(getString(R.string.scanning));
                printDeviceManager.setPrintDevice(devices.get(position));
            }
        });
        // A pull-to-refresh runs a new scan, which rebuilds the list from scratch.
        binding.sl.setOnRefreshListener(this::scan);
        PermissionUtil.getInstance().with(context).showPermissionsDialog(new String[]{
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionUtil.PermissionListener() {
            @Override
            public void onGranted() {
                // Only a grant starts the printer setup; on denial the list stays empty and taps
                // do nothing.
                initPrint();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtils.shortToast(getString(R.string.enable_system_permissions));
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermissions) {
                ToastUtils.shortToast(getString(R.string.enable_system_permissions));
            }
        });
    }

    private void initPrint() {
        printDeviceManager = PrintDeviceManager.getInstance(PrintApplication.getPrintApplication());
        if (printDeviceManager == null) {
            return;
        }
        // Registered before showDevice, so connection changes that happen while the server request
        // runs still reach the screen.
        printDeviceManager.registerConnectListener(onConnectDeviceListener);
        showDevice(printDeviceManager.getDevice());
        // Printer kinds (name prefix → type, settings, image) come from the print server.
        PrintNetWorkApi.PrintNetWork.getBluetoothByWhere(PrintApplication.getAppCode(), 0, 100)
                .compose(NetworkApi.applySchedulers(new BaseObserver<List<DeviceBean>>() {
                    @Override
                    public void onSuccess(List<DeviceBean> list) {
                        // The fetched kinds are handed to the manager before scan builds any
                        // device beans.
                        printDeviceManager.setDevice(list);
                        scan();
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        // Scanning still runs without the server list, so paired and nearby
                        // devices are listed either way.
                        scan();
                    }
                }));
    }

    /**
     * Lists the paired devices at once, then adds the ones discovery finds.
     */
    private void scan() {
        // Stops the refresh spinner at once; the list then fills while discovery runs.
        binding.sl.setRefreshing(false);
        BluetoothAdapter bluetoothAdapter = printDeviceManager == null ? null : printDeviceManager.getBluetoothAdapter();
        devices.clear();
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.getBondedDevices() != null) {
                for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
                    addDevice(device);
                }
            }
            if (!receiverOn) {
                registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
                receiverOn = true;
            }
            // Cancelling first restarts a discovery that is already running, instead of leaving
            // the earlier one to finish.
            bluetoothAdapter.cancelDiscovery();
            bluetoothAdapter.startDiscovery();
        }
        showList();
    }

    private void addDevice(BluetoothDevice device) {
        // Devices without a name are skipped, so unnamed discovery results never appear in the
        // list.
        if (device == null || TextUtils.isEmpty(device.getName())) {
            return;
        }
        // Duplicates are dropped by address: a paired printer that discovery finds again appears
        // once.
        for (PrintDeviceBean bean : devices) {
            if (device.getAddress().equals(bean.getDeviceAddress())) {
                return;
            }
        }
        devices.add(printDeviceManager.getPrintDevice(device));
    }

    private void showList() {
        adapter.notifyDataSetChanged();
        binding.tvNulldevices.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // Runs once for each ACTION_FOUND broadcast; addDevice ignores null and duplicate
            // devices.
            addDevice(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            showList();
        }
    };

    private void showDevice(PrintDeviceBean device) {
        // A null device resets every field to the not-connected state: an empty image, no details
        // and settings 0.
        model.isConnected.set(device != null);
        model.deviceName.set(device == null ? getString(R.string.printer_not_connected) : device.getDeviceName());
        model.deviceImage.set(device == null ? "" : device.getDeviceImage());
        model.deviceDetails.set(device == null ? null : device.getDeviceDetails());
        model.qPrintType.set(device == null ? 0 : device.getSettings());
        model.deviceState.set(getString(device == null ? R.string.not_connected : R.string.ready));
    }

    private final PrintDeviceManager.OnConnectDeviceListener onConnectDeviceListener = (state, printDevice) -> {
        // Ignores callbacks while the activity is finishing, because the manager can report after
        // the screen is gone.
        if (isFinishing()) return;
        // Only success, failure and closed change the card; other states leave it as it is.
        if (state == PrintConstants.CONNECT_SUCCESS) {
            showDevice(printDevice);
        } else if (state == PrintConstants.CONNECT_FAILED) {
            showDevice(null);
            ToastUtils.shortToast(getString(R.string.print_err));
        } else if (state == PrintConstants.CONNECT_CLOSED) {
            showDevice(null);
        }
    };

    public void onCloseDeice() {
        if (printDeviceManager != null) {
            printDeviceManager.closeDeice();
        }
        // The card is reset at once, without waiting for a closed callback.
        showDevice(null);
    }

    public void onToDeviceSet() {
        startActivity(new Intent(this, DeviceSetActivity.class));
    }

    @Override
    protected void onDestroy() {
        // The manager is shared and outlives this screen, so the listener must be removed here;
        // discovery is cancelled too, so it does not keep running.
        if (printDeviceManager != null) {
            printDeviceManager.unregisterConnectListener(onConnectDeviceListener);
            if (printDeviceManager.getBluetoothAdapter() != null) printDeviceManager.getBluetoothAdapter().cancelDiscovery();
        }
        if (receiverOn) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
}
