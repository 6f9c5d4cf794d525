package com.brasanor.yundt.cube.center.data.api.dto;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "DictValueDto", description = "数据字典值")
public class DictValueDto extends BaseRespDto {

    @ApiModelProperty(name = "dictId", value = "字典id")
    private Long dictId;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "value", value = "值")
    private String value;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;
}
