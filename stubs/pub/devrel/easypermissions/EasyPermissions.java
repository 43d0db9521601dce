// Stand-in for EasyPermissions: checks runtime permissions and asks for them through the framework,
// first showing the rationale when Android says one should be shown. The framework reports the result to
// the host's onRequestPermissionsResult; declining the rationale is reported to PermissionCallbacks.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

public class EasyPermissions {

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike EasyPermissions, which reports permissions that are already held straight to the host
     * as granted, this stub always runs the rationale check and the framework request.
     */
    public static void requestPermissions(final Activity host, String rationale, final int requestCode, final String... perms) {
        boolean showRationale = false;
        for (String perm : perms) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
        }
        Runnable request = new Runnable() {
            @Override
            public void run() {
                ActivityCompat.requestPermissions(host, perms, requestCode);
            }
        };
        askFor(host, host, rationale, showRationale, request, requestCode, perms);
    }

    public static void requestPermissions(final Fragment host, String rationale, final int requestCode, final String... perms) {
        boolean showRationale = false;
        for (String perm : perms) {
            showRationale |= host.shouldShowRequestPermissionRationale(perm);
        }
        Runnable request = new Runnable() {
            @Override
            public void run() {
                host.requestPermissions(perms, requestCode);
            }
        };
        askFor(host.getActivity(), host, rationale, showRationale, request, requestCode, perms);
    }

    private static void askFor(Context context, final Object host, String rationale, boolean showRationale,
                               final Runnable request, final int requestCode, final String[] perms) {
        if (!showRationale || context == null) {
            request.run();
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.run();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (host instanceof PermissionCallbacks) {
                            ((PermissionCallbacks) host).onPermissionsDenied(requestCode, Arrays.asList(perms));
                        }
                    }
                })
                .show();
    }
}
