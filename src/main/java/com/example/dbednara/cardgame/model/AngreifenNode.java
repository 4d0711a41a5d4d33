/*
 * Scene node that displays a view-based renderable listing attack targets, with a cancel button;
 * the list and button are public so callers can fill the list and attach handlers.
 */
package com.example.dbednara.cardgame.model;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.example.dbednara.cardgame.R;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.ViewRenderable;

public class AngreifenNode extends Node {

    private Renderable renderable;

    public RecyclerView lstAngriffsziele;
    public Button btnArAbbrechen;

    /**
     * Both views are found inside the renderable's own view, so they belong to whatever layout
     * that renderable was built from.
     */
    public AngreifenNode(ViewRenderable renderable) {
        this.renderable = renderable;

        setRenderable(this.renderable);

        this.lstAngriffsziele = renderable.getView().findViewById(R.id.lstArAngriffsziele);
        this.btnArAbbrechen = renderable.getView().findViewById(R.id.btnArAbbrechen2);
    }
}
