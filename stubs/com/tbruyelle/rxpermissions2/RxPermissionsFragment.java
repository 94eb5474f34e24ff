// Part of the RxPermissions2 (com.tbruyelle.rxpermissions2) stand-in: a headless support Fragment
// that asks for permissions and passes the system's answer to the waiting subject.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private final SparseArray<PublishSubject<Boolean>> pending = new SparseArray<>();
    private int nextCode = 42;

    void request(String[] permissions, PublishSubject<Boolean> result) {
        // Each request gets its own code, counting up from 42 and wrapping within 0 to 255. The
        // library instead uses one fixed code and keys its subjects by permission.
        int code = nextCode++ & 0xff;
        pending.put(code, result);
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PublishSubject<Boolean> result = pending.get(requestCode);
        if (result == null) return;
        pending.remove(requestCode);
        boolean all = grantResults.length > 0 && grantResults.length == permissions.length;
        for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
        result.onNext(all);
        result.onComplete();
    }
}
