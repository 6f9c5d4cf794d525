// Stand-in for the platform class com.brasanor.huieryun.opensearch.api.IIndicesMappingCacheService.
package com.brasanor.huieryun.opensearch.api;

import java.util.Map;

/** Keeps each index's field properties (its mapping) once read. */
public interface IIndicesMappingCacheService {

    Map<String, Object> getMappingFromCache(String indexName);

    void putMappingToCache(String indexName, Map<String, Object> properties);
}
