/*
 * Lets the user browse label templates on a tabbed ViewPager: a cloud list, the user's own list
 * and, unless activityType is 4, a main list as a third page. Swipes and tab selection both go
 * through onSetPosition, which keeps the model position, the pager, the title-bar button and a
 * local-template limit dialog in step. After Bluetooth permission is granted, the print device
 * manager routes RFID reads to getShareCode, which looks up a shared template. A chosen template,
 * from submit or a share code, goes back to the caller with RESULT_OK or opens
 * TicketPrintEditActivity, depending on activityType.
 */
package com.solnevo.printedit.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solnevo.base.adapter.BaseFragmentAdapter;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.base.BaseFragment;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.MVUtils;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.base.view.TitlebarView;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.manaer.PrintDeviceManager;
import com.solnevo.print.view.TopMenuPopWindow;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.databinding.ActivityTagStyleBinding;
import com.solnevo.printedit.db.SavePrintStyleOperate;
import com.solnevo.printedit.dialog.MaxLocalDialog;
import com.solnevo.printedit.fragment.MainStyleFragment;
import com.solnevo.printedit.fragment.MyStyleFragment;
import com.solnevo.printedit.fragment.YunStyleFragment;
import com.solnevo.printedit.model.TagStyleModel;
import com.solnevo.sdk.Base.PuQuPrint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标签设计(标签样式)
 */

public class TagStyleActivity extends BaseBindingActivity<ActivityTagStyleBinding, TagStyleModel> {

    /**
     * The list index equals the pager position and model.position. onSetPosition and the menu
     * actions index into it directly.
     */
    public ArrayList<BaseFragment> fragments = new ArrayList<>();
    public MaxLocalDialog maxLocalDialog;
    /**
     * Read from the intent. It is handed to the fragments for activityType 4 and copied into beans
     * in submit when non-empty.
     */
    private String dataFile;
    /**
     * page is forwarded to TicketPrintEditActivity. tagPage picks the first tab shown.
     */
    private int page, tagPage;
    /**
     * Null until the Bluetooth permission is granted. The RFID menu entry is only listed when it
     * is non-null and connected.
     */
    private PrintDeviceManager printDeviceManager;
    private TopMenuPopWindow topMenu;

    @Override
    protected TagStyleModel bindingModel() {
        return new TagStyleModel(this);
    }

    @Override
    protected ActivityTagStyleBinding bindingInflate() {
        return ActivityTagStyleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.layoutTitle.setOnViewRightClick(new TitlebarView.OnViewRightClick() {

            @Override
            public void onClick() {
                ArrayList<MenuBean> list = new ArrayList<>();
                // The RFID entry is offered only for a connected device of type 6. Bulk operation
                // is hidden on the third page.
                if (printDeviceManager != null && printDeviceManager.isConnectDevice() && printDeviceManager.getDevice().getDeviceType() == 6) {
                    list.add(new MenuBean(0, getString(R.string.identify_rfid)));
                }
                if (model.position.get() != 2) {
                    list.add(new MenuBean(1, getString(R.string.bulk_operation)));
                }
                topMenu.setData(list);
                topMenu.showAsDropDown(binding.layoutTitle.getLayoutRight());
            }
        });
        // Pages are added in the order cloud, own, main. That order sets the positions
        // onSetPosition checks.
        MainStyleFragment noLocalFragment = new MainStyleFragment();
        YunStyleFragment yunStyleFragment = new YunStyleFragment();
        MyStyleFragment myStyleFragment = new MyStyleFragment();
        myStyleFragment.setActivityType(model.activityType);
        noLocalFragment.setActivityType(model.activityType);
        yunStyleFragment.setActivityType(model.activityType);
        // In mode 4 the two remaining lists get the data file and the main list is left out, so
        // only positions 0 and 1 exist.
        if (model.activityType == 4) {
            myStyleFragment.setDataFile(dataFile);
            yunStyleFragment.setDataFile(dataFile);
        }
        fragments.add(yunStyleFragment);
        fragments.add(myStyleFragment);
        if (model.activityType != 4) {
            fragments.add(noLocalFragment);
        }
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(baseFragmentAdapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes go through the same path as explicit selection, so the title bar and the
                // dialog check update either way.
                onSetPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewpager.setCurrentItem(tagPage);
        // Hidden unless the device type is 5 or 6. The same check runs again after permission is
        // granted, because the manager is usually still null at this point.
        binding.layoutTitle.getLayoutRight1().setVisibility(View.GONE);
        if (printDeviceManager != null && printDeviceManager.getDevice() != null) {
            int deviceType = printDeviceManager.getDevice().getDeviceType();
            if (deviceType == 5 || deviceType == 6) {
                binding.layoutTitle.getLayoutRight1().setVisibility(View.VISIBLE);
            }
        }

        // Built here, after the title listener, which only runs on a later tap, so topMenu is set
        // by then.
        topMenu = new TopMenuPopWindow(context, new ArrayList<>());
        topMenu.setOnCheckListener(new TopMenuPopWindow.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                if (position == 0) {
                    printDeviceManager.readRFID();
                } else if (position == 1) {
                    // Bulk operation is delegated to the visible fragment with code 1.
                    fragments.get(model.position.get()).onActivityClick(1);
                }
            }
        });

