// Stand-in for ARCore, a device that is not served here: a camera that tracks and one plane under
// the screen's centre, enough for the card game to run. Not ARCore itself.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One camera image. The view of the given size looks straight down on the plane's level and shows
 * one metre of it from edge to edge.
 */
public class Frame {
    private final Camera camera;
    private final Plane plane;
    private final int width, height;

    Frame(Camera camera, Plane plane, int width, int height) {
        this.camera = camera;
        this.plane = plane;
        this.width = width;
        this.height = height;
    }

    public Camera getCamera() {
        return camera;
    }

    /** A hit on the plane's level for a point inside the view while the camera tracks. */
    public List<HitResult> hitTest(float x, float y) {
        List<HitResult> hits = new ArrayList<>();
        // At most one hit, even off the plane; ARCore may give several.
        if (camera.getTrackingState() == TrackingState.TRACKING && x >= 0 && y >= 0 && x < width && y < height) {
            Pose centre = plane.getCenterPose();
            hits.add(new HitResult(plane, new Pose(x / width - 0.5f, centre.ty(), y / height - 0.5f)));
        }
        return hits;
    }
}
