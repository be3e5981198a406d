/*
 * Glide model loader that treats any model object as its own data. The factory hands out one
 * shared loader; for each request the loader keys the cache with the model and returns a fetcher
 * that delivers that same object at once.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class ObjectLoader implements ModelLoader {
    public static final ObjectLoader INSTANCE = new ObjectLoader();

    /**
     * Accepts every model type, so registration order decides which models reach it.
     */
    @Override // ModelLoader
    public boolean handles(Object obj) {
        return true;
    }

    public static ObjectLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Stateless factory, so build always returns the shared loader and teardown has nothing to
     * release.
     */
    public static class ObjectFactory implements ModelLoaderFactory {
        public static final ObjectFactory INSTANCE = new ObjectFactory();

        public static ObjectFactory getInstance() {
            return INSTANCE;
        }

        @Override // ModelLoaderFactory
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return ObjectLoader.getInstance();
        }

        @Override // ModelLoaderFactory
        public void teardown() {
        }
    }

    /**
     * Delivers its model synchronously, so cancel and cleanup have no work to undo.
     */
    public static class ObjectFetcher implements DataFetcher {
        public final Object model;

        @Override // DataFetcher
        public void cancel() {
        }

        @Override // DataFetcher
        public void cleanup() {
        }

        public ObjectFetcher(Object obj) {
            this.model = obj;
        }

        /**
         * Uses the model's runtime class, so the model must be non-null.
         */
        @Override // DataFetcher
        public Class getDataClass() {
            return this.model.getClass();
        }

        @Override // DataFetcher
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override // DataFetcher
        public void loadData(Priority priority, DataFetcher.DataCallback dataCallback) {
            dataCallback.onDataReady(this.model);
        }
    }

    @Override // ModelLoader
    public ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        // ObjectKey relies on the model's equals and hashCode, so equal models share one cache
        // entry.
        return new ModelLoader.LoadData(new ObjectKey(obj), new ObjectFetcher(obj));
    }
}
