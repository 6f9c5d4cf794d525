/*
 * Holds one key-value pair of an organization property, with both sides as Strings.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 组织属性键值对
 */
@Data
@ApiModel(value = "OrgPropertyItemDto", description = "组织属性键值对")
public class OrgPropertyItemDto extends RequestDto {

    /**
     * Nothing here makes keys unique, so a list of these items may hold the same key twice.
     */
    @ApiModelProperty(name = "key", value = "键")
    private String key;

    @ApiModelProperty(name = "value", value = "值")
    private String value;
}
