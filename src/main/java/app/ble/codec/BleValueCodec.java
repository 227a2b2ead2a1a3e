package app.ble.codec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.ble.ByteUtils;
import app.ble.CryptoUtils;

/**
 * Numbers in the lock's byte order (little-endian) and bytes as hex text.
 */
public final class BleValueCodec {

    private BleValueCodec() {
    }

    public static byte[] encodeLong(long value) {
        return ByteUtils.longToBytes(value);
    }

    public static long bytesToLong(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(bytes, 0, Math.min(8, bytes.length));
        return buffer.getLong(0);
    }

    public static String toHexString(byte[] bytes) {
        return CryptoUtils.toHexString(bytes);
    }
}
