/*
 * Looks up the setting items linked to one capability, per its Swagger description, using a single
 * capabilityCode. That code may arrive null, since nothing here checks it.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CapabilitySettingQueryReqDto", description = "能力关联配置项查询")
public class CapabilitySettingQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "capabilityCode", value = "能力编码")
    private String capabilityCode;

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }
}
