/*
 * Carries the input for creating one option of a business parameter: the option's value, its
 * description, a remark, and the code of the owning parameter. No field has a validation
 * constraint, so any of them may arrive null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SysParamItemCreateReqDto")
public class SysParamItemCreateReqDto extends BaseReqDto {

    @ApiModelProperty("paramValue")
    private String paramValue;

    @ApiModelProperty("valueDesc")
    private String valueDesc;

    @ApiModelProperty("remark")
    private String remark;

    /**
     * paramCode is the only field that refers outside this object, to the parameter that the new
     * option joins.
     */
    @ApiModelProperty("paramCode")
    private String paramCode;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getParamCode() {
        return paramCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }
}
