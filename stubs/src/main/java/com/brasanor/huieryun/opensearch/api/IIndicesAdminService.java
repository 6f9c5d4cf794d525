// Stand-in for the platform class com.brasanor.huieryun.opensearch.api.IIndicesAdminService.
package com.brasanor.huieryun.opensearch.api;

import java.util.Map;

public interface IIndicesAdminService {

    boolean createIndex(String indexName);

    boolean deleteIndex(String[] indexNames);

    /** True when every named index exists. */
    boolean existsIndex(String... indexNames);

    /** Sets the mapping (JSON) of a type of the index. */
    boolean putMapping(String indexName, String typeName, String mappingJson);

    boolean updateIndexSetting(String indexName, Map<String, ?> settings);
}
