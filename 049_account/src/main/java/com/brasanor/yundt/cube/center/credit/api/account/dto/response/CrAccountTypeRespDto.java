/*
 * Pairs a billing-period type code with a name through plain accessors. Unlike the other response
 * objects in this package, it does not extend BaseRespDto.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *
 * CrAccountType响应对象
 *
 */
@ApiModel(value="CrAccountTypeRespDto", description="账期类型表Eo对象")
public class CrAccountTypeRespDto {

    /**
     * 0 means terms counted in days and 1 means fixed monthly settlement.
     */
    @ApiModelProperty(name = "type", value = "账期类型(0 - 按账期天数 1- 按固定月结)")
    private Integer type;

    @ApiModelProperty(name = "name", value = "")
    private String name;

    public CrAccountTypeRespDto() {
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
