// Replacement for TakePhoto 4.x's TakePhotoImpl (not served on Maven Central). Launches the camera app
// (MediaStore.ACTION_IMAGE_CAPTURE) or the system gallery (ACTION_PICK on the images), and in
// onActivityResult hands the picked files, shrunk to the CompressConfig limits, to takeSuccess
// (takeCancel when the user backs out, takeFail when nothing usable came back).
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TakePhotoImpl implements TakePhoto {
    public static final int RC_PICK_FROM_CAPTURE = 1003;
    public static final int RC_PICK_MULTIPLE = 1008;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;
    private Uri outPutUri;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
            limit = savedInstanceState.getInt("takephoto.limit", 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putInt("takephoto.limit", limit);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        // The options are stored but nothing here reads them, so they change nothing, unlike in
        // TakePhoto.
        this.takePhotoOptions = options;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Uri target = outPutUri;
        if ("file".equals(outPutUri.getScheme())) {
            File file = new File(outPutUri.getPath());
            if (file.getParentFile() != null && !file.getParentFile().exists()) file.getParentFile().mkdirs();
            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    target = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                } catch (RuntimeException e) {
                    target = outPutUri;
                }
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, RC_PICK_FROM_CAPTURE);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = Math.max(1, limit);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (this.limit > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        start(intent, RC_PICK_MULTIPLE);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), "没有找到可用的应用");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK_FROM_CAPTURE && requestCode != RC_PICK_MULTIPLE) return;
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.takeCancel();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeFail(TResult.of(null), "选择图片失败");
            return;
        }
        List<String> paths = new ArrayList<>();
        if (requestCode == RC_PICK_FROM_CAPTURE) {
            String path = outPutUri == null ? null : toPath(outPutUri);
            if (path != null && new File(path).length() > 0) paths.add(path);
        } else if (data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                if (paths.size() >= limit) break;
                String path = toPath(uri);
                if (path != null) paths.add(path);
            }
        }
        if (paths.isEmpty()) {
            listener.takeFail(TResult.of(null), "没有获取到图片");
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        for (String path : paths) {
            TImage image = new TImage(path);
            // isEnableReserveRaw is never consulted, so the original file always stays in place,
            // unlike TakePhoto, which can delete it after compression when that setting is off.
            if (compressConfig != null) compress(image);
            images.add(image);
        }
        listener.takeSuccess(TResult.of(images));
    }

    /** A local file for the uri: its own path, the media store's file, or a copy in the cache. */
    private String toPath(Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String path = c.getString(0);
                if (path != null && new File(path).canRead()) return path;
            }
        } catch (RuntimeException ignored) {
        }
        File out = new File(cacheDir(), "pick_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out.getPath();
        } catch (Exception e) {
            out.delete();
            return null;
        }
    }

    private File cacheDir() {
        File dir = new File(activity.getCacheDir(), "takephoto_cache");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /** Writes a smaller JPEG when the file is over the size or pixel limit; else the original is used. */
    private void compress(TImage image) {
        File src = new File(image.getOriginalPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getPath(), bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        int maxPixel = compressConfig.getMaxPixel();
        int maxSize = compressConfig.getMaxSize();
        if (longest <= 0 || (src.length() <= maxSize && (maxPixel <= 0 || longest <= maxPixel))) return;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (maxPixel > 0 && longest / (opts.inSampleSize * 2) >= maxPixel) opts.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getPath(), opts);
        if (bitmap == null) return;
        if (maxPixel > 0 && Math.max(bitmap.getWidth(), bitmap.getHeight()) > maxPixel) {
            float scale = maxPixel / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        String name = src.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(cacheDir(), (dot > 0 ? name.substring(0, dot) : name) + "_compress.jpg");
        int quality = 90;
        try {
            do {
                try (OutputStream os = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                }
                quality -= 10;
            } while (out.length() > maxSize && quality > 10);
            image.setCompressPath(out.getPath());
            image.setCompressed(true);
        } catch (Exception e) {
            out.delete();
        } finally {
            bitmap.recycle();
        }
    }
}
