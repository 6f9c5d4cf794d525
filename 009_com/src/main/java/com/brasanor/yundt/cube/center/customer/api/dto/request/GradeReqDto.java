/*
 * A grade, identified by its primary key and carrying its display name. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>等级</p>
 */
@Data
@ApiModel(value = "GradeReqDto", description = "等级")
public class GradeReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "name", value = "等级名称")
    private String name;
}
