// Stand-in for Sceneform's rendering, a renderer that is not served here: renderables complete at
// once, and a view renderable holds its inflated layout. Not Sceneform itself.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.CompletableFuture;

/** A 3D model; the stand-in draws none. */
public class ModelRenderable extends Renderable {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * The source is ignored here; Sceneform loads the model from it.
         */
        public Builder setSource(Context context, Uri source) {
            return this;
        }

        public CompletableFuture<ModelRenderable> build() {
            return CompletableFuture.completedFuture(new ModelRenderable());
        }
    }
}
