/*
 * Scene node that displays a view-based renderable for a direct attack and exposes that view's
 * cancel and direct-attack buttons for other code to wire up.
 */
package com.example.dbednara.cardgame.model;

import android.widget.Button;

import com.example.dbednara.cardgame.R;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.ViewRenderable;

public class AngreifenDirektNode extends Node {

    private Renderable renderable;

    public Button btnArAbbrechen;
    public Button btnArAngreifenDirekt;

    /**
     * The buttons are looked up in the renderable's inflated view, so its layout must contain both
     * ids; otherwise the fields stay null.
     */
    public AngreifenDirektNode(ViewRenderable renderable) {
        this.renderable = renderable;

        setRenderable(this.renderable);

        this.btnArAbbrechen = renderable.getView().findViewById(R.id.btnArAbbrechen3);
        this.btnArAngreifenDirekt = renderable.getView().findViewById(R.id.btnArAngreifenDirekt);
    }
}
