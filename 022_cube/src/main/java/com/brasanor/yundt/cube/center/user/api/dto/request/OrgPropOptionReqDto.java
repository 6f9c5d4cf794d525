/*
 * Wraps a single option value of an organization property; Lombok @Data generates its accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 组织属性选项
 */
@Data
@ApiModel(value = "OrgPropOptionReqDto", description = "组织属性选项")
public class OrgPropOptionReqDto extends RequestDto {

    /**
     * Always held as a String, whatever kind of value the option represents.
     */
    @ApiModelProperty(name = "value", value = "选项值")
    private String value;
}
