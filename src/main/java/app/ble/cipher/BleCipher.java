package app.ble.cipher;

import java.nio.ByteBuffer;

import app.ble.ByteUtils;

/**
 * Lays out a door card's fields the way the lock and the door QR code carry them: the card number
 * at byte 28 (8 bytes, little-endian), the use type at 37, then the start and end of its validity
 * at 38 and 44 (6 bytes each: the year's two halves, month, day, hour, minute).
 */
public class BleCipher {

    private static final int LENGTH = 50;
    private static final int CARD_NO = 28;
    private static final int USE_TYPE = 37;
    private static final int START_TIME = 38;
    private static final int END_TIME = 44;
    /** How long an unlock command stays valid. */
    private static final long UNLOCK_VALIDITY_MS = 5 * 60 * 1000;

    private static BleCipher instance;

    public static synchronized BleCipher getInstance() {
        if (instance == null) {
            instance = new BleCipher();
        }
        return instance;
    }

    private BleCipher() {
    }

    /** The card's fields, validFrom and validTo in milliseconds. */
    public byte[] encryptFields(long cardId, long validFrom, long validTo, byte usageType) {
        ByteBuffer buffer = ByteBuffer.allocate(LENGTH);
        buffer.position(CARD_NO);
        buffer.put(ByteUtils.longToBytes(cardId));
        buffer.put(USE_TYPE, usageType);
        buffer.position(START_TIME);
        buffer.put(ByteUtils.dateToBcdBytes(validFrom));
        buffer.position(END_TIME);
        buffer.put(ByteUtils.dateToBcdBytes(validTo));
        return buffer.array();
    }

    /** The open request for a card: its fields, valid from now for a few minutes. */
    public byte[] buildUnlockCommand(long cardId, byte useType) {
        long now = System.currentTimeMillis();
        return encryptFields(cardId, now, now + UNLOCK_VALIDITY_MS, useType);
    }
}
