package thwy.cust.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.TestServer;
import thwy.cust.android.ui.Login.LoginActivity;

import static org.junit.Assert.assertEquals;

/**
 * The start, as Android runs it: the server stand-in is up, the manifest's launcher activity is
 * launched, the main looper runs until no further screen is started, and the screen showing is
 * printed with its texts and saved as target/screenshots/start.png. README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void server() {
        TestServer.ensureStarted();
    }

    @Test
    public void startShowsLoginWhenNoUserIsStored() throws Exception {
        Activity screen = Screens.start();
        View decor = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts: " + Screens.texts(decor));
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "start.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(LoginActivity.class, screen.getClass());
    }
}
