package com.alvero.obvitec.config;

import android.content.Context;

import module.AppGlideModule;

import glide.GlideBuilder;

/**
 * Manifest parsing is off, so only the options set in this module apply.
 */
public class HCAppGlideModule extends AppGlideModule {

    /**
     * The limit is 10 * 1024 * 1024 * 1024 = 10,737,418,240 bytes of internal cache. The L suffix
     * keeps the product from overflowing int.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 10 GB disk cache
        builder.setDiskCache(new diskcache.InternalCacheDiskCacheFactory(context, 10 * 1024 * 1024 * 1024L));
        super.applyOptions(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
