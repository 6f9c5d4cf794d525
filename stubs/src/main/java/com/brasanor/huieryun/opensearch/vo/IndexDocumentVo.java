// Stand-in for the platform class com.brasanor.huieryun.opensearch.vo.IndexDocumentVo.
package com.brasanor.huieryun.opensearch.vo;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/** Documents to write to (or remove from) an index. */
@Data
public class IndexDocumentVo {
    private String indexName;
    private String typeName;
    private List<IndexDocContentVo> contents = new ArrayList<>();

    public IndexDocumentVo(String indexName, String typeName) {
        this.indexName = indexName;
        this.typeName = typeName;
    }
}
