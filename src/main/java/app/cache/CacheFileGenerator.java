/*
 * Looks for a transformed resource already in the disk cache. It walks each pairing of source key
 * and registered resource class, builds a cache key for the pair and asks the disk cache for a
 * file. On a hit it tries that file's model loaders in order and starts the first fetch whose data
 * class the helper can decode, with itself as the callback. The index fields hold progress, so a
 * later startNext call resumes where the last one stopped.
 */
package app.cache;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CacheFileGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    public final DecodeHelper<?> helper;
    public final DataFetcherGenerator.GeneratorCallback callback;
    public ResourceCacheKey cacheKey;
    public File cacheFile;
    /**
     * Starts at -1 so the first increment selects class 0 for source key 0.
     */
    public int resourceClassIndex = -1;
    public Key sourceKey;
    public int sourceIndex;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderPos;
    /**
     * Volatile so cancel(), possibly called from another thread, sees the fetch most recently
     * chosen by startNext.
     */
    public volatile ModelLoader.LoadData<?> loadData;

    public CacheFileGenerator(DecodeHelper<?> decodeHelper, DataFetcherGenerator.GeneratorCallback callback) {
        this.helper = decodeHelper;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        try {
            DecodeHelper<?> decodeHelper = this.helper;
            ArrayList<Key> sourceKeys = decodeHelper.getCacheKeys();
            if (sourceKeys.isEmpty()) {
                return false;
            }
            List<Class<?>> resourceClasses = decodeHelper.getRegisteredResourceClasses();
            // With no resource classes, a File transcode target just means there is no cached
            // work, while any other target has no load path and is an error.
            if (resourceClasses.isEmpty()) {
                if (File.class.equals(decodeHelper.transcodeClass)) {
                    return false;
                }
                throw new IllegalStateException("Failed to find any load path from " + decodeHelper.model.getClass() + " to " + decodeHelper.transcodeClass);
            }
            while (true) {
                List<ModelLoader<File, ?>> list = this.modelLoaders;
                if (list != null && this.modelLoaderPos < list.size()) {
                    // Cleared first so cancel() cannot reach a loader that was already tried.
                    this.loadData = null;
                    boolean started = false;
                    while (!started) {
                        if (this.modelLoaderPos < this.modelLoaders.size()) {
                            List<ModelLoader<File, ?>> loaders = this.modelLoaders;
                            int i = this.modelLoaderPos;
                            this.modelLoaderPos = i + 1;
                            ModelLoader<File, ?> modelLoader = loaders.get(i);
                            File file = this.cacheFile;
                            DecodeHelper<?> loaderHelper = this.helper;
                            ModelLoader.LoadData<?> nextLoadData = modelLoader.buildLoadData(file, loaderHelper.width, loaderHelper.height, loaderHelper.options);
                            this.loadData = nextLoadData;
                            // A loader's data counts only if the helper has a load path for its
                            // fetcher's data class; otherwise the next loader is tried.
                            if (nextLoadData != null && this.helper.getLoadPath(nextLoadData.fetcher.getDataClass()) != null) {
                                this.loadData.fetcher.loadData(this.helper.priority, this);
                                started = true;
                            }
                        } else {
                            break;
                        }
                    }
                    return started;
                }
                // Advance the class index; past the last class it wraps to 0 and the source index
                // moves on. With 2 keys and 3 classes the order is (0,0), (0,1), (0,2), (1,0),
                // (1,1), (1,2), then sourceIndex becomes 2 and the method returns false.
                int nextResourceIndex = this.resourceClassIndex + 1;
                this.resourceClassIndex = nextResourceIndex;
                if (nextResourceIndex >= resourceClasses.size()) {
                    int nextSourceIndex = this.sourceIndex + 1;
                    this.sourceIndex = nextSourceIndex;
                    if (nextSourceIndex >= sourceKeys.size()) {
                        return false;
                    }
                    this.resourceClassIndex = 0;
                }
                Key sourceKey = sourceKeys.get(this.sourceIndex);
                Class<?> cls = resourceClasses.get(this.resourceClassIndex);
                Transformation transformation = this.helper.getTransformation(cls);
                DecodeHelper<?> keyHelper = this.helper;
                // Size, signature, transformation and options all go into the key, so the same
                // source cached under other settings is a separate entry.
                this.cacheKey = new ResourceCacheKey(keyHelper.glideContext.getArrayPool(), sourceKey, keyHelper.signature, keyHelper.width, keyHelper.height, transformation, cls, keyHelper.options);
                File cachedFile = keyHelper.diskCacheProvider.getDiskCache().get(this.cacheKey);
                this.cacheFile = cachedFile;
                // On a miss the loop moves on to the next pair; on a hit the source key is kept
                // for onDataReady and the loader list is reset for the next pass.
                if (cachedFile != null) {
                    this.sourceKey = sourceKey;
                    this.modelLoaders = this.helper.glideContext.getRegistry().getModelLoaders(cachedFile);
                    this.modelLoaderPos = 0;
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void onLoadFailed(@NonNull Exception exception) {
        this.callback.onDataFetcherFailed(this.cacheKey, exception, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public final void cancel() {
        // Read once into a local because the volatile field may change between the check and the
        // call.
        ModelLoader.LoadData<?> loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        // Hands the caller the source key as the data key and the cache key as the extra key.
        this.callback.onDataFetcherReady(this.sourceKey, data, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.cacheKey);
    }
}
