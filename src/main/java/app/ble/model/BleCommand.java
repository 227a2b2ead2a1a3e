/*
 * Pairs a string payload with a one-byte code, plus a ready flag.
 */
package app.ble.model;

public class BleCommand {
    public boolean ready;
    public byte code;
    public String payload;

    public BleCommand(String payload, byte code) {
        this.payload = payload;
        this.code = code;
    }
}
