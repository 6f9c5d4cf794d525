/*
 * Pairs a hurdle code with an instance id, on top of the fields BaseDto provides, and both fields
 * are optional and set through plain accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "HurdleDefinitionDto", description = "栏位配置信息")
public class HurdleDefinitionDto extends BaseDto {

    @ApiModelProperty(name = "hurdleCode", value = "栏位编码")
    private String hurdleCode;

    /**
     * webInstance is a Long id, documented in the Swagger model as the instance ID.
     */
    @ApiModelProperty(name = "webInstance", value = "实例ID")
    private Long webInstance;

    public String getHurdleCode() {
        return hurdleCode;
    }

    public void setHurdleCode(String hurdleCode) {
        this.hurdleCode = hurdleCode;
    }

    public Long getWebInstance() {
        return webInstance;
    }

    public void setWebInstance(Long webInstance) {
        this.webInstance = webInstance;
    }
}
