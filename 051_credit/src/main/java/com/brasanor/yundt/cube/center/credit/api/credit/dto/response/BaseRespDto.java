/*
 * Response base that adds an extension string to the framework BaseRespDto. Because the two share
 * a simple name, the parent is written fully qualified.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 响应基础信息
 */
@Getter
@Setter
@ApiModel(value = "BaseRespDto", description = "响应基础信息")
public class BaseRespDto extends com.brasanor.dto.BaseRespDto {

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;
}
