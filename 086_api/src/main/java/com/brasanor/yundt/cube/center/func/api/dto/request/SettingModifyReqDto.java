/*
 * Request to modify a configuration item. It adds only the option list and tabular value to
 * SettingBaseDto and overrides nothing, so edit type, value type and bundle code come from the
 * base class unchanged, with no @NotNull checks declared here.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.data.dto.TabularDto;
import com.brasanor.yundt.cube.center.func.api.dto.base.SettingBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description 修改配置项请求dto
 */
@ApiModel(value = "SettingModifyReqDto", description = "修改配置项请求dto")
public class SettingModifyReqDto extends SettingBaseDto {

    /**
     * Stored by reference, not checked against editType, and may be null.
     */
    @ApiModelProperty(value = "配置项选项列表，只有值编辑类型editType = 2 （选择），该options才有值")
    private List<SettingOptionReqDto> options;
    @ApiModelProperty(value = "表格类型的配置项的值")
    private TabularDto tabularViewDto;

    public List<SettingOptionReqDto> getOptions() {
        return options;
    }

    public void setOptions(List<SettingOptionReqDto> options) {
        this.options = options;
    }

    public TabularDto getTabularViewDto() {
        return tabularViewDto;
    }

    public void setTabularViewDto(TabularDto tabularViewDto) {
        this.tabularViewDto = tabularViewDto;
    }
}
