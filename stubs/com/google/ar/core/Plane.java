// Stand-in for ARCore, a device that is not served here: a camera that tracks and one plane under
// the screen's centre, enough for the card game to run. Not ARCore itself.
package com.google.ar.core;

/** A level square of the given half size around its centre. */
public class Plane implements Trackable {
    private final Pose centre;
    private final float halfSize;

    public Plane(Pose centre, float halfSize) {
        this.centre = centre;
        this.halfSize = halfSize;
    }

    Pose getCenterPose() {
        return centre;
    }

    public boolean isPoseInPolygon(Pose pose) {
        // A square here; ARCore checks the boundary polygon.
        return Math.abs(pose.tx() - centre.tx()) <= halfSize && Math.abs(pose.tz() - centre.tz()) <= halfSize;
    }
}
