/*
 * Screen for editing a print template. A PrintRelativeLayout holds the elements, and the style
 * bean carries the template's size, background, frame, data file and element list through loading,
 * editing, printing and saving. Loading runs through setBack, which fetches the background and the
 * Excel data off the main thread and then calls setStyle to rebuild the elements and the frame.
 * Menus and other screens add elements or data, and their replies come back through
 * onActivityResult, keyed by request code. Saving goes to the local database through submitLocal
 * or to the server through submit. The oldimages list links one save to the next: it records which
 * image files the last version used, so an overwrite can tell new pictures from kept ones and
 * remove stale files.
 */
package com.solnevo.printedit.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.BR;
import com.solnevo.base.activity.BarcodeScanningActivity;
import com.solnevo.base.adapter.BaseFragmentAdapter;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.base.BaseFragment;
import com.solnevo.base.dialog.EditTextDialog;
import com.solnevo.base.dialog.TextDialog;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.ImageUtil;
import com.solnevo.base.utils.MVUtils;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.SDCardUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.print.base.PrintPreferences;
import com.solnevo.print.bean.FieldBean;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.bean.SavePrintStyleBean;
import com.solnevo.print.view.BottomMenu1Dialog;
import com.solnevo.print.view.BottomMenuDialog;
import com.solnevo.print.view.EditDialog;
import com.solnevo.print.view.EditTextBottomDialog;
import com.solnevo.print.view.PrintRelativeLayout;
import com.solnevo.printedit.R;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.bean.PrintEditBean;
import com.solnevo.printedit.databinding.ActivityTicketPrinteditBinding;
import com.solnevo.printedit.db.SavePrintStyleOperate;
import com.solnevo.printedit.dialog.SaveDialog;
import com.solnevo.printedit.dialog.SaveWarningDialog;
import com.solnevo.printedit.fragment.PrintEditFragment;
import com.solnevo.printedit.model.TicketPrintEditModel;
import com.solnevo.printedit.util.ExcelUtil;
import com.solnevo.printedit.util.PrintAppUtil;
import com.solnevo.sdk.Base.PrintConstants;
import com.solnevo.sdk.Bean.ViewParmasBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Binds the generated layout binding to TicketPrintEditModel. The model holds the observable page,
 * data size, template name and toolbar state. Its activityType picks the exit path: 1 returns the
 * style to the caller after a print or a save, 2 saves locally without a menu and returns, and any
 * other value opens PrintSetActivity to print.
 */
public class TicketPrintEditActivity extends BaseBindingActivity<ActivityTicketPrinteditBinding, TicketPrintEditModel> {

    /**
     * The template being edited. initData makes sure it is not null. REQUEST_STYLE, a share code,
     * or the product and Chinese search results can replace it whole, while REQUEST_STYLE_SET
     * copies settings onto it. Saves write file names, ids and the element list back into it.
     */
    private PrintStyleBean style;
    private Gson gson;

    public PrintRelativeLayout rlPrint;
    /**
     * Reused by most of the launches below and for results handed back to the caller.
     */
    private Intent intent;
    /**
     * bgPhoto is loaded by setBack; framePhoto is loaded by setStyle or set by the frame picker.
     * Both save paths write whatever these hold at that moment to new files. bgPhoto stays null
     * when no background could be fetched.
     */
    private Bitmap bgPhoto, framePhoto;
    /**
     * Image references owned by the last loaded or saved version: the template picture and each
     * picture element's content text. A cloud overwrite removes the entries still in use and
     * deletes the rest from the server. A local overwrite deletes every entry as a local file.
     * setStyle recreates the list on each load.
     */
    private List<String> oldimages;
    /**
     * Transient files that submit writes during one cloud save. The list is cleared at the start
     * of each submit, and its files are uploaded one by one only after the server accepts the
     * template record.
     */
    private ArrayList<String> imagePaths;
    private TextDialog toLoginDialog;
    /**
     * The save dialogs are rebuilt on each use and kept in fields so that submit and submitLocal
     * can dismiss them once a save succeeds.
     */
    private SaveWarningDialog saveWarningDialog;
    private SaveDialog saveDialog;
    /**
     * tempPhotoFile is the file the camera writes to, returned when the camera starts.
     * cropPhotoFile is the crop target returned by cropPhoto and read back when REQUEST_CROP_B or
     * REQUEST_CROP_D arrives. Both are set before the other screen opens, and the result handlers
     * read them afterwards.
     */
    private File tempPhotoFile, cropPhotoFile;
    private EditTextDialog editImageDialog;
    /**
     * Bottom menus built once in initData and reused. onSave replaces the save menu's items each
     * time it opens, and setBack replaces the Excel column menu's items on each data load.
     */
    private BottomMenuDialog bottomSaveDialog, bottomOcrDialog, bottomImageDialog;
    private BottomMenu1Dialog bottomScanningDialog, bottomScanning1Dialog, bottomExcelColDialog;

    /**
     * Starts empty; onSave passes the real items with setData each time the menu opens.
     */
    private List<MenuBean> saves;

    @Override
    protected TicketPrintEditModel bindingModel() {
        return new TicketPrintEditModel(this);
    }

    @Override
    protected ActivityTicketPrinteditBinding bindingInflate() {
        return ActivityTicketPrinteditBinding.inflate(getLayoutInflater());
    }

    /**
     * Wires the layout's callbacks to other screens, then loads the template. It uses rlPrint,
     * which initData assigns, so initData has to have run first. setBack gets model.getMyPage(),
     * so the page stored from the intent's "page" extra is the one shown after loading.
     * initPrintEdit then builds the tool pager.
     */
    @Override
    protected void initView() {
        // The font picker answers with REQUEST_FONT, and that result sets the font and its name on
        // the layout's current element.
        rlPrint.setOnFontListener(new EditTextBottomDialog.OnFontListener() {
            @Override
            public void onClick() {
                intent = new Intent();
                intent.setClass(TicketPrintEditActivity.this, FontListActivity.class);
                intent.putExtra("activityType", 1);
                startActivityForResult(intent, PrintEditConstants.REQUEST_FONT);
            }
        });

        // Shows the layout's zoom factor, rounded to one decimal, each time it changes.
        rlPrint.setOnEditScaleLayoutListener(new PrintRelativeLayout.OnEditScaleLayoutListener() {
            @Override
            public void onEdit(float scale) {
                binding.tvScaleLayout.setText(MyUtil.getDecimal(scale, 1) + "");
            }
        });
        //品名
        rlPrint.setOnFieldListener(new EditTextBottomDialog.OnFieldListener() {
            @Override
            public void onClick(String str) {
                // REQUEST_FIELD_TAG edits product name fields and REQUEST_DATA_COL_TAG edits data
                // columns. onActivityResult matches these codes.
                startFieldTagActivity(str, PrintEditConstants.REQUEST_FIELD_TAG);
            }
        });
        //数据
        rlPrint.setOnDataColNameListener(new EditTextBottomDialog.OnDataColNameListener() {
            @Override
            public void onClick(String str) {
                startFieldTagActivity(str, PrintEditConstants.REQUEST_DATA_COL_TAG);
            }
        });
        // The loading dialog stays up until the last stage of setBack or a failure closes it, so a
        // tap outside does not dismiss it.
        progressDialog.setCanceledOnTouchOutside(false);
        if (style != null)
            setBack(model.getMyPage());
        initPrintEdit();
    }

