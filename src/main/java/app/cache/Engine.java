package app.cache;

import com.bumptech.glide.load.engine.cache.DiskCache;

/** Holder of the disk-cache provider type (package-private in Glide). */
public interface Engine {
    interface DiskCacheProvider {
        DiskCache getDiskCache();
    }
}
