// Stand-in for Sceneform's ux, a renderer that is not served here: an AR fragment whose scene ticks
// while it is resumed, and nodes that keep their transforms. Not Sceneform itself.
package com.google.ar.sceneform.ux;

/** Keeps which transformable node is selected. */
public class TransformationSystem {
    TransformableNode selectedNode;
}
