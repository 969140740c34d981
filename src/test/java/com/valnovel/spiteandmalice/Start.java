package com.valnovel.spiteandmalice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of starting the program: starts Splash, lets its hand-off run, starts the screen
 * Splash asked for and writes a PNG of each screen into target/. Run it with
 * {@code mvn -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** Starts Splash and returns the screen it hands over to, both shown and drawn. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        shoot(splash, "splash");
        // This must outlast Splash's delayed hand-off, or no intent is recorded and next is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Builds whichever screen Splash named, so a change of target needs no change here.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> shown = Robolectric.buildActivity(screen, next).setup();
        // Dashboard, for example, gives target/dashboard.png.
        shoot(shown.get(), screen.getSimpleName().toLowerCase());
        return shown;
    }

    /** Writes what the activity's window shows into target/NAME.png. */
    static void shoot(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The decor view must be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // target/ must exist under the working directory, and an older picture of the same name is
        // overwritten.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void start() throws Exception {
        launch();
    }
}
