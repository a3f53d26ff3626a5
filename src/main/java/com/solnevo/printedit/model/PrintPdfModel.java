/*
 * Builds print previews from a list of source bitmaps and gathers print settings before printing.
 * After setOriginalImage, editImage renders every source image on an IO thread with the current
 * density and mode. Then, on the main thread, it either builds one ImageFragment per result (type
 * 1) or swaps the new images into the existing fragments (type 2). The density and mode setters
 * take the type 2 path, so the fragments must be built first. The dialog writes its result into
 * data, and toPrint turns the text settings in data and dataSet into numbers for the activity's
 * startPrint.
 */
package com.solnevo.printedit.model;

import android.graphics.Bitmap;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.solnevo.base.adapter.BaseFragmentAdapter;
import com.solnevo.base.base.BaseActivityModel;
import com.solnevo.base.base.BaseFragment;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.MVUtils;
import com.solnevo.base.utils.MyUtil;
import com.solnevo.print.Util.ImageUtil;
import com.solnevo.printedit.activity.BlueToothActivity;
import com.solnevo.printedit.activity.PrintPdfActivity;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.dialog.PrintLabelDialog;
import com.solnevo.printedit.fragment.ImageFragment;
import com.solnevo.printedit.model.data.PrintLabelData;
import com.solnevo.printedit.model.data.PrintSetData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PrintPdfModel extends BaseActivityModel<PrintPdfActivity> {
    public PrintPdfModel(PrintPdfActivity activity) {
        super(activity);
        // Field initializers have already run at this point, so the adapter is bound to the same
        // imageFragments list that newFragment later clears and refills.
        viewPagerAdapter = new BaseFragmentAdapter(activity.getSupportFragmentManager(), imageFragments);
        printLabelDialog = new PrintLabelDialog(activity);
        printLabelDialog.setOnClickConfirmListener(new PrintLabelDialog.onClickConfirmListener() {
            @Override
            public void onClick(PrintLabelData mData) {
                // On confirm, the chosen values are copied into the shared data object, and the
                // sleep-state flag is also stored under save_sleep_state through MVUtils.
                data.setData(mData);
                MVUtils.put("save_sleep_state", mData.isSleepState);
            }
        });
    }

    public PrintLabelDialog printLabelDialog;
    public PrintLabelData data = new PrintLabelData();
    public PrintSetData dataSet = new PrintSetData();

    //数据个数
    public ObservableInt dataSize = new ObservableInt(0);

    //模板-宽
    public ObservableField<String> width = new ObservableField<>("");

    //打印浓度
    public ObservableInt colorSize = new ObservableInt(100);

    //打印模式
    public ObservableInt colorMode = new ObservableInt(0);

    //标签种类
    public ObservableInt qPrintType = new ObservableInt(0);

    //页码
    public ObservableInt page = new ObservableInt(0);

    public void onBlueTooth() {
        BlueToothActivity.startBlueToothActivity(activity);
    }

    public int getMyPage() {
        return page.get();
    }

    public void setPage(int pageNum) {
        page.set(pageNum);
    }

    //原始图片集合
    public List<Bitmap> originalImage;
    public List<BaseFragment> imageFragments = new ArrayList<>();
    public BaseFragmentAdapter viewPagerAdapter;

    //减量 增加量
    public void editColorSize(int i) {
        setColorSize(colorSize.get() + i);
    }

    //设置打印浓度
    public void setColorSize(int size) {
        // Zero or a negative value resets the density to 100 rather than clamping it to 1; for
        // example, colorSize 3 edited by -5 gives -2, which becomes 100.
        if (size < 1) {
            colorSize.set(100);
        } else {
            colorSize.set(size);
        }
        editImage(2);
    }

    //设置打印模式
    public void setColorMode(int mode) {
        colorMode.set(mode);
        editImage(2);
    }

    //打印参数编辑
    public void onMore() {
        printLabelDialog.show();
        // The dialog is filled from data after it is shown, so it opens with the values confirmed
        // last.
        printLabelDialog.setData(data);
        if(PrintApplication.getAppCode() == PrintEditConstants.APP_CODE_TATTOO){
            printLabelDialog.setType(3);
        }
    }

    public void setOriginalImage(List<Bitmap> originalImage) {
        this.originalImage = originalImage;
    }

    /**
     * 生成/更新集合
     *
     * @param type 1 生成fragment集合, 2 更新集合
     */
    public void editImage(int type) {
        // The progress dialog is dismissed in both the success callback and the failure callback
        // below.
        activity.progressDialog.show();
        Observable.create(new ObservableOnSubscribe<List<Bitmap>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Bitmap>> emitter) throws Exception {
                List<Bitmap> bitmaps = new ArrayList<>();
                if (originalImage.size() > 0) {
                    // The default width is the first image's pixel width divided by 24, replaced
                    // by the width field when that holds an integer; a 2400 px image with an empty
                    // field gives 100.
                    int widthX = originalImage.get(0).getWidth() / 24;
                    if (MyUtil.isInteger(width.get())) {
                        widthX = Integer.valueOf(width.get());
                    }
                    //画布固定
                    if (widthX > 206) {
                        widthX = 206;
                    }
                    //非0类型时缩小宽度
                    if (widthX > 50 && type != 0) {
                        // For types 1 and 2, widths above 50 shrink here: 100 becomes 50, 160
                        // becomes 80, and a width capped at 206 becomes 103; widths of 50 or less
                        // are kept.
                        if (widthX > 100) {
                            widthX = widthX / 2;
                        } else {
                            widthX = 50;
                        }
                    }
                    // The height keeps the first image's aspect ratio and is used for every page,
                    // so all previews share one size; 2400x3600 at width 50 gives 75.
                    int height = originalImage.get(0).getHeight() * widthX / originalImage.get(0).getWidth();
                    int cSize = colorSize.get();
                    for (int i = 0; i < originalImage.size(); i++) {
                        // The output is eight pixels per width unit, so width 50 and height 75
                        // render at 400x600; density is read once before the loop, so every page
                        // uses the same value.
                        Bitmap bitmap = ImageUtil.getEffectPhoto(activity, colorMode.get(), originalImage.get(i), cSize, widthX * 8, height * 8);
                        bitmaps.add(bitmap);
                    }
                }
                // One list is emitted, holding one bitmap per source image in source order.
                emitter.onNext(bitmaps);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Bitmap>>() {
                    @Override
                    public void onSuccess(List<Bitmap> bitmaps) {
                        if (activity.progressDialog.isShowing()) {
                            activity.progressDialog.dismiss();
                        }
                        if (type == 1) {
                            newFragment(bitmaps);
                        } else if (type == 2) {
                            upFragment(bitmaps);
                        }
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        if (activity.progressDialog.isShowing()) {
                            activity.progressDialog.dismiss();
                        }
                    }
                });
    }

    public void newFragment(List<Bitmap> bitmaps) {
        activity.progressDialog.show();
        //生成fragment集合
        if (originalImage.size() > 0) {
            // Old fragments are dropped only when there are source images; with none, the pager
            // keeps what it already showed.
            imageFragments.clear();
            for (int i = 0; i < bitmaps.size(); i++) {
                ImageFragment fragment = new ImageFragment();
                fragment.setImage(bitmaps.get(i));
                imageFragments.add(fragment);
            }
            viewPagerAdapter.notifyDataSetChanged();
        }
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    //更新集合
    public void upFragment(List<Bitmap> bitmaps) {
        activity.progressDialog.show();
        if (imageFragments.size() > 0) {
            for (int i = 0; i < imageFragments.size(); i++) {
                // Bitmaps are matched to fragments by index, which relies on editImage giving one
                // result per source image, in the order newFragment built the fragments.
                ImageFragment imageFragment = (ImageFragment) imageFragments.get(i);
                imageFragment.setImage(bitmaps.get(i));
            }
        }
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    //去打印
    public void toPrint() {
        int copies = 1;
        // Copies fall back to 1 when the text is not an integer or is not positive; "3" gives 3,
        // while "0" or "abc" gives 1.
        if (com.solnevo.print.Util.MyUtil.isInteger(dataSet.getPrintNum()) && Integer.valueOf(dataSet.getPrintNum()) > 0) {
            copies = Integer.valueOf(dataSet.getPrintNum());
        }

        int page = 1;
        // The page number follows the same rule and defaults to 1.
        if (com.solnevo.print.Util.MyUtil.isInteger(dataSet.printPage) && Integer.valueOf(dataSet.printPage) > 0) {
            page = Integer.valueOf(dataSet.printPage);
        }

        // Offsets that don't parse as doubles are sent as 0, and pagination is passed to
        // startPrint as 1 or 0.
        double marginLeftValue = com.solnevo.print.Util.MyUtil.isDouble(data.horizontalOffset) ? Double.valueOf(data.horizontalOffset) : 0;
        double topOffsetValue = com.solnevo.print.Util.MyUtil.isDouble(data.verticalOffset) ? Double.valueOf(data.verticalOffset) : 0;
        //去打印
        activity.startPrint(page, copies, marginLeftValue, topOffsetValue, data.direction, dataSet.isPagination.get() ? 1 : 0, data.isInColor);
    }
}
