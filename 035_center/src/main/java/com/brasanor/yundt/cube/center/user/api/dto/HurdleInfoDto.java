/*
 * Describes a hurdle detail entry by its own code and name, plus hurdleCode, which carries a
 * hurdle's code as text, so the link is made by code and not by numeric id.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "HurdleInfoDto", description = "栏位详情信息")
public class HurdleInfoDto extends BaseDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * hurdleCode is separate from code, so an entry holds both its own code and the hurdle code
     * side by side.
     */
    @ApiModelProperty(name = "hurdleCode", value = "栏位编码")
    private String hurdleCode;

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

    public String getHurdleCode() {
        return hurdleCode;
    }

    public void setHurdleCode(String hurdleCode) {
        this.hurdleCode = hurdleCode;
    }
}
