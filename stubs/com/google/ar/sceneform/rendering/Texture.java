// Stand-in for Sceneform's rendering, a renderer that is not served here: renderables complete at
// once, and a view renderable holds its inflated layout. Not Sceneform itself.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.concurrent.CompletableFuture;

/** An image from a drawable resource, drawn as its sampler says. */
public class Texture {
    final Drawable drawable;

    private Texture(Drawable drawable) {
        this.drawable = drawable;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private int resource;
        private Sampler sampler = Sampler.builder().build();

        public Builder setSource(Context context, int resource) {
            this.context = context;
            this.resource = resource;
            return this;
        }

        public Builder setSampler(Sampler sampler) {
            this.sampler = sampler;
            return this;
        }

        public CompletableFuture<Texture> build() {
            Drawable drawable = context.getDrawable(resource);
            // Only a BitmapDrawable takes the sampler in this stub. With CLAMP_TO_EDGE it gets no
            // tile mode, so Android stretches it over the view, unlike Sceneform, which clamps
            // edge texels when sampling.
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmap = (BitmapDrawable) drawable;
                bitmap.setFilterBitmap(sampler.magFilter == Sampler.MagFilter.LINEAR);
                if (sampler.wrapMode == Sampler.WrapMode.REPEAT) {
                    bitmap.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                }
            }
            return CompletableFuture.completedFuture(new Texture(drawable));
        }
    }

    public static class Sampler {
        final MagFilter magFilter;
        final WrapMode wrapMode;

        private Sampler(MagFilter magFilter, WrapMode wrapMode) {
            this.magFilter = magFilter;
            this.wrapMode = wrapMode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public enum MinFilter { NEAREST, LINEAR }

        public enum MagFilter { NEAREST, LINEAR }

        public enum WrapMode { CLAMP_TO_EDGE, REPEAT }

        public static class Builder {
            private MagFilter magFilter = MagFilter.LINEAR;
            private WrapMode wrapMode = WrapMode.CLAMP_TO_EDGE;

            /** Images are only ever drawn enlarged here, so the minifying filter changes nothing. */
            public Builder setMinFilter(MinFilter minFilter) {
                return this;
            }

            public Builder setMagFilter(MagFilter magFilter) {
                this.magFilter = magFilter;
                return this;
            }

            public Builder setWrapMode(WrapMode wrapMode) {
                this.wrapMode = wrapMode;
                return this;
            }

            public Sampler build() {
                return new Sampler(magFilter, wrapMode);
            }
        }
    }
}
