// Replacement for the unserved ycpermission library: rationale dialog, system request, and a way to the app's settings.
package ycpermission.runchinaup.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ycpermission.runchinaup.core.callback.PermissionCallback;

public class YCPermissionRequester {
    private static final int REQUEST_CODE = 0x5943;
    private final RequestPermissionInfo permissionInfo;

    public YCPermissionRequester(RequestPermissionInfo permissionInfo) {
        this.permissionInfo = permissionInfo;
    }

    public RequestPermissionInfo getPermissionInfo() {
        return permissionInfo;
    }

    /** All granted: onGetAllPermission at once. Else the rationale dialog; its sure button asks the system. */
    public void requestPermission(Activity activity, PermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String perm : permissionInfo.getPermissionArr()) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) denied.add(perm);
        }
        if (denied.isEmpty()) {
            callback.onGetAllPermission();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(permissionInfo.getPermissionTitle())
                .setMessage(permissionInfo.getPermissionMessage())
                .setNegativeButton(permissionInfo.getPermissionCancelText(), null)
                .setPositiveButton(permissionInfo.getPermissionSureText(), (d, w) ->
                        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE))
                .show();
    }

    /** Hands the system's answer to this requester's request on to the callback. */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults,
                                           PermissionCallback callback) {
        if (requestCode != REQUEST_CODE) return;
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        if (!granted.isEmpty()) callback.onPermissionsGranted(requestCode, granted);
        if (!denied.isEmpty()) {
            callback.onPermissionsDenied(requestCode, denied);
        } else if (permissions.length > 0) {
            callback.onGetAllPermission();
        }
    }

    /**
     * When a denied permission can no longer be asked for ("never ask again"), shows the second dialog, whose sure
     * button opens the app's settings page. Returns whether it was shown.
     */
    public boolean checkDeniedPermissionsNeverAskAgain(Activity activity, List<String> deniedPerms) {
        for (String perm : deniedPerms) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                new AlertDialog.Builder(activity)
                        .setTitle(permissionInfo.getPermissionTitle())
                        .setMessage(permissionInfo.getAgainPermissionMessage())
                        .setNegativeButton(permissionInfo.getAgainPermissionCancelText(), null)
                        .setPositiveButton(permissionInfo.getAgainPermissionSureText(), (d, w) -> activity.startActivity(
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null))))
                        .show();
                return true;
            }
        }
        return false;
    }
}
