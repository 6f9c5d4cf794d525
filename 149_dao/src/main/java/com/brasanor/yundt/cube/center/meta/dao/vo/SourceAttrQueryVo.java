/*
 * Carries the filters of a value-source query: the source entity, sourceAttr and
 * sourceDisplayAttr, an attribute name, a list of attribute codes, and start and pageSize for
 * paging, with Lombok writing the accessors.
 */
package com.brasanor.yundt.cube.center.meta.dao.vo;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "SourceAttrQueryVo", description = "值来源查询")
public class SourceAttrQueryVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sourceEntity;
    private String sourceAttr;
    private String sourceDisplayAttr;
    private String attrName;
    private List<String> attrCodes;
    private Integer start;
    private Integer pageSize;
}
