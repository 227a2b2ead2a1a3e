/*
 * Describes one GATT request: its operation type, a request id, the service, characteristic and
 * descriptor UUIDs it targets, a callback handler and an optional byte payload. The two
 * constructors set the same fields and differ only in whether a payload is supplied.
 */
package app.ble.model;

import android.os.Handler;

import java.util.UUID;

public class GattOperation {

    public Handler callbackHandler;
    public int requestId;
    public UUID serviceUuid;
    public UUID characteristicUuid;
    public UUID descriptorUuid;
    public GattOperationType type;
    public byte[] data;

    public GattOperation(GattOperationType type, int requestId, UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid, Handler callbackHandler) {
        this.type = type;
        this.requestId = requestId;
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        this.descriptorUuid = descriptorUuid;
        this.callbackHandler = callbackHandler;
        // Without a payload argument data stays null, so code reading it must allow for null.
        this.data = null;
    }

    public GattOperation(GattOperationType type, int requestId, UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid, Handler callbackHandler, byte[] data) {
        this.type = type;
        this.requestId = requestId;
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        this.descriptorUuid = descriptorUuid;
        this.callbackHandler = callbackHandler;
        // Stores the array reference it is given, so later changes to that array are visible here.
        this.data = data;
    }
}
