/*
 * Builds the help screen: a three-page pager holding a video list and two web pages, plus a device
 * picker that decides which device's help is loaded. The constructor starts getDevice, which fills
 * the picker and picks a default device id from the connected printer's settings. Whether that
 * request succeeds or fails, it then requests all three pages through getHelp. Choosing a device
 * in the picker updates deviceId and the label and reloads the three pages. Each page is refreshed
 * by its own request, so the replies can arrive in any order.
 */
package com.solnevo.printedit.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.solnevo.base.adapter.BaseFragmentPagerAdapter;
import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.base.base.BaseFragment;
import com.solnevo.base.fragment.MyWebFragment;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.print.bean.DeviceBean;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.bean.PrintDeviceBean;
import com.solnevo.print.manaer.PrintDeviceManager;
import com.solnevo.print.view.BottomMenuDialog;
import com.solnevo.printedit.R;
import com.solnevo.printedit.activity.HelpActivity;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.bean.HelpBean;
import com.solnevo.printedit.fragment.HelpFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class HelpModel extends BaseActivityModel<HelpActivity> {
    /**
     * The page order matches the titles list: index 0 is the video list, and indexes 1 and 2 are
     * web pages.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    public BaseFragmentPagerAdapter mAdapter;
    public ObservableField<String> device = new ObservableField<>("");
    public ObservableBoolean devicevisibility = new ObservableBoolean(false);
    public BottomMenuDialog deviceBottom;
    /**
     * Sent as the device filter by getHelp. It stays "" until getDevice or the picker sets it.
     */
    public String deviceId = "";
    public HelpFragment helpFragment = HelpFragment.newInstance(0);
    public MyWebFragment webFragment = new MyWebFragment();
    public MyWebFragment web1Fragment = new MyWebFragment();

    public HelpModel(HelpActivity activity) {
        super(activity);

        ArrayList<String> titles = new ArrayList<>();
        titles.add(activity.getString(R.string.operation_video));
        titles.add(activity.getString(R.string.specification));
        titles.add(activity.getString(R.string.q_a));

        fragments.add(helpFragment);
        fragments.add(webFragment);
        fragments.add(web1Fragment);

        mAdapter = new BaseFragmentPagerAdapter(activity.getSupportFragmentManager(), fragments, titles);

        List<MenuBean> icons = new ArrayList<MenuBean>();
        // A single blank entry, so the picker exists before getDevice replaces its items with the
        // server list.
        icons.add(new MenuBean(1, ""));

        deviceBottom = new BottomMenuDialog(activity, icons);
        deviceBottom.setOnClickItemTextListener(new BottomMenuDialog.onClickItemTextListener() {
            @Override
            public void onClick(int id, String text) {
                // The menu id becomes the device filter text; for example, id 2 gives "2".
                deviceId = id + "";
                device.set(text);
                getHelp(0);
                getHelp(1);
                getHelp(2);
            }
        });

        getDevice();
    }

    public void getDevice() {
        PrintNetWorkApi.PrintNetWork.getDevice(PrintApplication.getAppCode(), "").compose(NetworkApi.applySchedulers(new BaseObserver<List<DeviceBean>>() {

            @Override
            public void onSuccess(List<DeviceBean> beans) {
                if (activity != null && !activity.isFinishing()) {

                    // deviceType stays 0 when there is no manager or no device.
                    int deviceType = 0;
                    if (beans != null) {
                        PrintDeviceManager printDeviceManager = PrintDeviceManager.getInstance(PrintApplication.getPrintApplication());
                        // The picker row is shown as soon as a non-null list arrives, even an
                        // empty one.
                        devicevisibility.set(true);
                        PrintDeviceBean printDevice;
                        if (printDeviceManager != null && (printDevice = printDeviceManager.getDevice()) != null) {
                            deviceType = printDevice.getSettings();
                        }

                        List<MenuBean> deviceMenus = beans.stream().map(bean -> new MenuBean(bean.deviceId, bean.deviceName)).collect(Collectors.toList());
                        deviceBottom.setData(deviceMenus);

                        // With deviceType 0, the first listed device becomes the default. An empty
                        // list falls into the else branch, finds no match and clears the label.
                        if (deviceType == 0 && !deviceMenus.isEmpty()) {
                            deviceId = deviceMenus.get(0).getId() + "";
                            device.set(deviceMenus.get(0).getText());
                        } else {
                            // Printer settings 1, 2, 3 and 4 map to device ids "4", "1", "2" and
                            // "3". Any other value keeps the current deviceId. The label set in
                            // each branch is then replaced by the lookup below, which also covers
                            // setting 1.
                            if (deviceType == 1) {
                                deviceId = "4";
                            }
                            else if (deviceType == 2) {
                                deviceId = "1";
                                device.set(deviceMenus.stream().filter(bean -> bean.getId() == 1).findAny().map(MenuBean::getText).orElse(""));
                            }
                            else if (deviceType == 3) {
                                deviceId = "2";
                                device.set(deviceMenus.stream().filter(bean -> bean.getId() == 2).findAny().map(MenuBean::getText).orElse(""));
                            }
                            else if (deviceType == 4) {
                                deviceId = "3";
                                device.set(deviceMenus.stream().filter(bean -> bean.getId() == 3).findAny().map(MenuBean::getText).orElse(""));
                            }
                            // The final label comes from the menu entry whose id equals deviceId,
                            // or "" if none matches. For example, setting 3 with no entry of id 2
                            // leaves an empty label.
                            MenuBean deviceBean = deviceMenus.stream().filter(bean -> (bean.getId() + "").equals(deviceId)).findAny().orElse(null);
                            if (deviceBean != null) {
                                device.set(deviceBean.getText());
                            } else {
                                device.set("");
                            }
                        }
                    }

                    // These run after the default is chosen, so the first requests already use it.
                    // A null list skips the selection, and the pages load with the previous
                    // deviceId.
                    getHelp(0);
                    getHelp(1);
                    getHelp(2);
                }
            }

            @Override
            public void onFailure(ResultException e) {
                // Help still loads on failure, filtered by whatever deviceId currently holds,
                // initially "".
                getHelp(0);
                getHelp(1);
                getHelp(2);
            }
        }));
    }

    /**
     * type selects the page: 0 is sent as "0" for the video list, 1 as "3" and 2 as "4" for the
     * two web pages. One request asks for page 0 with up to 100 entries. The web pages use only
     * the first result's embedURL, and an empty or null result sets an empty URL.
     */
    public void getHelp(int type) {
        Map<String, Object> map = new HashMap();
        map.put("type", type == 1 ? "3" : type == 2 ? "4" : "0");
        map.put("device", deviceId);
        map.put("appid", PrintApplication.getAppCode());
        map.put("appos", 2);
        map.put("embedtype", "0");
        map.put("where", "");
        map.put("pageSize", 100);
        map.put("page", 0);
        PrintNetWorkApi.PrintNetWork.getHelp(map).compose(NetworkApi.applySchedulers(new BaseObserver<List<HelpBean>>() {
            @Override
            public void onSuccess(List<HelpBean> beans) {
                if (activity != null && !activity.isFinishing()) {
                    if (type == 0) {
                        helpFragment.setDevice(beans);
                    }
                    else if (type == 1) {
                        if (beans != null && beans.size() > 0) {
                            webFragment.setUrl(beans.get(0).embedURL);
                        } else {
                            webFragment.setUrl("");
                        }
                    }
                    else if (type == 2) {
                        if (beans != null && beans.size() > 0) {
                            web1Fragment.setUrl(beans.get(0).embedURL);
                        } else {
                            web1Fragment.setUrl("");
                        }
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
                // On failure the matching page is cleared with an empty list or an empty URL.
                if (type == 0) {
                    helpFragment.setDevice(new ArrayList<>());
                }
                else if (type == 1) {
                    webFragment.setUrl("");
                }
                else if (type == 2) {
                    web1Fragment.setUrl("");
                }
            }
        }));
    }
}
