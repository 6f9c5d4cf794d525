// Stand-in for the platform class com.brasanor.huieryun.opensearch.vo.QueryFieldVo.
package com.brasanor.huieryun.opensearch.vo;

import lombok.Data;

/** A full-text query: the keyword searched in the given fields; escape quotes its special characters. */
@Data
public class QueryFieldVo {
    private String keyword;
    private String[] fieldNames;
    private boolean escape;

    public static QueryFieldVo query(String keyword, String... fieldNames) {
        QueryFieldVo vo = new QueryFieldVo();
        vo.setKeyword(keyword);
        vo.setFieldNames(fieldNames);
        return vo;
    }
}
