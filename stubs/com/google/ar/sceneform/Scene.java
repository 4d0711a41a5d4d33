// Stand-in for Sceneform, a renderer that is not served here: nodes keep their transforms, and the
// views of view renderables are shown as plain views in the scene view. Not Sceneform itself.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

/** The root of the nodes; each frame it calls its update listeners, then every node's onUpdate. */
public class Scene extends NodeParent {
    private final List<OnUpdateListener> listeners = new ArrayList<>();

    public void addOnUpdateListener(OnUpdateListener listener) {
        listeners.add(listener);
    }

    @Override
    void dispatchUpdate(FrameTime frameTime) {
        for (OnUpdateListener listener : new ArrayList<>(listeners)) {
            listener.onUpdate(frameTime);
        }
        super.dispatchUpdate(frameTime);
    }

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }
}
