// Stand-in for the platform class com.brasanor.huieryun.opensearch.vo.SearchConditionVo.
package com.brasanor.huieryun.opensearch.vo;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/** Picks the documents of an index by filters and, when given, by ids. */
@Data
public class SearchConditionVo {
    private String indexName;
    private String typeName;
    private String[] ids;
    private List<FilterFieldVo> filterFields = new ArrayList<>();

    public SearchConditionVo(String indexName, String typeName) {
        this.indexName = indexName;
        this.typeName = typeName;
    }

    public void addEqualFilter(String fieldName, String value) {
        filterFields.add(FilterFieldVo.equal(fieldName, value));
    }
}
