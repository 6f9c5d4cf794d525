/*
 * City-level area leaf with only a code and a name, used as an entry of AreaInfo's subCodeList; it
 * has no children of its own.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CityAreaInfo", description = "市级区域")
public class CityAreaInfo {

    /**
     * The code is a String, so any leading zeros are kept.
     */
    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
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
