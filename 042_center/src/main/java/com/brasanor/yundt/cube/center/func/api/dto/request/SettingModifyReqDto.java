/*
 * Request for changing a setting item: it keeps the base fields and adds only the option list,
 * without the @NotNull checks that SettingCreateReqDto declares.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.SettingBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 修改配置项请求dto
 * </p>
 *
 */
@ApiModel(value = "SettingModifyReqDto", description = "修改配置项请求dto")
public class SettingModifyReqDto extends SettingBaseDto{

    /**
     * As on creation, options matter only when editType is 2; a null list passes.
     */
    @ApiModelProperty(name = "options", value = "配置项选项列表，只有值编辑类型editType = 2 （选择），该options才有值")
    private List<SettingOptionReqDto> options;

    public List<SettingOptionReqDto> getOptions() {
        return options;
    }

    public void setOptions(List<SettingOptionReqDto> options) {
        this.options = options;
    }
}
