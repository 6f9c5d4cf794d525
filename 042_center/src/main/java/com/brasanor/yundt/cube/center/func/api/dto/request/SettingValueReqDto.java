/*
 * Batch request for setting values that pairs one business space code and one business identity
 * code with a list of SettingValueDto entries, each of which names its own target entity.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "SettingValueReqDto", description = "设置配置值dto")
public class SettingValueReqDto extends BaseReqDto {
    @ApiModelProperty(name = "bizSpaceCode", value = "业务空间编码")
    private String bizSpaceCode;
    @ApiModelProperty(name = "bizIdCode", value = "业务身份编码")
    private String bizIdCode;
    /**
     * None of the three fields is validated, so the list may be null or empty and either scope
     * code may be missing.
     */
    @ApiModelProperty(name = "settingValueDtos", value = "关联的实体")
    private List<SettingValueDto> settingValueDtos;

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    public String getBizIdCode() {
        return bizIdCode;
    }

    public void setBizIdCode(String bizIdCode) {
        this.bizIdCode = bizIdCode;
    }

    public List<SettingValueDto> getSettingValueDtos() {
        return settingValueDtos;
    }

    public void setSettingValueDtos(List<SettingValueDto> settingValueDtos) {
        this.settingValueDtos = settingValueDtos;
    }

}
