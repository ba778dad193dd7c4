/*
 * Configures Glide's caches when the library starts. A memory calculator set to three screens'
 * worth of bitmap pool supplies default sizes, and both the memory cache and the bitmap pool get
 * twice those sizes. Decoded images on disk go to the picture cache directory from FileUtil.
 * Parsing of manifest-declared modules is switched off.
 */
package com.privania.router.common;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.privania.router.util.FileUtil;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //设置缓存
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setBitmapPoolScreens(3f)
                .build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        // Doubling happens in double arithmetic and is truncated back to int, so a default of
        // 10,000,001 bytes becomes 20,000,002.
        int customMemoryCacheSize = (int) (2.0 * defaultMemoryCacheSize);
        int customBitmapPoolSize = (int) (2.0 * defaultBitmapPoolSize);

        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));

        // The second argument is the disk cache's maximum size in bytes.
        builder.setDiskCache(new DiskLruCacheFactory(FileUtil.getPicCacheDirectory(context),
                144961600));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false makes Glide skip scanning the manifest for legacy module entries, so
        // this annotated class is the only source of these options.
        return false;
    }
}
