/*
 * Returns a grade that carries only its name beyond whatever BaseRespDto supplies; Lombok's @Data
 * provides the accessors.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>等级</p>
 */
@Data
@ApiModel(value = "GradeRespDto", description = "等级")
public class GradeRespDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "等级名称")
    private String name;
}
