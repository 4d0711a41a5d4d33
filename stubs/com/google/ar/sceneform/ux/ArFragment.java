// Stand-in for Sceneform's ux, a renderer that is not served here: an AR fragment whose scene ticks
// while it is resumed, and nodes that keep their transforms. Not Sceneform itself.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.FrameTime;

/** The fragment that holds the AR view; its scene ticks while the fragment is resumed. */
public class ArFragment extends Fragment {
    private ArSceneView arSceneView;
    private final TransformationSystem transformationSystem = new TransformationSystem();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arSceneView = new ArSceneView(getContext());
        return arSceneView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike Sceneform's fragment, this stub asks for no camera permission and checks no
        // ARCore install.
        arSceneView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        arSceneView.pause();
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    /** Called by the app each frame; the stand-in shows no plane-finding hints to update. */
    public void onUpdate(FrameTime frameTime) {
    }
}
