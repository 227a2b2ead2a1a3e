/*
 * Part of the stand-in for the app's backend (see StandInServer): the community cameras of the two
 * video services (start data: which cameras each community has).
 */
package server;

import java.util.List;
import java.util.Map;

/**
 * Ys7 GetDeviceComm, GetDeviceList (start data "ys7Devices") and Live GetDeviceComm, GetDeviceList
 * (start data "liveDevices"). GetDeviceComm answers whether the community has the service's
 * cameras; GetDeviceList pages them.
 */
final class CameraCommands {

    private CameraCommands() {
    }

    static void register(StandInServer server) {
        for (String[] service : new String[][]{{"Ys7", "ys7Devices"}, {"Live", "liveDevices"}}) {
            String table = service[1];
            server.on(service[0], "GetDeviceComm", request -> {
                List<Map<String, Object>> devices = devices(request, table);
                if (devices == null) {
                    return Reply.refuse("小区不存在");
                }
                return devices.isEmpty() ? Reply.refuse("该小区暂未开通视频监控") : Reply.ok(String.valueOf(devices.size()));
            });
            server.on(service[0], "GetDeviceList", request -> {
                List<Map<String, Object>> devices = devices(request, table);
                return devices == null ? Reply.refuse("小区不存在") : Reply.page(devices, request);
            });
        }
    }

    /** The community's cameras of the table; null when the community is unknown. */
    private static List<Map<String, Object>> devices(Request request, String table) {
        Map<String, Object> community = RepairCommands.community(request);
        return community == null ? null : CommunityCommands.where(request.state().table(table), "CommID", (String) community.get("CommID"));
    }
}
