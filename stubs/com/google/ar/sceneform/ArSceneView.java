// Stand-in for Sceneform, a renderer that is not served here: nodes keep their transforms, and the
// views of view renderables are shown as plain views in the scene view. Not Sceneform itself.
package com.google.ar.sceneform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;
import com.google.ar.sceneform.rendering.ViewRenderable;

import java.util.ArrayList;
import java.util.List;

/**
 * The AR view. While resumed it ticks a frame every 16 ms: a new camera frame, the scene's update,
 * then the views of the view renderables in the scene are shown, one below the other.
 */
public class ArSceneView extends ScrollView {
    private static final long FRAME_MILLIS = 16;

    private final Scene scene = new Scene();
    /**
     * Present from the start; Sceneform's view needs setupSession first.
     */
    private final Session session = new Session();
    private final PlaneRenderer planeRenderer = new PlaneRenderer(this);
    private final LinearLayout views;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            frame = session.update(getWidth(), getHeight());
            scene.dispatchUpdate(new FrameTime());
            showViews();
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };
    private Frame frame;

    public ArSceneView(Context context) {
        super(context);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public Scene getScene() {
        return scene;
    }

    public Session getSession() {
        return session;
    }

    /** The last frame, or null before the first one. */
    public Frame getArFrame() {
        return frame;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    public void resume() {
        handler.removeCallbacks(tick);
        // Ticks on a fixed timer, not the display's frame callback.
        handler.postDelayed(tick, FRAME_MILLIS);
    }

    public void pause() {
        handler.removeCallbacks(tick);
    }

    private void showViews() {
        List<View> shown = new ArrayList<>();
        collectViews(scene, shown);
        for (int i = views.getChildCount() - 1; i >= 0; i--) {
            if (!shown.contains(views.getChildAt(i))) {
                views.removeViewAt(i);
            }
        }
        for (View view : shown) {
            if (view.getParent() == null) {
                // Plain stacked views here; Sceneform renders them in 3D.
                views.addView(view);
            }
        }
    }

    private static void collectViews(NodeParent parent, List<View> shown) {
        for (Node node : parent.children) {
            if (node.getRenderable() instanceof ViewRenderable) {
                shown.add(((ViewRenderable) node.getRenderable()).getView());
            }
            collectViews(node, shown);
        }
    }
}
