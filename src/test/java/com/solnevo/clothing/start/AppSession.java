package com.solnevo.clothing.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import replacement.LocalServer;
import replacement.printer.PairedPrinters;
import replacement.printer.PrinterStandIn;

/**
 * The app's host here: starts the server replacements, creates the Application through its real onCreate,
 * launches the manifest's launcher activity and takes commands (from -Dcmds="a; b; c", else typed lines):
 * show | click ID | type ID TEXT | back | start CLASS | behind USERID | wait | shot FILE | pair NAME MAC | printer | quit
 * (behind: a try begins behind the login's licence check as the tests do: user USERID, unpaid, then the main screen;
 * pair: a printer stand-in bonded over Bluetooth; printer: the jobs it received).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PairedPrinters.Device.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> requests = new ArrayDeque<>();
    private String lastToast;
    private PrinterStandIn printer;

    @Test
    public void run() throws Exception {
        System.out.println("servers: " + LocalServer.start(Integer.getInteger("port", 0)));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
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
            case "back":
                if (top() == null) return false;
                top().onBackPressed();
                break;
            case "start":
                open(new Intent(RuntimeEnvironment.getApplication(), Class.forName(w[1])), null);
                break;
            case "behind":
                com.solnevo.clothing.testing.ShopServerRule.logIn(Integer.parseInt(w[1]), false);
                open(new Intent(RuntimeEnvironment.getApplication(), com.solnevo.clothing.activity.main.MainActivity.class), null);
                break;
            case "wait":
                Thread.sleep(500);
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
                System.out.println("commands: show | click ID | type ID TEXT | back | start CLASS | behind USERID | wait | shot FILE | pair NAME MAC | printer | quit");
                return true;
        }
        settle();
        return true;
    }

    private void open(Intent intent, ShadowActivity.IntentForResult request) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!screens.isEmpty()) screens.peek().pause().stop();
        screens.push(Robolectric.buildActivity(type, intent).setup());
        requests.push(request == null ? new ShadowActivity.IntentForResult(intent, -1, null) : request);
        settle();
    }

    /**
     * Lets the main looper and the network threads finish, then follows the screens: a finished one hands its
     * result to the one below, which comes back to the front; a started one opens.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Activity top = top();
        // a start is queued twice (with and without its request code): take it from both queues
        ShadowActivity.IntentForResult next = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) started = next.intent;
        while (top() != null && (top().isFinishing() || top().isDestroyed())) {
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
        }
    }

    private Activity top() {
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /** The latest dialog, if it is showing over the screen in front. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean ours = dialog != null && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == top());
        return ours && dialog.isShowing() ? dialog : null;
    }

    private View root() {
        Dialog dialog = dialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        if (top() == null) throw new IllegalStateException("no screen is open");
        return top().getWindow().getDecorView();
    }

    private View find(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.solnevo.clothing");
        View view = id == 0 ? null : root().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on this screen");
        return view;
    }

    private void show() {
        System.out.println("== " + (top() == null ? "(no screen)" : top().getClass().getName()));
        if (top() == null) return;
        Dialog dialog = dialog();
        if (dialog != null) System.out.println("-- dialog " + dialog.getClass().getName());
        print(root(), "  ");
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("-- toast: " + toast);
        lastToast = toast;
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = v.getId() > 0 ? safeName(v.getId()) : null;
        String text = v instanceof EditText ? "[" + ((EditText) v).getText() + "]"
                + (((EditText) v).getText().length() == 0 && ((EditText) v).getHint() != null ? " (" + ((EditText) v).getHint() + ")" : "")
                : v instanceof TextView ? ((TextView) v).getText().toString() : null;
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

    private void shot(String file) throws Exception {
        View v = root();
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
