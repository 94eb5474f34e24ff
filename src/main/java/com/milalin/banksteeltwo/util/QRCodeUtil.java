/*
 * Renders a string as a QR code bitmap. ZXing encodes it into a module matrix at the requested
 * size, and the matrix is copied pixel by pixel into an opaque black-and-white ARGB bitmap. When a
 * logo is supplied, addLogo draws it, scaled, over the center of a new copy. Empty input or an
 * encoding failure yields null.
 */
package com.milalin.banksteeltwo.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 二维码工具类
 */

public class QRCodeUtil {

    public static Bitmap createQRImage(String url, int width, int height, Bitmap logBmp) {
        try {
            if (TextUtils.isEmpty(url)) {
                return null;
            }

            //配置参数
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            // UTF-8 allows non-ASCII text. Level H tolerates the most damage, which leaves room
            // for a logo covering the center.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); //设置二维码容错性，这里是最高[L,M,Q,H][7%,15%,25%,30%]

            //生成二维码矩阵信息
            QRCodeWriter writer = new QRCodeWriter();
            // The matrix is requested at width by height, so each element maps to exactly one
            // output pixel.
            BitMatrix martix = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hst);

            //按矩阵信息逐个填充黑白像素
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // get takes (x, y), so j is the column and i is the row. pixels is row-major
                    // with a stride of width.
                    if (martix.get(j, i)) {
                        pixels[i * width + j] = 0xff000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            //将颜色数组加载位图中
            Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            source.setPixels(pixels, 0, width, 0, 0, width, height);

            if (logBmp != null) {
                source = addLogo(source,logBmp);
            }
            return source;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * A null or zero-size source yields null, and so does any exception while drawing. A null or
     * zero-size logo returns the source unchanged.
     */
    private static Bitmap addLogo(Bitmap source,Bitmap logBmp){
        if (source == null) {
            return null;
        }
        if (logBmp == null) {
            return source;
        }

        //获取图片的宽高

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        int logoWidth = logBmp.getWidth();
        int logoHeight = logBmp.getHeight();

        if (sourceWidth == 0 || sourceHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return source;
        }

        //logo缩放为二维码宽度的1/5，宽高使用同一比例
        float scale = sourceWidth*1.0f/5/logoWidth;

        Bitmap bitmap = null;
        bitmap = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(source,0,0,null);
            // The logo is centered in unscaled coordinates and the scale pivots on the canvas
            // center, so it stays centered after resizing.
            canvas.scale(scale,scale,sourceWidth/2,sourceHeight/2);
            canvas.drawBitmap(logBmp,(sourceWidth-logoWidth)/2,(sourceHeight-logoHeight)/2,null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }
}
