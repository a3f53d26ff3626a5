/*
 * Runs a live barcode scanner over a camera preview and hands the first chosen raw value back to
 * the caller. startBarcodeScanningActivity requests CAMERA permission and launches the screen only
 * once it is granted. initData wires an MLKit scanner to the preview and overlay. A frame with
 * exactly one barcode returns at once. A frame with several barcodes freezes the preview, draws a
 * tappable marker per code, and waits for the user to pick one. The right-hand button asks for
 * image-read permission and opens the system picker. onActivityResult resolves the picked image to
 * a file path and passes it to the same scanner.
 */
package com.solnevo.base.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.kathline.barcode.BitmapUtils;
import com.kathline.barcode.CameraImageGraphic;
import com.kathline.barcode.FrameMetadata;
import com.kathline.barcode.GraphicOverlay;
import com.kathline.barcode.MLKit;
import com.kathline.barcode.barcodescanner.WxGraphic;
import com.solnevo.base.R;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.base.NoneModel;
import com.solnevo.base.databinding.ActivityBarcodeScanningBinding;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.ToastUtils;
import com.yalantis.ucrop.util.FileUtils;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Scans barcodes from the camera preview or from a picked image. It returns the raw value to the
 * caller under the extra "barCode" with result code Activity.RESULT_OK.
 */
public class BarcodeScanningActivity extends BaseBindingActivity<ActivityBarcodeScanningBinding, NoneModel> {
    /**
     * Request code that lets onActivityResult tell the gallery pick apart from any other result.
     */
    private static final int SELECT_PIC_KITKAT =  1001;
    private MLKit mlKit;

