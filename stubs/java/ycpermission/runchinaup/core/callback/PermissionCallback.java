// Replacement for the unserved ycpermission library: the outcome of a YCPermissionRequester request.
package ycpermission.runchinaup.core.callback;

import java.util.List;

public interface PermissionCallback {
    /** Every permission asked for is granted. */
    void onGetAllPermission();

    void onPermissionsGranted(int requestCode, List<String> perms);

    void onPermissionsDenied(int requestCode, List<String> perms);
}
