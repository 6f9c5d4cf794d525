// Stand-in for the platform class com.brasanor.huieryun.registry.api.IRegistryService.
package com.brasanor.huieryun.registry.api;

/** Reads named settings; null when a setting is absent. */
public interface IRegistryService {

    String get(String key);

    /** The setting as an object: JSON text, or properties under the key. */
    <T> T getObject(String key, Class<T> type);
}
