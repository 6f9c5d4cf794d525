// Stand-in for the platform class com.brasanor.huieryun.opensearch.vo.SearchIndexDocVo.
package com.brasanor.huieryun.opensearch.vo;

import lombok.AllArgsConstructor;
import lombok.Data;

/** One document of an index, by id. */
@Data
@AllArgsConstructor
public class SearchIndexDocVo {
    private String indexName;
    private String typeName;
    private String indexId;
}
