/*
 * Callbacks a cache reports to: hits and misses by id, cache results, invalid-ashmem counts and
 * background checks.
 */
package unnamed;

public interface CacheCallback {

    boolean isUseAshmem();

    void reportCacheInfo(boolean isSuccess);

    void reportCacheHitData();

    void hitCache(int id);

    void missedCache(int id);

    void increaseInvalidAshmemCount();

    void checkBackground();

}
