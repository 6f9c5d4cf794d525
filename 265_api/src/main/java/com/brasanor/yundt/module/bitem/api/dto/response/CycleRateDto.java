/*
 * Pairs a delivery-frequency code with its display name for cycle purchases, as a plain bean with
 * hand-written accessors. With no equals override, two instances holding the same code and name
 * still compare unequal.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CycleRateDto", description = "周期购配送频率")
public class CycleRateDto {

    @ApiModelProperty(name = "code", value = "配送频率代码")
    private Integer code;

    @ApiModelProperty(name = "name", value = "配送频率名称")
    private String name;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
