package com.renrotix.v3.tomas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import stubs.server.StubServer;

/**
 * The README's start command, not a test: Robolectric hosts the app. It starts the manifest's
 * launcher activity, lets each screen run, prints the name of each activity it reaches and writes
 * a PNG of it to target/screens, following the screens the app opens by itself. The server
 * stand-in serves stubs/server/data.json (or -Dstub.data=FILE) meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(Paths.get(System.getProperty("stub.data", "stubs/server/data.json")));
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File screens = new File("target/screens");
        screens.mkdirs();
        // Twenty is a cap so that an app that keeps opening screens still ends; next being null
        // ends the loop earlier.
        for (int shown = 1; next != null && shown <= 20; shown++) {
            String name = next.getComponent().getClassName();
            System.out.println("Activity: " + name);
            Class<? extends Activity> screen;
            try {
                screen = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("  not in this build");
                return;
            }
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            // Advancing 1.5 s lets the screen's posted work run before the capture, so the bitmap
            // shows it loaded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Files are numbered by their place in the walk, so a third screen of class X becomes
            // 3-X.png.
            File png = new File(screens, shown + "-" + screen.getSimpleName() + ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot: " + png.getPath());
            // The longer 5 s advance lets timers such as a splash delay fire and start the next
            // activity before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            next = shadowOf(activity).getNextStartedActivity();
        }
    }
}
