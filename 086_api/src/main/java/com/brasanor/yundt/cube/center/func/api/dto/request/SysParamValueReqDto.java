/*
 * Carries a parameter value setting scoped to one business space: the space code, the parameter
 * code, an option code and a raw value. itemCode and paramValue can both be set at once, and this
 * class does not say which one takes precedence, so that choice rests with the receiving code.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SysParamValueReqDto")
public class SysParamValueReqDto extends BaseReqDto {

    @ApiModelProperty("bizSpaceCode")
    private String bizSpaceCode;

    @ApiModelProperty("paramCode")
    private String paramCode;

    @ApiModelProperty("itemCode")
    private String itemCode;

    @ApiModelProperty("paramValue")
    private String paramValue;

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    public String getParamCode() {
        return paramCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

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
}
