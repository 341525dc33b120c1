/*
 * Holds the inputs of one decode (model, signature, target size, resource and transcode classes,
 * priority, options, transformations, disk-cache provider) and answers questions about them from
 * the GlideContext registry. getCacheKeys builds the model's candidate cache keys once per
 * instance. getLoadPath and getRegisteredResourceClasses pass the stored classes to the registry.
 * getTransformation picks the transformation for a decoded class.
 */
package app.cache;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What one decode needs, read over Glide's registry (Glide keeps its own package-private). */
public final class DecodeHelper<Transcode> {
    public final GlideContext glideContext;
    public final Object model;
    public final Key signature;
    public final int width;
    public final int height;
    private final Class<?> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final Priority priority;
    public final Options options;
    private final Map<Class<?>, Transformation<?>> transformations;
    public final Engine.DiskCacheProvider diskCacheProvider;
    private ArrayList<Key> cacheKeys;

    public DecodeHelper(GlideContext glideContext, Object model, Key signature, int width, int height,
                        Class<?> resourceClass, Class<Transcode> transcodeClass, Priority priority, Options options,
                        Map<Class<?>, Transformation<?>> transformations, Engine.DiskCacheProvider diskCacheProvider) {
        this.glideContext = glideContext;
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.priority = priority;
        this.options = options;
        this.transformations = transformations;
        this.diskCacheProvider = diskCacheProvider;
    }

    /** The source and alternate keys of the model's load data, each once. */
    public ArrayList<Key> getCacheKeys() {
        // Built on the first call only; later calls return the same list without asking the
        // registry again.
        if (cacheKeys == null) {
            cacheKeys = new ArrayList<>();
            for (ModelLoader<Object, ?> loader : glideContext.getRegistry().getModelLoaders(model)) {
                ModelLoader.LoadData<?> data = loader.buildLoadData(model, width, height, options);
                // A loader may give no load data for this model at this size; it then adds no key.
                if (data == null) continue;
                // The contains checks keep each key once, in first-seen order: if two loaders both
                // give source key A and one also gives alternate B, the list is [A, B].
                if (!cacheKeys.contains(data.sourceKey)) cacheKeys.add(data.sourceKey);
                for (Key key : data.alternateKeys) {
                    if (!cacheKeys.contains(key)) cacheKeys.add(key);
                }
            }
        }
        return cacheKeys;
    }

    public List<Class<?>> getRegisteredResourceClasses() {
        return glideContext.getRegistry().getRegisteredResourceClasses(model.getClass(), resourceClass, transcodeClass);
    }

    public <Data> LoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
        return glideContext.getRegistry().getLoadPath(dataClass, resourceClass, transcodeClass);
    }

    /** The transformation for the class or its nearest registered supertype; none transforms nothing. */
    @SuppressWarnings("unchecked")
    public <Z> Transformation<Z> getTransformation(Class<Z> resourceClass) {
        // An exact class match wins first, e.g. a transformation registered for Bitmap answers a
        // Bitmap request directly.
        Transformation<Z> result = (Transformation<Z>) transformations.get(resourceClass);
        if (result == null) {
            // Otherwise the first entry whose key class is a supertype of the request wins, so
            // with two matching supertypes the choice follows the map's iteration order.
            for (Map.Entry<Class<?>, Transformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    result = (Transformation<Z>) entry.getValue();
                    break;
                }
            }
        }
        // With no match the unit transformation is returned, which hands resources back unchanged,
        // so callers never get null.
        return result != null ? result : UnitTransformation.get();
    }
}
