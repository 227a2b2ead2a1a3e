package app.ble;

import android.util.Log;

import app.ble.codec.BleValueCodec;
import app.ble.cipher.BleCipher;
import app.ble.model.ConnectionTiming;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 解密工具集 (qr code 解析，二维码编码 ，二维码信息包装)
 */
public class QrCodeDecoder {
    private final String tag = QrCodeDecoder.class.getSimpleName();
    private static QrCodeDecoder instance;

    public static QrCodeDecoder getInstance() {
        if (instance == null) {
            instance = new QrCodeDecoder();
        }
        return instance;
    }

    private QrCodeDecoder() {
    }

    private String encryptPayload(long deviceProvisionId, long validFrom, long validTo, byte usageType) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encrypted = CryptoUtils.encrypt(BleCipher.getInstance().encryptFields(deviceProvisionId, validFrom, validTo, usageType));
        return new String(encrypted, "ISO-8859-1");
    }

    /**
     * 从二维码中，获取数字钥匙的各种参数信息。
     *
     * @param qrCodeStr 二维码解码后的string
     * @return 获取提供的qrCode的解析内容
     */
    public ConnectionTiming parseCardInfo(String qrCodeStr, boolean isNbCard) {
        ConnectionTiming qrCodeInfo;
        try {

            byte[] cardBytes;
            byte[] encryptData;
            byte[] cardUseTypeBytes;
            byte[] cardInfoBytes;
            int cardNoLength = 8;

            qrCodeInfo = new ConnectionTiming();

            encryptData = qrCodeStr.getBytes("ISO-8859-1");

            encryptData = CryptoUtils.decrypt(encryptData);

            int cardNoStartIndex = 28;
            cardBytes = new byte[cardNoLength];
            System.arraycopy(encryptData, cardNoStartIndex, cardBytes, 0, cardNoLength);
            qrCodeInfo.startTime = BleValueCodec.bytesToLong(cardBytes);

            int cardUseTypePosition = 37;
            cardUseTypeBytes = new byte[1];
            System.arraycopy(encryptData, cardUseTypePosition, cardUseTypeBytes, 0, 1);
            qrCodeInfo.retryCount = cardUseTypeBytes[0];

            int cardInfoLength = 6;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

            int startTimePosition = 38;
            cardInfoBytes = new byte[cardInfoLength];
            System.arraycopy(encryptData, startTimePosition, cardInfoBytes, 0, cardInfoLength);
            String startTimeStr = Byte.toString(cardInfoBytes[0])
                    + Byte.toString(cardInfoBytes[1])
                    + "-" + Byte.toString(cardInfoBytes[2])
                    + "-" + Byte.toString(cardInfoBytes[3])
                    + " " + Byte.toString(cardInfoBytes[4])
                    + ":" + Byte.toString(cardInfoBytes[5]);
            qrCodeInfo.endTime = dateFormat.parse(startTimeStr).getTime();

            int endPosition = 44;
            cardInfoBytes = new byte[cardInfoLength];
            System.arraycopy(encryptData, endPosition, cardInfoBytes, 0, cardInfoLength);
            String endTimeStr = Byte.toString(cardInfoBytes[0])
                    + Byte.toString(cardInfoBytes[1])
                    + "-" + Byte.toString(cardInfoBytes[2])
                    + "-" + Byte.toString(cardInfoBytes[3])
                    + " " + Byte.toString(cardInfoBytes[4])
                    + ":" + Byte.toString(cardInfoBytes[5]);
            qrCodeInfo.elapsed = dateFormat.parse(endTimeStr).getTime();

            Log.v(tag, "qrCodeInfo.cardUseType：" + qrCodeInfo.retryCount);
            Log.v(tag, "qrCodeInfo.cardNo：" + qrCodeInfo.startTime);
            Log.v(tag, "qrCodeInfo.startTime：" + qrCodeInfo.endTime);
            Log.v(tag, "qrCodeInfo.endTime：" + qrCodeInfo.elapsed);
            return qrCodeInfo;
        } catch (Exception e) {
            Log.e(tag, "getQRCodeInfo Exception：" + e.getMessage());
            return null;
        }
    }


    /**
     * 根据提供的二维码，获取数字钥匙的内容（加密过的）
     *
     * @param qrCodeString qrCode表示的string内容
     * @return 获取qrCode加密表示，用于蓝牙通信
     */
    public String decodeQrCode(String qrCodeString) {
        String encryPayload = null;

        String[] assistantStr = qrCodeString.split("@");
        try {
            long deviceProvisionId;
            long validFrom;
            long validTo;
            byte usageType = Byte.valueOf(assistantStr[0]);
            deviceProvisionId = Long.parseLong(assistantStr[1]);
            validFrom = Long.parseLong(assistantStr[2]);
            validTo = Long.parseLong(assistantStr[3]);

            encryPayload = encryptPayload(deviceProvisionId, validFrom, validTo, usageType);
        } catch (NumberFormatException e) {
            Log.e(tag, "qrcode parse error!");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e(tag, "qrcode encrypt error!");
            e.printStackTrace();
        }

        return encryPayload;
    }

    public String encodeQrCode(String deviceProvisionId, long validFrom, long validTo) {
        try {
            long provisionLong = Long.parseLong("3".concat(String.valueOf(deviceProvisionId)));
            byte[] encrypted = CryptoUtils.encrypt(BleCipher.getInstance().encryptFields(provisionLong, validFrom, validTo, (byte) 1));

            return new String(encrypted, "ISO-8859-1");
        } catch (Exception e) {
        }
        return null;
    }

    public ConnectionTiming parseQrCodeInfo(String encryptPayload) {
        return parseCardInfo(encryptPayload, false);
    }
}
