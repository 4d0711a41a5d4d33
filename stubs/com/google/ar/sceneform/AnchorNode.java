// Stand-in for Sceneform, a renderer that is not served here: nodes keep their transforms, and the
// views of view renderables are shown as plain views in the scene view. Not Sceneform itself.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;
import com.google.ar.sceneform.math.Vector3;

/** A node that stands at its anchor's pose. */
public class AnchorNode extends Node {

    public AnchorNode(Anchor anchor) {
        // Set once; Sceneform follows the anchor every frame.
        setLocalPosition(new Vector3(anchor.getPose().tx(), anchor.getPose().ty(), anchor.getPose().tz()));
    }
}
