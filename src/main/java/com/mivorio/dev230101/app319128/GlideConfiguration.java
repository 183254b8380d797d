package com.mivorio.dev230101.app319128;

import com.bumptech.glide.d.a;
import com.bumptech.glide.f_2;

/**
 * Glide setup hook applied when the image loader is built.
 */
public class GlideConfiguration implements a {
    @Override
    public final void a(f_2 builder) {
        // Decodes images as ARGB_8888 rather than a lower-memory format.
        builder.g = com.bumptech.glide.load.a_2.PREFER_ARGB_8888;
    }
}
