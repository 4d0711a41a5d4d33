/*
 * Scene node that displays a view-based renderable for choosing a field position for a card, with
 * a cancel button, exposed as public fields for callers to bind.
 */
package com.example.dbednara.cardgame.model;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.example.dbednara.cardgame.R;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.ViewRenderable;

public class AusspielenNode extends Node {

    private Renderable renderable;

    public RecyclerView lstPositionen;
    public Button btnArAbbrechen;

    /**
     * The list and button come from the renderable's inflated view; if the layout lacks an id, the
     * matching field is null.
     */
    public AusspielenNode(ViewRenderable renderable) {
        this.renderable = renderable;

        setRenderable(this.renderable);

        this.lstPositionen = renderable.getView().findViewById(R.id.lstArPosition);
        this.btnArAbbrechen = renderable.getView().findViewById(R.id.btnArAbbrechen);
    }
}
