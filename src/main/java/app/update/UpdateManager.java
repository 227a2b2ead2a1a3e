package app.update;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import app.community.CommunityApi;
import callback.RequestCallback;
import thwy.cust.android.ui.Base.BaseActivity;
import util.AppUtils;
import util.StringUtils;

/**
 * Asks the server (VersionManage/GetCustUpdateInfo) for the newest version of this app. With no
 * newer version it stays silent; with one it offers it in a dialog whose button opens the
 * download address.
 */
public class UpdateManager {
    private BaseActivity activity;

    public UpdateManager(BaseActivity activity) {
        this.activity = activity;
    }

    public void checkUpdate(String userId, String deviceModel, String os, String versionName) {
        activity.addRequest(new CommunityApi().getCustUpdateInfo(userId, deviceModel, os, versionName), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (success && data instanceof JSONObject) {
                    JSONObject info = (JSONObject) data;
                    String newVersion = info.optString("VersionName");
                    if (isNewer(newVersion, AppUtils.getVersionName(activity))) {
                        showUpdateDialog(newVersion, info.optString("Content"), info.optString("DownloadUrl"));
                    }
                }
            }
        });
    }

    /** Compares dotted version names part by part as numbers; "1.10" is newer than "1.9". */
    static boolean isNewer(String newVersion, String current) {
        if (StringUtils.isEmpty(newVersion)) {
            return false;
        }
        String[] a = newVersion.split("\\.");
        String[] b = (current == null ? "" : current).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int toInt(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showUpdateDialog(String newVersion, String content, final String downloadUrl) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + newVersion)
                .setMessage(StringUtils.isEmpty(content) ? "是否更新到最新版本?" : content)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(downloadUrl)) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                        }
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
