// Stand-in for the platform class com.brasanor.huieryun.opensearch.vo.IndexDocContentVo.
package com.brasanor.huieryun.opensearch.vo;

import lombok.Data;

import java.util.Map;

/** One document: its id and its fields. */
@Data
public class IndexDocContentVo {
    private String indexId;
    private Map<String, Object> docValueMap;
}
