/*
 * Scene node that displays the board: one list for the opponent's field cards and one for the
 * player's, both taken from a single view-based renderable.
 */
package com.example.dbednara.cardgame.model;

import android.support.v7.widget.RecyclerView;

import com.example.dbednara.cardgame.R;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.ViewRenderable;

public class BoardNode extends Node {

    private ViewRenderable renderable;

    public RecyclerView lstGegnerFeldkarten;
    public RecyclerView lstSpielerFeldkarten;

    /**
     * Both lists are looked up once here, so later callers share the same RecyclerView instances
     * through the public fields or the getters.
     */
    public BoardNode(ViewRenderable renderable) {
        this.renderable = renderable;

        setRenderable(this.renderable);

        this.lstGegnerFeldkarten = renderable.getView().findViewById(R.id.arLstGegnerFeldkarten);
        this.lstSpielerFeldkarten = renderable.getView().findViewById(R.id.arLstSpielerFeldkarten);
    }

    public RecyclerView getLstGegnerFeldkarten() {
        return lstGegnerFeldkarten;
    }

    public RecyclerView getLstSpielerFeldkarten() {
        return lstSpielerFeldkarten;
    }
}
