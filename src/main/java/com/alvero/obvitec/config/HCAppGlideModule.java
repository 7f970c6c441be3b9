/*
 * Configures Glide with a large disk cache in internal cache storage and with manifest module
 * scanning turned off.
 */
package com.alvero.obvitec.config;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.GlideBuilder;

public class HCAppGlideModule extends AppGlideModule {

    /**
     * 10 × 1024 × 1024 × 1024 = 10,737,418,240 bytes; the L suffix makes the last multiply long,
     * which is needed because the result is beyond int range.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 10 GB disk cache
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, 10 * 1024 * 1024 * 1024L));
        super.applyOptions(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
