/*
 * Scene node holding the player's hand-card list, shown at half its initial scale. Touch-driven
 * moving, rotating and rescaling are turned off after setup.
 */
package com.example.dbednara.cardgame.model;

import android.support.v7.widget.RecyclerView;

import com.example.dbednara.cardgame.R;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.TransformableNode;
import com.google.ar.sceneform.ux.TransformationSystem;

public class HandcardsNode extends TransformableNode {

    private ViewRenderable renderable;

    public RecyclerView lstHandCards;

    /**
     * The scale is halved before the scale controller is disabled. For example, a local scale of
     * (1, 1, 1) becomes (0.5, 0.5, 0.5), and user gestures cannot change it afterwards.
     */
    public HandcardsNode(ViewRenderable renderable, TransformationSystem transformationSystem) {
        super(transformationSystem);
        this.renderable = renderable;

        setRenderable(this.renderable);

        this.lstHandCards = renderable.getView().findViewById(R.id.lstHandCards);

        getTranslationController().setEnabled(false);
        getRotationController().setEnabled(false);
        Vector3 curScale = getLocalScale();
        curScale.x *= .5f; curScale.y *= .5f; curScale.z *= .5f;
        setLocalScale(curScale);
        getScaleController().setEnabled(false);
    }
}
