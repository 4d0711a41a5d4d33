// Stand-in for Sceneform's rendering, a renderer that is not served here: renderables complete at
// once, and a view renderable holds its inflated layout. Not Sceneform itself.
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

/** The plane renderer's material: its textures by parameter name. */
public class Material {
    private final Map<String, Texture> textures = new HashMap<>();
    private final PlaneRenderer planeRenderer;

    Material(PlaneRenderer planeRenderer) {
        this.planeRenderer = planeRenderer;
    }

    Texture getTexture(String name) {
        return textures.get(name);
    }

    public void setTexture(String name, Texture texture) {
        textures.put(name, texture);
        planeRenderer.draw();
    }
}
