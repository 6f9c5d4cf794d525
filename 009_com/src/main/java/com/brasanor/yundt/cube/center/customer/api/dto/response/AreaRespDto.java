/*
 * Area returned to callers as a code and a display name, added to the common fields of
 * BaseRespDto.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>区域</p>
 */
@Data
@ApiModel(value = "AreaRespDto", description = "区域")
public class AreaRespDto extends BaseRespDto {

    @ApiModelProperty(name = "code", value = "区域编码")
    private String code;

    @ApiModelProperty(name = "name", value = "区域名称")
    private String name;
}
