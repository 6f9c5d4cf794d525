/*
 * Identifies, by code and name, one business parameter or extension point that failed during a
 * batch import; instances are collected in the import result's data list.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 批量导入业务参数或扩展点部分失败的返回参数
 * </p>
 *
 */
@ApiModel(value = "ConfigImportFailDto", description = "批量导入业务参数或扩展点部分失败的返回参数")
public class ConfigImportFailDto extends BaseVo {

    @ApiModelProperty("导入失败的业务参数或者扩展点的code")
    private String code;
    @ApiModelProperty("导入失败的业务参数或者扩展点的名称")
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
