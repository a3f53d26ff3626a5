// Replaces cn.qqtheme.framework.picker.FilePicker (AndroidPicker): a folder browser in a dialog that picks a folder or a file.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * DIRECTORY: submit picks the folder shown. FILE: tapping a file picks it. The path line is a TextView tagged
 * "path" and the entries a ListView tagged "files" ("..", then folders, then files).
 */
public class FilePicker extends ConfirmPicker {
    public static final int DIRECTORY = 0;
    public static final int FILE = 1;

    private final int mode;
    private File root = device("/sdcard");
    private File current;
    private boolean showUpDir = true;
    private String[] allowExtensions;
    private OnFilePickListener listener;
    private TextView pathView;
    private ArrayAdapter<String> adapter;
    private final List<File> entries = new ArrayList<>();

    public interface OnFilePickListener {
        void onFilePicked(String currentPath);
    }

    public FilePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public void setRootPath(String path) {
        root = device(path);
    }

    /** A device's /sdcard is a link to its shared storage: the path resolves to the external storage folder. */
    private static File device(String path) {
        if (!path.equals("/sdcard") && !path.startsWith("/sdcard/")) return new File(path);
        File storage = Environment.getExternalStorageDirectory();
        // "/sdcard/Download" is 16 characters, so substring(8) is "Download" and the result is
        // that folder inside external storage, while "/sdcard" alone gives the storage folder
        // itself; the library uses the path string as given.
        return path.length() > 8 ? new File(storage, path.substring(8)) : storage;
    }

    public void setShowUpDir(boolean showUpDir) {
        this.showUpDir = showUpDir;
    }

    /** Extensions with their dot, e.g. ".xls"; files with others are not listed. */
    public void setAllowExtensions(String[] allowExtensions) {
        this.allowExtensions = allowExtensions;
    }

    public void setOnFilePickListener(OnFilePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(activity);
        pathView.setTag("path");
        ListView list = new ListView(activity);
        list.setTag("files");
        // Entries appear as plain names in a platform ArrayAdapter, with folders marked by a
        // trailing "/"; the library lists them through its own file adapter, with folder and file
        // icons.
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            File picked = entries.get(position);
            if (picked.isDirectory()) {
                open(picked);
            } else if (listener != null) {
                dialog.dismiss();
                listener.onFilePicked(picked.getAbsolutePath());
            }
        });
        body.addView(pathView);
        body.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (320 * activity.getResources().getDisplayMetrics().density)));
        open(root);
        return body;
    }

    private void open(File dir) {
        current = dir;
        pathView.setText(dir.getAbsolutePath());
        entries.clear();
        List<String> names = new ArrayList<>();
        File parent = dir.getParentFile();
        if (showUpDir && parent != null && !dir.equals(root)) {
            entries.add(parent);
            names.add("..");
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
            for (File f : files) {
                if (f.isDirectory() || (mode == FILE && allowed(f.getName()))) {
                    entries.add(f);
                    names.add(f.isDirectory() ? f.getName() + "/" : f.getName());
                }
            }
        }
        adapter.clear();
        adapter.addAll(names);
    }

    private boolean allowed(String name) {
        if (allowExtensions == null || allowExtensions.length == 0) return true;
        String lower = name.toLowerCase(Locale.ROOT);
        for (String ext : allowExtensions) {
            if (lower.endsWith(ext.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    @Override
    protected boolean onSubmit() {
        if (mode != DIRECTORY) return false;
        if (listener != null) listener.onFilePicked(current.getAbsolutePath());
        return true;
    }
}
