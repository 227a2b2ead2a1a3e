/*
 * AES encryption and decryption with one class-level key, plus the hex formatter this package uses
 * when logging packets.
 */
package app.ble;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    /**
     * Assigned once in the static initializer and shared by encrypt and decrypt.
     */
    private static final byte[] key;

    static {
        key  = "".getBytes();
    }

    /***
     * AES加解密
     */

    public static byte [] encrypt(byte [] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Each call creates a new Cipher, so calls share no cipher state. The transformation is
        // just "AES", so mode and padding are the provider's defaults; init throws
        // InvalidKeyException unless the key has a valid AES length.
        final SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        final Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        return cipher.doFinal(data);
    }

    public static byte [] decrypt(byte [] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        final Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        // Input not produced with the same key and settings makes doFinal throw
        // BadPaddingException or IllegalBlockSizeException.
        return cipher.doFinal(data);
    }

    private final static String HEX = "0123456789ABCDEF";

    /**
     * Null gives an empty string. Each byte becomes two upper-case hex digits, high nibble first:
     * -1 is sign-extended, but masking each nibble with 0x0f still gives "FF", and 0x3C gives
     * "3C".
     */
    public static String toHexString(byte[] buf){
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2*buf.length);
        for (int i = 0; i < buf.length; i++){
            int _byte = buf[i];
            result.append(HEX.charAt((_byte >> 4)&0x0f)).append(HEX.charAt(_byte&0x0f));
        }
        return result.toString();
    }
}
