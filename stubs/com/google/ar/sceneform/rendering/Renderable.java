// Stand-in for Sceneform's rendering, a renderer that is not served here: renderables complete at
// once, and a view renderable holds its inflated layout. Not Sceneform itself.
package com.google.ar.sceneform.rendering;

/** Something a node can show. The stand-in draws no shadows, so their settings change nothing. */
public class Renderable {

    public void setShadowCaster(boolean shadowCaster) {
    }

    public void setShadowReceiver(boolean shadowReceiver) {
    }
}
