/*
 * Query request for flow documents that adds a name to the id, tenant, instance and extension
 * fields inherited from BaseDto.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.request;

import com.brasanor.yundt.cube.center.flow.api.dto.base.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "FlwDocQueryReqDto")
public class FlwDocQueryReqDto extends BaseDto {

    @ApiModelProperty("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
