/*
 * Caches values in two androidx LruCache queues sized in weigh() units. A new key goes into the
 * FIFO queue; a get that hits there moves the entry into the LRU queue, and a later put for that
 * key replaces it in place. The evicting flag hides FIFO removal callbacks while an entry is being
 * moved. Hit, miss and promotion counts feed toString for logging, and subclasses supply weigh and
 * may override onEntryRemoved.
 */
package unnamed;

import androidx.collection.LruCache;

import com.alipay.xmedia.common.biz.log.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TwoQueuesCache implements Cache {
    public static final String TAG = "px1";
    // 是否正在淘汰
    public final AtomicBoolean evicting = new AtomicBoolean(false);
    // 最大数量
    public int maximumSize;
    // lru队列
    public LruCache lruQueue;
    // 先进先出队列
    public LruCache fifoQueue;
    // 命中率统计
    public int hits;
    public int misses;
    public int fifoHits;

    public TwoQueuesCache(final int maximumSize) {
        this(maximumSize, 0.5f);
    }

    public TwoQueuesCache(int maximumSize, float fifoWeight) {
        this.maximumSize = maximumSize;
        // The cast truncates: with maximumSize 101 and weight 0.5, the FIFO gets 50 and the LRU
        // gets 51, so the two quotas always add up to maximumSize.
        int fifoQuota = (int) (maximumSize * fifoWeight);

        // 构建 先进先出队列
        this.fifoQueue = new LruCache(fifoQuota) {

            @Override
            public int sizeOf(Object key, Object value) {
                // Both capacities count weigh() units, not entries.
                return TwoQueuesCache.this.weigh(key, value);
            }

            @Override
            public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
                // Suppressed only while get is moving an entry to the LRU queue, because that
                // entry stays in the cache; queue id 0 marks the FIFO queue.
                if (!evicting.get()) {
                    TwoQueuesCache.this.onEntryRemoved(0, evicted, key, oldValue, newValue);
                }
            }
        };

        // 构建 lru 队列
        this.lruQueue = new LruCache(maximumSize - fifoQuota) {

            @Override
            public int sizeOf(Object key, Object value) {
                return TwoQueuesCache.this.weigh(key, value);
            }

            @Override
            public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
                // LRU removals are always forwarded with queue id 1, including replacements made
                // by put (evicted is false then).
                TwoQueuesCache.this.onEntryRemoved(1, evicted, key, oldValue, newValue);
            }
        };
    }

    //---------------------------------- 命中率相关 ----------------------------------
    public void onEntryRemoved(int queue, boolean evicted, Object key, Object oldValue, Object newValue) {
    }

    @Override
    public void logStatus() {
        Logger.D(TAG, toString());
    }

    @Override
    public final String toString() {
        synchronized (this) {
            int accesses = hits + misses;
            // Integer percentage: 3 hits and 1 miss give 300 / 4 = 75; with no accesses it gives 0
            // and avoids dividing by zero.
            int hitPercent = accesses != 0 ? (100 * hits / accesses) : 0;
            return String.format(
                    "TwoQueuesCache[maxSize=%d,hits=%d<fifoHits=%d>,misses=%d,hitRate=%d%%]",
                    maximumSize, hits, fifoHits, misses, hitPercent
            );
        }
    }
    //---------------------------------- 以下为接口重写 ----------------------------------

    public abstract int weigh(Object key, Object value);

    @Override
    public void evictAll() {
        // 清空两个队列
        synchronized (evicting) {
            // Holding the evicting monitor keeps this from interleaving with a move in get; the
            // flag stays false, so FIFO removal callbacks still fire here.
            fifoQueue.evictAll();
        }
        lruQueue.evictAll();
    }

    @Override
    public Object get(Object key) {
        Object mapValue;
        // 先查 lruCache
        mapValue = lruQueue.get(key);
        if (mapValue == null) {
            // 未命中，从 fifoCache 中取出，期间不触发移除回调
            synchronized (evicting) {
                // The flag is set only around the remove, so the FIFO entryRemoved skips its
                // callback for an entry that is being moved.
                evicting.set(true);
                mapValue = fifoQueue.remove(key);
                evicting.set(false);
            }
            if (mapValue != null) {
                // A promotion counts in fifoHits and also in hits below.
                fifoHits = fifoHits + 1;
                // This put can evict the least recently used LRU entries, and those are reported
                // with queue id 1.
                lruQueue.put(key, mapValue); // 加入 lruCache
            }
        }
        if (mapValue != null) {
            hits = hits + 1;
        } else {
            misses = misses + 1;
        }
        return mapValue;
    }

    @Override
    public int maxSize() {
        return maximumSize;
    }

    @Override
    public Object put(Object key, Object value) {
        Object oldValue = null;
        // LruCache.get also marks the key as recently used; if the key is present, put replaces it
        // in the LRU queue and returns the previous, non-null value.
        if (lruQueue.get(key) != null) {
            // 优先放入 lruCache
            oldValue = lruQueue.put(key, value);

        }
        // A key not in the LRU queue is written to the FIFO queue, and the result is the FIFO's
        // previous value or null.
        if (oldValue == null) {
            // 还未放入，放入 FifoCache
            return fifoQueue.put(key, value);
        }
        return oldValue;
    }


    @Override
    public Object remove(Object key) {
        // 两次检查
        Object mapValue;
        // Checks the FIFO first, then the LRU, and returns the first non-null removed value.
        mapValue = fifoQueue.remove(key);
        if (mapValue == null) {
            mapValue = lruQueue.remove(key);
        }
        return mapValue;
    }

    @Override
    public int size() {
        // LruCache.size returns summed weigh() units, so this is total weight, not entry count.
        int fIFOQueueSize = fifoQueue.size();
        int lRUQueueSize = lruQueue.size();
        return fIFOQueueSize + lRUQueueSize;
    }

    @Override
    public Map snapshot() {
        Map result = new HashMap();
        result.putAll(fifoQueue.snapshot());
        // Merged into one HashMap; if a key were in both queues, the LRU value would win because
        // it is added last.
        result.putAll(lruQueue.snapshot());
        return result;
    }

    @Override
    public void trimToSize(int maxSize) {
        // The LRU size is read first so the FIFO is trimmed to what remains: with maxSize 60, LRU
        // 40 and FIFO 50, the FIFO drops to 20 and the LRU stays at 40.
        if (size() > maxSize) {
            int lruSize = lruQueue.size();
            synchronized (evicting) {
                fifoQueue.trimToSize(maxSize - lruSize);
            }
            lruQueue.trimToSize(maxSize);
        }
    }
}
