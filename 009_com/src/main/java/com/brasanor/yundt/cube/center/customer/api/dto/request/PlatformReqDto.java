/*
 * Pairs an authorization platform id with its name as a plain bean with hand-written accessors.
 * Unlike most request objects here it neither extends RequestDto nor implements Serializable, and
 * both fields may be null.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PlatformReqDto", description = "平台对象")
public class PlatformReqDto {
    @ApiModelProperty(name = "empowerPlatformId", value = "授权平台id")
    private Long empowerPlatformId;

    @ApiModelProperty(name = "empowerPlatformName", value = "授权平台名称")
    private String empowerPlatformName;

    public Long getEmpowerPlatformId() {
        return empowerPlatformId;
    }

    public void setEmpowerPlatformId(Long empowerPlatformId) {
        this.empowerPlatformId = empowerPlatformId;
    }

    public String getEmpowerPlatformName() {
        return empowerPlatformName;
    }

    public void setEmpowerPlatformName(String empowerPlatformName) {
        this.empowerPlatformName = empowerPlatformName;
    }
}
