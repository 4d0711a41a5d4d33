// Stand-in for ARCore, a device that is not served here: a camera that tracks and one plane under
// the screen's centre, enough for the card game to run. Not ARCore itself.
package com.google.ar.core;

/** Where a ray from the screen met a trackable. */
public class HitResult {
    private final Trackable trackable;
    private final Pose pose;

    HitResult(Trackable trackable, Pose pose) {
        this.trackable = trackable;
        this.pose = pose;
    }

    public Trackable getTrackable() {
        return trackable;
    }

    public Pose getHitPose() {
        return pose;
    }

    public Anchor createAnchor() {
        // Not tied to the trackable, unlike in ARCore.
        return new Anchor(pose);
    }
}