        // The dialog is built with the configured maximum number of local templates. Confirm sends
        // code 2 to the own-templates fragment.
        maxLocalDialog = new MaxLocalDialog(context, PrintApplication.getPrintApplication().getMaxLocalTemps());

        maxLocalDialog.setOnConfirmOnclickListener(new MaxLocalDialog.onConfirmOnclickListener() {
            @Override
            public void onClick() {
                if (myStyleFragment != null) {
                    myStyleFragment.onActivityClick(2);
                }
            }
        });

        maxLocalDialog.setOnCancelOnclickListener(new MaxLocalDialog.onCancelOnclickListener() {
            @Override
            public void onClick(boolean isCheck) {
                // The checkbox state is stored under "save_max_local". Once true, onSetPosition
                // stops offering the dialog.
                MVUtils.put("save_max_local", isCheck);
            }
        });

        // The device manager is only fetched after BLUETOOTH_CONNECT is granted. Denial leaves it
        // null and just shows a toast.
        PermissionUtil.getInstance().with(context)
                .showPermissionsDialog(new String[]{
                        Manifest.permission.BLUETOOTH_CONNECT
                }, new PermissionUtil.PermissionListener() {
                    @Override
                    public void onGranted() {
                        printDeviceManager = PrintDeviceManager.getInstance(PrintApplication.getPrintApplication());
                        if (printDeviceManager != null) {
                            printDeviceManager.setOnReadRFID(new PuQuPrint.OnReadRFID() {
                                @Override
                                public void read(String code) {
                                    // Each code read from a tag is looked up as a share code.
                                    getShareCode(code);
                                }
                            });
                            if (printDeviceManager.getDevice() != null) {
                                int deviceType = printDeviceManager.getDevice().getDeviceType();
                                if (deviceType == 5 || deviceType == 6) {
                                    binding.layoutTitle.getLayoutRight1().setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtils.shortToast(context.getString(com.solnevo.base.R.string.authorization_fails));
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermissions) {
                        ToastUtils.shortToast(context.getString(com.solnevo.base.R.string.enable_system_permissions));
                    }
                });

    }

    /**
     * Fetches templates for a share code and this app's id, and uses only the first result. Mode 0
     * returns it to the caller, mode 1 opens the editor with page. Other modes and an empty list
     * do nothing, and a failure toasts the server message.
     */
    public void getShareCode(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("shareCode", code);
        map.put("appid", PrintApplication.getAppCode() + "");
        PrintNetWorkApi.PrintNetWork.getShareCode(map)
                .compose(NetworkApi.applySchedulers(new BaseObserver<List<PrintStyleBean>>() {
                    @Override
                    public void onSuccess(List<PrintStyleBean> list) {
                        // The response can come after the screen has finished. It is dropped then.
                        if (context == null || context.isFinishing()) return;
                        if (list != null && list.size() > 0) {
                            PrintStyleBean bean = list.get(0);
                            Intent intent = new Intent();
                            if (model.activityType == 0) {
                                intent.putExtra("ticketStyle", bean);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else if (model.activityType == 1) {
                                intent.setClass(context, TicketPrintEditActivity.class);
                                intent.putExtra("ticketStyle", bean);
                                intent.putExtra("page", page);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        ToastUtils.shortToast(e.getErrMsg());
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    protected void initData() {
        // Intent extras default to 0 for tagPage and page, and to null for dataFile.
        tagPage = getIntent().getIntExtra("tagPage", 0);
        dataFile = getIntent().getStringExtra("dataFile");
        page = getIntent().getIntExtra("page", 0);
        binding.setVariable(BR.model, model);
    }

    /**
     * activityType 为 0 时返回所选模版样式，为 1 或 4 时打开模版打印编辑
     *
     * @param printStyle
     */
    public void submit(PrintStyleBean printStyle) {
        Intent intent = new Intent();
        if (model.activityType == 0) {
            intent.putExtra("ticketStyle", printStyle);
            setResult(RESULT_OK, intent);
            finish();
        } else if (model.activityType == 1 || model.activityType == 4) {
            // A non-empty dataFile from the intent overrides the bean's own. This screen stays
            // open under the editor, unlike mode 0, which finishes.
            if (!TextUtils.isEmpty(dataFile)) {
                printStyle.setDataFile(dataFile);
            }
            intent.setClass(context, TicketPrintEditActivity.class);
            intent.putExtra("ticketStyle", printStyle);
            intent.putExtra("page", page);
            startActivity(intent);
        }
    }


    /**
     * Limits the local-template dialog to at most one showing per instance of this screen.
     */
    boolean showMaxLocal = true;

    /**
     * 对应位置
     *
     * @param position
     */
    public void onSetPosition(int position) {

        model.setPosition(position);
        binding.viewpager.setCurrentItem(position);

        // On the third page bulk operation is not offered, so the right button only shows when a
        // type 6 device is connected for RFID. Other pages always show it.
        if (position == 2) {
            if (printDeviceManager != null && printDeviceManager.isConnectDevice() && printDeviceManager.getDevice().getDeviceType() == 6) {
                binding.layoutTitle.getLayoutRight().setVisibility(View.VISIBLE);
            } else {
                binding.layoutTitle.getLayoutRight().setVisibility(View.GONE);
            }
        } else {
            binding.layoutTitle.getLayoutRight().setVisibility(View.VISIBLE);
        }


        if (showMaxLocal) {
            if (position == 1) {
                // The dialog shows when the user has not opted out, a positive limit is set and
                // the local templates returned for the "%%" pattern exceed it. Example: limit 50
                // with 51 saved shows it once.
                if (!MVUtils.getBoolean("save_max_local") && PrintApplication.getPrintApplication().getMaxLocalTemps() > 0) {
                    List<PrintStyleBean> printStyleLikeName = SavePrintStyleOperate.getInstance().getPrintStyleLikeName("%%", "", 0, false);
                    if (printStyleLikeName != null && PrintApplication.getPrintApplication().getMaxLocalTemps() < printStyleLikeName.size()) {
                        showMaxLocal = false;
                        maxLocalDialog.show();
                    }
                }
            }
        }
        // The newly selected fragment is told about the switch with code 0.
        fragments.get(position).onActivityClick(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (printDeviceManager != null) {
            // The RFID callback is cleared so no later read reaches getShareCode on this finished
            // screen.
            printDeviceManager.setOnReadRFID(null);
        }
    }

}
