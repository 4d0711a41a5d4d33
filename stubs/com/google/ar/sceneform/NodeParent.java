// Stand-in for Sceneform, a renderer that is not served here: nodes keep their transforms, and the
// views of view renderables are shown as plain views in the scene view. Not Sceneform itself.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

/** Something that holds child nodes: the scene or a node. */
public abstract class NodeParent {
    final List<Node> children = new ArrayList<>();

    public void addChild(Node child) {
        child.setParent(this);
    }

    public void removeChild(Node child) {
        if (children.contains(child)) {
            child.setParent(null);
        }
    }

    void dispatchUpdate(FrameTime frameTime) {
        for (Node child : new ArrayList<>(children)) {
            child.onUpdate(frameTime);
            child.dispatchUpdate(frameTime);
        }
    }
}
