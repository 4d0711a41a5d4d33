// Stand-in for Sceneform's ux, a renderer that is not served here: an AR fragment whose scene ticks
// while it is resumed, and nodes that keep their transforms. Not Sceneform itself.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

/** A node that can be selected and changed by gestures. */
public class TransformableNode extends Node {
    private final TransformationSystem transformationSystem;
    private final BaseTransformationController translationController = new BaseTransformationController();
    private final BaseTransformationController rotationController = new BaseTransformationController();
    private final BaseTransformationController scaleController = new BaseTransformationController();

    public TransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public BaseTransformationController getTranslationController() {
        return translationController;
    }

    public BaseTransformationController getRotationController() {
        return rotationController;
    }

    public BaseTransformationController getScaleController() {
        return scaleController;
    }

    /**
     * Always true in this stub, while Sceneform's select can return false.
     */
    public boolean select() {
        transformationSystem.selectedNode = this;
        return true;
    }
}
