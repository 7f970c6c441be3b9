/*
 * Renders a string as a 200 by 200 black-on-white QR code bitmap using ZXing.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public class QrCodeUtils {

    /**
     * 根据字符串内容生成一个二维码
     *
     * @param url 二维码内容
     * @return 二维码的图片，编码失败时为 null
     */
    public static Bitmap createQrCode(String url) {
        EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Keeps a white border of 2 modules around the code.
        hints.put(EncodeHintType.MARGIN, 2);
        Bitmap bitmap = null;
        try {
            BitMatrix result = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, 200, 200, hints);
            int w = result.getWidth();
            int h = result.getHeight();
            int[] pixels = new int[w * h];
            //逐行扫描
            for (int y = 0; y < h; y++) {
                // Pixels are stored row by row, so pixel (x, y) lands at y * w + x; with w = 200,
                // (5, 3) goes to index 605.
                int offset = y * w;
                for (int x = 0; x < w; x++) {
                    pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        } catch (WriterException ignore) {
        }
        // The bitmap stays null when encoding throws WriterException, for example when the content
        // is too long for a QR code.
        return bitmap;
    }
}
