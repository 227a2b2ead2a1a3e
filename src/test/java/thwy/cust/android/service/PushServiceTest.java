package thwy.cust.android.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The push service: declared in the manifest, so the push SDK (a stand-in here) can start it. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    @Test
    public void theManifestDeclaresThePushServiceWhichStarts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(context, PushService.class);
        assertEquals(PushService.class.getName(), context.getPackageManager().getServiceInfo(name, 0).name);
        PushService service = Robolectric.buildService(PushService.class, new Intent().setComponent(name)).create().startCommand(0, 1).get();
        assertNull(service.onBind(new Intent().setComponent(name)));
    }
}
