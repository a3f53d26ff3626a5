package com.solnevo.clothing.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import replacement.LocalServer;

/**
 * The app's host here: starts the server replacements, creates the Application through its real onCreate,
 * launches the manifest's launcher activity and takes commands (from -Dcmds="a; b; c", else typed lines):
 * show | click ID | type ID TEXT | back | start CLASS | wait | shot FILE | quit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {
    private final Deque<Activity> screens = new ArrayDeque<>();
    private String lastToast;

    @Test
    public void run() throws Exception {
        System.out.println("servers: " + LocalServer.start(Integer.getInteger("port", 0)));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        String script = System.getProperty("cmds", "");
        if (!script.trim().isEmpty()) {
            for (String cmd : script.split(";")) {
                if (!command(cmd.trim())) return;
            }
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        show();
        for (String line; (line = in.readLine()) != null; ) {
            if (!command(line.trim())) return;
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
                top().onBackPressed();
                break;
            case "start":
                open(new Intent(RuntimeEnvironment.getApplication(), Class.forName(w[1])));
                break;
            case "wait":
                Thread.sleep(500);
                break;
            case "shot":
                shot(w.length > 1 ? w[1] : "screen.png");
                return true;
            default:
                System.out.println("commands: show | click ID | type ID TEXT | back | start CLASS | wait | shot FILE | quit");
                return true;
        }
        settle();
        return true;
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup().get());
        settle();
    }

    /** Lets the main looper and the network threads finish, then follows started and finished screens. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!screens.isEmpty() && (top().isFinishing() || top().isDestroyed())) {
            screens.pop();
        }
        if (next != null && next.getComponent() != null) {
            open(next);
        }
    }

    private Activity top() {
        return screens.peek();
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) System.out.println("-- dialog " + dialog.getClass().getName());
        print(root(), "  ");
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("-- toast: " + toast);
        lastToast = toast;
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = v.getId() > 0 ? safeName(v.getId()) : null;
        String text = v instanceof EditText ? "[" + ((EditText) v).getText() + "]"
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
