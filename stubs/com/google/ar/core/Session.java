// Stand-in for ARCore, a device that is not served here: a camera that tracks and one plane under
// the screen's centre, enough for the card game to run. Not ARCore itself.
package com.google.ar.core;

/** A running AR session: the camera tracks, and a plane of half a metre lies under the centre. */
public class Session {
    private final Plane plane = new Plane(new Pose(0f, -1f, 0f), 0.25f);
    private final Camera camera = new Camera(TrackingState.TRACKING);

    /** The next frame, for a view of the given size in pixels. */
    public Frame update(int width, int height) {
        // Never throws, unlike ARCore's update().
        return new Frame(camera, plane, width, height);
    }

    public Anchor createAnchor(Pose pose) {
        return new Anchor(pose);
    }
}
