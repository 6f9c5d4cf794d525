/*
 * Query for the setting items that a candidate option depends on, per its Swagger description. It
 * holds a setting code and an option code, scoped by a business space code and a business identity
 * code. All four are unchecked Strings. The scope pair has the same names as the bizSpaceCode and
 * bizIdCode fields of SettingValueQueryReqDto, so values can be copied across by name.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OptionDepdSettingDto", description = "候选项依赖的配置项查询")
public class OptionDepdSettingDto extends BaseReqDto {

    @ApiModelProperty(name = "settingCode", value = "配置项编码")
    private String settingCode;

    @ApiModelProperty(name = "optionCode", value = "候选项编码")
    private String optionCode;

    @ApiModelProperty(name = "bizSpaceCode", value = "业务空间编码")
    private String bizSpaceCode;

    @ApiModelProperty(name = "bizIdCode", value = "业务身份编码")
    private String bizIdCode;

    public String getSettingCode() {
        return settingCode;
    }

    public void setSettingCode(String settingCode) {
        this.settingCode = settingCode;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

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
}
