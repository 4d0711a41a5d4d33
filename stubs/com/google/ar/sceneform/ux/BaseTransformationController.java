// Stand-in for Sceneform's ux, a renderer that is not served here: an AR fragment whose scene ticks
// while it is resumed, and nodes that keep their transforms. Not Sceneform itself.
package com.google.ar.sceneform.ux;

/** Moves, turns or scales a node by gesture; the stand-in has no gestures to turn on or off. */
public class BaseTransformationController {

    public void setEnabled(boolean enabled) {
    }
}
