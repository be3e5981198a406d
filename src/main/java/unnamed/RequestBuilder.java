/*
 * Collects request settings (two callbacks, a data source, an enabled flag and a result holder)
 * through chainable setters, then hands the builder to a Config in build(). The static getters
 * read the same fields from a given builder, so a null argument throws NullPointerException.
 */
package unnamed;

/**
 * 配置请求参数.
 */
public final class RequestBuilder {
    /**
     * 请求成功的回调.
     */
    public Callback onSuccess;
    /**
     * 请求失败的回调.
     */
    public Callback onError;
    /**
     * 数据源.
     */
    public DataSource source;
    /**
     * 是否使能.
     */
    public Boolean enabled;
    /**
     * 结果接受者.
     */
    public ValueHolder target;

    /**
     * 拿到源.
     */
    public static DataSource getSource(RequestBuilder requestBuilder) {
        return requestBuilder.source;
    }

    /**
     * 是否使能.
     */
    public static Boolean getEnabled(RequestBuilder requestBuilder) {
        return requestBuilder.enabled;
    }

    /**
     * 拿到结果持有者.
     */
    public static ValueHolder getTarget(RequestBuilder requestBuilder) {
        return requestBuilder.target;
    }

    /**
     * 拿到成功回调.
     */
    public static Callback getOnSuccess(RequestBuilder requestBuilder) {
        return requestBuilder.onSuccess;
    }

    /**
     * 拿到失败回调.
     */
    public static Callback getOnError(RequestBuilder requestBuilder) {
        return requestBuilder.onError;
    }

    /**
     * Each setter stores its value without checking it, null included, and returns this so calls
     * can be chained.
     */
    public final RequestBuilder setOnSuccess(Callback callback) {
        this.onSuccess = callback;
        return this;
    }

    public final RequestBuilder setOnError(Callback callback) {
        this.onError = callback;
        return this;
    }

    public final RequestBuilder setSource(DataSource source) {
        this.source = source;
        return this;
    }

    /**
     * The flag is a boxed Boolean, so it stays null unless set, and code reading getEnabled must
     * handle null before unboxing.
     */
    public final RequestBuilder setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final RequestBuilder setTarget(ValueHolder target) {
        this.target = target;
        return this;
    }

    /**
     * Passes this builder itself and a null second argument to Config; what Config keeps from the
     * builder is decided in Config.
     */
    public final Config build() {
        return new Config(this, null);
    }
}
