/*
 * Reads one ID-value entry from an APK signing block. readIdValuePairs opens the file read-only
 * and has SigningBlockLocator find the block and split it into a map keyed by entry ID.
 * readSignatureBlock then picks the requested ID and copies its bytes out, and readStringBlock
 * decodes them as UTF-8. A missing signature, an I/O error, an absent ID or a decoding failure all
 * end in null.
 */
package app.channel;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

/**
 * APK签名块中的ID-Value读取器。这是主要的读取代码。
 *
 */
public final class SignatureBlockReader {
    /**
     * 标准渠道信息读取器
     *
     * @param apk 传入的 APK
     * @param blockID 签名的渠道 id
     * @return 读取渠道信息
     */
    public static byte[] readSignatureBlock(File apk, int blockID) {
        //读取 ID-VALUE 对
        Map<Integer, ByteBuffer> valueMap = readIdValuePairs(apk);
        if (valueMap == null) return null;
        //根据渠道块的ID获取到对应的ByteBuff
        ByteBuffer byteBuffer = valueMap.get(blockID);
        if (byteBuffer == null) return null;
        return sliceBytes(byteBuffer);
    }

    /**
     * 读取 ID-VALUE 对
     * @param apk 传入的APK
     * @return 返回读取到的渠道信息 ID-Value 集合，
     */
    private static Map<Integer, ByteBuffer> readIdValuePairs(File apk) {
        // Stays null if locating or parsing throws, and readSignatureBlock treats that as no
        // block.
        Map<Integer, ByteBuffer> valueMap = null;
        RandomAccessFile randomAccessFile = null;
        FileChannel channel = null;

        try {
            //随机访问文件
            randomAccessFile = new RandomAccessFile(apk, "r");
            //获取文件流
            channel = randomAccessFile.getChannel();
            //获取 APK 签名数据
            Pair<ByteBuffer, Long> payloadAndPosition = SigningBlockLocator.locate(channel);
            //拿到 ID-value 对数据
            valueMap = SigningBlockLocator.parseIdValuePairs(payloadAndPosition.getFirst());

        } catch (SignatureNotFoundException ignored) {
        } catch (IOException ignored) {
        } finally {
            // Closing happens in finally, so the file handle is released whether the lookup
            // succeeded or threw; close errors are ignored.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        return valueMap;
    }

    private static byte[] sliceBytes(ByteBuffer byteBuffer) {
        byte[] data = byteBuffer.array();
        int baseOffset = byteBuffer.arrayOffset();
        // Copies only the buffer's position-to-limit window: with arrayOffset 0, position 8 and
        // limit 20, array indexes 8 to 19 are returned, 12 bytes in all.
        return Arrays.copyOfRange(data, baseOffset + byteBuffer.position(), baseOffset + byteBuffer.limit());
    }

    /**
     * 读取渠道信息
     */
    public static String readStringBlock(File apk, int blockID) {
        byte[] data = readSignatureBlock(apk, blockID);
        if (data == null) {
            return null;
        }
        try {
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
}
