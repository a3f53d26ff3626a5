package com.solnevo.clothing.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Predicate;

import replacement.LocalServer;
import replacement.printer.PairedPrinters;
import replacement.printer.PrinterStandIn;

/**
 * The app's host here: starts the server replacements, creates the Application through its real onCreate,
 * launches the manifest's launcher activity and takes commands (from -Dcmds="a; b; c", else typed lines):
 * show | click ID | type ID|(HINT)|LISTID N CHILDID TEXT | text WORDS [N] | item LISTID N [CHILDID]
 * | long LISTID N [CHILDID]|WORDS [N] | drag LISTID A B | back | enter ID | scan CODE | start CLASS | behind USERID | allow | deny | pick PATH
 * | clip TEXT | wait | shot FILE | pair NAME MAC | printer | quit
 * (click and type take the visible view of that id, type also the field showing the hint HINT (as show prints it) or
 * the view CHILDID in row N of a list; text taps the visible view described (an image) or showing WORDS, or its clickable parent, in the
 * front popup, dialog (the newest still showing) or screen, and with a number N after the words the Nth (from 0) of
 * the views showing them; item taps row N of a list, or the view CHILDID in it; long long-presses a row or view as
 * item and text tap it; drag moves a finger from row A of a list, held for a long press, onto row B; back sends the
 * back key to the front window (an open popup or dialog first, else the screen); enter presses Enter in the field ID;
 * scan: the handheld scanner decodes CODE; behind: a try begins behind the login's licence check as the tests do: user USERID,
 * unpaid, then the main screen; allow and deny answer the open permission request and the all-files-access settings
 * page; pick answers the open file or picture chooser with PATH, a file in the shared storage folder, a picture
 * request with its media-store Uri as a gallery does; clip puts TEXT on the clipboard; pair: a printer stand-in bonded
 * over Bluetooth; printer: the jobs it received).
 * Shared storage is the folder -Dstorage names, else sdcard in the build folder; the app sees it as external storage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PairedPrinters.Device.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> requests = new ArrayDeque<>();
    private Toast lastToast;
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
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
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
                // type (HINT) TEXT: the field showing that hint, as show prints it
                String hint = w[1].startsWith("(") ? cmd.substring(cmd.indexOf('(') + 1, cmd.indexOf(')')) : null;
                View field = hint == null ? find(w[1]) : only(all(front(), v -> v instanceof EditText
                        && hint.equals(String.valueOf(((EditText) v).getHint())), new ArrayList<>()), 0, "no field shows that hint");
                String typed = hint != null ? cmd.substring(cmd.indexOf(')') + 1).trim() : w.length > 2 ? w[2] : "";
                if (field instanceof AdapterView || field instanceof RecyclerView) {
                    String[] r = typed.split("\\s+", 3);
                    field = child(row(field, Integer.parseInt(r[0])), r[1]);
                    typed = r.length > 2 ? r[2] : "";
                }
                ((TextView) field).setText(typed);
                break;
            case "long":
                if (id(w[1]) != 0) {
                    item(true, find(w[1]), w[2].split("\\s+"));
                    break;
                }
            case "text":
                tap(withText(cmd.substring(w[0].length()).trim()), w[0].equals("long"));
                break;
            case "item":
                item(false, find(w[1]), w[2].split("\\s+"));
                break;
            case "drag":
                drag(find(w[1]), w[2].split("\\s+"));
                break;
            case "back":
                if (top() == null) return false;
                press(KeyEvent.KEYCODE_BACK, front()::dispatchKeyEvent);
                break;
            case "enter":
                press(KeyEvent.KEYCODE_ENTER, find(w[1])::dispatchKeyEvent);
                break;
            case "scan":
                // the handheld scanner's part: its decode broadcast, on the default action (the stand-in configures none),
                // delivered as the system does: once to each receiver that listens for it, however often it registered
                byte[] code = w[1].getBytes();
                Intent decoded = new Intent("android.intent.ACTION_DECODE_DATA").putExtra("barcode", code)
                        .putExtra("length", code.length).putExtra("barcodeType", (byte) 0).putExtra("barcode_string", w[1]);
                Application app = RuntimeEnvironment.getApplication();
                for (BroadcastReceiver receiver : new LinkedHashSet<>(shadowOf(app).getReceiversForIntent(decoded))) {
                    receiver.onReceive(app, decoded);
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
                System.out.println("commands: show | click ID | type ID|(HINT)|LISTID N CHILDID TEXT | text WORDS [N] | item LISTID N [CHILDID]"
                        + " | long LISTID N [CHILDID]|WORDS [N] | drag LISTID A B | back | enter ID | scan CODE | start CLASS | behind USERID | allow | deny | pick PATH"
                        + " | clip TEXT | wait | shot FILE | pair NAME MAC | printer | quit");
                return true;
        }
        settle();
        return true;
    }

    /** A key pressed and let go, sent as a phone sends it: down, then up. */
    private static void press(int code, Predicate<KeyEvent> to) {
        long down = SystemClock.uptimeMillis();
        to.test(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, code, 0));
        shadowOf(Looper.getMainLooper()).idle();
        to.test(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
    }

    private void open(Intent intent, ShadowActivity.IntentForResult request) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!screens.isEmpty()) screens.peek().pause().stop();
        outside = null;
        // created first: a screen that finishes in onCreate is not started or resumed, as on a device
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).create();
        if (!screen.get().isFinishing()) screen.start().postCreate(null).resume().visible().topActivityResumed(true);
        screens.push(screen);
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

    /**
     * Answers the open file chooser with a file of the shared storage, as a content Uri the app can read; a picture
     * request as a phone's gallery does, with the file's media-store Uri.
     */
    private void pick(String path) {
        String action = outside == null ? null : outside.intent.getAction();
        if (!Intent.ACTION_CHOOSER.equals(action) && !Intent.ACTION_GET_CONTENT.equals(action)
                && !Intent.ACTION_OPEN_DOCUMENT.equals(action) && !Intent.ACTION_PICK.equals(action)) {
            throw new IllegalStateException("no file chooser is open");
        }
        File file = new File(path).isAbsolute() ? new File(path) : new File(storage, path);
        if (!file.isFile()) throw new IllegalArgumentException("no file " + file);
        Application app = RuntimeEnvironment.getApplication();
        String type = outside.intent.getType();
        Intent data = new Intent().setData(type != null && type.startsWith("image/") ? Gallery.add(file)
                : FileProvider.getUriForFile(app, app.getPackageName() + ".fileProvider", file)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ShadowActivity.IntentForResult request = outside;
        outside = null;
        shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** Taps (or long-presses) row n of a list, or the view of id args[1] in it. */
    private void item(boolean longPress, View list, String[] args) {
        View row = row(list, Integer.parseInt(args[0]));
        tap(args.length > 1 ? child(row, args[1]) : row, longPress);
    }

    /** Row n of a list, laid out so that it exists. */
    private static View row(View list, int n) {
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
        return row;
    }

    private static View child(View row, String idName) {
        View child = shown(row, id(idName));
        if (child == null) throw new IllegalArgumentException("no view " + idName + " in that row");
        return child;
    }

    /**
     * A tap (or long press) on v: the first clickable (long-clickable) view from v up, or the row of a list that v
     * lies in.
     */
    private static void tap(View v, boolean longPress) {
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (longPress ? x.isLongClickable() : x.isClickable()) {
                if (longPress) x.performLongClick(); else x.performClick();
                return;
            }
            if (x.getParent() instanceof AdapterView) {
                AdapterView<?> a = (AdapterView<?>) x.getParent();
                int position = a.getPositionForView(x);
                if (!longPress) {
                    a.performItemClick(x, position, a.getItemIdAtPosition(position));
                } else if (a.getOnItemLongClickListener() != null) {
                    a.getOnItemLongClickListener().onItemLongClick(a, x, position, a.getItemIdAtPosition(position));
                }
                return;
            }
        }
        if (longPress) v.performLongClick(); else v.performClick();
    }

    /**
     * The visible view of the front window described by these words (an image control), else showing them (its
     * text, or a label's hint while empty); words ending in a number N, when no view shows them all, take the Nth
     * (from 0) of the views that show the words before it.
     */
    private View withText(String words) {
        List<View> found = withText(front(), words);
        String[] nth = words.split("\\s+(?=\\d+$)");
        if (!found.isEmpty() || nth.length < 2) return only(found, 0, "no view shows that text");
        return only(withText(front(), nth[0]), Integer.parseInt(nth[1]), "no view shows that text");
    }

    private static List<View> withText(View root, String words) {
        List<View> found = all(root, v -> words.equals(String.valueOf(v.getContentDescription())), new ArrayList<>());
        return !found.isEmpty() ? found : all(root, v -> v instanceof TextView && String.valueOf(((TextView) v).getText().length() > 0
                || v instanceof EditText ? ((TextView) v).getText() : ((TextView) v).getHint()).trim().equals(words), found);
    }

    private static View only(List<View> found, int n, String none) {
        if (n >= found.size()) throw new IllegalArgumentException(none);
        return found.get(n);
    }

    /**
     * A drag as a finger does it: down on row args[0] of the list, held for a long press, moved onto row args[1]
     * and lifted there.
     */
    private void drag(View list, String[] args) {
        int[] from = centre(row(list, Integer.parseInt(args[0]))), to = centre(row(list, Integer.parseInt(args[1])));
        View window = front();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    from[0] + (to[0] - from[0]) * step / 10f, from[1] + (to[1] - from[1]) * step / 10f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to[0], to[1], 0));
    }

    /** The centre of v in its window. */
    private static int[] centre(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new int[]{at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    private Activity top() {
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /** The latest popup window, if it is showing. */
    private static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The newest dialog still showing over the screen in front (not one that a screen behind opened). */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            Context owner = dialog.getOwnerActivity() != null ? dialog.getOwnerActivity() : dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialog.isShowing() && (!(owner instanceof Activity) || owner == top())) return dialog;
        }
        return null;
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
        for (View found : all(v, x -> x.getId() == id, new ArrayList<>())) {
            if (found.getGlobalVisibleRect(new Rect())) return found;
            if (first == null) first = found;
        }
        return first;
    }

    /** The views under v, in order, whose parents are all visible and that match. */
    private static List<View> all(View v, Predicate<View> match, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return found;
        if (match.test(v)) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) all(g.getChildAt(i), match, found);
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
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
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

    /** The phone's media store, as far as a gallery's answer needs it: a picture's row gives its path (_data) and name, its Uri its bytes. */
    public static class Gallery extends ContentProvider {
        private static final List<File> pictures = new ArrayList<>();

        static Uri add(File file) {
            pictures.add(file);
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictures.size());
        }

        private static File file(Uri uri) {
            return pictures.get((int) ContentUris.parseId(uri) - 1);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            File file = file(uri);
            String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = columns[i].equals(MediaStore.Images.Media.DATA) ? file.getPath()
                        : columns[i].equals(MediaStore.Images.Media.DISPLAY_NAME) ? file.getName() : null;
            }
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
