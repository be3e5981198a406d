package unnamed;

public class ObjectLoader implements ModelLoader {
    public static final ObjectLoader INSTANCE = new ObjectLoader();

    @Override // unnamed.ModelLoader
    public boolean handles(Object obj) {
        return true;
    }

    public static ObjectLoader getInstance() {
        return INSTANCE;
    }

    public static class ObjectFactory implements ModelLoaderFactory {
        public static final ObjectFactory INSTANCE = new ObjectFactory();

        public static ObjectFactory getInstance() {
            return INSTANCE;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return ObjectLoader.getInstance();
        }
    }

    public static class ObjectFetcher implements DataFetcher {
        public final Object model;

        @Override // unnamed.DataFetcher
        public void cancel() {
        }

        @Override // unnamed.DataFetcher
        public void cleanup() {
        }

        public ObjectFetcher(Object obj) {
            this.model = obj;
        }

        @Override // unnamed.DataFetcher
        public Class getDataClass() {
            return this.model.getClass();
        }

        @Override // unnamed.DataFetcher
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override // unnamed.DataFetcher
        public void loadData(Priority priority, DataFetcher.DataCallback dataCallback) {
            dataCallback.onDataReady(this.model);
        }
    }

    @Override // unnamed.ModelLoader
    public ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        return new ModelLoader.LoadData(new ObjectKey(obj), new ObjectFetcher(obj));
    }
}
