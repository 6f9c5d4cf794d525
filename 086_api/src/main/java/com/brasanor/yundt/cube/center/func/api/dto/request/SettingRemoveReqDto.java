/*
 * Names one setting item to delete by its code. The code is an unchecked String, so null or blank
 * values reach the handler as sent.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SettingRemoveReqDto", description = "配置项删除")
public class SettingRemoveReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "配置项编码")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
