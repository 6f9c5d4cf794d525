/*
 * Holds a column name and a value that together form one equality condition for table data
 * queries.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "FilterDto", description = "表数据查询条件：字段等于值")
public class FilterDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "column", value = "字段名")
    private String column;

    /**
     * Typed as Object, so any value fits; Java serialization of this Serializable DTO fails if the
     * value itself is not Serializable.
     */
    @ApiModelProperty(name = "value", value = "值")
    private Object value;
}
