// Stand-in for ARCore, a device that is not served here: a camera that tracks and one plane under
// the screen's centre, enough for the card game to run. Not ARCore itself.
package com.google.ar.core;

/** A position in the world, in metres. */
public class Pose {
    private final float tx, ty, tz;

    /**
     * No rotation, unlike ARCore's Pose.
     */
    public Pose(float tx, float ty, float tz) {
        this.tx = tx;
        this.ty = ty;
        this.tz = tz;
    }

    public float tx() {
        return tx;
    }

    public float ty() {
        return ty;
    }

    public float tz() {
        return tz;
    }
}
