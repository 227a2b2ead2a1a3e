package app.ble.command;

import java.io.ByteArrayOutputStream;

/**
 * Builds one command frame for the lock. The fields are set one by one; prepare() lays out the
 * body (command, lock id, mode, start time, password, operator, device, flags A to C), finish()
 * adds the checksum (XOR of the length and body bytes), and build() wraps the frame in the given
 * head and tail bytes. reset() clears the flags. build() gives null while the lock id is unset.
 */
public final class BleCommandSender {

    private static BleCommandSender instance;

    private byte[] commandCode = new byte[0];
    private byte[] lockId;
    private byte[] mode = new byte[0];
    private byte[] startTime = new byte[0];
    private byte[] password = new byte[0];
    private byte[] operatorId = new byte[0];
    private byte[] deviceId = new byte[0];
    private byte[] flagA = new byte[0];
    private byte[] flagB = new byte[0];
    private byte[] flagC = new byte[0];
    private byte[] length = new byte[0];
    private byte[] body;
    private byte checksum;

    public static synchronized BleCommandSender getInstance() {
        if (instance == null) {
            instance = new BleCommandSender();
        }
        return instance;
    }

    private BleCommandSender() {
    }

    public void setCommandCode(byte[] commandCode) {
        this.commandCode = commandCode;
    }

    public void setLockId(byte[] lockId) {
        this.lockId = lockId;
    }

    public void setMode(byte[] mode) {
        this.mode = mode;
    }

    public void setStartTime(byte[] startTime) {
        this.startTime = startTime;
    }

    public void setPassword(byte[] password) {
        this.password = password;
    }

    public void setOperatorId(byte[] operatorId) {
        this.operatorId = operatorId;
    }

    public void setDeviceId(byte[] deviceId) {
        this.deviceId = deviceId;
    }

    public void setFlagA(byte[] flagA) {
        this.flagA = flagA;
    }

    public void setFlagB(byte[] flagB) {
        this.flagB = flagB;
    }

    public void setFlagC(byte[] flagC) {
        this.flagC = flagC;
    }

    public void setLength(byte[] length) {
        this.length = length;
    }

    public void reset() {
        flagA = new byte[0];
        flagB = new byte[0];
        flagC = new byte[0];
        body = null;
    }

    public void prepare() {
        if (lockId == null) {
            body = null;
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] field : new byte[][]{commandCode, lockId, mode, startTime, password, operatorId, deviceId, flagA, flagB, flagC}) {
            out.write(field, 0, field.length);
        }
        body = out.toByteArray();
    }

    public void finish() {
        checksum = 0;
        for (byte b : length) {
            checksum ^= b;
        }
        if (body != null) {
            for (byte b : body) {
                checksum ^= b;
            }
        }
    }

    public byte[] build(byte[] head, byte[] tail) {
        if (body == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(head, 0, head.length);
        out.write(length, 0, length.length);
        out.write(body, 0, body.length);
        out.write(checksum);
        out.write(tail, 0, tail.length);
        return out.toByteArray();
    }
}
