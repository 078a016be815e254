package com.sollerel.toro.core.im.ene.toro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Implement this interface if you want to customize how toro caches {@link ToroPlayer}.
 */
public interface CacheManager {

  /**
   * The boxed order itself is the key, so order to key to order round-trips. Any key that is not
   * an Integer maps back to null, meaning no order.
   */
  CacheManager DEFAULT = new CacheManager() {
    @Override @Nullable public Object getKeyForOrder(int order) {
      return order;
    }

    @Override @Nullable public Integer getOrderForKey(@NonNull Object cacheKey) {
      return cacheKey instanceof Integer ? (Integer) cacheKey : null;
    }
  };

  /**
   * @param order The item order of a {@link ToroPlayer}.
   * @return A cache key for the given order.
   */
  @Nullable Object getKeyForOrder(int order);

  /**
   * @param cacheKey A key returned by {@link #getKeyForOrder(int)}.
   * @return The order associated with this cacheKey, or null if there is none.
   */
  @Nullable Integer getOrderForKey(@NonNull Object cacheKey);
}
