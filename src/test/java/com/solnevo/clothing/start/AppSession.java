package com.solnevo.clothing.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import replacement.LocalServer;
import replacement.printer.PairedPrinters;
import replacement.printer.PrinterStandIn;

/**
 * The app's host here: starts the server replacements, creates the Application through its real onCreate,
 * launches the manifest's launcher activity and takes commands (from -Dcmds="a; b; c", else typed lines):
 * show | click ID | type ID TEXT | text WORDS | item LISTID N [CHILDID] | long LISTID N | back | start CLASS | behind USERID
 * | allow | deny | pick PATH | clip TEXT | wait | shot FILE | pair NAME MAC | printer | quit
 * (click and type take the visible view of that id; text taps the visible view described (an image) or showing
 * WORDS, or its clickable parent, in the front popup, dialog or screen; item taps row N of a list, or the view
 * CHILDID in it, and long long-presses it; back closes an open popup or dialog first; behind: a try begins behind
 * the login's licence check as the tests do: user USERID, unpaid, then the main screen; allow and deny answer the
 * open permission request and the all-files-access settings page; pick answers the open file or picture chooser with
 * PATH, a file in the shared storage folder; clip puts TEXT on the clipboard; pair: a printer stand-in bonded over
 * Bluetooth; printer: the jobs it received).
 * Shared storage is the folder -Dstorage names, else sdcard in the build folder; the app sees it as external storage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PairedPrinters.Device.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> requests = new ArrayDeque<>();
    private String lastToast;
    private PrinterStandIn printer;
    private File storage;
    /** A page outside the app that the screen in front opened (a file chooser, a settings page), until it is answered. */
    private ShadowActivity.IntentForResult outside;
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();

    @Test
    public void run() throws Exception {
        System.out.println("servers: " + LocalServer.start(Integer.getInteger("port", 0)));
        Application app = RuntimeEnvironment.getApplication();
        // shared storage: -Dstorage, else sdcard in the build folder (Maven passes an unset ${storage} as it is)
        String folder = System.getProperty("storage", "");
        storage = (folder.isEmpty() || folder.startsWith("${") ? new File(System.getProperty("build.dir", "target"), "sdcard")
                : new File(folder)).getAbsoluteFile();
        storage.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.addExternalDir(storage.getPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        System.out.println("shared storage: " + storage);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch, null);
        String script = System.getProperty("cmds", "");
        if (!script.trim().isEmpty()) {
            for (String cmd : script.split(";")) {
                if (!safely(cmd.trim())) return;
            }
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        show();
        for (String line; (line = in.readLine()) != null; ) {
            if (!safely(line.trim())) return;
        }
    }

    /** A command that fails prints why, and the session goes on. */
    private boolean safely(String cmd) {
        try {
            return command(cmd);
        } catch (Exception | LinkageError e) {
            System.out.println("!! " + e);
            return true;
        }
    }

    private boolean command(String cmd) throws Exception {
        if (cmd.isEmpty()) return true;
        System.out.println("> " + cmd);
        String[] w = cmd.split("\\s+", 3);
        switch (w[0]) {
            case "quit":
                return false;
            case "show":
                show();
                return true;
            case "click":
                find(w[1]).performClick();
                break;
            case "type":
                ((TextView) find(w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "text":
                String words = cmd.substring(w[0].length()).trim();
                View shown = withText(front(), words, true);
                if (shown == null) shown = withText(front(), words, false);
                if (shown == null) throw new IllegalArgumentException("no view shows that text");
                tap(shown);
                break;
            case "item":
            case "long":
                item(w[0].equals("long"), find(w[1]), w[2].split("\\s+"));
                break;
            case "back":
                if (popup() != null) {
                    popup().dismiss();
                } else if (dialog() != null) {
                    dialog().onBackPressed();
                } else {
                    if (top() == null) return false;
                    top().onBackPressed();
                }
                break;
            case "allow":
            case "deny":
                answer(w[0].equals("allow"));
                break;
            case "pick":
                pick(w[1]);
                break;
            case "clip":
                ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Application.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("", cmd.substring(w[0].length()).trim()));
                return true;
            case "start":
                open(new Intent(RuntimeEnvironment.getApplication(), Class.forName(w[1])), null);
                break;
            case "behind":
                com.solnevo.clothing.testing.ShopServerRule.logIn(Integer.parseInt(w[1]), false);
                open(new Intent(RuntimeEnvironment.getApplication(), com.solnevo.clothing.activity.main.MainActivity.class), null);
                break;
            case "wait":
                Thread.sleep(500);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
                draw();
                break;
            case "pair":
                printer = PairedPrinters.pair(w[1], w[2], w[1].startsWith("TQ30") || w[1].startsWith("80DC"));
                return true;
            case "printer":
                System.out.println(printer == null ? "no printer paired" : printer.rasters());
                return true;
            case "shot":
                shot(w.length > 1 ? w[1] : "screen.png");
                return true;
            default:
                System.out.println("commands: show | click ID | type ID TEXT | text WORDS | item LISTID N [CHILDID] | long LISTID N"
                        + " | back | start CLASS | behind USERID | allow | deny | pick PATH | clip TEXT | wait | shot FILE | pair NAME MAC | printer | quit");
                return true;
        }
        settle();
        return true;
    }

    private void open(Intent intent, ShadowActivity.IntentForResult request) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!screens.isEmpty()) screens.peek().pause().stop();
        outside = null;
        screens.push(Robolectric.buildActivity(type, intent).setup());
        requests.push(request == null ? new ShadowActivity.IntentForResult(intent, -1, null) : request);
        settle();
    }

    /**
     * Lets the main looper and the network threads finish, then follows the screens: a finished one hands its
     * result to the one below, which comes back to the front and reloads; a started one opens, a page outside the app
     * waits for its answer.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Activity top = top();
        // a start is queued twice (with and without its request code): take it from both queues; a permission
        // request is answered by allow or deny, not as a page
        ShadowActivity.IntentForResult next;
        Intent started;
        do {
            next = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) started = next.intent;
        } while (started != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction()));
        boolean back = false;
        while (top() != null && (top().isFinishing() || top().isDestroyed())) {
            back = true;
            outside = null;
            Activity done = screens.pop().get();
            ShadowActivity.IntentForResult request = requests.pop();
            if (top() != null) {
                if (request.requestCode >= 0) {
                    shadowOf(top()).receiveResult(request.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                screens.peek().restart().resume();
            }
        }
        if (started != null && started.getComponent() != null) {
            open(started, next);
            return;
        }
        if (started != null) outside = next != null ? next : new ShadowActivity.IntentForResult(started, -1, null);
        if (back) settle();
    }

    /** The all-files-access app op, as the settings page sets it (at its default the permission decides, not held). */
    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** Answers the open all-files-access page and the open permission request, as the user would on a device. */
    private void answer(boolean grant) {
        boolean any = false;
        if (outside != null && Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(outside.intent.getAction())) {
            allFilesAccess(grant ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
            outside = null;
            any = true;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request != null && !answered.contains(request)) {
            answered.add(request);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (grant) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
            }
            top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            any = true;
        }
        if (!any) throw new IllegalStateException("no permission request is open");
    }

    /** Answers the open file chooser with a file of the shared storage, as a content Uri the app can read. */
    private void pick(String path) {
        String action = outside == null ? null : outside.intent.getAction();
        if (!Intent.ACTION_CHOOSER.equals(action) && !Intent.ACTION_GET_CONTENT.equals(action)
                && !Intent.ACTION_OPEN_DOCUMENT.equals(action) && !Intent.ACTION_PICK.equals(action)) {
            throw new IllegalStateException("no file chooser is open");
        }
        File file = new File(path).isAbsolute() ? new File(path) : new File(storage, path);
        if (!file.isFile()) throw new IllegalArgumentException("no file " + file);
        Application app = RuntimeEnvironment.getApplication();
        Intent data = new Intent().setData(FileProvider.getUriForFile(app, app.getPackageName() + ".fileProvider", file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ShadowActivity.IntentForResult request = outside;
        outside = null;
        shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** Taps (or long-presses) row n of a list, laid out so that the row exists, or the view of id args[1] in it. */
    private void item(boolean longPress, View list, String[] args) {
        int n = Integer.parseInt(args[0]);
        View row;
        if (list instanceof AdapterView) {
            AdapterView<?> a = (AdapterView<?>) list;
            if (n < a.getFirstVisiblePosition() || n > a.getLastVisiblePosition()) a.setSelection(n);
            shadowOf(Looper.getMainLooper()).idle();
            row = a.getChildAt(n - a.getFirstVisiblePosition());
        } else {
            RecyclerView r = (RecyclerView) list;
            r.scrollToPosition(n);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = r.findViewHolderForAdapterPosition(n);
            row = holder == null ? null : holder.itemView;
        }
        if (row == null) throw new IllegalArgumentException("no row " + n + " in that list");
        if (args.length > 1) {
            View child = shown(row, id(args[1]));
            if (child == null) throw new IllegalArgumentException("no view " + args[1] + " in that row");
            if (longPress) child.performLongClick(); else child.performClick();
        } else if (list instanceof AdapterView && longPress) {
            AdapterView<?> a = (AdapterView<?>) list;
            if (a.getOnItemLongClickListener() != null) a.getOnItemLongClickListener().onItemLongClick(a, row, n, a.getItemIdAtPosition(n));
        } else if (longPress) {
            row.performLongClick();
        } else {
            tap(row);
        }
    }

    /** A tap on v: the first clickable view from v up, or the row of a list that v lies in. */
    private static void tap(View v) {
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.isClickable()) {
                x.performClick();
                return;
            }
            if (x.getParent() instanceof AdapterView) {
                AdapterView<?> a = (AdapterView<?>) x.getParent();
                int position = a.getPositionForView(x);
                a.performItemClick(x, position, a.getItemIdAtPosition(position));
                return;
            }
        }
        v.performClick();
    }

    /** The first visible view under v that is described by (an image control) or else shows these words (its text, or a label's hint while empty). */
    private static View withText(View v, String words, boolean described) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (described ? words.equals(String.valueOf(v.getContentDescription()))
                : v instanceof TextView && String.valueOf(((TextView) v).getText().length() > 0
                || v instanceof EditText ? ((TextView) v).getText() : ((TextView) v).getHint()).trim().equals(words)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), words, described);
                if (found != null) return found;
            }
        }
        return null;
    }

    private Activity top() {
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /** The latest popup window, if it is showing. */
    private static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The latest dialog, if it is showing over the screen in front. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog == null ? null : dialog.getOwnerActivity() != null ? dialog.getOwnerActivity() : dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        boolean ours = dialog != null && (!(owner instanceof Activity) || owner == top());
        return ours && dialog.isShowing() ? dialog : null;
    }

    /** The window in front: a popup, a dialog or the screen. */
    private View front() {
        return popup() != null ? popup().getContentView().getRootView() : root();
    }

    private View root() {
        Dialog dialog = dialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        if (top() == null) throw new IllegalStateException("no screen is open");
        return top().getWindow().getDecorView();
    }

    private static int id(String idName) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.solnevo.clothing");
    }

    private View find(String idName) {
        int id = id(idName);
        View view = id == 0 ? null : shown(front(), id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on this screen");
        return view;
    }

    /** The view of that id under v that is on screen, else the first whose parents are all visible. */
    private static View shown(View v, int id) {
        View first = null;
        for (View found : all(v, id, new ArrayList<>())) {
            if (found.getGlobalVisibleRect(new Rect())) return found;
            if (first == null) first = found;
        }
        return first;
    }

    private static List<View> all(View v, int id, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return found;
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) all(g.getChildAt(i), id, found);
        }
        return found;
    }

    private void show() {
        System.out.println("== " + (top() == null ? "(no screen)" : top().getClass().getName()));
        if (top() == null) return;
        Dialog dialog = dialog();
        if (dialog != null) System.out.println("-- dialog " + dialog.getClass().getName());
        if (popup() != null) System.out.println("-- popup " + popup().getContentView().getClass().getName());
        if (outside != null) System.out.println("-- outside the app: " + outside.intent.getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request != null && !answered.contains(request)) System.out.println("-- permission request: " + Arrays.toString(request.requestedPermissions));
        print(front(), "  ");
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("-- toast: " + toast);
        lastToast = toast;
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = v.getId() > 0 ? safeName(v.getId()) : null;
        String text = v instanceof EditText ? "[" + ((EditText) v).getText() + "]"
                + (((EditText) v).getText().length() == 0 && ((EditText) v).getHint() != null ? " (" + ((EditText) v).getHint() + ")" : "")
                : v instanceof TextView ? ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() != null
                ? "(" + ((TextView) v).getHint() + ")" : ((TextView) v).getText().toString() : null;
        if (name != null || (text != null && !text.isEmpty())) {
            System.out.println(indent + v.getClass().getSimpleName() + (name != null ? " #" + name : "")
                    + (text != null && !text.isEmpty() ? " \"" + text + "\"" : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), name != null ? indent + "  " : indent);
        }
    }

    private String safeName(int id) {
        try {
            String n = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
            return Arrays.asList("content", "action_bar_root", "decor_content_parent").contains(n) ? null : n;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the front window, as the screen does each frame (animations such as a drawer's move as it is drawn). */
    private Bitmap draw() {
        View v = root();
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    private void shot(String file) throws Exception {
        Bitmap b = draw();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
