// Stand-in for Sceneform, a renderer that is not served here: nodes keep their transforms, and the
// views of view renderables are shown as plain views in the scene view. Not Sceneform itself.
package com.google.ar.sceneform;

/** The time of one frame of the scene. */
public class FrameTime {
}
