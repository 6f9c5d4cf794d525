/*
 * Setting response that adds a capability code and a bundle name to the fields inherited from
 * SettingBaseDto; both are plain strings stored as given.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.SettingBaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SettingRespDto", description = "配置项")
public class SettingRespDto extends SettingBaseDto {

    @ApiModelProperty(name = "capabilityCode", value = "能力编码")
    private String capabilityCode;

    /**
     * bundleName is a display name carried beside the setting; nothing here ties it to a bundle
     * code.
     */
    @ApiModelProperty(name = "bundleName", value = "功能包名称")
    private String bundleName;

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }

    public String getBundleName() {
        return bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }
}
