/*
 * Runtime permission requests in two steps. with(activity) sets the activity that a later
 * showPermissionsDialog or requestPermissions call uses. Both calls first filter the request down
 * to the permissions still missing. If none are missing, onGranted fires at once. Otherwise the
 * missing ones go to a headless RequestFragment found by TAG, and its result callback splits the
 * outcome into granted, denied with rationale, or denied.
 */
package com.solnevo.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solnevo.base.R;
import com.solnevo.base.dialog.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: asks for the missing ones through a headless fragment of the activity and
 * reports granted, denied, or denied with a rationale to show (the user did not tick "don't ask").
 * showPermissionsDialog first explains the request in a PermissionDialog.
 */
public class PermissionUtil {

    private static final String TAG = "PermissionUtil";
    private static final PermissionUtil instance = new PermissionUtil();
    /**
     * Shared by every caller of the singleton, so the most recent with() wins.
     */
    private FragmentActivity activity;

    public static PermissionUtil getInstance() {
        return instance;
    }

    public static boolean selfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public PermissionUtil with(FragmentActivity activity) {
        this.activity = activity;
        return this;
    }

    public void showPermissionsDialog(final String[] permissions, final PermissionListener listener) {
        final List<String> missing = missing(activity, permissions);
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        // Captured so that the dialog's confirm button requests from this activity even if with()
        // is called again while the dialog is open.
        final FragmentActivity target = activity;
        PermissionDialog dialog = new PermissionDialog(target, target.getString(R.string.permission_explain));
        dialog.setOnConfirmOnclickListener(new PermissionDialog.OnConfirmOnclickListener() {
            @Override
            public void onClick() {
                request(target, missing.toArray(new String[0]), listener);
            }
        });
        dialog.setOnCancelOnclickListener(new PermissionDialog.OnCancelOnclickListener() {
            @Override
            public void onClick() {
                // Cancelling reports every missing permission as denied without asking the system.
                listener.onDenied(missing);
            }
        });
        dialog.show();
    }

    public void requestPermissions(String[] permissions, PermissionListener listener) {
        List<String> missing = missing(activity, permissions);
        if (missing.isEmpty()) {
            listener.onGranted();
        } else {
            request(activity, missing.toArray(new String[0]), listener);
        }
    }

    /** The permissions not yet granted, leaving out those that the running Android version never grants to apps. */
    private static List<String> missing(Context context, String[] permissions) {
        // True on API 33 and above.
        boolean media = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            // On API 33 and above, READ_ and WRITE_EXTERNAL_STORAGE are skipped; below it,
            // READ_MEDIA_* is skipped. On API 34, {CAMERA, READ_EXTERNAL_STORAGE} checks only
            // CAMERA.
            boolean neverGranted = media ? permission.matches("android.permission.(READ|WRITE)_EXTERNAL_STORAGE")
                    : permission.startsWith("android.permission.READ_MEDIA_");
            if (!neverGranted && !selfPermission(context, permission)) {
                list.add(permission);
            }
        }
        return list;
    }

    private static void request(FragmentActivity activity, String[] permissions, PermissionListener listener) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // Reuses the fragment already attached under TAG, so repeated requests do not stack extra
        // fragments.
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // Commits synchronously so the fragment is attached before requestPermissions is
            // called on it.
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        // Each request replaces the listener, so only the latest caller receives the result.
        fragment.listener = listener;
        // Request code 1 is not checked when the result comes back.
        fragment.requestPermissions(permissions, 1);
    }

    /** Headless fragment that receives the permission result. */
    public static class RequestFragment extends Fragment {
        PermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> denied = new ArrayList<>();
            boolean rationale = false;
            // Collects the denied permissions. The rationale flag becomes true if the system would
            // still explain any one of them.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            // The listener lives only in memory, so a fragment that the system recreates has none
            // and its result is dropped.
            if (listener == null) {
                return;
            }
            // An empty result, such as an interrupted request, also counts as granted. If CAMERA
            // is denied with a rationale and RECORD_AUDIO is denied permanently,
            // onShouldShowRationale receives both.
            if (denied.isEmpty()) {
                listener.onGranted();
            } else if (rationale) {
                listener.onShouldShowRationale(denied);
            } else {
                listener.onDenied(denied);
            }
        }
    }

    public interface PermissionListener {
        void onGranted();

        void onDenied(List<String> deniedPermissions);

        void onShouldShowRationale(List<String> deniedPermissions);
    }
}
