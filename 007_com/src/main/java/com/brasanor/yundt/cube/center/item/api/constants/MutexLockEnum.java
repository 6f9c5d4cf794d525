/*
 * Holds string prefixes for mutex lock keys; ITEM_PRICE's prefix ends with a colon, so
 * concatenating 42 onto it yields item:price:lock:42.
 */
package com.brasanor.yundt.cube.center.item.api.constants;

public enum MutexLockEnum {
    ITEM_PRICE("item:price:lock:");

    private final String key;

    MutexLockEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
