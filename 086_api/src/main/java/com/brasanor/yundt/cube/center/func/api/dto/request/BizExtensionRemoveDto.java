/*
 * Names the extension point to delete by its code; bextCode is the only field declared, and
 * nothing enforces that it is set.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizExtensionRemoveDto",description = "")
public class BizExtensionRemoveDto extends BaseReqDto {

    @ApiModelProperty("扩展点code")
    private String bextCode;

    public String getBextCode() {
        return bextCode;
    }

    public void setBextCode(String bextCode) {
        this.bextCode = bextCode;
    }
}
