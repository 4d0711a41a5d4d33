/*
 * Runs MainActivity under Robolectric with native graphics, lets the main looper finish its queued
 * work, then draws the window's decor view into a bitmap. The bitmap is written as
 * target/start.png and its path is printed.
 */
package com.example.dbednara.cardgame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.dbednara.cardgame.controller.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start here: Robolectric launches MainActivity as the launcher does, and its screen is
 * saved as target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start, resume and visible. The try block
        // closes the controller when the test ends.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Runs the posted tasks so that layout is done and the decor view has a size before it
            // is drawn.
            shadowOf(getMainLooper()).idle();
            View decor = controller.get().getWindow().getDecorView();
            // createBitmap throws if either size is 0, so the view must be laid out by now.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The path is resolved against the working directory, and the target directory must
            // already exist or FileOutputStream throws.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect; compress returns false
                // if writing fails.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            System.out.println("Screen of MainActivity: " + png.getAbsolutePath());
        }
    }
}
