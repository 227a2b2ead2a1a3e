/*
 * Byte helpers for building packets: a digit-only check, little-endian encoding of int and long
 * values, and a split of a timestamp into six one-byte fields.
 */
package app.ble;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ByteUtils {

    /**
     * 字节的端优先
     */
    private static final ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;

    /**
     * Returns false for null or blank input; otherwise every character must pass
     * Character.isDigit. The blank check trims but the digit loop does not, so "12" is true and "
     * 12" is false; no sign or decimal point is accepted.
     */
    public static boolean isNumeric(String str){
        if (str == null)
            return false;

        if("".equals(str.trim())) return false;

        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if(!Character.isDigit(c))
                return false;
        }
        return true;
    }

    public static byte[] intToBytes(int value){
       // Example: 1 becomes {1, 0, 0, 0}, and 0x01020304 becomes {4, 3, 2, 1}.
       return intToBytesWithOrder(value,byteOrder);
    }

    public static byte[] intToBytesWithOrder( int value , ByteOrder byteOrder){
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(byteOrder);
        bb.putInt(value);
        return bb.array();
    }


    /**
     * Eight bytes with the lowest byte first, in the same little-endian order as intToBytes.
     */
    public static byte[] longToBytes(long value){
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(byteOrder);
        bb.putLong(value);
        return bb.array();
    }

    /**
     * 格式化时间
     * @param dateTime 毫秒时间戳
     * @return 年份前两位、年份后两位、月、日、时、分，各占一个字节
     */
    public static byte[] dateToBcdBytes(long dateTime) {
        // Formats in the default locale and time zone, then parses each two-character slice as a
        // decimal number, so "09" becomes byte 9 and "23" becomes 23. The four-digit year is split
        // into two such slices.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(dateTime);

        return new byte[]{
                Byte.valueOf(time.substring(0, 2)), Byte.valueOf(time.substring(2,4)),
                Byte.valueOf(time.substring(5,7)), Byte.valueOf(time.substring(8,10)),
                Byte.valueOf(time.substring(11,13)), Byte.valueOf(time.substring(14,16))
        };
    }
}
