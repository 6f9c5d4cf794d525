/*
 * Request body for an area, identified by id, code and name. Lombok @Data generates the accessors,
 * equals and hashCode, and the class extends RequestDto.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>区域</p>
 */
@Data
@ApiModel(value = "AreaReqDto", description = "区域")
public class AreaReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "code", value = "区域编码")
    private String code;

    @ApiModelProperty(name = "name", value = "区域名称")
    private String name;
}
