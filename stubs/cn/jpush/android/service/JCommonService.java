/*
 * Stand-in for JPush/JCore's JCommonService (cn.jpush), whose Android SDK no registry serves: the
 * service the app extends so the push SDK can run in its process. With no push SDK there is no
 * push connection to run in it, so it stays idle and offers no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
