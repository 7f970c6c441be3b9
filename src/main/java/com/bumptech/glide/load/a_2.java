package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;


/**
 * 通过遍历{@link ImageHeaderParser}，获取图片类型或旋转角度的工具类。
 */
public final class a_2 {

    /**
     * Returns the first orientation a parser reports, in list order, or -1 if the stream is null,
     * the list is empty or no parser can tell.
     */
    public static int a(List<ImageHeaderParser> parsers, InputStream is,
        ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }

        // A stream without mark support is wrapped, using the pool for its buffering, so the
        // mark/reset below works.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // mark the stream with read limit to read a large enough sample to determine the type of the
        // image
        is.mark(5242880 /*5mb*/);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int result;
            // The reset in finally returns the stream to the mark even if a parser throws, so each
            // parser reads from the same start.
            try {
                result = parser.getOrientation(is, byteArrayPool);
            } finally {
                // reset back to the marked position
                is.reset();
            }
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * Same scheme as a for the image type. UNKNOWN means no parser recognised the header.
     */
    public static ImageType b(List<ImageHeaderParser> parsers,
        InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // mark the stream with read limit to read a large enough sample to determine the type of the
        // image
        is.mark(5242880 /*5mb*/);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                // Reset back to the marked position
                is.reset();
            }
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    public static ImageType c(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        // Unlike the stream variants, the same buffer goes to every parser with no mark or reset.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType type = parser.getType(buffer);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }
}
