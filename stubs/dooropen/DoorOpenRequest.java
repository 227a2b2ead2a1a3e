/*
 * Stand-in for the Bluetooth door SDK's DoorOpenRequest (package dooropen), which has no public
 * artifact: what to open, as an open type and each device's SDK key mapped to the action id.
 */
package dooropen;

import java.util.Map;

public class DoorOpenRequest {

    private final int openType;
    private final Map<String, String> sdkKeys;

    public DoorOpenRequest(int openType, Map<String, String> sdkKeys) {
        this.openType = openType;
        this.sdkKeys = sdkKeys;
    }

    public int getOpenType() {
        return openType;
    }

    public Map<String, String> getSdkKeys() {
        return sdkKeys;
    }
}
