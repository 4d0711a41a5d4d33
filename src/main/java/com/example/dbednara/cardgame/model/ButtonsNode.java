/*
 * Scene node that displays a view-based renderable with a draw button and an end-turn button,
 * reachable through getters and setters.
 */
package com.example.dbednara.cardgame.model;

import android.widget.Button;

import com.example.dbednara.cardgame.R;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.ViewRenderable;

public class ButtonsNode extends Node {

    private Button btnZiehen;
    private Button btnRundeBeenden;
    private Renderable renderable;

    /**
     * The buttons are resolved once from the renderable's view when the node is built.
     */
    public ButtonsNode(ViewRenderable renderable) {
        this.renderable = renderable;

        setRenderable(this.renderable);

        this.btnZiehen = renderable.getView().findViewById(R.id.btnArZiehen);
        this.btnRundeBeenden = renderable.getView().findViewById(R.id.btnArRundeBeenden);
    }

    public Button getBtnZiehen() {
        return btnZiehen;
    }

    /**
     * Only the stored reference changes; the button shown in the renderable's view stays the same.
     */
    public void setBtnZiehen(Button btnZiehen) {
        this.btnZiehen = btnZiehen;
    }

    public Button getBtnRundeBeenden() {
        return btnRundeBeenden;
    }

    public void setBtnRundeBeenden(Button btnRundeBeenden) {
        this.btnRundeBeenden = btnRundeBeenden;
    }
}
