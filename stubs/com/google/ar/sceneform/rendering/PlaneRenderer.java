// Stand-in for Sceneform's rendering, a renderer that is not served here: renderables complete at
// once, and a view renderable holds its inflated layout. Not Sceneform itself.
package com.google.ar.sceneform.rendering;

import android.view.View;

import java.util.concurrent.CompletableFuture;

/** Draws the found planes: while visible, the material's "texture" fills the scene view's back. */
public class PlaneRenderer {
    private final View view;
    private final Material material = new Material(this);
    private boolean visible = true;

    public PlaneRenderer(View view) {
        this.view = view;
    }

    /**
     * Already complete here; Sceneform's future completes once the plane material loads.
     */
    public CompletableFuture<Material> getMaterial() {
        return CompletableFuture.completedFuture(material);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        draw();
    }

    void draw() {
        Texture texture = material.getTexture("texture");
        view.setBackground(visible && texture != null ? texture.drawable : null);
    }
}
