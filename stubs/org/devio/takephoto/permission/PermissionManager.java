// Replacement for TakePhoto 4.x's PermissionManager (not served on Maven Central): taking a photo needs
// the camera and storage permissions, picking from the gallery needs storage; missing ones are asked for
// (WAIT), and the answer either runs the held call or reports the failure to the result listener.
package org.devio.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    public static final int REQUEST_CODE = 2000;

    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED, ONLY_CAMERA_DENIED, ONLY_STORAGE_DENIED
    }

    private static final String[] CAPTURE = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static String[] needed(Method method) {
        String name = method.getName();
        if (name.equals("onPickFromCapture")) return CAPTURE;
        if (name.startsWith("onPick")) return STORAGE;
        return new String[0];
    }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String[] permissions = needed(method);
        if (permissions.length == 0) return TPermissionType.NOT_NEED;
        // Permissions are always requested through the activity because this TContextWrap holds no
        // fragment, unlike TakePhoto's, which can also wrap a Fragment so the answer goes to it.
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) return TPermissionType.GRANTED;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return TPermissionType.NOT_NEED;
        boolean camera = true, storage = true;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
            if (Manifest.permission.CAMERA.equals(permissions[i])) camera = false;
            else storage = false;
        }
        if (permissions.length == 0 || grantResults.length < permissions.length) return TPermissionType.DENIED;
        if (camera && storage) return TPermissionType.GRANTED;
        if (!camera && !storage) return TPermissionType.DENIED;
        return camera ? TPermissionType.ONLY_STORAGE_DENIED : TPermissionType.ONLY_CAMERA_DENIED;
    }

    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        String msg;
        switch (type) {
            case GRANTED:
                if (invokeParam == null) return;
                try {
                    invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                } catch (IllegalAccessException | InvocationTargetException e) {
                    listener.takeFail(TResult.of(null), String.valueOf(e.getCause() != null ? e.getCause() : e));
                }
                return;
            case DENIED:
                msg = "没有相机和存储权限";
                break;
            case ONLY_CAMERA_DENIED:
                msg = "没有相机权限";
                break;
            case ONLY_STORAGE_DENIED:
                msg = "没有存储权限";
                break;
            default:
                return;
        }
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        listener.takeFail(TResult.of(null), msg);
    }
}