    /**
     * Reads the launch extras into style and the layout, then builds the dialogs and menus used
     * later. The extras are "ticketStyle" for the template, "fieldList"/"fieldIdList" and
     * "dataList"/"dataIdList" for tables whose row 0 is the header plus their column ids, and
     * "page".
     */
    @Override
    protected void initData() {
        binding.setVariable(BR.model, model);
        gson = new Gson();
        // rlPrint is taken from the binding here, and every other method reaches the layout
        // through this field.
        rlPrint = binding.rlPrint;
        imagePaths = new ArrayList<>();
        PrintPreferences.initPreferences(this);
        intent = getIntent();
        style = (PrintStyleBean) intent.getSerializableExtra("ticketStyle");
        // A template whose user id differs from the logged-in user's keeps its content but has its
        // category id and name cleared. The REQUEST_STYLE result applies the same rule.
        if (style != null && style.getUserId() != PrintApplication.getPrintUserId()) {
            style.setTemplateCateId(0);
            style.setTemplateCateName("");
        }
        if (style == null) {
            style = new PrintStyleBean();
            //默认标签名称为空
            style.setTemplateName("");
        }
        // Only the width is checked, so a style with width 0 gets 50 x 30 whatever its height was.
        if (style.getWidth() == 0) {
            //默认标签大小
            style.setHeight(30);
            style.setWidth(50);
        }
        ArrayList<ArrayList<String>> fieldList = (ArrayList<ArrayList<String>>) intent.getSerializableExtra("fieldList");
        ArrayList<FieldBean> fieldIdList = (ArrayList<FieldBean>) intent.getSerializableExtra("fieldIdList");
        // A non-empty field table goes to both the layout and style.fieldJson. With no rows but
        // with ids, the layout still gets the ids with an empty table, and startFieldTagActivity
        // can offer them.
        if (fieldList != null && fieldList.size() > 0) {
            rlPrint.setFieldList(fieldList, fieldIdList);
            style.setFieldJson(fieldList);
        } else {
            if (fieldIdList != null)
                rlPrint.setFieldList(new ArrayList<>(), fieldIdList);
        }
        ArrayList<ArrayList<String>> dataList = (ArrayList<ArrayList<String>>) intent.getSerializableExtra("dataList");
        ArrayList<FieldBean> dataIdList = (ArrayList<FieldBean>) intent.getSerializableExtra("dataIdList");
        if (dataList != null && dataList.size() > 0) {
            rlPrint.setDataList(dataList, dataIdList);
            // Row 0 is the header and row i is page i - 1, so the last page index is size - 2. For
            // example, a header plus 4 data rows gives dataSize 3 and pages 0 to 3.
            model.dataSize.set(dataList.size() - 2);
            style.setDataJson(dataList);
        } else {
            if (dataIdList != null)
                rlPrint.setDataList(new ArrayList<>(), dataIdList);
        }
        // The page is zero-based; initView passes it on to setBack.
        model.setPage(intent.getIntExtra("page", 0));
        //显示没有登录对话框
        toLoginDialog = new TextDialog(this, "", getString(R.string.you_are_not_logged), getString(R.string.log_in), getString(R.string.cancel));
        toLoginDialog.setType(1);
        toLoginDialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
            @Override
            public void onClick() {
                ARouter.getInstance().build("/app/LoginActivity").withInt("startLogin", 1).navigation();
            }
        });

        saves = new ArrayList<>();
        bottomSaveDialog = new BottomMenuDialog(this, saves);
        // The ids match the items built in onSave: 0 overwrite, 1 save as a cloud template, 2 save
        // as local. Id 2 first shows SaveWarningDialog, which can confirm the local save-as or
        // switch to a cloud save-as.
        bottomSaveDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int id) {
                if (id == 2) {
                    saveWarningDialog = new SaveWarningDialog(context, model.templateName.get());
                    saveWarningDialog.setOnConfirmOnclickListener(new SaveWarningDialog.OnConfirmOnclickListener() {
                        @Override
                        public void onClick(String name) {
                            submitLocal(name, 0);
                        }
                    });
                    saveWarningDialog.setOnToYunStyleListener(new SaveWarningDialog.OnToYunStyleListener() {
                        @Override
                        public void onClick(String name) {
                            saveWarningDialog.dismiss();
                            // A cloud save needs a logged-in user, and user id 0 means there is
                            // none. submit itself also returns at once for id 0.
                            if (PrintApplication.getPrintUserId() == 0) {
                                toLoginDialog.show();
                            } else {
                                // SaveDialog opens with mode 1 here, and its confirm runs a cloud
                                // save-as with type 1 whatever type it reports.
                                saveDialog = new SaveDialog(context, name, 1);
                                saveDialog.setOnSaveConfirmOnclickListener(new SaveDialog.OnSaveConfirmOnclickListener() {
                                    @Override
                                    public void onSave(String name, int type) {
                                        style.setTemplateName(name);
                                        submit(name, 0, 1);
                                    }
                                });
                                saveDialog.show();
                            }
                        }
                    });
                    saveWarningDialog.show();
                } else {
                    // Only ids 0 and 1 reach this branch. Id 1 is a cloud save and needs a login.
                    // onSave offers id 0 for a cloud style only when a user is logged in. Both ids
                    // open SaveDialog with the id as its mode.
                    if (id == 1 && PrintApplication.getPrintUserId() == 0) {
                        toLoginDialog.show();
                    } else {
                        saveDialog = new SaveDialog(TicketPrintEditActivity.this, model.templateName.get(), id);
                        saveDialog.setOnSaveConfirmOnclickListener(new SaveDialog.OnSaveConfirmOnclickListener() {
                            @Override
                            public void onSave(String name, int type) {
                                // An empty name is rejected with a toast, and the dialog is not
                                // dismissed here.
                                if (TextUtils.isEmpty(name)) {
                                    ToastUtils.shortToast(getString(R.string.enter_style_name));
                                } else {
                                    //覆盖保存
                                    if (type == 0) {
                                        style.setTemplateName(name);
                                        // An overwrite goes back to where the template came from.
                                        // isLocal 0 updates the cloud record with submit(name, 1,
                                        // 1); any other value updates the local row with
                                        // submitLocal(name, 1).
                                        if (style.getIsLocal() == 0) {
                                            submit(name, 1, 1);
                                        } else {
                                            submitLocal(name, 1);
                                        }
                                    } else if (type == 1) {
                                        //保存到云样式
                                        style.setTemplateName(name);
                                        submit(name, 0, 1);
                                    } else if (type == 2) {
                                        //保存到本地
                                        submitLocal(name, 0);
                                    }
                                }
                            }
                        });
                        saveDialog.show();
                    }
                }
            }
        });

        //图片识别
        List<MenuBean> ocrMenus = new ArrayList<>();
        // Album and camera both lead to a crop under REQUEST_CROP_B. The camera call returns the
        // file it writes to, which the crop step reads later.
        ocrMenus.add(new MenuBean(0, getString(R.string.local_photo), 0));
        ocrMenus.add(new MenuBean(1, getString(R.string.camera_shooting), 0));
        bottomOcrDialog = new BottomMenuDialog(this, ocrMenus);
        bottomOcrDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int id) {
                switch (id) {
                    case 0:
                        ImageUtil.getPicFromAlbm(context, PrintEditConstants.REQUEST_ALBUM_B);
                        break;
                    case 1:
                        tempPhotoFile = ImageUtil.getPicFromCamera(context, PrintEditConstants.REQUEST_CAMERA_B);
                        break;
                }
            }
        });

        //图片
        List<MenuBean> imageMenus = new ArrayList<>();
        // Same pattern with the _D request codes, whose crop result inserts the picture as an
        // element. Manual input opens editImageDialog to enter a picture URL.
        imageMenus.add(new MenuBean(0, getString(R.string.local_photo), 0));
        imageMenus.add(new MenuBean(1, getString(R.string.camera_shooting), 0));
        imageMenus.add(new MenuBean(2, getString(R.string.manual_input), 0));
        bottomImageDialog = new BottomMenuDialog(this, imageMenus);
        bottomImageDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int id) {
                switch (id) {
                    case 0:
                        ImageUtil.getPicFromAlbm(context, PrintEditConstants.REQUEST_ALBUM_D);
                        break;
                    case 1:
                        tempPhotoFile = ImageUtil.getPicFromCamera(context, PrintEditConstants.REQUEST_CAMERA_D);
                        break;
                    case 2:
                        // editImageDialog is assigned just below. The listener reads the field
                        // only when tapped, and by then it is set.
                        editImageDialog.show();
                        break;
                    case 3:
                        startFieldTagActivity("", PrintEditConstants.REQUEST_FIELD_IMAGE_TAG);
                        break;
                }
            }
        });
        editImageDialog = new EditTextDialog(this, getString(R.string.picurl), "", getString(R.string.enter_data_pic_url), getString(com.solnevo.print.R.string.confirm), getString(com.solnevo.print.R.string.concel));
        editImageDialog.setOnConfirmOnclickListener(new EditTextDialog.OnConfirmOnclickListener() {
            @Override
            public void onClick(String str) {
                // The URL becomes a cloud picture element. getPhoto downloads it and adds it to
                // the layout, or adds a blank picture if the download fails. Width and height are
                // 15 divided by the layout scale, so at scale 2 both are (int) 7.5 = 7.
                ViewParmasBean mParams = new ViewParmasBean();
                mParams = mParams.setImageType(PrintConstants.YUNIMAGETYPE, rlPrint.getTag(), str, (int) (15 / rlPrint.scale), (int) (15 / rlPrint.scale),
                        rlPrint.bgLayout.getX() + 1 / rlPrint.scale, rlPrint.bgLayout.getY() + (int) (1 / rlPrint.scale), 0, 0, 0, "", "", "", 0, 0, 0, 0, false, "", "", "", 1, 100);
                getPhoto(mParams);
                editImageDialog.dismiss();
            }
        });

        //扫描，确认 识别的码
        List<MenuBean> scanningMenus = new ArrayList<>();
        scanningMenus.add(new MenuBean(0, getString(R.string.insert_text), R.color.text7, R.mipmap.icon_dialog_text));
        scanningMenus.add(new MenuBean(1, getString(R.string.insert_barcode), R.color.text7, R.mipmap.icon_dialog_barcode));
        scanningMenus.add(new MenuBean(2, getString(R.string.insert_qrcode), R.color.text7, R.mipmap.icon_dialog_qrcode));
        bottomScanningDialog = new BottomMenu1Dialog(this, scanningMenus);
        bottomScanningDialog.setOnClickItemListener(new BottomMenu1Dialog.onClickItemListener() {
            @Override
            public void onClick(int mType, String str) {
                // Turns recognized text into a new text, barcode or QR element holding that text.
                // The size arguments are 15 for text, 10 x 5 for a barcode and 10 x 10 for a QR
                // code, before the placement step below.
                ViewParmasBean mParams = new ViewParmasBean();
                switch (mType) {
                    case 0:
                        mParams = new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, rlPrint.getTag(), str, 15, -2, 1, 1, 0, 0, 1, "", "", "", 0, 1, 0, "", "", 2, false,
                                false, false, false, "", "", "", 1);
                        break;
                    case 1:
                        mParams = new ViewParmasBean().setImageType(PrintConstants.QETYPE1, rlPrint.getTag(), str, 10, 5, 1, 1, 0, 0, 0, "", "", "", 0, 1, 2, 0, false, "", "", "", 0, 0);
                        break;
                    case 2:
                        mParams = new ViewParmasBean().setImageType(PrintConstants.QETYPE2, rlPrint.getTag(), str, 10, 10, 1, 1, 0, 0, 0, "", "", "", 0, 0, 0, 1, false, "", "", "", 0, 0);
                        break;
                }
                // This constructor places the element using the background's position, the layout
                // scale and dip2px before it is added to the layout.
                mParams = new ViewParmasBean(TicketPrintEditActivity.this, mParams, false, rlPrint.bgLayout.getX(), rlPrint.bgLayout.getY(), rlPrint.scale, rlPrint.dip2px);
                rlPrint.addView(mParams);
            }
        });

        // setBack fills this menu with one item per header cell, each id being the column index. A
        // tap looks for the first row whose cell in that column contains the searched text and
        // shows its page.
        bottomExcelColDialog = new BottomMenu1Dialog(this, new ArrayList<>());
        bottomExcelColDialog.setOnClickItemListener(new BottomMenu1Dialog.onClickItemListener() {
            @Override
            public void onClick(int position, String str) {
                boolean isFind = false;
                // Row 0 is the header, so a match in row i shows page i - 1. A match in row 3
                // shows page 2. A match in the header row gives -1, which setPage raises to 0.
                for (int i = 0; i < rlPrint.getDataList().size(); i++) {
                    if (rlPrint.getDataList().get(i).get(position).contains(str)) {
                        setPage(i - 1);
                        isFind = true;
                        break;
                    }
                }
                if (!isFind)
                    ToastUtils.shortToast(getString(R.string.no_content_found));
            }
        });

        //文本，码，图片，识别的码
        List<MenuBean> scanning1Menus = new ArrayList<>();
        // The product code items are added first when the app code is neither of the two checked
        // ones. The identify item also needs an activityType other than 1.
        if (!(PrintApplication.getAppCode() == PrintEditConstants.APP_CODE_YANCAO || PrintApplication.getAppCode() == PrintEditConstants.APP_CODE_DXM)) {
            scanning1Menus.add(new MenuBean(3, getString(R.string.product_code), R.color.text7, R.mipmap.icon_dialog_barcode));
            if (model.activityType != 1) {
                scanning1Menus.add(new MenuBean(4, getString(R.string.identify_goods_code), R.color.text7,
                        R.mipmap.icon_dialog_barcode));
            }
        }
        scanning1Menus.add(new MenuBean(0, getString(R.string.insert_text), R.color.text7, R.mipmap.icon_dialog_text));
        scanning1Menus.add(new MenuBean(1, getString(R.string.insert_barcode), R.color.text7, R.mipmap.icon_dialog_barcode));
        scanning1Menus.add(new MenuBean(2, getString(R.string.insert_qrcode), R.color.text7, R.mipmap.icon_dialog_qrcode));
        scanning1Menus.add(new MenuBean(5, getString(R.string.excel_context_search), R.color.text7, R.mipmap.icon_dialog_barcode));
        bottomScanning1Dialog = new BottomMenu1Dialog(this, scanning1Menus);
        // The cases match the ids given above. Cases 0 to 2 insert an element as in the other
        // scanning menu. Case 3 looks the code up in ProductActivity, answered by
        // REQUEST_FIELD_PRODUCT. Case 4 opens the product add route, answered by REQUEST_PRODUCT.
        // Case 5 opens the column menu to search the Excel data for the code.
        bottomScanning1Dialog.setOnClickItemListener(new BottomMenu1Dialog.onClickItemListener() {
            @Override
            public void onClick(int mType, String str) {
                ViewParmasBean mParams = new ViewParmasBean();
                switch (mType) {
                    case 0:
                        mParams = new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, rlPrint.getTag(), str, 15, -2, 1, 1, 0, 0, 1, "", "", "", 0, 1, 0, "", "", 2, false,
                                false, false, false, "", "", "", 1);
                        break;
                    case 1:
                        mParams = new ViewParmasBean().setImageType(PrintConstants.QETYPE1, rlPrint.getTag(), str, 10, 5, 1, 1, 0, 0, 1, "", "", "", 0, 1, 2, 0, false, "", "", "", 0, 0);
                        break;
                    case 2:
                        mParams = new ViewParmasBean().setImageType(PrintConstants.QETYPE2, rlPrint.getTag(), str, 10, 10, 1, 1, 0, 0, 1, "", "", "", 0, 0, 0, 1, false, "", "", "", 0, 0);
                        break;
                    case 3:
                        intent = new Intent();
                        intent.setClass(TicketPrintEditActivity.this, ProductActivity.class);
                        intent.putExtra("code", str);
                        startActivityForResult(intent, PrintEditConstants.REQUEST_FIELD_PRODUCT);
                        break;
                    case 4:
                        ARouter.getInstance().build("/app/ProductAddActivity").withSerializable("code", str).withSerializable("activityType", 2).navigation(TicketPrintEditActivity.this.context, PrintEditConstants.REQUEST_PRODUCT);
                        break;
                    case 5:
                        bottomExcelColDialog.setText(str);
                        bottomExcelColDialog.show();
                        break;
                }
                // Only the insert cases built an element. For cases 3 to 5, mParams is still the
                // empty bean from above and is not added.
                if (mType == 0 || mType == 1 || mType == 2) {
                    mParams = new ViewParmasBean(TicketPrintEditActivity.this, mParams, false, rlPrint.bgLayout.getX(), rlPrint.bgLayout.getY(), rlPrint.scale, rlPrint.dip2px);
                    rlPrint.addView(mParams);
                }
            }
        });


        // Scanning from the edit sheet returns REQUEST_SCAN_A, and its code is written into the
        // layout's edit text.
        rlPrint.setOnClickEditQRListener(new EditTextBottomDialog.OnClickEditQRListener() {
            @Override
            public void onClick() {
                BarcodeScanningActivity.startBarcodeScanningActivity(context, PrintEditConstants.REQUEST_SCAN_A);
            }
        });

        //复制粘贴的样式
        getCopy();
    }

    //打印编辑
    public void initPrintEdit() {
        // onClickFragment switches on each entry's key string; the labels and icons come from
        // resources. The list has 13 entries, or 16 when the app code is APP_CODE_PUQU.
        List<PrintEditBean> fragmentDatas = new ArrayList<>();
        fragmentDatas.add(new PrintEditBean(getString(R.string.new_text), R.mipmap.icon_print_new_text, "new_text"));
        fragmentDatas.add(new PrintEditBean(getString(R.string.new_barcode), R.mipmap.icon_print_new_barcode, "new_barcode"));
        fragmentDatas.add(new PrintEditBean(getString(R.string.new_qrcode), R.mipmap.icon_print_new_qrcode, "new_qrcode"));
        fragmentDatas.add(new PrintEditBean(getString(R.string.new_sheet), R.mipmap.icon_print_new_sheet, "new_sheet"));
        fragmentDatas.add(new PrintEditBean(getString(R.string.new_picture), R.mipmap.icon_print_new_picture, "new_picture"));
        fragmentDatas.add(new PrintEditBean(getString(R.string.scanning), R.mipmap.icon_print_new_scanning, "scanning"));
        fragmentDatas.add(new PrintEditBean(getString(R.string.new_sequence), R.mipmap.icon_print_new_sequence, "new_sequence"));
        fragmentDatas.add(new PrintEditBean(getString(R.string.new_time1), R.mipmap.icon_print_new_date, "new_time"));
        fragmentDatas.add(new PrintEditBean(getString(R.string.new_arc_text), R.mipmap.icon_print_new_arc_text, "new_arc_text"));
        fragmentDatas.add(new PrintEditBean(getString(R.string.new_shape), R.mipmap.icon_print_new_shape, "new_shape"));
        fragmentDatas.add(new PrintEditBean(getString(R.string.new_line), R.mipmap.icon_print_new_line, "new_line"));
        fragmentDatas.add(new PrintEditBean("LOGO", R.mipmap.icon_print_new_logo, "new_logo"));
        if (PrintApplication.getAppCode() == PrintEditConstants.APP_CODE_PUQU) {
            fragmentDatas.add(new PrintEditBean(getString(R.string.chinese_search), R.mipmap.icon_print_chinese_search, "chinese_search", 1));
            fragmentDatas.add(new PrintEditBean(getString(R.string.new_speech_recognition), R.mipmap.icon_print_new_speech, "new_speech_recognition"));
            fragmentDatas.add(new PrintEditBean(getString(R.string.new_pictures_recognition), R.mipmap.icon_print_new_pictures, "new_pictures_recognition"));
        }
        fragmentDatas.add(new PrintEditBean(getString(R.string.new_frame), R.mipmap.icon_print_single_choice, "new_frame", 1));
        List<BaseFragment> fragments = new ArrayList<>();
        //每页8个按钮
        model.setPrintEditMax(fragmentDatas.size() / 8 + (fragmentDatas.size() % 8 == 0 ? 0 : 1));
        // The page count is the entry count divided by 8, rounded up. 13 entries give 1 + 1 = 2
        // pages holding 8 and 5 buttons, and 16 entries give exactly 2 full pages.
        for (int i = 0; i < model.printEditMax.get(); i++) {
            PrintEditFragment fragment = new PrintEditFragment();
            List<PrintEditBean> list = new ArrayList<>();
            for (int j = 0; j < 8; j++) {
                // Stops filling the last page once the entries run out.
                if (fragmentDatas.size() <= i * 8 + j)
                    break;
                list.add(fragmentDatas.get(i * 8 + j));
            }
            fragment.setList(list);
            fragments.add(fragment);
        }
        BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(fragmentAdapter);
        // Only page selection is used, to move the model's page indicator.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                model.setPrintEditPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    //检查粘贴板的分享码，是否在3分钟内，并且是否成功复制分享码
    public void getCopy() {
        // Reads the clipboard 500 ms later, on the main thread, looking for a share code. The
        // first item's text must split on '&' into exactly three parts, and the middle part is
        // taken as the code.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = cm.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    // 从数据集中获取（粘贴）第一条文本数据
                    ClipData.Item item = clipData.getItemAt(0);
                    if (!TextUtils.isEmpty(item.getText())) {
                        String copy = clipData.getItemAt(0).getText().toString();
                        String[] st = copy.split("&");
                        if (st.length == 3) {
                            String shareCode = st[1];
                            // If this is the code the app copied last and its copy time is
                            // nonzero, it is left alone for three minutes (3 * 60 * 1000 = 180000
                            // ms). After that, the clipboard and the stored code and time are
                            // cleared. submit's share dialog sets that code and time.
                            if (shareCode.equals(PrintApplication.getShareCode()) && PrintApplication.getShareCodeTime() != 0) {
                                if (System.currentTimeMillis() - PrintApplication.getShareCodeTime() > 3 * 60 * 1000) {
                                    ClipData clip = ClipData.newPlainText(null, "");
                                    cm.setPrimaryClip(clip);
                                    PrintApplication.setShareCode("");
                                    PrintApplication.setShareCodeTime(0);
                                }
                            } else if (shareCode.length() == 8) {
                                // Any other 8-character code is looked up, and the clipboard is
                                // emptied, so the next check on resume finds nothing to import.
                                getShareCode(shareCode);
                                ClipData clip = ClipData.newPlainText(null, "");
                                cm.setPrimaryClip(clip);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the field picker for REQUEST_FIELD_TAG (product fields) or REQUEST_DATA_COL_TAG (data
     * columns). When there are neither header names nor ids, the defaults for that kind are used.
     * When there are header names but no ids, each name is used as its own id.
     */
    public void startFieldTagActivity(String str, int requestCode) {
        ArrayList<String> checkDatas = null;
        ArrayList<FieldBean> data = null;
        // checkDatas is the header row (row 0) of the matching table, and data holds that table's
        // column ids.
        if (PrintEditConstants.REQUEST_DATA_COL_TAG == requestCode) {
            if (rlPrint.getDataList() != null && rlPrint.getDataList().size() > 0)
                checkDatas = rlPrint.getDataList().get(0);
            data = rlPrint.getDataIdList();
        }
        if (PrintEditConstants.REQUEST_FIELD_TAG == requestCode) {
            if (rlPrint.getFieldList() != null && rlPrint.getFieldList().size() > 0)
                checkDatas = rlPrint.getFieldList().get(0);
            data = rlPrint.getFieldIdList();
        }
        intent = new Intent();
        intent.setClass(this, FieldTagActivity.class);
        if ((checkDatas == null || checkDatas.size() == 0) && (data == null || data.size() == 0)) {
            if (PrintEditConstants.REQUEST_DATA_COL_TAG == requestCode) {
                data = PrintAppUtil.getDefaultFieldId(context);
            } else if (PrintEditConstants.REQUEST_FIELD_TAG == requestCode) {
                data = PrintAppUtil.getDefaultFieldId1(context);
            }
        }
        // For example, headers [Name, Price] with no ids become FieldBean(Name, Name) and
        // FieldBean(Price, Price).
        if ((data == null || data.size() == 0) && checkDatas != null && checkDatas.size() > 0) {
            data = new ArrayList<>();
            for (String s : checkDatas) {
                data.add(new FieldBean(s, s));
            }
        }
        // The picker gets the id list as "datas" and the caller's current selection string as
        // "checkDatas". The local checkDatas list is only used to build data.
        intent.putExtra("datas", data);
        intent.putExtra("checkDatas", str);
        startActivityForResult(intent, requestCode);
    }

    //获取分享码
    public void getShareCode(String shareCode) {
        // Asks the server for the templates behind a share code and sends the app code as appid.
        // Only the first style returned is offered. On confirm it replaces style, and setBack()
        // reloads from page 0. A failed lookup shows nothing.
        Map<String, String> par = new HashMap<>();
        par.put("shareCode", shareCode);
        par.put("appid", PrintApplication.getAppCode() + "");
        PrintNetWorkApi.PrintNetWork.getShareCode(par).compose(NetworkApi.applySchedulers(new BaseObserver<List<PrintStyleBean>>() {
            @Override
            public void onSuccess(List<PrintStyleBean> lists) {
                // The success callbacks of the requests in this class check this first, because a
                // reply can arrive after the screen has closed.
                if (context != null && !context.isFinishing()) {
                    if (lists != null && lists.size() > 0) {
                        PrintStyleBean newStyle = lists.get(0);
                        TextDialog dialog = new TextDialog(TicketPrintEditActivity.this, getString(R.string.sharing_template), style.getTemplateName(), getString(R.string.view_template), getString(R.string.cancel));
                        dialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
                            @Override
                            public void onClick() {
                                style = newStyle;
                                setBack();
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
            }
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With unsaved edits and save_remind at 0, the user is asked before leaving; otherwise
            // back closes the screen at once. onLayoutLeft and onLayoutRight use the same check.
            if (rlPrint.isEdit() && MVUtils.getInt("save_remind", 0) == 0) {
                TextDialog dialog = new TextDialog(TicketPrintEditActivity.this, getString(R.string.tips), getString(R.string.template_has_not_been_saved), getString(R.string.confirm), getString(R.string.cancel));
                dialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                });
                dialog.show();
            } else {
                finish();
            }
            // Back is consumed in both cases, so the default handling doesn't also run.
            return true;
        } else {// 如果不是back键正常响应
            return super.onKeyDown(keyCode, event);
        }
    }

    //设置backgroundPhoto
    public void setBack() {
        // Reloads the template starting from the first page.
        setBack(0);
    }

    //设置backgroundPhoto
    public void setBack(int page) {
        // Loads style into the screen in three stages. The stages are emitted from an io thread
        // and handled on the main thread. Stage 0 applies size and name, stage 1 the background
        // bitmap, and stage 2 the elements through setStyle. The loading dialog opened here is
        // closed by stage 2 or by a failure.
        model.page.set(page);
        progressDialog.setMessage(getString(R.string.load_styl));
        progressDialog.show();
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    // Waits 200 ms before stage 0. An interrupt only cuts the wait short.
                    Thread.sleep(200);
                } catch (Exception e) {

                }
                emitter.onNext(0);
                // bgPhoto is cleared before loading. A missing background or a failed load leaves
                // it null, and stage 1 then passes null to the layout.
                bgPhoto = null;
                if (!TextUtils.isEmpty(style.getBackgroundPhoto())) {
                    try {
                        String url;
                        if (MyUtil.isUrl(style.getBackgroundPhoto())) {
                            url = style.getBackgroundPhoto();
                        } else if (MyUtil.isFileExists(style.getBackgroundPhoto())) {
                            url = "file://" + style.getBackgroundPhoto();
                        } else {
                            url = PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + style.getBackgroundPhoto();
                        }
                        if (!TextUtils.isEmpty(url)) {
                            bgPhoto = PicassoUtil.getPicasso().load(url).get();
                        }
                    } catch (Exception e) {
                    }
                }
                emitter.onNext(1);
                // With activityType 1 the data table stays as it is. Otherwise it is re-read from
                // the Excel file named by dataFile under /pqprint/excel/. An empty name or a
                // missing file clears the table, the data size and style.dataJson.
                if (model.activityType != 1) {
                    ArrayList<ArrayList<String>> read = null;
                    if (!TextUtils.isEmpty(style.getDataFile())) {
                        File file = new File(SDCardUtil.isExistDir("/pqprint/excel/", context), style.getDataFile());
                        if (MyUtil.isFileExists(file.getAbsolutePath())) {
                            read = ExcelUtil.readExcel(file.getAbsolutePath());
                        }
                    }
                    ArrayList<ArrayList<String>> list = read;
                    // The menu, the layout's data and style belong to the main thread, so the
                    // list is handed to it there.
                    runOnUiThread(() -> {
                        if (list != null) {
                            // The Excel menu gets one item per header cell, each id being the
                            // column index, for the search in bottomExcelColDialog.
                            model.dataSize.set(list.size() - 2);
                            List<MenuBean> mune = new ArrayList<MenuBean>();
                            for (int i = 0; i < list.get(0).size(); i++) {
                                mune.add(new MenuBean(i, list.get(0).get(i)));
                            }
                            bottomExcelColDialog.setData(mune);
                            rlPrint.setDataList(list, null);
                            style.setDataJson(list);
                        } else {
                            model.dataSize.set(0);
                            rlPrint.setDataList(null, null);
                            style.setDataJson(null);
                        }
                    });
                }
                // Stage 2 is sent from the main thread too, so it comes after the list is set.
                runOnUiThread(() -> emitter.onNext(2));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (context != null && !context.isFinishing()) {
                    // Stage 0: the layout takes the style's size and settings before any element
                    // is added, and the toolbar shows the name and "width X height", for example
                    // 50X30.
                    if (integer == 0) {
                        rlPrint.setBack(style);
                        model.templateName.set(style.getTemplateName());
                        model.templatewh.set(style.getWidth() + "X" + style.getHeight());
                    }
                    if (integer == 1) {
                        // Stage 1: the loaded background is shown only when isBackground is 1.
                        if (style.getIsBackground() == 1) {
                            rlPrint.setBgLayoutBackground(bgPhoto);
                        } else {
                            rlPrint.setBgLayoutBackground(null);
                        }
                    }
                    if (integer == 2) {
                        // Stage 2 rebuilds the elements and the frame with setStyle, then closes
                        // the loading dialog.
                        setStyle();
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(ResultException e) {
                // A failure closes the dialog without rebuilding the elements.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                e.printStackTrace();
            }

        });
    }

    /**
     * Saves the layout to the local database. type 0 saves as a new row, and type 1 overwrites
     * style's row. type 2 comes from onSave with activityType 2: it writes no template, background
     * or frame file and no row, but picture elements are still written as files, and the style is
     * returned to the caller. Bitmaps are written as files under new time-stamped names, and the
     * element list is stored as JSON.
     */
    private void submitLocal(String templateName, int type) {
        Bitmap templatePhoto = rlPrint.getPrintRelativeLayout();
        ArrayList<ViewParmasBean> vParmasBeans = rlPrint.refreshStyle();
        // Names use System.currentTimeMillis(), so each save gets new file names, such as
        // template<millis>.jpg.
        String templatePhoto1 = "template" + System.currentTimeMillis() + ".jpg";
        String backgroundPhoto = style.getBackgroundPhoto();
        String backgroundPhoto1 = "";
        String framePhoto1 = "";
        if (type != 2) {
            templatePhoto1 = ImageUtil.saveImage(templatePhoto1, ImageUtil.getZoomImage(templatePhoto, 100), this);
            // When a background is loaded, it is written again for a save-as, or for an overwrite
            // after the settings screen set backgroundPhotoOld. Otherwise the stored background
            // name is kept.
            if ((type == 1 && style.getBackgroundPhotoOld() != null) || type == 0) {
                if (bgPhoto != null) {
                    backgroundPhoto1 = "background" + System.currentTimeMillis() + ".jpg";
                    backgroundPhoto1 = ImageUtil.saveImage(backgroundPhoto1, bgPhoto, this);
                    backgroundPhoto = backgroundPhoto1;
                }
            }
            // A loaded frame is written as a PNG under /pqprint/image/. Without one, the stored
            // frame name is empty.
            if (framePhoto != null) {
                framePhoto1 = "frame" + System.currentTimeMillis() + ".png";
                framePhoto1 = ImageUtil.saveImage("/pqprint/image/", framePhoto1, framePhoto, this, 1);
            }
        } else {
            templatePhoto1 = "";
        }
        for (int i = 0; i < vParmasBeans.size(); i++) {
            ViewParmasBean oldviewParmasBean = vParmasBeans.get(i);
            //如果有需要新建的图片
            if (oldviewParmasBean.getViewType() == PrintConstants.YUNIMAGETYPE || oldviewParmasBean.getViewType() == PrintConstants.IMAGETYPE) {
                // Each picture element, cloud or local, is rewritten as a local file and becomes
                // IMAGETYPE, so the saved row refers only to local files. The extension rule is
                // the same one submit uses: "a/b.png" gives p<millis>_<i>.png.
                String[] fileUrl = oldviewParmasBean.getContentText().split("\\.");
                String contentText = "p" + System.currentTimeMillis() + "_" + i + "." + (fileUrl.length > 1 ? fileUrl[fileUrl.length - 1] : "jpg");
                contentText = ImageUtil.saveImage(contentText, ImageUtil.getZoomImage(oldviewParmasBean.getOriginalPhoto(), 150), this);
                oldviewParmasBean.setContentText(contentText);
                oldviewParmasBean.setViewType(PrintConstants.IMAGETYPE);
                vParmasBeans.set(i, oldviewParmasBean);
            }
            // Bitmaps are dropped from every element before the list is turned into JSON.
            vParmasBeans.get(i).setOriginalPhoto(null);
        }

        style.setTemplateName(templateName);
        style.setTemplatePhoto(templatePhoto1);
        style.setBackgroundPhoto(backgroundPhoto);
        style.setFramePhoto(framePhoto1);
        // isLocal 1 marks the style as local. That steers onSave's overwrite offer and the
        // overwrite branch in the save menu.
        style.setIsLocal(1);
        style.setTemplateContent(vParmasBeans);
        int id = 0;
        //另存为
        if (type == 0) {
            // A result other than -1 counts as a taken name, and the save-as stops with a toast.
            if (SavePrintStyleOperate.getInstance().getPrintStyleByName(templateName, -1) != -1) {
                ToastUtils.shortToast(getString(R.string.style_name_cannot_be_repeated));
                return;
            }
            id = SavePrintStyleOperate.getInstance().savePrintStyle(new SavePrintStyleBean(0, style.getTemplateName(), style.getTemplateCateId(), style.getTemplateCateName(), style.getTemplatePhoto(),
                    style.getBackgroundPhoto(), style.getIsBackground(), style.getFramePhoto(), gson.toJson(vParmasBeans), style.getWidth(), style.getHeight(), style.getDirection(), style.getHorizontalOffset(), style.getVerticalOffset(),
                    style.getIsMirror(), style.isInColor(), style.getMirrorDirection(), style.getMirrorOffset(), style.getTailDirection(), style.getTailOffset(), 1, style.getIsPagination(), style.getPaperType(), style.getDarkness(),
                    style.getSpeed(), style.getClearanceHeight(), style.getIsTail(), style.getDataFile()));
            // The new row id is kept in style, so a later onSave offers an overwrite of this row.
            style.setId(id);
            if (saveWarningDialog != null && saveWarningDialog.isShowing())
                saveWarningDialog.dismiss();
        }
        //覆盖使用
        else if (type == 1) {
            // Same check as for save-as, with the style's own id in place of -1.
            if (SavePrintStyleOperate.getInstance().getPrintStyleByName(templateName, style.getId()) != -1) {
                ToastUtils.shortToast(getString(R.string.style_name_cannot_be_repeated));
                return;
            }
            SavePrintStyleOperate.getInstance().updatePrintStyle(new SavePrintStyleBean(style.getId(), style.getTemplateName(), style.getTemplateCateId(), style.getTemplateCateName(), style.getTemplatePhoto(),
                    style.getBackgroundPhoto(), style.getIsBackground(), style.getFramePhoto(), gson.toJson(vParmasBeans), style.getWidth(), style.getHeight(), style.getDirection(), style.getHorizontalOffset(), style.getVerticalOffset(),
                    style.getIsMirror(), style.isInColor(), style.getMirrorDirection(), style.getMirrorOffset(), style.getTailDirection(), style.getTailOffset(), 1, style.getIsPagination(), style.getPaperType(), style.getDarkness(),
                    style.getSpeed(), style.getClearanceHeight(), style.getIsTail(), style.getDataFile()));
            if (saveDialog != null && saveDialog.isShowing())
                saveDialog.dismiss();
            // A background replaced in settings is added to the files to delete, and then the
            // style no longer refers to it.
            if (!TextUtils.isEmpty(style.getBackgroundPhotoOld())) {
                oldimages.add(style.getBackgroundPhotoOld());
                style.setBackgroundPhotoOld(null);
            }
            // Files of the previous version are deleted one by one. A failure on one is logged,
            // and the rest still go.
            for (String old : oldimages) {
                try {
                    File file = new File(old);
                    if (file.exists())
                        file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The list is refilled with this version's frame, template picture and picture paths,
            // which the next local overwrite deletes.
            oldimages.clear();
            oldimages.add(framePhoto1);
            oldimages.add(templatePhoto1);
            for (int i = 0; i < vParmasBeans.size(); i++) {
                ViewParmasBean oldviewParmasBean = vParmasBeans.get(i);
                //如果有需要新建的图片
                if (oldviewParmasBean.getViewType() == PrintConstants.YUNIMAGETYPE || oldviewParmasBean.getViewType() == PrintConstants.IMAGETYPE) {
                    oldimages.add(oldviewParmasBean.getContentText());
                }
            }
        }
        rlPrint.setEdit(false);
        ToastUtils.shortToast(getString(R.string.saved_successfully));
        // activityType 1 or 2 hands the saved style back to the caller and closes the screen.
        if (model.activityType == 1 || model.activityType == 2) {
            intent = new Intent();
            intent.putExtra("ticketStyle", style);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Rebuilds the layout from style. It clears the layout, sets the print page, starts the frame
     * load and adds one view per saved element. Non-picture elements are added at once. Logo and
     * picture elements are added by getPhoto when their bitmap arrives, so they join after
     * setStyleRecordData and setEdit(false) have run, in the order their loads finish.
     */
    public void setStyle() {
        rlPrint.clearView();
        rlPrint.setPrintPage(model.getMyPage());
        // oldimages starts over with the template picture, kept as a path when the file exists
        // locally and as a server URL otherwise. Each picture element's content text is added
        // below.
        oldimages = new ArrayList<>();
        if (!TextUtils.isEmpty(style.getTemplatePhoto())) {
            String url;
            if (MyUtil.isFileExists(style.getTemplatePhoto())) {
                url = style.getTemplatePhoto();
            } else
                url = PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + style.getTemplatePhoto();
            if (!TextUtils.isEmpty(url))
                oldimages.add(url);
        }
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // framePhoto is reset first, so a style without a frame, or a failed load, shows
                // none. A frame name is read either as a local file or as a name on the template
                // image server.
                framePhoto = null;
                if (!TextUtils.isEmpty(style.getFramePhoto())) {
                    try {
                        String url;
                        if (MyUtil.isFileExists(style.getFramePhoto())) {
                            url = "file://" + style.getFramePhoto();
                        } else {
                            url = PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + style.getFramePhoto();
                        }
                        if (!TextUtils.isEmpty(url))
                            framePhoto = PicassoUtil.getPicasso().load(url).get();
                    } catch (Exception e) {
                    }
                }
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (context != null && !context.isFinishing()) {
                    rlPrint.setFrameBitmap(framePhoto);
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(ResultException e) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

        });
        // A style without an element list stops here, while the frame load keeps running.
        if (style.getTemplateContent() == null)
            return;
        ArrayList<ViewParmasBean> vParmasBeans = new ArrayList<>(style.getTemplateContent());
        //生成布局
        if (vParmasBeans.size() < 0) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        } else {
            for (ViewParmasBean oldMParams : vParmasBeans) {
                // Each saved bean is wrapped by the constructor that converts it using the
                // background's position, the layout scale and dip2px.
                ViewParmasBean mParams = new ViewParmasBean(TicketPrintEditActivity.this, oldMParams, false, rlPrint.bgLayout.getX(), rlPrint.bgLayout.getY(), rlPrint.scale, rlPrint.dip2px);
                if (mParams.getViewType() == PrintConstants.LOGOTYPE || mParams.getViewType() == PrintConstants.YUNIMAGETYPE || mParams.getViewType() == PrintConstants.IMAGETYPE) {
                    getPhoto(mParams);
                } else {
                    rlPrint.addView(mParams);
                }
                // Logo elements are loaded but not recorded in oldimages.
                if (mParams.getViewType() == PrintConstants.YUNIMAGETYPE || mParams.getViewType() == PrintConstants.IMAGETYPE) {
                    oldimages.add(mParams.getContentText());
                }
            }
            // The rebuilt state counts as unedited, so back and the template switch don't warn
            // about it.
            rlPrint.setStyleRecordData();
            rlPrint.setEdit(false);
        }
    }


    public void getFieldImage(String title, String url) {
        if (TextUtils.isEmpty(url))
            return;
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                try {
                    Bitmap bitmap = null;
                    if (!TextUtils.isEmpty(url)) {
                        String path = url;
                        if (MyUtil.isFileExists(url)) {
                            path = "file://" + url;
                        }
                        if (!TextUtils.isEmpty(path)) {
                            bitmap = PicassoUtil.getPicasso().load(path).get();
                        }
                    }
                    emitter.onNext(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (context != null && !context.isFinishing()) {
                    rlPrint.setFieldImage(title, bitmap, url);
                }
            }

            @Override
            public void onFailure(ResultException e) {
            }

        });

    }

    /**
     * Loads the picture named by the element's content text (a local file or a URL) and scales it
     * with getZoomImage(..., 150). It then stores the result as the element's original photo and
     * adds the element. setStyle, the URL dialog, the logo result and the field picture result all
     * go through here.
     */
    public void getPhoto(ViewParmasBean mParams) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                try {
                    Bitmap bitmap = null;
                    String url = mParams.getContentText();
                    if (!TextUtils.isEmpty(url)) {
                        if (MyUtil.isFileExists(url)) {
                            url = "file://" + url;
                        }
                        if (!TextUtils.isEmpty(url)) {
                            bitmap = PicassoUtil.getPicasso().load(url).get();
                        }
                    }
                    bitmap = ImageUtil.getZoomImage(bitmap, 150);
                    emitter.onNext(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    // The IOException is passed on as an error and reaches onFailure below.
                    emitter.onError(e);
                }
            }
        }).compose(com.solnevo.base.utils.MyUtil.observerSchedulers(new BaseObserver<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (context != null && !context.isFinishing()) {
                    mParams.setOriginalPhoto(bitmap);
                    rlPrint.addImageView(mParams);
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast(e.getMessage());
                // A picture that can't be fetched leaves its element in place with a blank white
                // picture, so a later save keeps the element. A cloud overwrite keeps its URL; a
                // local save stores the blank picture, as it stores every element's bitmap.
                if (context != null && !context.isFinishing()) {
                    mParams.setOriginalPhoto(Bitmap.createBitmap(new int[]{android.graphics.Color.WHITE}, 1, 1, Bitmap.Config.ARGB_8888));
                    rlPrint.addImageView(mParams);
                }
            }

        }));
    }

    /**
     * Every branch needs RESULT_OK, so a cancelled screen changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // REQUEST_SCAN comes from the toolbar's scanning button and opens the full insert menu
            // with the scanned code.
            if (requestCode == PrintEditConstants.REQUEST_SCAN) {
                bottomScanning1Dialog.setText(data.getStringExtra("barCode"));
                bottomScanning1Dialog.show();
            } else if (requestCode == PrintEditConstants.REQUEST_SCAN_A) {
                // REQUEST_SCAN_A comes from the edit sheet's scan button and puts the code into
                // the edit text.
                rlPrint.setEtContext(data.getStringExtra("barCode"));
            } else if (requestCode == PrintEditConstants.REQUEST_ALBUM_B) {
                // Album and camera photos for text recognition are cropped first, under REQUEST_CROP_B.
                cropPhotoFile = ImageUtil.cropPhoto(TicketPrintEditActivity.this, data.getData(), PrintEditConstants.REQUEST_CROP_B);
            } else if (requestCode == PrintEditConstants.REQUEST_CAMERA_B) {
                // The camera variant crops the file the camera wrote, kept in tempPhotoFile.
                cropPhotoFile = ImageUtil.cropPhoto(TicketPrintEditActivity.this, tempPhotoFile, PrintEditConstants.REQUEST_CROP_B);
            } else if (requestCode == PrintEditConstants.REQUEST_STYLE_SET) {
                // Settings are copied field by field onto the current style rather than replacing
                // it, so the id, template id, user and share code stay. Zero sizes fall back to 40
                // wide and 30 high; a returned width of 0 becomes 40.
                PrintStyleBean newPrintStyle = (PrintStyleBean) data.getSerializableExtra("ticketStyle");
                style.setTemplateName(newPrintStyle.templateName);
                if (newPrintStyle.getWidth() == 0) {
                    newPrintStyle.setWidth(40);
                }
                style.setWidth(newPrintStyle.getWidth());
                style.setTemplateCateId(newPrintStyle.getTemplateCateId());
                style.setTemplateCateName(newPrintStyle.getTemplateCateName());
                if (newPrintStyle.getHeight() == 0) {
                    newPrintStyle.setHeight(30);
                }
                style.setHeight(newPrintStyle.getHeight());
                //背景添加到旧数据里
                style.setBackgroundPhoto(newPrintStyle.getBackgroundPhoto());
                style.setBackgroundPhotoOld(newPrintStyle.getBackgroundPhotoOld());
                style.setIsBackground(newPrintStyle.getIsBackground());
                style.setDirection(newPrintStyle.getDirection());
                style.setHorizontalOffset(newPrintStyle.getHorizontalOffset());
                style.setVerticalOffset(newPrintStyle.getVerticalOffset());
                style.setIsMirror(newPrintStyle.getIsMirror());
                style.setIsTail(newPrintStyle.getIsTail());
                style.setInColor(newPrintStyle.isInColor());
                style.setMirrorDirection(newPrintStyle.getMirrorDirection());
                style.setMirrorOffset(newPrintStyle.getMirrorOffset());
                style.setTailDirection(newPrintStyle.getTailDirection());
                style.setTailOffset(newPrintStyle.getTailOffset());
                style.setPaperType(newPrintStyle.getPaperType());
                style.setDarkness(newPrintStyle.getDarkness());
                style.setSpeed(newPrintStyle.getSpeed());
                style.setDataFile(newPrintStyle.getDataFile());
                // onAttribute sent the element list out empty, so it is taken from the layout now,
                // without bitmaps. setBack() then reloads from page 0, and getPhoto fetches each
                // picture again from its content text.
                ArrayList<ViewParmasBean> vParmasBeans = rlPrint.refreshStyle();
                for (int i = 0; i < vParmasBeans.size(); i++) {
                    vParmasBeans.get(i).setOriginalPhoto(null);
                }
                style.setTemplateContent(vParmasBeans);
                setBack();
            } else if (requestCode == PrintEditConstants.REQUEST_CROP_B) {
                // The cropped photo goes to the text editor. Its result, REQUEST_PRINT_EDIT, opens
                // the insert menu with the recognized text.
                ARouter.getInstance().build("/app/PrintEditTextActivity")
                        .withSerializable("filePath", cropPhotoFile.getPath())
                        .navigation(context, PrintEditConstants.REQUEST_PRINT_EDIT);
            } else if (requestCode == PrintEditConstants.REQUEST_STYLE) {
                // A style picked from the list replaces the current one whole, with the same
                // foreign-owner rule as initData.
                style = (PrintStyleBean) data.getSerializableExtra("ticketStyle");
                if (style.getUserId() != PrintApplication.getPrintUserId()) {
                    style.setTemplateCateId(0);
                    style.setTemplateCateName("");
                }
                setBack();
            } else if (requestCode == PrintEditConstants.REQUEST_ALBUM_D) {
                cropPhotoFile = ImageUtil.cropPhoto(TicketPrintEditActivity.this, data.getData(), PrintEditConstants.REQUEST_CROP_D);
            } else if (requestCode == PrintEditConstants.REQUEST_CAMERA_D) {
                cropPhotoFile = ImageUtil.cropPhoto(TicketPrintEditActivity.this, tempPhotoFile, PrintEditConstants.REQUEST_CROP_D);
            } else if (requestCode == PrintEditConstants.REQUEST_CROP_D) {
                if (data != null) {
                    Bitmap bitmap = null;
                    try {
                        // If the cropped file can't be opened, the bitmap stays null and nothing
                        // is inserted.
                        bitmap = BitmapFactory.decodeStream(new FileInputStream(cropPhotoFile));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (bitmap == null) return;
                    bitmap = ImageUtil.getZoomImage(bitmap, 150);
                    // Here scale is the picture's width-to-height ratio, not rlPrint.scale. The
                    // element is half the layout's width and keeps the picture's ratio. A layout
                    // 600 wide and a 300 x 200 picture give a ratio of 1.5, a width of 300 and a
                    // height of 300 / 1.5 = 200.
                    float scale = (float) bitmap.getWidth() / bitmap.getHeight();
                    //添加到预览模式
                    ViewParmasBean mParams = new ViewParmasBean().setImageType(PrintConstants.IMAGETYPE, rlPrint.getTag(), cropPhotoFile.getPath(), rlPrint.getWidth() / 2, (int) (rlPrint.getWidth() / 2 / scale),
                            rlPrint.bgLayout.getX() + 1 / rlPrint.scale, rlPrint.bgLayout.getY() + (int) (1 / rlPrint.scale), 0, 0, 0, "", "", "", 0, 0, 0, 0, false, "", "", "", 2, 100);
                    mParams.setOriginalPhoto(bitmap);
                    // Added directly with its bitmap already set, then made the current view.
                    rlPrint.addImageView(mParams);
                    rlPrint.setCheckLastView();
                }
            } else if (requestCode == 115) {
                // 115 is the request code used for the logo screen. Its "url" extra is loaded by
                // getPhoto as a LOGOTYPE element of size 0 x 0.
                if (data != null) {
                    String url = data.getStringExtra("url");
                    ViewParmasBean mParams = new ViewParmasBean().setImageType(PrintConstants.LOGOTYPE, rlPrint.getTag(), url, 0, 0, rlPrint.bgLayout.getX() + 1 / rlPrint.scale, rlPrint.bgLayout.getY() + 1 / rlPrint.scale, 0, 0, 0, "", "", "", 0, 0, 0, 0, false, "", "", "", 2, 100);
                    getPhoto(mParams);
                }
            } else if (requestCode == 105) {
                // 105 is the request code used for the frame screen. Its "url" extra is a drawable
                // resource id, and 0 means no frame. A chosen frame is also written to
                // /pqprint/transient/framePhoto.png, and that path is stored as the frame, so
                // setStyle can load it again from the file.
                int url = data.getIntExtra("url", 0);
                if (url != 0) {
                    framePhoto = BitmapFactory.decodeResource(getResources(), url);
                } else {
                    framePhoto = null;
                }
                if (framePhoto != null) {
                    style.setFramePhoto(ImageUtil.saveImage("/pqprint/transient/", "framePhoto.png", framePhoto, this, 1));
                }
                rlPrint.setFrameBitmap(framePhoto);
            } else if (requestCode == PrintEditConstants.REQUEST_PRINT_EDIT) {
                // Recognized text, from a cropped photo or from speech, is offered in the
                // three-item insert menu.
                bottomScanningDialog.setText(data.getStringExtra("text"));
                bottomScanningDialog.show();
            } else if (requestCode == PrintEditConstants.REQUEST_FONT) {
                rlPrint.setFont(data.getStringExtra("font"), data.getStringExtra("fontName"));
            } else if (requestCode == PrintEditConstants.REQUEST_EXCEL) {
                // The Excel file is read on the main thread here, unlike in setBack. The new
                // dataFile name is stored whether or not the file reads. A successful read shows
                // page 0.
                style.setDataFile(data.getStringExtra("dataFile"));
                ArrayList<ArrayList<String>> list = null;
                if (!TextUtils.isEmpty(style.getDataFile())) {
                    File file = new File(SDCardUtil.isExistDir("/pqprint/excel/", context), style.getDataFile());
                    if (MyUtil.isFileExists(file.getAbsolutePath())) {
                        list = ExcelUtil.readExcel(file.getAbsolutePath());
                    }
                }
                if (list != null) {
                    model.dataSize.set(list.size() - 2);
                    rlPrint.setDataList(list, null);
                    style.setDataJson(list);
                    ToastUtils.shortToast(getString(R.string.excel_bind_data_successfully));
                    setPage(0);
                } else {
                    ToastUtils.shortToast(getString(R.string.excel_did_not_read_the_data));
                }
            } else if (requestCode == PrintEditConstants.REQUEST_PRODUCT) {
                // A product list from the add screen replaces the data table only when it has
                // rows.
                ArrayList<ArrayList<String>> dataList = (ArrayList<ArrayList<String>>) data.getSerializableExtra("dataList");
                ArrayList<FieldBean> dataIdList = (ArrayList<FieldBean>) data.getSerializableExtra("dataIdList");
                if (dataList != null && dataList.size() > 0) {
                    rlPrint.setDataList(dataList, dataIdList);
                    model.dataSize.set(dataList.size() - 2);
                    style.setDataJson(dataList);
                    setPage(0);
                }
            } else if (requestCode == PrintEditConstants.REQUEST_FIELD_CHINESE || requestCode == PrintEditConstants.REQUEST_FIELD_PRODUCT) {
                ArrayList<ArrayList<String>> fieldList = (ArrayList<ArrayList<String>>) data.getSerializableExtra("fieldList");
                ArrayList<FieldBean> fieldIdList = (ArrayList<FieldBean>) data.getSerializableExtra("fieldIdList");
                PrintStyleBean pgyleBean = (PrintStyleBean) data.getSerializableExtra("ticketStyle");
                // A returned style replaces the current one and starts a full reload before the
                // field table below is applied.
                if (pgyleBean != null) {
                    style = (PrintStyleBean) data.getSerializableExtra("ticketStyle");
                    setBack();
                }
                // The table needs a header row and at least one data row, and the header must not
                // be empty.
                if (fieldList != null && fieldList.size() > 1 && fieldList.get(0).size() > 0) {
                    //清除原有的品名图片
                    rlPrint.clearFieldImage();
                    rlPrint.setFieldList(fieldList, fieldIdList);
                    style.setFieldJson(fieldList);
                    // The layout shows field row 0, and the model's page goes back to 0.
                    rlPrint.editField(0, true);
                    model.setPage(0);
                    //有图片的话
                    for (int i = 0; i < fieldList.get(0).size(); i++) {
                        // Each column whose header passes this contains check gets its picture
                        // from row 1, the first data row, through getFieldImage.
                        if (fieldList.get(0).get(i).contains("图片"))
                            getFieldImage(fieldList.get(0).get(i), fieldList.get(1).get(i));
                    }
                    ToastUtils.shortToast(getString(R.string.field_bind_data_successfully));
                } else {
                    ToastUtils.shortToast(getString(R.string.did_not_read_the_data));
                }
            } else if (requestCode == PrintEditConstants.REQUEST_FIELD_TAG) {
                String checkFields = data.getStringExtra("checkFields");
                String checkFieldIds = data.getStringExtra("checkFieldIds");
                // The chosen field names and ids come back as two strings and are applied to the
                // element being edited; the data column branch below does the same for data
                // columns.
                rlPrint.setEditTextProductNmaes(checkFields, checkFieldIds);
            } else if (requestCode == PrintEditConstants.REQUEST_DATA_COL_TAG) {
                String checkFields = data.getStringExtra("checkFields");
                String checkFieldIds = data.getStringExtra("checkFieldIds");
                rlPrint.setEditTextDataColNmaes(checkFields, checkFieldIds);
            } else if (requestCode == PrintEditConstants.REQUEST_FIELD_IMAGE_TAG) {
                String checkFields = data.getStringExtra("checkFields");
                String checkFieldIds = data.getStringExtra("checkFieldIds");
                // The layout turns the chosen field into a picture address. The new cloud picture
                // element keeps checkFields among its parameters and is loaded by getPhoto.
                String url = rlPrint.getProductContext(checkFields, checkFieldIds);
                ViewParmasBean mParams = new ViewParmasBean().setImageType(PrintConstants.YUNIMAGETYPE, rlPrint.getTag(), url, (int) (15 / rlPrint.scale), (int) (15 / rlPrint.scale),
                        rlPrint.bgLayout.getX() + 1 / rlPrint.scale, rlPrint.bgLayout.getY() + (int) (1 / rlPrint.scale), 0, 3, 0, "", "", "", 0, 0, 0, 0, false, "", checkFields, "", 1, 100);
                getPhoto(mParams);
            }
        }
    }


    /**
     * The page is entered 1-based and stored 0-based. The dialog shows page 2 as "3", and typing
     * "3" calls setPage(2). Input that is not an integer is ignored, and the dialog closes either
     * way.
     */
    public void onPage() {
        EditDialog pageDialog = new EditDialog(this, getString(R.string.page_size), (model.getMyPage() + 1) + "", getString(R.string.enter_page_size), getString(R.string.confirm), getString(R.string.cancel), InputType.TYPE_CLASS_NUMBER);
        pageDialog.setOnConfirmOnclickListener(new EditDialog.onConfirmOnclickListener() {
            @Override
            public void onClick(String str) {
                if (MyUtil.isInteger(str)) {
                    int page = Integer.valueOf(str) - 1;
                    setPage(page);
                }
                pageDialog.dismiss();
            }
        });
        pageDialog.show();
    }

    /**
     * Moves by x pages, such as -1 or 1, and setPage does the clamping.
     */
    public void onEditPage(int x) {
        setPage(model.getMyPage() + x);
    }

    /**
     * Clamps the page to 0..dataSize. With dataSize 3, page 7 becomes 3 and -1 becomes 0. The
     * upper bound applies only while dataSize is positive, so with a single data row any page
     * above 0 is kept.
     */
    public void setPage(int page) {
        if (model.dataSize.get() > 0 && page > model.dataSize.get()) {
            page = model.dataSize.get();
        }
        if (page < 0)
            page = 0;
        rlPrint.editField(page, false);
        model.setPage(page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clipboard is checked again each time the screen returns to the front, so a code
        // copied in another app is picked up.
        getCopy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rlPrint.removeEditRecordListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Asks the server to delete a template image by file name, and the reply is ignored. submit's
     * overwrite calls it with names cut from stored URLs.
     */
    private void deleteImage(String oldImage) {
        Map<String, String> par = new HashMap<>();
        par.put("imageName", oldImage + "");
        PrintNetWorkApi.PrintNetWork.deleteTemplateImage(oldImage).compose(NetworkApi.applySchedulers(new BaseObserver<String>() {
            @Override
            public void onSuccess(String baseBean) {

            }

            @Override
            public void onFailure(ResultException e) {
            }
        }));
    }

    public void upLoadImage(String path) {
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileimg", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        Map<String, RequestBody> par = new HashMap<>();
        RequestBody oldImage = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "");
        par.put("oldImage", oldImage);
        PrintNetWorkApi.PrintNetWork.upLoadTemplateImage(par, part).compose(NetworkApi.applySchedulers(new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (context != null && !context.isFinishing()) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    ImageUtil.deleteImage(path);
                }
            }

            @Override
            public void onFailure(ResultException e) {
                ToastUtils.shortToast(getString(R.string.failed_to_upload_picture));
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                ImageUtil.deleteImage(path);
            }
        }));
    }

    /**
     * @param styleName
     * @param saveType  保存样式 1： 覆盖使用  0：另存为
     */
    public void submit(String styleName, int saveType, int type) {
        // Without a logged-in user, nothing is saved and nothing is shown.
        if (PrintApplication.getPrintUserId() == 0)
            return;
        // type goes to the server as "type". 2 marks a share and shows the share code afterwards;
        // 1 is a plain save.
        ArrayList<ViewParmasBean> vParmasBeans = rlPrint.refreshStyle();
        rlPrint.getDataList();
        imagePaths.clear();

        Bitmap templatePhoto = rlPrint.getPrintRelativeLayout();
        String templatePhotoName = "template" + System.currentTimeMillis() + ".jpg";
        // The snapshot is written under /pqprint/transient/ for a later upload, and only its name
        // goes into the record.
        String templatePhotoPath = ImageUtil.saveImage("/pqprint/transient/", templatePhotoName, ImageUtil.getZoomImage(templatePhoto, 100), this);
        String backgroundPhotoName = "";
        //如果原始标签有背景
        if (bgPhoto != null && style.getBackgroundPhoto() != null)
            backgroundPhotoName = style.getBackgroundPhoto();
        // A new background file is made for a save-as, or for an overwrite after settings changed
        // the background. Otherwise the existing name is kept when a background was loaded, and an
        // empty name is sent when none was.
        if ((saveType == 1 && style.getBackgroundPhotoOld() != null) || saveType == 0) {
            if (bgPhoto != null) {
                backgroundPhotoName = "background" + System.currentTimeMillis() + ".jpg";
                imagePaths.add(ImageUtil.saveImage("/pqprint/transient/", backgroundPhotoName, bgPhoto, this));
            }
        }
        String framePhotoName = "";
        if (framePhoto != null) {
            framePhotoName = "frame" + System.currentTimeMillis() + ".png";
            // A loaded frame is written and uploaded under a new name on every cloud save.
            imagePaths.add(ImageUtil.saveImage("/pqprint/transient/", framePhotoName, framePhoto, this, 1));
        }
        imagePaths.add(templatePhotoPath);
        for (int i = 0; i < vParmasBeans.size(); i++) {
            ViewParmasBean oldviewParmasBean = vParmasBeans.get(i);
            //覆盖时如果有需要新建的图片
            if (oldviewParmasBean.getViewType() == PrintConstants.YUNIMAGETYPE || oldviewParmasBean.getViewType() == PrintConstants.IMAGETYPE) {
                boolean isNew = true;
                // On an overwrite, a picture whose content text is still in oldimages is already
                // on the server. It stays as it is and its entry is removed. What remains in
                // oldimages after the loop is the pictures this version dropped, and they are
                // deleted from the server once the update succeeds.
                if (saveType == 1) {
                    for (int j = 0; j < oldimages.size(); j++) {
                        if (oldimages.get(j).equals(oldviewParmasBean.getContentText())) {
                            oldimages.remove(j);
                            isNew = false;
                            break;
                        }
                    }
                }
                //不是已上传的图片
                if (isNew) {
                    // An image that is not on the server yet is written to a transient file under
                    // a new name. The original extension is kept, so "dir/photo.png" becomes
                    // "p<millis>_<i>.png", and a name with no dot gets ".jpg". The element then points
                    // at the full server URL with type 121, and the file is uploaded only after
                    // the template record is accepted.
                    String[] fileUrl = oldviewParmasBean.getContentText().split("\\.");
                    String contentText = "p" + System.currentTimeMillis() + "_" + i + "." + (fileUrl.length > 1 ? fileUrl[fileUrl.length - 1] : "jpg");
                    String contentPath = ImageUtil.saveImage("/pqprint/transient/", contentText, ImageUtil.getZoomImage(oldviewParmasBean.getOriginalPhoto(), 150), this);
                    //先上传图片
                    imagePaths.add(contentPath);
                    oldviewParmasBean.setViewType(PrintConstants.YUNIMAGETYPE);
                    oldviewParmasBean.setContentText(PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + contentText);
                    vParmasBeans.set(i, oldviewParmasBean);
                }
            }
            vParmasBeans.get(i).setOriginalPhoto(null);
        }
        style.setTemplateContent(vParmasBeans);
        style.setTemplatePhoto(templatePhotoName);
        style.setBackgroundPhoto(backgroundPhotoName);
        style.setFramePhoto(framePhotoName);

        // templateTypeIds is the app code itself for the two checked app codes, and "6" for every
        // other app.
        String templateTypeIds = (PrintApplication.getAppCode() == PrintEditConstants.APP_CODE_YANCAO || PrintApplication.getAppCode() == PrintEditConstants.APP_CODE_DXM) ? PrintApplication.getAppCode() + "" : "6";
        Map<String, String> par = new HashMap<>();
        par.put("userId", PrintApplication.getPrintUserId() + "");
        par.put("templateName", styleName);
        par.put("templatePhoto", templatePhotoName);
        par.put("templateTypeIds", templateTypeIds);
        par.put("type", type + "");
        // No data table goes with a cloud template: dataList is "[]" and both page counts are 0.
        // Only the data file name is sent.
        par.put("dataList", "[]");
        par.put("dataFile", style.getDataFile() == null ? "" : style.getDataFile());
        par.put("pageTotal", "0");
        par.put("pageNumber", "0");
        // Every backslash-quote pair is removed from the JSON. A text element holding say "hi",
        // serialized as say \"hi\", is sent as say hi.
        par.put("templateContent", gson.toJson(vParmasBeans).replace("\\\"", ""));
        par.put("comment", "");
        par.put("width", style.getWidth() + "");
        par.put("height", style.getHeight() + "");
        par.put("isMirror", style.getIsMirror() + "");
        par.put("mirrorOffset", style.getMirrorOffset() + "");
        par.put("mirrorDirection", style.getMirrorDirection() + "");
        par.put("tailOffset", style.getTailOffset() + "");
        par.put("tailDirection", style.getTailDirection() + "");
        par.put("horizontalOffset", style.getHorizontalOffset() + "");
        par.put("verticalOffset", style.getVerticalOffset() + "");
        par.put("direction", style.getDirection() + "");
        par.put("isBackground", style.getIsBackground() + "");
        par.put("backgroundPhoto", backgroundPhotoName);
        par.put("borderPhoto", framePhotoName);
        par.put("templateCateId", style.getTemplateCateId() + "");
        par.put("paperType", style.getPaperType() + "");
        par.put("darkness", style.getDarkness() + "");
        par.put("speed", style.getSpeed() + "");
        par.put("clearanceHeight", style.getClearanceHeight() + "");

        progressDialog.setMessage(getString(R.string.data_submission));
        progressDialog.show();
        // A save-as creates a record with a new number: "YMB" followed by the current time in the
        // pattern yyyyMMddHHmmssSS.
        if (saveType == 0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSS");
            String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            par.put("templateNum", "YMB" + date);
            PrintNetWorkApi.PrintNetWork.addTemplate(par).compose(NetworkApi.applySchedulers(new BaseObserver<JsonObject>() {
                @Override
                public void onSuccess(JsonObject jsonObject) {
                    if (context != null && !context.isFinishing()) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        if (saveDialog != null && saveDialog.isShowing())
                            saveDialog.dismiss();
                        // After a save-as, oldimages holds the server URLs of the files just
                        // uploaded, as the saved image elements hold them. A later overwrite compares
                        // its image elements against this list.
                        oldimages.clear();
                        for (String path : imagePaths) {
                            upLoadImage(path);
                            oldimages.add(PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + MyUtil.getNameFromUrl(path));
                        }
                        // An overwrite keeps the background it was given here, so it is not an old image.
                        oldimages.remove(PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + style.getBackgroundPhoto());
                        // The reply's templateId, templateNum and shareCode point style at the new
                        // record, together with the current user id. A later onShare can then
                        // update this record instead of saving again.
                        int templateId = jsonObject.get("templateId").getAsInt();
                        String templateCode = jsonObject.get("templateNum").getAsString();
                        String shareCode = jsonObject.get("shareCode").getAsString();
                        style.setTemplateId(templateId);
                        style.setUserId(PrintApplication.getPrintUserId());
                        style.setBackgroundPhotoOld(null);
                        style.setTemplateName(styleName);
                        style.setTemplateCateId(-1);
                        style.setTemplateNum(templateCode);
                        style.setShareCode(shareCode);
                        ToastUtils.shortToast(getString(R.string.template_saved_successfully));
                        rlPrint.setEdit(false);
                        // A share (type 2) offers to copy the share text. Copying also stores the
                        // code and the time in PrintApplication, and getCopy uses them to leave
                        // the app's own code alone for three minutes.
                        if (type == 2) {
                            TextDialog showDialog = new TextDialog(TicketPrintEditActivity.this, getString(R.string.tag_sharing_password), getString(R.string.tag_sharing_password1) + shareCode + getString(R.string.tag_sharing_password2), getString(R.string.copy_password), getString(R.string.cancel));
                            showDialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onClick() {
                                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    // 创建一个新的文本clip对象
                                    ClipData clip = ClipData.newPlainText(null, getString(R.string.tag_sharing_password1) + shareCode + getString(R.string.tag_sharing_password2));
                                    // 把clip对象放在剪贴板中
                                    PrintApplication.setShareCode(shareCode);
                                    PrintApplication.setShareCodeTime(System.currentTimeMillis());
                                    cm.setPrimaryClip(clip);
                                    ToastUtils.shortToast(getString(R.string.copy_successfully));
                                    showDialog.dismiss();
                                }
                            });
                            showDialog.show();
                        } else {
                            // After a plain save, activityType 1 returns the saved style to the
                            // caller and closes, putting it into the intent field.
                            if (model.activityType == 1) {
                                intent.putExtra("ticketStyle", style);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                    ToastUtils.shortToast(e.getErrMsg());
                }
            }));
        } else if (saveType == 1) {
            // An overwrite sends the existing templateId and templateNum.
            par.put("templateId", style.getTemplateId() + "");
            par.put("templateNum", style.getTemplateNum());
            PrintNetWorkApi.PrintNetWork.updateTemplate(par).compose(NetworkApi.applySchedulers(new BaseObserver<String>() {
                @Override
                public void onSuccess(String result) {
                    if (context != null && !context.isFinishing()) {
                        // The new files are uploaded only now that the record has been updated.
                        for (String path : imagePaths) {
                            upLoadImage(path);
                        }
                        if (saveDialog != null && saveDialog.isShowing())
                            saveDialog.dismiss();
                        // Stale server images are deleted only when the logged-in user owns the
                        // template. Their names are taken from the stored URLs with
                        // getNameFromUrl.
                        if (PrintApplication.getPrintUserId() != 0) {
                            if (style.getUserId() == PrintApplication.getPrintUserId()) {
                                for (String path : oldimages) {
                                    deleteImage(MyUtil.getNameFromUrl(path));
                                }
                                if (!TextUtils.isEmpty(style.getBackgroundPhotoOld())) {
                                    deleteImage(style.getBackgroundPhotoOld());
                                    style.setBackgroundPhotoOld(null);
                                }
                            }
                        }
                        // The images this version refers to become oldimages for the next overwrite.
                        Stream<ViewParmasBean> lastViews = vParmasBeans.stream().filter(item -> item.getViewType() == PrintConstants.YUNIMAGETYPE || item.getViewType() == PrintConstants.IMAGETYPE);
                        oldimages = lastViews.map((item -> item.getContentText())).collect(Collectors.toList());
                        style.setTemplateName(styleName);
                        ToastUtils.shortToast(getString(R.string.template_saved_successfully));
                        rlPrint.setEdit(false);
                        // A share on overwrite shows the style's stored share code rather than a
                        // new one.
                        if (type == 2) {
                            TextDialog showDialog = new TextDialog(TicketPrintEditActivity.this, getString(R.string.tag_sharing_password), getString(R.string.tag_sharing_password1) + style.getShareCode() + getString(R.string.tag_sharing_password2), getString(R.string.copy), getString(R.string.cancel));
                            showDialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onClick() {
                                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    // 创建一个新的文本clip对象
                                    ClipData clip = ClipData.newPlainText(null, getString(R.string.tag_sharing_password1) + style.getShareCode() + getString(R.string.tag_sharing_password2));
                                    // 把clip对象放在剪贴板中
                                    PrintApplication.setShareCode(style.getShareCode());
                                    PrintApplication.setShareCodeTime(System.currentTimeMillis());
                                    cm.setPrimaryClip(clip);
                                    ToastUtils.shortToast(getString(R.string.copy_successfully));
                                    showDialog.dismiss();
                                }
                            });
                            showDialog.show();
                        } else {
                            if (model.activityType == 1) {
                                intent.putExtra("ticketStyle", style);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(ResultException e) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    e.printStackTrace();
                    ToastUtils.shortToast(e.getErrMsg());
                }
            }));
        }
    }

    /**
     * Toggles the layout's scale lock and copies the new state into the model.
     */
    public void onLayoutRight1() {
        rlPrint.setScaleLock(!rlPrint.isScaleLock());
        model.setIsScaleLock(rlPrint.isScaleLock());
    }

    /**
     * Opens the template list for REQUEST_STYLE. It asks first when there are unsaved edits and
     * save_remind is 0.
     */
    public void onLayoutRight() {
        if (rlPrint.isEdit() && MVUtils.getInt("save_remind", 0) == 0) {
            TextDialog dialog = new TextDialog(TicketPrintEditActivity.this, getString(R.string.tips), getString(R.string.template_has_not_been_saved), getString(R.string.confirm), getString(R.string.cancel));
            dialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
                @Override
                public void onClick() {
                    intent = new Intent();
                    intent.setClass(TicketPrintEditActivity.this, TagStyleActivity.class);
                    startActivityForResult(intent, PrintEditConstants.REQUEST_STYLE);
                }
            });
            dialog.show();
        } else {
            intent = new Intent();
            intent.setClass(TicketPrintEditActivity.this, TagStyleActivity.class);
            startActivityForResult(intent, PrintEditConstants.REQUEST_STYLE);
        }
    }

    public void onLayoutLeft() {
        if (rlPrint.isEdit() && MVUtils.getInt("save_remind", 0) == 0) {
            TextDialog dialog = new TextDialog(TicketPrintEditActivity.this, getString(R.string.tips), getString(R.string.template_has_not_been_saved), getString(R.string.confirm), getString(R.string.cancel));
            dialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * Cycles the layout's choice mode 0 → 1 → 2 → 0; any other value also goes to 0.
     */
    public void onChoice() {
        int choice;
        if (rlPrint.getChoiceType() == 0) {
            choice = 1;
        } else if (rlPrint.getChoiceType() == 1) {
            choice = 2;
        } else {
            choice = 0;
        }
        rlPrint.setChoice(choice);
        model.setIsChoice(choice);
    }

    /**
     * The element list is not sent to the settings screen. Result REQUEST_STYLE_SET rebuilds it from
     * the layout.
     */
    public void onAttribute() {
        Intent mIntent = new Intent(context, StyleSetActivity.class);
        style.setTemplateContent(null);
        // style takes the name shown in the toolbar before it is sent.
        style.setTemplateName(model.templateName.get());
        mIntent.putExtra("ticketStyle", style);
        mIntent.putExtra("activityType", 1);
        startActivityForResult(mIntent, PrintEditConstants.REQUEST_STYLE_SET);
    }

    /**
     * Asks for the media and storage permissions before anything is written. activityType 2 saves
     * locally at once. Otherwise the menu offers overwrite (id 0) when style is a cloud template
     * owned by the logged-in user or a local row with an id, then cloud (1) and local (2) save-as,
     * with "and use" labels for activityType 1.
     */
    public void onSave() {
        PermissionUtil.getInstance().with(context).showPermissionsDialog("android.permission.READ_MEDIA_IMAGES|android.permission.READ_EXTERNAL_STORAGE|android.permission.WRITE_EXTERNAL_STORAGE".split("\\|"), new PermissionUtil.PermissionListener() {
            @Override
            public void onGranted() {
                if (model.activityType == 2) {
                    submitLocal("", 2);
                } else {
                    List<MenuBean> menuList = new ArrayList<>();
                    //覆盖保存
                    if (style.getIsLocal() == 0 && style.getTemplateId() != 0 && PrintApplication.getPrintUserId() != 0 && style.getUserId() == PrintApplication.getPrintUserId()) {
                        if (model.activityType == 1) {
                            menuList.add(new MenuBean(0, getString(R.string.overlay_save_and_use), R.color.text7));
                        } else {
                            menuList.add(new MenuBean(0, getString(R.string.overlay_preservation), R.color.text7));
                        }
                    }
                    //本地保存
                    else if (style.getIsLocal() == 1 && style.getId() != 0) {
                        if (model.activityType == 1) {
                            menuList.add(new MenuBean(0, getString(R.string.overlay_save_and_use), R.color.text7));
                        } else {
                            menuList.add(new MenuBean(0, getString(R.string.overlay_preservation), R.color.text7));
                        }
                    }
                    if (model.activityType == 1) {
                        menuList.add(new MenuBean(1, getString(R.string.save_as_shared_cloud_and_use), R.color.text7));
                    } else {
                        menuList.add(new MenuBean(1, getString(R.string.save_as_shared_cloud), R.color.text7));
                    }
                    if (model.activityType == 1) {
                        menuList.add(new MenuBean(2, getString(R.string.save_as_local_and_use), R.color.text7));
                    } else {
                        menuList.add(new MenuBean(2, getString(R.string.save_as_local), R.color.text7));
                    }
                    bottomSaveDialog.show();
                    bottomSaveDialog.setData(menuList);
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtils.shortToast(context.getString(R.string.authorization_fails));
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermissions) {
                ToastUtils.shortToast(context.getString(R.string.enable_system_permissions));
            }
        });
    }

    /**
     * Puts the layout's elements, without bitmaps, into style and marks it unedited. activityType
     * 1 returns style and the data column ids to the caller. Any other value opens
     * PrintSetActivity with them and the current page.
     */
    public void onPrint() {
        ArrayList<ViewParmasBean> vParmasBeans = rlPrint.refreshStyle();
        for (int i = 0; i < vParmasBeans.size(); i++) {
            vParmasBeans.get(i).setOriginalPhoto(null);
        }
        rlPrint.setEdit(false);
        style.setTemplateContent(vParmasBeans);
        intent = new Intent();
        intent.putExtra("ticketStyle", style);
        intent.putExtra("dataIdList", rlPrint.getDataIdList());
        if (model.activityType == 1) {
            setResult(RESULT_OK, intent);
            finish();
        } else {
            intent.setClass(context, PrintSetActivity.class);
            intent.putExtra("page", model.getMyPage());
            startActivity(intent);
        }
    }

    /**
     * Sharing needs a login and a cloud record. A saved template owned by the user is overwritten
     * with type 2. Anything else goes through a save-as dialog and submit(name, 0, 2). Both paths
     * end in the share code dialog.
     */
    public void onShare() {
        if (PrintApplication.getPrintUserId() == 0) {
            TextDialog dialog = new TextDialog(TicketPrintEditActivity.this, "", getString(R.string.you_are_not_logged), getString(R.string.log_in), getString(R.string.cancel));
            dialog.setType(1);
            dialog.setOnConfirmOnclickListener(new TextDialog.OnConfirmOnclickListener() {
                @Override
                public void onClick() {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("startLogin", 1).navigation();
                }
            });
            dialog.show();
        } else {
            if (style.getUserId() == PrintApplication.getPrintUserId() && style.getTemplateId() != 0) {
                submit(style.getTemplateName(), 1, 2);
            } else {
                SaveDialog saveDialog = new SaveDialog(TicketPrintEditActivity.this, style.getTemplateName(), 0);
                saveDialog.setOnSaveConfirmOnclickListener(new SaveDialog.OnSaveConfirmOnclickListener() {
                    @Override
                    public void onSave(String name, int type) {
                        submit(name, 0, 2);
                        saveDialog.dismiss();
                    }
                });
                saveDialog.show();
            }
        }
    }

    /**
     * Dispatches on the key strings set in initPrintEdit. Plain element types are created by the
     * layout. Pictures, scanning, logo, frame, speech and Chinese search open menus or screens
     * whose results come back through onActivityResult.
     */
    public void onClickFragment(String type) {
        if (type.equals("new_text")) {
            rlPrint.newView(PrintConstants.TEXTTYPE);
        } else if (type.equals("new_barcode")) {
            rlPrint.newView(PrintConstants.QETYPE1);
        } else if (type.equals("new_qrcode")) {
            rlPrint.newView(PrintConstants.QETYPE2);
        } else if (type.equals("new_sheet")) {
            rlPrint.newView(PrintConstants.SHEETTYPE);
        } else if (type.equals("new_picture")) {
            bottomImageDialog.show();
        } else if (type.equals("new_sequence")) {
            rlPrint.newView(PrintConstants.SEQUENCETYPE);
        } else if (type.equals("scanning")) {
            BarcodeScanningActivity.startBarcodeScanningActivity(context, PrintEditConstants.REQUEST_SCAN);
        } else if (type.equals("new_time")) {
            rlPrint.newView(PrintConstants.TIMETYPE);
        } else if (type.equals("new_speech_recognition")) {
            // Speech input needs the audio permissions, and its recognized text comes back as
            // REQUEST_PRINT_EDIT.
            PermissionUtil.getInstance().with(context).showPermissionsDialog(new String[]{"android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS"}, new PermissionUtil.PermissionListener() {
                @Override
                public void onGranted() {
                    ARouter.getInstance().build("/app/PrintEditTextActivity")
                            .withInt("activityType", 1)
                            .navigation(context, PrintEditConstants.REQUEST_PRINT_EDIT);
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
        } else if (type.equals("new_pictures_recognition")) {
            bottomOcrDialog.show();
        } else if (type.equals("new_logo")) {
            intent = new Intent();
            intent.setClass(TicketPrintEditActivity.this, LogoActivity.class);
            // 115 here and 105 below are the request codes that onActivityResult checks for the
            // logo and frame results.
            startActivityForResult(intent, 115);
        } else if (type.equals("new_line")) {
            rlPrint.newView(PrintConstants.LINETYPE);
        } else if (type.equals("new_arc_text")) {
            rlPrint.newView(PrintConstants.ARCTEXTTYPE);
        } else if (type.equals("new_shape")) {
            rlPrint.newView(PrintConstants.SHAPETYPE);
        } else if (type.equals("new_frame")) {
            intent = new Intent();
            intent.setClass(TicketPrintEditActivity.this, FrameActivity.class);
            startActivityForResult(intent, 105);
        } else if (type.equals("new_excel")) {
            intent = new Intent();
            intent.setClass(TicketPrintEditActivity.this, ExcelListActivity.class);
            startActivityForResult(intent, PrintEditConstants.REQUEST_EXCEL);
        } else if (type.equals("chinese_search")) {
            ARouter.getInstance().build("/app/ChineseSearchListActivity").navigation(context, PrintEditConstants.REQUEST_FIELD_CHINESE);
        }
    }
}
