/*
 * Describes one option to change inside a parameter modify request, and SysParamModifyReqDto holds
 * a list of these. The option is picked by itemCode, and only its value and value description can
 * be given; there is no remark or sort field here.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SysParamItemModifyDto")
public class SysParamItemModifyDto extends BaseReqDto {

    @ApiModelProperty("itemCode")
    private String itemCode;

    @ApiModelProperty("paramValue")
    private String paramValue;

    @ApiModelProperty("valueDesc")
    private String valueDesc;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }
}
