/*
 * Drives CacheFileGenerator through one lookup over a disk cache in a temp folder, with fake
 * loaders and fetchers that only record what they are asked. Each disk lookup lands in asked and
 * each fetcher or callback call in events, and the assertions compare both lists whole. The test
 * seeds one cached entry, checks the order in which key and resource-class pairs are probed, and
 * feeds the fetcher's outcome by hand. It then covers the three ways startNext ends without a hit:
 * no keys, no resource classes, no load path.
 */
package app.cache

import android.app.Application
import com.bumptech.glide.GlideContext
import com.bumptech.glide.Priority
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.resource.UnitTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.signature.ObjectKey
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The resource-cache lookup over a real Glide Registry and DiskLruCacheWrapper, with hand-made loaders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheFileGeneratorTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val events = mutableListOf<String>()

    /**
     * This fetcher never calls its callback, so results come only from calling onDataReady and
     * onLoadFailed on the generator. Its LOCAL source differs from the RESOURCE_DISK_CACHE the
     * events expect.
     */
    private inner class Fetcher<T>(val data: T, private val cls: Class<T>) : DataFetcher<T> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in T>) { events += "load $data" }
        override fun cleanup() {}
        override fun cancel() { events += "cancel $data" }
        override fun getDataClass() = cls
        override fun getDataSource() = DataSource.LOCAL
    }

    /**
     * Wraps a lambda in a factory whose loader takes every model and ignores size and options.
     */
    private fun <M : Any, D : Any> loaders(build: (M) -> ModelLoader.LoadData<D>?) = object : ModelLoaderFactory<M, D> {
        override fun build(f: MultiModelLoaderFactory) = object : ModelLoader<M, D> {
            override fun buildLoadData(model: M, width: Int, height: Int, options: Options) = build(model)
            override fun handles(model: M) = true
        }
        override fun teardown() {}
    }

    /**
     * Accepts any source but never decodes; it is there so the registry finds a String-to-R load
     * path.
     */
    private fun <R : Any> decoder() = object : ResourceDecoder<String, R> {
        override fun handles(source: String, options: Options) = true
        override fun decode(source: String, width: Int, height: Int, options: Options) = null
    }

    private val pool = LruArrayPool()
    private val options = Options()
    /**
     * For the asked list to match, key() must use the same signature, 10x20 size and options as
     * the generator.
     */
    private val signature = ObjectKey("sig")
    private val crop = CenterCrop()
    /**
     * For a String model the two decoders give two resource classes, Int and Long. Only Long has a
     * transformation, crop, so Int keys carry UnitTransformation.
     */
    private val registry = Registry()
        // a String model: source key m and alternate key m-alt; "none" gives no load data
        .append(String::class.java, String::class.java, loaders { m: String ->
            if (m == "none") null else ModelLoader.LoadData(ObjectKey(m), listOf<Key>(ObjectKey("$m-alt")), Fetcher(m, String::class.java)) })
        .append(String::class.java, Int::class.javaObjectType, decoder<Int>())
        .append(String::class.java, Long::class.javaObjectType, decoder<Long>())
        // a cached file: the first loader gives Double data (no load path), the second its text
        .append(File::class.java, Double::class.javaObjectType, loaders { f: File -> ModelLoader.LoadData(ObjectKey(f), Fetcher(1.0, Double::class.javaObjectType)) })
        .append(File::class.java, String::class.java, loaders { f: File -> ModelLoader.LoadData(ObjectKey(f), Fetcher(f.readText(), String::class.java)) })
    private val context = GlideContext(RuntimeEnvironment.getApplication(), pool, registry, none(), none(), emptyMap(), emptyList(), none(), none(), 0)
    /**
     * Lazy because the TemporaryFolder rule only creates its folder once the test runs, after
     * field initialisation; 1 shl 20 is a 1 MiB size limit.
     */
    private val lru by lazy { DiskLruCacheWrapper.create(tmp.newFolder("cache"), 1L shl 20) }
    private val asked = mutableListOf<Key>()
    /**
     * Delegates all of DiskCache to lru but logs every requested key, misses included.
     */
    private val disk by lazy {
        object : DiskCache by lru {
            override fun get(key: Key): File? = lru.get(key).also { asked += key }
        }
    }

    /**
     * Generics are erased, so the cast never fails and null comes back for any T.
     */
    @Suppress("UNCHECKED_CAST") // parts of a GlideContext this lookup never reads
    private fun <T> none(): T = null as T

    private fun key(source: String, cls: Class<*>, t: Transformation<*>) =
        ResourceCacheKey(pool, ObjectKey(source), signature, 10, 20, t, cls, options)

    private fun generator(model: String, resourceClass: Class<*>, transcodeClass: Class<*>) = CacheFileGenerator(
        DecodeHelper(context, model, signature, 10, 20, resourceClass, transcodeClass, Priority.HIGH, options,
            mapOf(Long::class.javaObjectType to crop), Engine.DiskCacheProvider { disk }),
        object : DataFetcherGenerator.GeneratorCallback {
            override fun onDataFetcherReady(sourceKey: Key, data: Any?, fetcher: DataFetcher<*>, dataSource: DataSource, attemptedKey: Key) {
                events += "ready $sourceKey $data ${(fetcher as Fetcher<*>).data} $dataSource ${attemptedKey == key("m-alt", Long::class.javaObjectType, crop)}"
            }
            override fun onDataFetcherFailed(attemptedKey: Key, e: Exception, fetcher: DataFetcher<*>, dataSource: DataSource) {
                events += "failed ${e.message} ${(fetcher as Fetcher<*>).data} $dataSource"
            }
        })

    @Test
    fun findsTheTransformedResourceOverKeyClassPairsAndFetchesIt() {
        // The writer writes the text and returns true to commit. This is the only entry, so the
        // first three lookups miss.
        lru.put(key("m-alt", Long::class.javaObjectType, crop)) { it.writeText("cached"); true }
        val gen = generator("m", Any::class.java, Any::class.java)

        assertTrue(gen.startNext())
        val unit = UnitTransformation.get<Any>()
        // Source keys form the outer loop and resource classes the inner one: m×Int, m×Long,
        // m-alt×Int, then the hit at m-alt×Long.
        assertEquals(listOf(key("m", Int::class.javaObjectType, unit), key("m", Long::class.javaObjectType, crop),
            key("m-alt", Int::class.javaObjectType, unit), key("m-alt", Long::class.javaObjectType, crop)), asked)
        // The Double loader's fetcher never starts, since Double has no load path; only the String
        // loader runs, with the file text.
        assertEquals(listOf("load cached"), events)
        gen.onDataReady("bytes")
        gen.onLoadFailed(Exception("boom"))
        gen.cancel()
        assertEquals(listOf("load cached", "ready ObjectKey{object=m-alt} bytes cached RESOURCE_DISK_CACHE true",
            "failed boom cached RESOURCE_DISK_CACHE", "cancel cached"), events)
        // The hit was the last pair, so nothing is left to try.
        assertFalse("every pair was tried", gen.startNext())

        assertFalse("no cache keys", generator("none", Any::class.java, Any::class.java).startNext())
        assertFalse("no resource classes for a File target", generator("m", Any::class.java, File::class.java).startNext())
        // With no String-to-Double decoder this throws instead of returning false.
        val e = runCatching { generator("m", Double::class.javaObjectType, Any::class.java).startNext() }.exceptionOrNull()
        assertTrue(e is IllegalStateException && e.message!!.startsWith("Failed to find any load path from class java.lang.String"))
    }
}