    /**
     * requestCode is the caller's own, so the caller's onActivityResult gets the "barCode" extra.
     * If permission is denied, only a toast is shown and nothing is launched.
     */
    public static void startBarcodeScanningActivity(final FragmentActivity activity, final int requestCode) {
        PermissionUtil.getInstance().with(activity).showPermissionsDialog(
                new String[]{Manifest.permission.CAMERA},
                new PermissionUtil.PermissionListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent();
                        intent.setClass(activity, BarcodeScanningActivity.class);
                        activity.startActivityForResult(intent, requestCode);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        ToastUtils.shortToast(activity.getString(R.string.authorization_fails));
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermission) {
                        ToastUtils.shortToast(activity.getString(R.string.enable_system_permissions));
                    }
                }
        );
    }

    @Override
    protected NoneModel bindingModel() {
        return new NoneModel();
    }

    @Override
    protected ActivityBarcodeScanningBinding bindingInflate() {
        return ActivityBarcodeScanningBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The checked state drives the label text, the label colour and the torch together, so all
        // three stay in step.
        binding.tbLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    binding.tvLight.setText(getString(R.string.off_light));
                    binding.tvLight.setTextColor(Color.parseColor("#DF978B"));
                    //开启闪光灯
                    mlKit.openTorch();
                }else{
                    binding.tvLight.setText(getString(R.string.open_light));
                    binding.tvLight.setTextColor(Color.parseColor("#FFFFFF"));
                    //关闭闪光灯
                    mlKit.closeTorch();
                }
            }
        });
        binding.layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the default result, so the caller receives
                // RESULT_CANCELED and no "barCode" extra.
                finish();
            }
        });
        binding.layoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRuntimeRight();
            }
        });
    }

    @Override
    protected void initData() {

        mlKit = new MLKit(this, binding.previewView, binding.graphicOverlay);
        // Beep and vibration are both turned off for each successful scan.
        mlKit.setPlayBeepAndVibrate(false, false);

        //QR代码和Aztec的选项，构建后未使用
        new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
                .build();
        //不限制条形码格式
        mlKit.setBarcodeFormats(null);
        // Every scan result arrives through this listener, which decides whether to return at once
        // or let the user choose.
        mlKit.setOnScanListener(new MLKit.OnScanListener() {
            @Override
            public void onSuccess(List<Barcode> resultData, GraphicOverlay graphicOverlay, InputImage image) {
                // With exactly one code the value is returned at once. With zero codes nothing
                // happens and scanning goes on. With two or more codes the user must choose on the
                // overlay.
                if (resultData.size() == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("barCode", resultData.get(0).getRawValue());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if(resultData.size() > 1){
                    showScanResult(resultData, graphicOverlay, image);
                }
            }

            @Override
            public void onFail(int fail, Exception e) {
            }
        });
    }

    /**
     * 将扫描到的坐标在自定义View中绘制坐标
     */
    private void showScanResult(List<Barcode> resultData, GraphicOverlay mGraphicOverlay, InputImage inputImage) {
        // An empty list draws nothing and leaves the processor running.
        if (resultData.isEmpty()) {
            return;
        }
        Bitmap bitmap = null;
        // A frame that carries a ByteBuffer is converted to a Bitmap using its width, height and
        // rotation. Otherwise the InputImage's own bitmap is used, and it may be null.
        ByteBuffer byteBuffer = inputImage.getByteBuffer();
        if (byteBuffer != null) {
            FrameMetadata.Builder builder = new FrameMetadata.Builder();
            builder.setWidth(inputImage.getWidth())
                    .setHeight(inputImage.getHeight())
                    .setRotation(inputImage.getRotationDegrees());
            bitmap = BitmapUtils.getBitmap(byteBuffer, builder.build());
        } else {
            bitmap = inputImage.getBitmapInternal();
        }
        if (bitmap != null) {
            // Sizing the overlay to the bitmap and drawing the bitmap underneath keeps the markers
            // aligned with the frozen frame the barcodes came from.
            mGraphicOverlay.setImageSourceInfo(bitmap.getWidth(), bitmap.getHeight(), false);
            mGraphicOverlay.add(new CameraImageGraphic(mGraphicOverlay, bitmap));
        }
        for (int i = 0; i < resultData.size(); i++) {
            Barcode barcode = resultData.get(i);

            //示例：自定义画笔
            WxGraphic wx = new WxGraphic(mGraphicOverlay, barcode);
            wx.setColor(getResources().getColor(R.color.color4));
            wx.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.print_new_barcode));
            // Each marker's listener returns the raw value of the barcode it was drawn for, so
            // tapping one of, say, three markers returns only that code.
            wx.setOnClickListener(new WxGraphic.OnClickListener() {
                @Override
                public void onClick(Barcode barcode) {
                    Intent intent = new Intent();
                    intent.putExtra("barCode", barcode.getRawValue());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            mGraphicOverlay.add(wx);
        }
        // Stopping the processor keeps later frames from replacing the markers while the user
        // picks a code.
        if(resultData.size() > 0){
            //识别到后，暂停
            mlKit.stopProcessor();
        }
    }

    private void getRuntimeRight() {
                // Splitting at "|" yields two permission names, and both are requested in a single
                // dialog.
                PermissionUtil.getInstance().with(context).showPermissionsDialog(
                        "android.permission.READ_MEDIA_IMAGES|android.permission.READ_EXTERNAL_STORAGE".split("\\|"),
                        new PermissionUtil.PermissionListener() {
                            @Override
                            public void onGranted() {
                                //打开系统图片
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                startActivityForResult(intent, SELECT_PIC_KITKAT);
                            }

                            @Override
                            public void onDenied(List<String> deniedPermission) {
                                ToastUtils.shortToast(getString(R.string.authorization_fails));
                            }

                            @Override
                            public void onShouldShowRationale(List<String> deniedPermission) {
                                ToastUtils.shortToast(getString(R.string.enable_system_permissions));
                            }
                        }
                );
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == SELECT_PIC_KITKAT && resultCode == Activity.RESULT_OK){
            // Asks the media provider for the picked image's file path through its DATA column.
            String[] proj = {MediaStore.Images.Media.DATA};
            final Cursor cursor = getContentResolver().query(data.getData(), proj,  null, null, null);
            if(cursor != null && cursor.moveToFirst()){
                int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String path = cursor.getString(index);
                if (path == null) {
                    // If the provider has no path in that column, FileUtils resolves one from the
                    // content Uri instead.
                    path = FileUtils.getPath(context, data.getData());
                }
                cursor.close();
                // The scanner only receives a path when the cursor had a first row. Otherwise the
                // pick is dropped without any message.
                mlKit.scanningImage(path);
            }
        }
    }
}
