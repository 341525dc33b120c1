/*
 * Disk-cache key for one decoded, transformed resource, identified by source key, signature,
 * width, height, transformation, decoded class and options. equals and hashCode use all seven.
 * updateDiskCacheKey feeds the same values into a MessageDigest, so an equal combination names the
 * same disk-cache entry. The ArrayPool only lends the scratch buffer for the size bytes.
 */
package app.cache;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

/** Disk-cache key of a decoded, transformed resource (package-private in Glide). */
final class ResourceCacheKey implements Key {
    private final ArrayPool arrayPool;
    private final Key sourceKey;
    private final Key signature;
    private final int width;
    private final int height;
    private final Transformation<?> transformation;
    private final Class<?> decodedResourceClass;
    private final Options options;

    ResourceCacheKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height,
                     Transformation<?> transformation, Class<?> decodedResourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null. Only transformation goes through Objects.equals because it
        // may be null; the other object fields are compared directly.
        if (!(o instanceof ResourceCacheKey)) return false;
        ResourceCacheKey other = (ResourceCacheKey) o;
        return height == other.height && width == other.width
                && Objects.equals(transformation, other.transformation)
                && decodedResourceClass.equals(other.decodedResourceClass)
                && sourceKey.equals(other.sourceKey) && signature.equals(other.signature)
                && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceKey, signature, width, height, transformation, decodedResourceClass, options);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Eight bytes: width then height as big-endian ints (ByteBuffer's default order), e.g. 100
        // by 200 gives 00 00 00 64 00 00 00 C8.
        byte[] dimensions = arrayPool.getExact(8, byte[].class);
        ByteBuffer.wrap(dimensions).putInt(width).putInt(height);
        // The order of these updates is part of the key, so reordering them changes every digest
        // and every stored cache name.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);
        // A null transformation adds no bytes to the digest.
        if (transformation != null) transformation.updateDiskCacheKey(messageDigest);
        options.updateDiskCacheKey(messageDigest);
        messageDigest.update(decodedResourceClass.getName().getBytes(CHARSET));
        // The buffer goes back to the pool only after the digest has read it.
        arrayPool.put(dimensions);
    }
}
