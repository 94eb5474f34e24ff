// Stand-in for OkGo's (com.lzy.okgo) FileCallback: writes the response body to
// destFileDir/destFileName on the worker thread, reporting downloadProgress, and returns the file.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback() {
        this(null, null);
    }

    /** The file goes to the default download folder under the given name. */
    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        String dirPath = destFileDir;
        if (TextUtils.isEmpty(dirPath)) {
            dirPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "download";
        }
        String name = destFileName;
        if (TextUtils.isEmpty(name)) name = nameFrom(response);
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new java.io.IOException("cannot create folder " + dir);
        }
        File file = new File(dir, name);
        if (file.exists()) file.delete();
        ResponseBody body = response.body();
        Progress progress = new Progress(this, false, body.contentLength());
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.add(n);
            }
            out.flush();
        }
        return file;
    }

    /** File name from Content-Disposition, else the last segment of the URL path. */
    private static String nameFrom(Response response) {
        String cd = response.header("Content-Disposition");
        if (cd != null) {
            int i = cd.indexOf("filename=");
            if (i >= 0) {
                String n = cd.substring(i + 9).replace("\"", "").trim();
                int semi = n.indexOf(';');
                if (semi >= 0) n = n.substring(0, semi);
                if (!n.isEmpty()) return n;
            }
        }
        java.util.List<String> segs = response.request().url().pathSegments();
        String last = segs.isEmpty() ? "" : segs.get(segs.size() - 1);
        return last.isEmpty() ? "download_" + System.currentTimeMillis() : last;
    }
}
