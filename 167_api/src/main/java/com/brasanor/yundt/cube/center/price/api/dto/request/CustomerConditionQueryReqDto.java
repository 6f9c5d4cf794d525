/*
 * Looks up customer conditions by the record they belong to, using relateId together with
 * relateType, the same pair that the add and modify requests set.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 客户条件查询请求
 */
@Data
@ApiModel(value = "CustomerConditionQueryReqDto", description = "客户条件查询请求")
public class CustomerConditionQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "relateId", value = "关联单据id")
    private Long relateId;

    @ApiModelProperty(name = "relateType", value = "关联单据类型")
    private String relateType;
}
