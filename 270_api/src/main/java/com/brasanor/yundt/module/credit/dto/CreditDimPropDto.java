/*
 * Carries one node of a credit dimension property tree, linked to its parent through parentId;
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.module.credit.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CreditDimPropDto", description = "授信维度属性")
public class CreditDimPropDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "parentId", value = "父级id")
    private Long parentId;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    /**
     * Integer flag documented as 1 for yes and 0 for no; nothing here checks that range.
     */
    @ApiModelProperty(name = "isLastStage", value = "是否有下级 1是 0否")
    private Integer isLastStage;
}
