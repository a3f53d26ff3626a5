package zzoutside;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.kathline.barcode.MLKit;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.kathline.barcode.GraphicOverlay;
import com.rmondjone.locktableview.LockTableView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import cn.qqtheme.framework.picker.DatePicker;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutsideScratchTest {
    public static class Bean extends LitePalSupport {
        public int id;
        public String name;
        public boolean flag;
        public double price;
        public java.util.List<String> ignored;
        public Bean(String name, double price) { this.name = name; this.price = price; }
    }

    @Test
    public void litepal() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        org.litepal.tablemanager.Connector.getDatabase();
        Bean a = new Bean("a", 1.5); a.flag = true;
        assertTrue(a.save());
        assertTrue(a.id > 0);
        Bean b = new Bean("b", 2);
        b.save();
        assertEquals(a.id + 1, b.id);
        List<Bean> list = LitePal.where("name = ? or name == ?", "a", "b").order("id desc").limit(5).find(Bean.class);
        assertEquals(2, list.size());
        assertEquals("b", list.get(0).name);
        assertTrue(list.get(1).flag);
        assertEquals(1.5, list.get(1).price, 0);
        LitePal.delete(Bean.class, a.id);
        a.name = "a2";
        a.save();
        assertEquals("a2", LitePal.find(Bean.class, a.id).name);
        assertEquals(2, LitePal.where("id > 0").order("").find(Bean.class).size());
    }

    @Test
    public void datePicker() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        DatePicker p = new DatePicker(act, DatePicker.YEAR_MONTH_DAY);
        p.setRange(2000, 2050);
        p.setSelectedItem(2024, 2, 5);
        String[] got = new String[3];
        p.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override public void onDatePicked(String y, String m, String d) { got[0] = y; got[1] = m; got[2] = d; }
        });
        p.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        NumberPicker day = root.findViewWithTag("day");
        assertEquals(29, day.getMaxValue());
        day.setValue(7);
        root.findViewWithTag("submit").performClick();
        assertEquals(Arrays.asList("2024", "02", "07"), Arrays.asList(got));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tags() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        TagFlowLayout fl = new TagFlowLayout(act);
        List<String> items = new ArrayList<>(Arrays.asList("x", "y", "z"));
        TagAdapter<String> adapter = new TagAdapter<String>(items) {
            @Override public View getView(FlowLayout parent, int position, String s) { TextView t = new TextView(act); t.setText(s); return t; }
        };
        fl.setAdapter(adapter);
        Set<Integer>[] sel = new Set[1];
        fl.setOnSelectListener(s -> sel[0] = s);
        fl.getChildAt(1).performClick();
        fl.getChildAt(2).performClick();
        assertEquals(2, sel[0].size());
        assertTrue(((com.zhy.view.flowlayout.TagView) fl.getChildAt(1)).isChecked());
        adapter.setSelectedList(new java.util.HashSet<>(Arrays.asList(0)));
        assertEquals(1, fl.getSelectedList().size());
        act.setContentView(fl);
        fl.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        fl.layout(0, 0, 500, fl.getMeasuredHeight());
    }

    @Test(expected = IllegalStateException.class)
    public void scanManager() {
        new android.device.ScanManager().getScannerState();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mlkit() throws Exception {
        BitMatrix m = new QRCodeWriter().encode("HELLO-123", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bmp = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) bmp.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        File f = File.createTempFile("qr", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MLKit kit = new MLKit(act, null, new GraphicOverlay(act));
        String[] got = new String[1];
        kit.setOnScanListener(new MLKit.OnScanListener() {
            @Override public void onSuccess(List<Barcode> b, GraphicOverlay o, InputImage i) { got[0] = b.isEmpty() ? "none" : b.get(0).getRawValue(); }
            @Override public void onFail(int c, Exception e) { got[0] = "fail"; }
        });
        kit.scanningImage(f.getPath());
        assertEquals("HELLO-123", got[0]);
    }

    @Test
    public void lockTable() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(act);
        act.setContentView(container);
        ArrayList<ArrayList<String>> data = new ArrayList<>();
        data.add(new ArrayList<>(Arrays.asList("h1", "h2", "h3")));
        data.add(new ArrayList<>(Arrays.asList("a", "", "c")));
        data.add(new ArrayList<>(Arrays.asList("d", "e", "f")));
        int[] clicked = {-1};
        boolean[] refreshed = {false};
        LockTableView t = new LockTableView(act, container, data);
        t.setLockFristColumn(true).setLockFristRow(true).setOnItemClickListenter((v, pos) -> clicked[0] = pos)
                .setOnLoadingListener(new LockTableView.OnLoadingListener() {
                    public void onRefresh(com.rmondjone.xrecyclerview.XRecyclerView x, ArrayList<ArrayList<String>> d) { refreshed[0] = true; }
                    public void onLoadMore(com.rmondjone.xrecyclerview.XRecyclerView x, ArrayList<ArrayList<String>> d) { }
                }).init();
        t.show();
        t.getTableScrollView().setPullRefreshEnabled(true);
        t.getTableScrollView().refresh();
        assertTrue(refreshed[0]);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        container.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 800, 800);
        androidx.recyclerview.widget.RecyclerView rv = t.getTableScrollView();
        assertEquals(2, rv.getChildCount());
        rv.getChildAt(1).performClick();
        assertEquals(2, clicked[0]);
    }

    @Test
    public void ucrop() throws Exception {
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File in = File.createTempFile("in", ".jpg");
        try (FileOutputStream o = new FileOutputStream(in)) { o.write(new byte[]{1, 2, 3}); }
        File out = new File(in.getParent(), "out.jpg");
        com.yalantis.ucrop.UCrop.Options opt = new com.yalantis.ucrop.UCrop.Options();
        opt.setFreeStyleCropEnabled(true);
        com.yalantis.ucrop.UCrop.of(Uri.fromFile(in), Uri.fromFile(out)).withOptions(opt).start(act, 206);
        Intent next = Shadows.shadowOf(act).getNextStartedActivity();
        Activity crop = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, next).setup().get();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(crop).getResultCode());
        assertEquals(3, out.length());
    }
}
