// Stand-in for the platform class com.brasanor.huieryun.opensearch.vo.SortFieldVo.
package com.brasanor.huieryun.opensearch.vo;

import com.brasanor.huieryun.opensearch.enums.SortOrder;
import lombok.Data;

@Data
public class SortFieldVo {
    private String fieldName;
    private SortOrder sortOrder;

    public static SortFieldVo build(String fieldName, SortOrder sortOrder) {
        SortFieldVo vo = new SortFieldVo();
        vo.setFieldName(fieldName);
        vo.setSortOrder(sortOrder);
        return vo;
    }
}
