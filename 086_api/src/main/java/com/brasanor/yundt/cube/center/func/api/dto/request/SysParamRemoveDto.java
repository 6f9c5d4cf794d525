/*
 * Names, by paramCode alone, the business parameter that a remove request targets; no other field
 * and no validation is declared.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SysParamRemoveDto")
public class SysParamRemoveDto extends BaseReqDto {

    @ApiModelProperty("paramCode")
    private String paramCode;

    public String getParamCode() {
        return paramCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }
}
