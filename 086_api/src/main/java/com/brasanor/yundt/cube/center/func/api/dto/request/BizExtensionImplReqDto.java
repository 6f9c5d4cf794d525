/*
 * Request body with a bextImplCode and a bextImplName, the same shape as
 * BizExtensionImplModifyDto. Both fields are plain Strings with no validation, so null or blank
 * values reach whatever consumes the request unchanged.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizExtensionImplReqDto")
public class BizExtensionImplReqDto extends BaseReqDto {

    @ApiModelProperty("bextImplCode")
    private String bextImplCode;

    @ApiModelProperty("bextImplName")
    private String bextImplName;

    public String getBextImplCode() {
        return bextImplCode;
    }

    public void setBextImplCode(String bextImplCode) {
        this.bextImplCode = bextImplCode;
    }

    public String getBextImplName() {
        return bextImplName;
    }

    public void setBextImplName(String bextImplName) {
        this.bextImplName = bextImplName;
    }
}
